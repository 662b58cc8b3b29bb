/* Stand-in for the library's executors: k() runs a task at once on the calling thread. */
package com.bumptech.glide;

import java.util.concurrent.Executor;

public final class d {
    public static Executor k() {
        return Runnable::run;
    }
}
