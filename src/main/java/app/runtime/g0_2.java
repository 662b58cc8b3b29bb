/* The audio sink's default track provider; a is its one instance. */
package app.runtime;

public final class g0_2 {
    public static final g0_2 a = new g0_2();
}
