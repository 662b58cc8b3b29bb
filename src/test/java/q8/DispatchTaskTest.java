/*
 * Checks DispatchTask's two kinds of job. Kinds 0 to 2 start recorder d with a config, answering
 * the result with null and reporting "record" each time; the config's flag i chooses a
 * MediaRecorderBackend or an AudioRecordBackend. Any other kind (3 here) returns a list built from
 * the host's suppliers, where the h2 flag decides whether the config supplier is read.
 */
package q8;

import static org.junit.Assert.*;

import android.app.Application;
import java.io.File;
import java.util.*;
import kotlin.Unit;
import o.*;
import j0.h2;
import j0.i2_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import recorder.AudioRecordBackend;
import recorder.MediaRecorderBackend;
import recorder.RecordConfig;
import recorder.RecorderBackend;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    @Test
    public void kindsZeroToTwoStartTheRecorder() {
        Application app = RuntimeEnvironment.getApplication();
        List<Object> states = new ArrayList<>(), answers = new ArrayList<>();
        channel.MethodCallReply result = new channel.MethodCallReply(1, null, null) {
            @Override public void reply(Object answer) { answers.add(answer); }
        };
        d recorder = new d(app, states::add, null);
        RecordConfig config = new RecordConfig();
        config.i = true;
        config.path = new File(app.getCacheDir(), "take.m4a").getPath();
        // With i true the first start builds a MediaRecorderBackend. With i false the next start
        // replaces it with an AudioRecordBackend.
        assertSame(Unit.INSTANCE, new DispatchTask(recorder, config, result, 0).invoke());
        assertTrue(recorder.g instanceof MediaRecorderBackend);
        config.i = false;
        assertSame(Unit.INSTANCE, new DispatchTask(recorder, config, result, 0).invoke());
        RecorderBackend microphone = recorder.g;
        assertTrue(microphone instanceof AudioRecordBackend);
        // Kinds 1 and 2 keep the backend already made, so recorder.g is still the same microphone
        // object.
        assertSame(Unit.INSTANCE, new DispatchTask(recorder, config, result, 1).invoke());
        assertSame(Unit.INSTANCE, new DispatchTask(recorder, config, result, 2).invoke());
        assertSame(microphone, recorder.g);
        assertEquals(Collections.nCopies(4, null), answers);
        assertEquals(Collections.nCopies(4, "record"), states);
    }

    @Test
    public void otherKindBuildsWithTheSessionOperatingMode() {
        Map<String, Integer> c = Map.of("c", 1), d2 = Map.of("d", 2);
        b0_2 mode = new b0_2();
        for (int m : new int[] {0, 1, 5}) {
            i2_2 config = new i2_2(m);
            i0_2 host = new i0_2(() -> c, () -> d2, () -> new h2(true), () -> config);
            assertEquals(Arrays.asList(m, config, false, mode, null, c, d2), new DispatchTask(host, new t.h_2(), mode, 3).invoke());
        }
        // With h2(false) the config supplier would throw, so the list proves it is never called;
        // the list holds 0 and null in its place.
        i0_2 host = new i0_2(() -> c, () -> d2, () -> new h2(false), () -> { throw new AssertionError(); });
        assertEquals(Arrays.asList(0, null, false, mode, null, c, d2), new DispatchTask(host, new t.h_2(), mode, 3).invoke());
    }
}
