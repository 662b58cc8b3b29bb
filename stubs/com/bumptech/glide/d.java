/* Stand-in for the library's executors: k() runs a task at once on the calling thread, B() on a background thread. */
package com.bumptech.glide;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public final class d {
    public static Executor k() {
        return Runnable::run;
    }

    public static Executor B() {
        return ForkJoinPool.commonPool();
    }
}
