/* Stand-in for the media library's parsable byte array: the bytes and the read position. */
package parsing;

public final class ParsableBytes {
    public final byte[] data;
    public int position;

    public ParsableBytes(byte[] data) {
        this.data = data;
    }
}
