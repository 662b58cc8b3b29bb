/* Stand-in for CameraX's config option key; keys compare by identity. */
package impl;

public final class OptionKey {
}
