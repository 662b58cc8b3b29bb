/* Stand-in for a shared instance: c. */
package q7;

public final class d {
    public static final d c = new d();
}
