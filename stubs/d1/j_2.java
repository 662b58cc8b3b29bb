/* Stand-in for the camera library's node holder: s is the node. */
package d1;

public class j_2 {
    public Object s;
}
