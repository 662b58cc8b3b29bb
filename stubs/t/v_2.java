/* Stand-in for the media player's type that AppBridge.buildDefaultConfig takes; nothing reads it. */
package t;

public final class v_2 {
}
