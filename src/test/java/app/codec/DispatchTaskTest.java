/* Tests DispatchTask (one method per group of kinds) and PersistentSurfaceHolder. */
package app.codec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.*;
import android.media.*;
import android.net.*;
import android.os.*;
import android.telephony.TelephonyManager;
import events.EventListener;
import android.view.Surface;
import androidx.lifecycle.*;
import audio.AudioManagerHolder;
import callbacks.*;
import camera.core.*;
import capture.*;
import adapter.FutureCompleter;
import concurrent.PendingFuture;
import pipeline.*;
import playback.*;
import power.WakeLockHandle;
import player.PlaybackController;
import runtime.*;
import streams.EventSink;
import transforms.StateTransform;
import updater.OtaInstaller;
import util.EventConsumer;
import work.WorkItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * Values and errors from every callback in these tests land here in arrival order.
     */
    final List<Object> seen = new ArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();
    final ValueObserver observer = new ValueObserver() {
        public void onValue(Object v) { seen.add(v); }
        public void onError(Throwable e) { seen.add(e); }
    };

    /**
     * Runs one DispatchTask synchronously; the kind picks what is done with owner and payload.
     */
    static void run(int kind, Object owner, Object payload) {
        new DispatchTask(kind, owner, payload).run();
    }

    /**
     * A one-pixel frame that records whether it was closed.
     */
    static class Image implements CapturedImage {
        boolean closed;
        public void close() { closed = true; }
        public FrameMetadata getMetadata() { return null; }
        public int getWidth() { return 1; }
        public int getHeight() { return 1; }
    }

    @Test
    public void encoderEvents() {
        EncoderSession session = new EncoderSession();
        MediaFormat format = new MediaFormat();
        // Kind 0 posts a kind-14 task carrying the format to the session, and kind 1 stores the
        // error on it.
        run(0, session, format);
        run(1, session, new EncoderError("e"));
        assertEquals(14, session.tasks.peek().kind);
        assertSame(format, session.tasks.peek().payload);
        assertEquals("e", session.error.getMessage());
    }

    @Test
    public void captureResults() {
        // The dispatcher runs callbacks on the calling thread, so each run's effects are visible
        // at once.
        ShotDispatcher d = new ShotDispatcher(Runnable::run);
        d.imageCallback = seen::add;
        d.callback = new FileSaveCallback(new File("/a"), (support.SaveCallback) seen::add);
        CompletableFuture<Object> capture = new CompletableFuture<>();
        ShotSession session = new ShotSession(d, capture);
        ProcessingRequest r = new ProcessingRequest(1, session);
        Image image = new Image();
        CaptureException failure = new CaptureException(2, "f", null);
        // Kind 2 adds one entry to seen, which is why the later check starts at index 1.
        run(2, r, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Kind 3 refuses the image while the capture future is incomplete.
        assertThrows(IllegalStateException.class, () -> run(3, r, image));
        capture.complete(null);
        run(3, r, image);
        // Kind 4 reports the saved file's path, and kind 5 stores the failure on the file
        // callback.
        run(4, r, new OutputFileResults());
        run(5, r, failure);
        assertEquals(List.of(image, "/a"), seen.subList(1, 3));
        assertSame(failure, d.callback.error);
        d.callback = null;
        // Kind 7 throws IllegalStateException when no callback is set.
        assertThrows(IllegalStateException.class, () -> run(7, d, failure));
        // Once the session is aborted, kind 3 closes the image instead of delivering it, so seen
        // stays at three entries.
        session.aborted = true;
        run(3, r, image);
        assertTrue(image.closed && seen.size() == 3);
    }

    @Test
    public void removals() {
        InternalTakePictureCallback take = new InternalTakePictureCallback();
        ShotSession session = new ShotSession(null, null);
        ListenerSet set = new ListenerSet();
        EventListener listener = new EventListener() {};
        StateSource source = new StateSource();
        z_2 o = new z_2() {};
        StateCallback c = new StateCallback() {};
        take.sessions.add(session);
        set.listeners.add(listener);
        source.observers.add(o);
        source.callbacks.add(c);
        CameraInfoNode info = () -> source;
        // Kinds 6, 9, 11 and 12 each remove the payload from the owner's collection. Kind 11
        // reaches the state source through the camera node's info.
        run(6, take, session);
        run(9, set, listener);
        run(11, (CameraNode) () -> info, o);
        run(12, info, c);
        assertTrue(take.sessions.isEmpty() && set.listeners.isEmpty());
        assertTrue(source.observers.isEmpty() && source.callbacks.isEmpty());
    }

    @Test
    public void previewOutputs() {
        PreviewImplementation preview = new PreviewImplementation();
        OutputTarget other = new OutputTarget("b");
        // OutputTarget declares no equals, so the two a targets are separate keys; kind 10 still
        // removes both, matching them by id.
        preview.outputManager.outputs.put(new OutputTarget("a"), 1);
        preview.outputManager.outputs.put(new OutputTarget("a"), 2);
        preview.outputManager.outputs.put(other, 3);
        run(10, preview, Set.of(new OutputTarget("a")));
        assertEquals(Map.of(other, 3), preview.outputManager.outputs);
    }

    @Test
    public void cameraRelease() {
        OpenRequest request = new OpenRequest();
        CameraNode first = () -> null, second = () -> null;
        PendingFuture future = new PendingFuture();
        request.pendingCameras.addAll(List.of(first, second));
        request.completer = new FutureCompleter(future);
        request.future = future;
        // Kind 13 completes the future only when the last pending camera is removed, then clears
        // completer and future.
        run(13, request, first);
        assertFalse(future.isDone());
        run(13, request, second);
        assertTrue(future.isDone() && request.completer == null && request.future == null);
    }

    @Test
    public void observedValues() throws Exception {
        ObservableAdapter adapter = new ObservableAdapter();
        y_2 liveData = new y_2();
        adapter.liveData = liveData;
        PendingFuture early = new PendingFuture(), late = new PendingFuture();
        // Without a value, kind 16 delivers nothing and kind 17 fails the future with the message
        // below.
        run(16, adapter, observer);
        run(17, adapter, new FutureCompleter(early));
        assertEquals("Observable has not yet been initialized with a value.",
                assertThrows(ExecutionException.class, early::get).getCause().getMessage());
        liveData.value = new ObservedValue("live");
        // With a value set, kind 16 passes it to the observer and kind 17 completes the future
        // with it. Kind 14 delivers the immediate observable's value, and kind 18 hands the
        // payload to the entry's observer.
        run(16, adapter, observer);
        run(17, adapter, new FutureCompleter(late));
        run(14, new ImmediateObservable(new ObservedValue("fixed")), observer);
        run(18, new AbstractMap.SimpleEntry<>(observer, 0), new ObservedValue("entry"));
        assertEquals("live", late.get());
        assertEquals(List.of("live", "fixed", "entry"), seen);
    }

    @Test
    public void surfaceTermination() {
        int active = DeferrableSurface.activeCount.get();
        // Kind 15 on a surface whose termination future has completed lowers the active count by
        // one.
        run(15, new DeferrableSurface(CompletableFuture.completedFuture(0)), "");
        assertEquals(active - 1, DeferrableSurface.activeCount.get());
        DeferrableSurface s = new DeferrableSurface(CompletableFuture.failedFuture(new Exception()));
        s.useCount = 3;
        // A failed termination future makes kind 15 throw, naming the surface with its closed flag
        // and use count.
        Exception e = assertThrows(IllegalArgumentException.class, () -> run(15, s, ""));
        assertTrue(e.getMessage().contains(s + " [closed: false, use_count: 3]"));
    }

    @Test
    public void install() throws Exception {
        File apk = new File(app.getCacheDir(), "u.apk");
        Files.write(apk.toPath(), new byte[] {1});
        // With the flag false and no install permission, the installer starts an install activity.
        // It uses a content URI built from the authority and the file path, sets the read-grant
        // and new-task flags, and reports true, 2 and Installation started.
        new DispatchTask(new OtaInstaller(app, "app.files", false, seen::add), null, apk).run();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, intent.getAction());
        assertEquals("content://app.files" + apk.getPath(), intent.getDataString());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        assertEquals(Arrays.asList(true, 2, "Installation started", null, null), seen.get(0));
        // After the run with the flag true and the run with INSTALL_PACKAGES granted, two package
        // installer sessions exist.
        new DispatchTask(new OtaInstaller(app, "app.files", true, seen::add), null, apk).run();
        shadowOf(app).grantPermissions(android.Manifest.permission.INSTALL_PACKAGES);
        new DispatchTask(new OtaInstaller(app, "app.files", false, seen::add), null, apk).run();
        assertEquals(2, app.getPackageManager().getPackageInstaller().getAllSessions().size());
    }

    @Test
    public void handOffs() {
        Object update = new update.PlaybackUpdate(), event = new CameraEvent();
        CountDownLatch latch = new CountDownLatch(1);
        // Kinds 20, 21, 23 and 24 hand the payload to the owner.
        run(20, (ValueSink) seen::add, "value");
        run(21, (PlaybackController) seen::add, update);
        // Kind 22 rethrows the work item's exception but still counts the latch down.
        assertThrows(RuntimeException.class, () -> run(22, (WorkItem) () -> { throw new RuntimeException(); }, latch));
        run(23, (EventSink) seen::add, "emitted");
        // An exception from the event sink under kind 23 is not rethrown.
        run(23, (EventSink) e -> { throw new IllegalStateException(); }, "");
        run(24, (EventConsumer) seen::add, event);
        assertEquals(0, latch.getCount());
        assertEquals(List.of("value", update, "emitted", event), seen);
    }

    @Test
    public void audioManager() {
        AudioManagerHolder.audioManager = null;
        // Kind 25 sets AudioManagerHolder.audioManager from the context before calling the ready
        // callback.
        run(25, app, (ReadyCallback) () -> seen.add(AudioManagerHolder.audioManager));
        assertNotNull(seen.get(0));
    }

    @Test
    public void playbackState() throws Exception {
        StateHolder holder = new StateHolder();
        holder.state = 1;
        holder.listener = seen::add;
        holder.handler = new HandlerWrapper(new Handler(Looper.getMainLooper()));
        // Kind 26 applies the transform, moving the state from 1 to 2, and the listener hears 2
        // once the main looper runs.
        run(26, holder, (StateTransform) s -> (int) s + 1);
        shadowOf(Looper.getMainLooper()).idle();
        Looper[] dead = new Looper[1];
        // This thread prepares a looper but never loops, and it has ended before the next run.
        Thread t = new Thread(() -> { Looper.prepare(); dead[0] = Looper.myLooper(); });
        t.start();
        t.join();
        holder.handler = new HandlerWrapper(new Handler(dead[0]));
        // The state still moves to 3, but nothing is left on that queue and the listener hears
        // nothing more.
        run(26, holder, (StateTransform) s -> (int) s + 1);
        assertTrue(holder.state.equals(3) && dead[0].getQueue().isIdle());
        assertEquals(List.of(2), seen);
    }

    @Test
    public void networkType() {
        // Kind 27 registers the observer for connectivity broadcasts. Each case below is a network
        // type and subtype, with -1 meaning no network and -2 a disconnected one.
        run(27, (NetworkTypeObserver) seen::add, app);
        // The display info is set before the loop so it is in place for every case.
        shadowOf(app.getSystemService(TelephonyManager.class))
                .setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(13, 3));
        int[][] networks = {{-1, 0}, {-2, 0}, {1, 0}, {9, 0}, {7, 0}, {0, 1}, {0, 3}, {0, 0}, {0, 13}};
        for (int[] n : networks) {
            shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(n[0] == -1 ? null
                    : ShadowNetworkInfo.newInstance(null, n[0] < 0 ? 1 : n[0], n[1], true,
                            n[0] < 0 ? NetworkInfo.State.DISCONNECTED : NetworkInfo.State.CONNECTED));
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Expected values pair with the cases in order; for example, no network gives 1 and type 9
        // gives 7.
        assertEquals(List.of(1, 1, 2, 7, 8, 3, 4, 6, 10), seen);
    }

    @Test
    public void wakeLock() throws Exception {
        WakeLockController c = new WakeLockController();
        c.wakeLock = new WakeLockHandle(app.getSystemService(PowerManager.class).newWakeLock(1, "t"));
        AtomicBoolean on = new AtomicBoolean();
        // Kinds 99 and -1 both reach the wake-lock controller, which acts asynchronously; a false
        // flag leaves the lock released.
        run(99, c, on);
        Thread.sleep(100);
        assertFalse(c.wakeLock.lock.isHeld());
        on.set(true);
        run(-1, c, on);
        // With the flag true, the test polls for up to about two seconds for the lock to be
        // acquired.
        for (int i = 0; i < 200 && !c.wakeLock.lock.isHeld(); i++) Thread.sleep(10);
        assertTrue(c.wakeLock.lock.isHeld());
    }

    /**
     * A shadow that returns a real Surface from createPersistentInputSurface.
     */
    @Implements(MediaCodec.class)
    public static class Codec extends ShadowMediaCodec {
        @Implementation
        protected static Surface createPersistentInputSurface() {
            return new Surface(new SurfaceTexture(0));
        }
    }

    @Test
    @Config(shadows = Codec.class)
    public void persistentSurface() {
        // The holder makes the surface once and returns the same instance afterwards; the test
        // releases it at the end.
        PersistentSurfaceHolder holder = new PersistentSurfaceHolder(new SurfaceEncoder());
        assertNotNull(holder.getSurface());
        assertSame(holder.getSurface(), holder.getSurface());
        holder.getSurface().release();
    }
}
