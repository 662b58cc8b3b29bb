/* The player's audio sink, made from its d0_2 settings. */
package app.runtime;

public class f0_2 {
    public final d0_2 settings;

    public f0_2(d0_2 settings) {
        this.settings = settings;
    }
}
