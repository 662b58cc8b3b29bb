/* Tests CameraCallbackHub: one method per job. */
package camerax.callbacks;

import static org.junit.Assert.*;

import adapter.*;
import android.view.OrientationEventListener;
import android.widget.*;
import androidx.lifecycle.y_2;
import app.channels.PlatformHandler;
import bridge.BinaryMessenger;
import camera.core.*;
import capture.*;
import channel.StandardMethodCodec;
import collect.*;
import concurrent.*;
import flash.*;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.*;
import lifecycle.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import pipeline.*;
import result.*;
import selection.*;
import subtitle.*;
import support.*;
import tracks.*;

@RunWith(RobolectricTestRunner.class)
public class CameraCallbackHubTest {
    /**
     * Each callback appends here; JUnit creates a new instance per test, so the list starts empty
     * in every test.
     */
    final List<Object> seen = new ArrayList<>();

    /**
     * Each test builds hubs through this; kind picks which behaviour a method uses and delegate is
     * the object it acts on.
     */
    static CameraCallbackHub hub(int kind, Object delegate) {
        return new CameraCallbackHub(kind, delegate);
    }

    /**
     * An image with no metadata and zero size, compared only by identity.
     */
    static class Img implements CapturedImage {
        public void close() {}
        public FrameMetadata getMetadata() { return null; }
        public int getWidth() { return 0; }
        public int getHeight() { return 0; }
    }

    @Test
    public void matches() {
        Button button = new Button(RuntimeEnvironment.getApplication());
        // matches holds when the view is an instance of any listed class: a Button passes as a
        // TextView, fails for ImageView alone, and an empty array matches nothing.
        assertTrue(hub(0, new Class<?>[]{ImageView.class, TextView.class}).matches(button));
        assertFalse(hub(0, new Class<?>[]{ImageView.class}).matches(button));
        assertFalse(hub(0, new Class<?>[0]).matches(button));
    }

    @Test
    public void accept() {
        CueSampleWriter writer = new CueSampleWriter() {
            public void writeSample(EncodedCueSample s) { seen.add(s); }
        };
        FrozenList cues = FrozenList.builder().add("hello").build();
        // Each call with kind 26 encodes a sample into writer.samples, but writeSample sees only
        // the first and third; the second repeats the 1 s start after seekTimeUs is set to 5 s.
        for (long startUs : new long[]{1_000_000, 1_000_000, 2_000_000}) {
            hub(26, writer).accept(new TimedCues(cues, startUs, 3_000_000));
            writer.seekTimeUs = 5_000_000;
        }
        var samples = writer.samples;
        // The first sample decodes to the 3_000_000 value and the cue text.
        assertEquals(List.of(3_000_000L, "hello"), app.codec.CueCodec.decode(samples.get(0).data));
        assertEquals(List.of(samples.get(0), samples.get(2)), seen);
        assertEquals(3, samples.size());
        FrozenListBuilder builder = FrozenList.builder();
        TimedCues timed = new TimedCues(cues, 0, 1);
        // Kind 0 with a builder just adds the TimedCues as they are.
        hub(0, builder).accept(timed);
        assertEquals(List.of(timed), builder.build());
    }

    @Test
    public void apply() {
        assertEquals("v42", hub(0, (app.codec.LongLookup) key -> "v" + key).apply(42L));
    }

    @Test
    public void create() {
        SelectionParameters parameters = new SelectionParameters();
        // One TrackCandidate per format support entry, indexed in order: the second has trackIndex
        // 1 and support 3, and an empty support array gives an empty list.
        ArrayFrozenList list = hub(0, parameters).create(1, new TrackGroupInfo(2), new int[]{4, 3});
        TrackCandidate second = (TrackCandidate) list.get(1);
        assertEquals(List.of(2, 1, 3), List.of(list.size(), second.trackIndex, second.formatSupport));
        assertTrue(hub(0, parameters).create(1, new TrackGroupInfo(0), new int[0]).isEmpty());
    }

    @Test
    public void consume() {
        extractor.SeiReader reader = new extractor.SeiReader();
        reader.outputs.add((payload, timeUs) -> seen.add(timeUs + ":" + Arrays.toString(payload)));
        // The payload bytes and the time 77 reach every registered output.
        hub(0, reader).consume(77, new parsing.ParsableBytes(new byte[]{4, 5}));
        assertEquals(List.of("77:[4, 5]"), seen);
    }

