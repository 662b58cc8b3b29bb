/* Stand-in for the media player's audio offload support; d is unsupported. */
package w2;

public final class d {
    public static final d d = new d(false, false, false);
    public final boolean supported;
    public final boolean gapless;
    public final boolean variableRate;

    public d(boolean supported, boolean gapless, boolean variableRate) {
        this.supported = supported;
        this.gapless = gapless;
        this.variableRate = variableRate;
    }
}
