/* Stand-in for the camera library's observer: a the provider it belongs to. */
package j0;

public class i0_2 {
    public Object a;
}
