/* The player's audio sink, made from its AudioSinkBuilder settings. */
package app.runtime;

public class AudioSink {
    public final AudioSinkBuilder settings;

    public AudioSink(AudioSinkBuilder settings) {
        this.settings = settings;
    }
}
