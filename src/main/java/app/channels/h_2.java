/* The delegate a variant-0 PlatformHandler keeps for its owner. */
package app.channels;

public class h_2 {
}
