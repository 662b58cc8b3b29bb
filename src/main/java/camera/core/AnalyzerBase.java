/*
 * Base of the image analyzers: while active, frames offered to it are submitted to the analyzer,
 * which runs on analyzerExecutor and must close the frame it gets.
 */
package camera.core;

import impl.FrameReader;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public abstract class AnalyzerBase {
    public volatile boolean active;
    public Executor analyzerExecutor;
    public Consumer<FrameImage> analyzer;

    public abstract FrameImage acquireImage(FrameReader reader);

    public abstract void offerImage(FrameImage image);

    public abstract void close();

    /** Runs the analyzer on the frame; the future completes when the analyzer returns. */
    public CompletableFuture<Void> submitImage(FrameImage image) {
        Consumer<FrameImage> analyzer = this.analyzer;
        return CompletableFuture.runAsync(() -> analyzer.accept(image), analyzerExecutor);
    }
}
