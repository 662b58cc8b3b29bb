/* Stand-in for the media player's state transform. */
package transforms;

public interface StateTransform {
    Object transform(Object state);
}