    @Test
    public void attachCompleter() throws Exception {
        CameraX cameraX = new CameraX();
        // The executor logs each use and runs inline, so shutdown's steps happen before the checks
        // and its uses can be counted.
        cameraX.executor = task -> { seen.add("executor"); task.run(); };
        RotationMonitor monitor = new RotationMonitor(new OrientationEventListener(RuntimeEnvironment.getApplication()) {
            public void onOrientationChanged(int orientation) {}
            public void disable() { seen.add("disabled"); }
        });
        // A listener and a rotation of 90 let the check below see shutdown clear the listeners and
        // reset rotation to -1.
        monitor.listeners.add(monitor.rotation = 90);
        cameraX.rotationMonitor = kotlin.LazyKt.lazy(() -> monitor);
        // Forcing the lazy monitor into being means shutdown has one to disable.
        cameraX.rotationMonitor.getValue();
        PendingFuture[] releases = {new PendingFuture(), new PendingFuture()};
        // Two cameras with separate release futures: shutdown stays pending until both complete.
        for (PendingFuture release : releases)
            cameraX.registry.cameras.put("" + release, new backend.CameraHandle() {
                public PendingFuture release() { return release; }
                public CameraInfoNode getCameraInfo() { return null; }
            });
        PendingFuture shutdown = CallbackFutures.create(hub(7, cameraX));
        assertTrue(cameraX.initializer.isCanceled() && monitor.listeners.isEmpty() && monitor.rotation == -1);
        assertTrue(cameraX.registry.cameras.isEmpty());
        PendingFuture deinit = cameraX.registry.future, second = new PendingFuture();
        // Attaching again while shutdown is under way returns the label and reuses the registry's
        // deinit future rather than starting another.
        assertEquals("CameraX shutdownInternal", hub(7, cameraX).attachCompleter(new FutureCompleter(second)));
        assertSame(deinit, cameraX.registry.future);
        releases[0].complete(null);
        assertFalse(shutdown.isDone());
        releases[1].complete(null);
        assertTrue(shutdown.isDone() && second.isDone() && deinit.isDone());
        // A monitor lazy not yet created stays uncreated, and with no cameras left the shutdown is
        // done at once.
        cameraX.rotationMonitor = kotlin.LazyKt.lazy(() -> monitor);
        assertTrue(CallbackFutures.create(hub(7, cameraX)).isDone());
        assertFalse(cameraX.rotationMonitor.isInitialized());
        // By this point the monitor has been disabled twice and the executor used three times.
        assertEquals(List.of("disabled", "disabled", "executor", "executor", "executor"), seen);
        AtomicReference<Object> published = new AtomicReference<>();
        FutureCompleter completer = new FutureCompleter(second);
        // Kind 13 publishes the completer into the AtomicReference and labels it mReleasedFuture.
        assertEquals("mReleasedFuture", hub(13, published).attachCompleter(completer));
        assertSame(completer, published.get());
        PendingProvider provider = new PendingProvider();
        provider.liveData = new y_2();
        ((y_2) provider.liveData).value = new ObservedValue("state");
        PendingFuture fetched = new PendingFuture();
        // Kind 0 on a PendingProvider labels the fetch after the provider and completes the future
        // with the value held in its live data.
        assertTrue(((String) hub(0, provider).attachCompleter(new FutureCompleter(fetched))).startsWith(provider + " [fetch@"));
        assertEquals("state", fetched.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void onImageAvailable() {
        Img image = new Img();
        ImageQueueReader queue = new ImageQueueReader();
        // The count is already 1 when the image is acquired, and the image ends up queued.
        hub(8, queue).onImageAvailable(() -> { seen.add(queue.pendingImageCount); return image; });
        assertEquals(List.of(1, image), List.of(seen.get(0), queue.images.peek()));
        CaptureStage stage = new CaptureStage() {
            public void onImageReceived(CapturedImage i) { seen.add(i); }
            public void onCaptureFailed(CaptureFailure f) { seen.add(f); }
        };
        seen.clear();
        // Without a current request this callback adds nothing.
        hub(15, stage).onImageAvailable(() -> null);
        stage.currentRequest = new CaptureRequestInfo(6);
        hub(15, stage).onImageAvailable(() -> image);
        hub(15, stage).onImageAvailable(() -> null);
        IllegalStateException closed = new IllegalStateException("closed");
        // With request 6 set, an image goes to onImageReceived, a null image becomes a failure
        // with code 2 and no cause, and an exception from the acquire becomes a failure with code
        // 2 and that exception as cause.
        hub(15, stage).onImageAvailable(() -> { throw closed; });
        assertEquals(3, seen.size());
        CaptureFailure none = (CaptureFailure) seen.get(1), thrown = (CaptureFailure) seen.get(2);
        assertEquals(List.of(image, 6, 2, 2), List.of(seen.get(0), none.requestId, none.error.code, thrown.error.code));
        assertNull(none.error.getCause());
        assertSame(closed, thrown.error.getCause());
        interop.ImageForwarder forwarder = new interop.ImageForwarder();
        // The forwarder skips a null image and passes the real one to its sink.
        hub(0, forwarder).onImageAvailable(() -> null);
        hub(0, forwarder).onImageAvailable(() -> image);
        assertEquals(List.of(image), new ArrayList<>(forwarder.sink));
    }

    @Test
    public void runPendingAction() {
        ScreenFlashRelay relay = new ScreenFlashRelay();
        relay.pendingListener = () -> seen.add("flash done");
        // The pending listener runs once and is cleared; a second call finds none and logs one
        // entry under ScreenFlashWrapper.
        hub(25, relay).runPendingAction();
        assertNull(relay.pendingListener);
        hub(25, relay).runPendingAction();
        assertEquals(1, ShadowLog.getLogsForTag("ScreenFlashWrapper").size());
        // Kind 0 with a Continuation resumes it with Unit.
        hub(0, new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { seen.add(result); }
        }).runPendingAction();
        assertEquals(List.of("flash done", Unit.INSTANCE), seen);
    }

    @Test
    public void forwardRequest() {
        ForwardedRequest request = new ForwardedRequest();
        // A hub wrapping another hub hands the request through to the inner ForwardTarget.
        hub(0, hub(0, (ForwardTarget) seen::add)).forwardRequest(request);
        assertEquals(List.of(request), seen);
    }

    @Test
    public void onMessage() throws Exception {
        BinaryMessenger messenger = new BinaryMessenger();
        a1.j0_2 channel = new a1.j0_2(messenger, "new", StandardMethodCodec.INSTANCE, null, 0, false);
        InstanceManager manager = new InstanceManager() {
            public void addInstance(long id, Object instance) {
                if (id == 9) throw new ChannelError("bad", "no nine", "details");
                super.addInstance(id, instance);
            }
        };
        InstanceProxyApi api = new InstanceProxyApi(new ProxyRegistrar(manager));
        messenger.setMessageHandler("new", new PlatformHandler(28, channel, hub(0, api)));
        // Ids 5, 9 and 5 again: the first is added and answered with [null], 9 makes the manager
        // throw a ChannelError whose code, message and details are sent back, and the repeated 5
        // fails with an IllegalArgumentException sent back as class name, text and a
        // cause-and-stack-trace string.
        for (long id : new long[]{5, 9, 5})
            messenger.send("new", StandardMethodCodec.INSTANCE.encodeMessage(List.of(id)), r -> seen.add(StandardMethodCodec.INSTANCE.decodeMessage(r)));
        assertSame(api, ((ProxyInstance) manager.instances.get(5L)).api);
        assertEquals(Arrays.asList((Object) null), seen.get(0));
        assertEquals(List.of("bad", "no nine", "details"), seen.get(1));
        List<?> other = (List<?>) seen.get(2);
        assertEquals(List.of("IllegalArgumentException", "java.lang.IllegalArgumentException: Identifier already in use: 5"), other.subList(0, 2));
        assertTrue(((String) other.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalArgumentException"));
    }

    @Test
    public void reply() {
        // One lambda serves as both callback types and records the value of each result it gets.
        Object callback = (EventResultCallback & StateResultCallback) o -> seen.add(o.value);
        String[] channels = {"VideoRecordEvent", "VideoRecordEventFinalize", "ZoomState", "VideoRecordEventStart"};
        for (int kind = 0; kind < 4; kind++) {
            seen.clear();
            // For every kind, a three-element list becomes a failure carrying its parts as a
            // ChannelError, an empty or one-element list becomes success with Unit, and anything
            // else fails with channel-error and a message naming that kind's channel.
            for (Object reply : new Object[]{List.of("code", "message", "details"), List.of(), List.of("ok"), "not a list"})
                hub(kind, callback).reply(reply);
            ChannelError error = (ChannelError) ((Failure) seen.get(0)).exception, lost = (ChannelError) ((Failure) seen.get(3)).exception;
            assertEquals("code message details", error.code + " " + error.message + " " + error.details);
            assertEquals(List.of(Unit.INSTANCE, Unit.INSTANCE), seen.subList(1, 3));
            assertTrue(lost.code.equals("channel-error") && lost.message.contains("." + channels[kind] + ".pigeon"));
        }
    }
}
