/* Stand-in for the media library's consumer. */
package media;

public interface ValueConsumer {
    void accept(Object value);
}
