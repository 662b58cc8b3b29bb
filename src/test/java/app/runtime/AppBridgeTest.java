/*
 * Robolectric tests that wrap one delegate at a time in AppBridge and check what each bridge
 * method makes of it: index queries on a segment, audio sink errors, pointer icons by name,
 * localized strings, camera provider shutdown, and creation state and request handling. Most tests
 * pass an Object delegate; stateAndConstructors also covers the int and s3_2 constructors, which
 * choose the delegate themselves.
 */
package app.runtime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import app.session.CameraProvider;
import app.session.CreationState;
import app.session.MouseCursorPlugin;
import app.session.s3_2;
import camera.core.CameraX;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppBridgeTest {
    /**
     * One Robolectric Application, used as the Context for views, localization and the camera
     * provider.
     */
    private final Application APP = RuntimeEnvironment.getApplication();

    @Test
    public void segmentIndexAnswersAsWritten() {
        y2.j_2 segment = new y2.j_2();
        // The segment keeps its default state, so the expected values are what the bridge answers
        // for a fresh one: given 5 and 9, f gives 9, and n returns the wrapped segment itself.
        AppBridge index = new AppBridge((Object) segment);
        assertEquals(0L, index.t());
        assertEquals(1L, index.w(500L));
        assertEquals(9L, index.f(5L, 9L));
        assertEquals(-9223372036854775807L, index.m(1L, 2L));
        assertTrue(index.r());
        assertSame(segment, index.n(3L));
    }

    @Test
    public void audioSinkErrorIsLoggedAndPostedWhenTheDispatcherHasAHandler() {
        List<Exception> heard = new ArrayList<>();
        w2.h0_2 renderer = new w2.h0_2();
        renderer.Z0 = new q3.d0_2();
        renderer.Z0.b = heard::add;
        Exception error = new Exception("sink");
        // Z0.a is still null here, so this report never reaches the listener, yet it is still
        // logged, which is why the entry checked below is at index 1.
        new AppBridge((Object) renderer).reportAudioSinkError(error);
        renderer.Z0.a = new Handler(Looper.getMainLooper());
        new AppBridge((Object) renderer).reportAudioSinkError(error);
        // With a Handler set, the report is posted rather than run inline, so the listener sees
        // nothing until the main looper is idled.
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(error), heard);
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("MediaCodecAudioRenderer").get(1);
        assertEquals("Audio sink error", log.msg);
        assertSame(error, log.throwable);
    }

    @Test
    public void pointerIconByNameFromATableBuiltOnce() {
        // Clearing the static table lets this test see it built on the first lookup.
        MouseCursorPlugin.t = null;
        MouseCursorPlugin plugin = new MouseCursorPlugin();
        l9.n_2 view = new l9.n_2(APP);
        plugin.r = view;
        AppBridge bridge = new AppBridge((Object) plugin);
        bridge.setPointerIconByName("click");
        assertEquals(1002, view.getPointerIcon().getType());
        Object table = MouseCursorPlugin.t;
        // Later lookups, including one for an unknown name that falls back to type 1000, must
        // reuse the table captured above.
        bridge.setPointerIconByName("resizeUpLeft");
        assertEquals(1017, view.getPointerIcon().getType());
        bridge.setPointerIconByName("noSuchCursor");
        assertEquals(1000, view.getPointerIcon().getType());
        assertSame(table, MouseCursorPlugin.t);
    }

    @Test
    public void localizedStringByKeyForALocale() {
        x9.a_2 localization = new x9.a_2();
        localization.b = APP;
        AppBridge bridge = new AppBridge((Object) localization);
        assertEquals(APP.getPackageManager().getApplicationLabel(APP.getApplicationInfo()).toString(),
                bridge.getLocalizedString("app_name", "fr_FR"));
        // An unknown key yields null, and a null locale is accepted.
        assertNull(bridge.getLocalizedString("no_such_key", null));
    }

    @Test
    public void providerShutdownUnbindsOnTheMainThreadDropsItsObserversAndResets() throws Exception {
        CameraProvider provider = new CameraProvider();
        CameraX cameraX = new CameraX();
        cameraX.e = new Handler(Looper.getMainLooper());
        provider.e(cameraX, APP);
        j0.i0_2[] observers = new j0.i0_2[4];
        for (int i = 0; i < 4; i++) {
            observers[i] = new j0.i0_2();
            // Even-indexed observers point at this provider and odd ones elsewhere; shutdown must
            // remove only the first kind, leaving observers 1 and 3.
            observers[i].a = i % 2 == 0 ? provider : "other";
            cameraX.n.n.add(observers[i]);
        }
        provider.bound.add("useCase");
        provider.b = "init";
        provider.g.put("id", "camera");
        provider.h.add("camera");
        // o is called from a worker thread. Robolectric runs main-looper work only when idled, so
        // the loop keeps draining it until the worker ends, joining for at most 10 ms per round so
        // it never blocks.
        Thread worker = new Thread(() -> new AppBridge((Object) provider).o(new Exception()));
        worker.start();
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(10);
        }
        assertTrue(provider.bound.isEmpty());
        assertEquals(List.of(observers[1], observers[3]), cameraX.n.n);
        assertEquals(5, cameraX.p);
        assertSame(futures.ImmediateFuture.COMPLETED, provider.c);
        // Every piece of state seeded above is cleared, including the CameraX reference in d_2.
        assertTrue(provider.b == null && provider.g.isEmpty() && provider.h.isEmpty());
        assertTrue(provider.d_2 == null && provider.f == null);
    }

    @Test
    public void shutdownFutureByCameraXState() {
        CameraProvider provider = new CameraProvider();
        provider.bound.add("useCase");
        // With no CameraX in d_2, the bridge only empties the bound set and stores the completed
        // future.
        new AppBridge((Object) provider).o(new Exception());
        assertTrue(provider.bound.isEmpty());
        assertSame(futures.ImmediateFuture.COMPLETED, provider.c);

        CameraX cameraX = new CameraX();
        cameraX.e = new Handler(Looper.getMainLooper());
        cameraX.p = 5;
        cameraX.q = new concurrent.PendingFuture();
        // d_2 is set again before each case because shutdown clears it; with cameraX.p at 5 the
        // provider takes cameraX.q as it is.
        provider.d_2 = cameraX;
        new AppBridge((Object) provider).o(new Exception());
        assertSame(cameraX.q, provider.c);

        cameraX.p = 3;
        cameraX.rotationMonitor = kotlin.LazyKt.lazy(() -> null);
        // A lazy monitor and an inline executor let the p == 3 case cancel the initializer and
        // complete q before o returns.
        cameraX.executor = Runnable::run;
        provider.d_2 = cameraX;
        new AppBridge((Object) provider).o(new Exception());
        assertTrue(cameraX.initializer.isCanceled() && cameraX.q.isDone());
        assertSame(cameraX.q, provider.c);

        cameraX.p = 2;
        provider.d_2 = cameraX;
        IllegalStateException thrown = assertThrows(IllegalStateException.class,
                () -> new AppBridge((Object) provider).o(new Exception()));
        assertEquals("CameraX could not be shutdown when it is initializing.", thrown.getMessage());
    }

    @Test
    public void stateAndConstructors() {
        // The int constructor chooses the delegate: 12 gives a plain Object, 3 a pb.b_2.
        assertSame(Object.class, new AppBridge(12).getDelegate().getClass());
        assertTrue(new AppBridge(3).getDelegate() instanceof pb.b_2);
        AppBridge bridge = new AppBridge(new s3_2());
        fb.d state = (fb.d) bridge.getDelegate();
        assertSame(CreationState.PENDING, state.value);
        bridge.markCreated();
        assertSame(CreationState.CREATED, state.value);
        // From CREATING, markCreated throws instead of moving on.
        state.value = CreationState.CREATING;
        assertThrows(NullPointerException.class, bridge::markCreated);

        assertSame(n2.g_2.a, bridge.getDefaultUuid());
        n2.z_2 request = new n2.z_2();
        // handleRequest needs request.b: with it null the call throws, and once it is set it
        // returns z2.h_2.a.
        assertThrows(NullPointerException.class, () -> bridge.handleRequest(request));
        request.b = "payload";
        assertSame(z2.h_2.a, bridge.handleRequest(request));
        assertNull(new AppBridge((Object) null).getStateHolder());
        assertNull(bridge.getCurrentSession());
        assertEquals(1, bridge.getPriority());
    }
}
