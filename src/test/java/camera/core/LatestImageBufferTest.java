/*
 * Checks that LatestImageBuffer closes frames offered while inactive, sends one frame to the
 * analyzer, keeps only the latest offered one pending and closes that pending frame on close. Also
 * checks SizedImageProxy's reported size and crop rect.
 */
package camera.core;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.util.Size;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LatestImageBufferTest {
    /**
     * A 640x480 frame whose metadata reports its timestamp and which records being closed.
     */
    static final class Frame implements FrameImage {
        final long time;
        boolean closed;
        Frame(long time) { this.time = time; }
        public void close() { closed = true; }
        public FrameMetadata getMetadata() { return () -> time; }
        public int getWidth() { return 640; }
        public int getHeight() { return 480; }
    }

    @Test
    public void keepsOnlyTheNewestFrameWhileOneIsAnalyzed() {
        List<Runnable> queued = new ArrayList<>();
        List<FrameImage> analyzed = new ArrayList<>();
        LatestImageBuffer buffer = new LatestImageBuffer(Runnable::run);
        // The buffer's own executor runs inline, but analysis is queued, so the test chooses when
        // the analyzer runs.
        buffer.analyzerExecutor = queued::add;
        buffer.analyzer = frame -> analyzed.add(((TrackedFrameImage) frame).image);
        Frame idle = new Frame(5), first = new Frame(20), newer = new Frame(40), newest = new Frame(30),
                older = new Frame(15), next = new Frame(50), held = new Frame(60);
        buffer.offerImage(idle);
        buffer.active = true;
        // Trace: first (20) goes to the analyzer; 40 becomes pending; 30 replaces it, closing 40;
        // 15 is closed, leaving 30 pending.
        for (Frame frame : List.of(first, newer, newest, older)) buffer.offerImage(frame);
        assertTrue(idle.closed && newer.closed && older.closed);
        assertFalse(first.closed || newest.closed);
        queued.get(0).run();
        queued.get(1).run();
        assertEquals(List.of(first, newest), analyzed);
        // next is queued but not run, so held is pending when close runs: only held is closed,
        // since next is still with the analyzer.
        buffer.offerImage(next);
        buffer.offerImage(held);
        buffer.close();
        assertTrue(held.closed);
        assertFalse(next.closed);
    }

    @Test
    public void sizedImageProxyReportsTheGivenSizeOrTheFramesOwn() {
        Frame frame = new Frame(1);
        FrameMetadata metadata = () -> 9;
        SizedImageProxy sized = new SizedImageProxy(frame, new Size(320, 240), metadata);
        assertEquals(List.of(320, 240, metadata), List.of(sized.getWidth(), sized.getHeight(), sized.getMetadata()));
        SizedImageProxy own = new SizedImageProxy(frame, null, metadata);
        assertEquals(List.of(640, 480), List.of(own.getWidth(), own.getHeight()));
    }

    @Test
    public void sizedImageProxyBoundsItsCropRect() {
        SizedImageProxy sized = new SizedImageProxy(new Frame(1), new Size(400, 300), () -> 9);
        sized.setCropRect(new Rect(100, 50, 1000, 900));
        // The rect is clipped to the 400x300 size; one lying wholly outside ends up empty, and
        // null clears it.
        assertEquals(new Rect(100, 50, 400, 300), sized.cropRect);
        sized.setCropRect(new Rect(500, 400, 600, 500));
        assertTrue(sized.cropRect.isEmpty());
        sized.setCropRect(null);
        assertNull(sized.cropRect);
    }
}
