/* Stand-in for the media library's SEI consumer. */
package parsing;

public interface SeiConsumer {
    void consume(long presentationTimeUs, ParsableBytes buffer);
}
