/* Stand-in for the media library's function. */
package functional;

public interface ValueFunction {
    Object apply(Object value);
}
