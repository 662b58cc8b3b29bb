/* Stand-in for the media player's value sink. */
package playback;

public interface ValueSink {
    void accept(Object value);
}
