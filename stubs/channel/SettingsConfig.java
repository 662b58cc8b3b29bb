/* Stand-in for the Flutter embedding's settings configuration: its generation. */
package channel;

public class SettingsConfig {
    public final int generation;

    public SettingsConfig(int generation) {
        this.generation = generation;
    }
}
