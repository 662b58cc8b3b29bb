/* Stand-in for the media player's segment index: where each segment of a stream starts and ends. */
package x2;

public interface h_2 {
    long t();

    long w(long durationUs);

    long b(long timeUs, long durationUs);

    long m(long timeUs, long durationUs);

    long y(long timeUs, long durationUs);

    boolean r();

    y2.j_2 n(long segmentNum);

    long f(long timeUs, long durationUs);

    long j(long segmentNum, long durationUs);

    long a(long segmentNum);
}
