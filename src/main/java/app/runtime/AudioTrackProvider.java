/* The audio sink's default track provider; a is its one instance. */
package app.runtime;

public final class AudioTrackProvider {
    public static final AudioTrackProvider a = new AudioTrackProvider();
}
