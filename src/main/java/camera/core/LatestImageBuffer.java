/*
 * Buffers camera frames so analysis handles one frame at a time and keeps only the newest frame
 * that arrives in the meantime. offerImage submits a frame when none is pending and otherwise
 * holds a newer one in latestImage; close releases that held frame. All of this state is guarded
 * by lock.
 */
package camera.core;

import futures.FutureHelpers;

import impl.FrameReader;

import java.util.concurrent.Executor;

import listeners.FutureListener;

public final class LatestImageBuffer extends AnalyzerBase {
    public final Executor executor;
    public final Object lock = new Object();
    public FrameImage latestImage;
    public TrackedFrameImage pendingImage;

    public LatestImageBuffer(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final FrameImage acquireImage(FrameReader reader) {
        return reader.acquireLatestImage();
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            FrameImage image = this.latestImage;
            if (image != null) {
                image.close();
                this.latestImage = null;
            }
        }
    }

    // 正在处理一帧时只保留时间戳更新的最新一帧，其余直接关闭。
    @Override
    public final void offerImage(FrameImage image) {
        synchronized (this.lock) {
            if (this.active) {
                if (this.pendingImage == null) {
                    TrackedFrameImage tracked = new TrackedFrameImage(image, this);
                    this.pendingImage = tracked;
                    FutureHelpers.attachCallback(submitImage(tracked), new FutureListener(23, tracked), com.bumptech.glide.d.k());
                } else if (image.getMetadata().getTimestamp() > this.pendingImage.image.getMetadata().getTimestamp()) {
                    FrameImage previous = this.latestImage;
                    if (previous != null) {
                        previous.close();
                    }
                    this.latestImage = image;
                } else {
                    image.close();
                }
            } else {
                // Frames offered while the analyzer is not active are closed without processing.
                image.close();
            }
        }
    }
}
