/* Stand-in for a holder: a. */
package t;

public class i_2 {
    public Object a;
}
