/* Stand-in for the media player's MIME helper: c gives the AudioFormat encoding, 0 when none. */
package n2;

import android.media.AudioFormat;

public final class f0_2 {
    public static int c(String mimeType, String codecs) {
        // Knows only five MIME types; the media library's helper also maps DTS, AC-4 and TrueHD.
        switch (mimeType) {
            case "audio/mpeg":
                return AudioFormat.ENCODING_MP3;
            case "audio/mp4a-latm":
                return AudioFormat.ENCODING_AAC_LC;
            case "audio/ac3":
                return AudioFormat.ENCODING_AC3;
            case "audio/eac3":
                return "ec+3".equals(codecs) ? AudioFormat.ENCODING_E_AC3_JOC : AudioFormat.ENCODING_E_AC3;
            case "audio/opus":
                return AudioFormat.ENCODING_OPUS;
            default:
                return 0;
        }
    }
}
