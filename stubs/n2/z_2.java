/* Stand-in for the media player's request: b its payload. */
package n2;

public class z_2 {
    public Object b;
}
