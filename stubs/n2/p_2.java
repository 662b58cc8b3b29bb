/* Stand-in for the media player's format: G sample rate, F channel count, n MIME type, k codecs. */
package n2;

public class p_2 {
    public int G = -1;
    public int F = -1;
    public String n;
    public String k;
}
