/* Stand-in for the camera library's logger, the same thing as logging.Logger: i debug, L warning. */
package yb;

import logging.Logger;

public final class d {
    public static void i(String tag, String message) {
        Logger.debug(tag, message);
    }

    public static void L(String tag, String message, Throwable failure) {
        Logger.warn(tag, message, failure);
    }
}
