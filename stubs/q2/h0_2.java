/* Stand-in for the media player's audio helpers: s the lowest SDK for an encoding, t the output
 * channel mask for a channel count (0 when none). */
package q2;

import android.media.AudioFormat;

public final class h0_2 {
    public static int s(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_OPUS:
                return 30;
            case AudioFormat.ENCODING_MP3:
            case AudioFormat.ENCODING_AAC_LC:
            case AudioFormat.ENCODING_E_AC3_JOC:
                return 28;
            default:
                return 21;
        }
    }

    public static int t(int channelCount) {
        switch (channelCount) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            case 4:
                return AudioFormat.CHANNEL_OUT_QUAD;
            case 6:
                return AudioFormat.CHANNEL_OUT_5POINT1;
            case 8:
                return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            default:
                return 0;
        }
    }
}
