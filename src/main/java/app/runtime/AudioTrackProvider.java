/* The audio sink's default track provider; INSTANCE is its one instance. */
package app.runtime;

public final class AudioTrackProvider {
    public static final AudioTrackProvider INSTANCE = new AudioTrackProvider();
}
