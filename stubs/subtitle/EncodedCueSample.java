/* Stand-in for the media library's encoded subtitle sample: its start time and bytes. */
package subtitle;

public final class EncodedCueSample {
    public final long startTimeUs;
    public final byte[] data;

    public EncodedCueSample(long startTimeUs, byte[] data) {
        this.startTimeUs = startTimeUs;
        this.data = data;
    }
}
