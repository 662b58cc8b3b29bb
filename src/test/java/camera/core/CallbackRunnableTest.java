/*
 * The last constructor argument of CallbackRunnable chooses what run does: 0 calls the TaskHost
 * with input, executor and listener, 1 and 2 call replyError, 3 reports a completed capture and 7
 * a failed one. ProcessorRunnable hands its item to the processor whatever that argument is.
 */
package camera.core;

import static org.junit.Assert.*;

import android.hardware.camera2.*;
import capture.CallbackWrapper;
import channel.ChannelResult;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tasks.TaskListener;

@RunWith(RobolectricTestRunner.class)
public class CallbackRunnableTest {
    @Test
    public void eachTypeMakesItsCall() {
        // calls records each call in turn, so the final check also fixes their order.
        List<Object> calls = new ArrayList<>();
        TaskInput input = new TaskInput() {};
        Executor executor = Runnable::run;
        TaskListener listener = new TaskListener() {};
        new CallbackRunnable((TaskHost) (i, e, l) -> calls.add(List.of(i, e, l)), input, executor, listener, 0).run();
        ChannelResult result = new ChannelResult() {
            public void reply(Object v) {}
            public void replyError(String c, String m, Object d) { calls.add(List.of(c, m, d)); }
            public void replyNotImplemented() {}
        };
        StringBuilder details = new StringBuilder("trace");
        // Types 1 and 2 differ only in the details: 1 passes a String equal to "trace", while 2
        // passes the StringBuilder itself.
        new CallbackRunnable(result, "E1", "m", details, 1).run();
        new CallbackRunnable(result, "E2", "m", details, 2).run();
        CallbackWrapper wrapper = new CallbackWrapper(new CameraCaptureSession.CaptureCallback() {
            public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest r, TotalCaptureResult t) { calls.add("done"); }
            public void onCaptureFailed(CameraCaptureSession s, CaptureRequest r, CaptureFailure f) { calls.add("failed"); }
        });
        // Session, request and result may be null here because the wrapped callbacks ignore them.
        new CallbackRunnable(wrapper, null, null, null, 3).run();
        new CallbackRunnable(wrapper, null, null, null, 7).run();
        assertEquals(List.of(List.of(input, executor, listener), List.of("E1", "m", "trace"),
                List.of("E2", "m", details), "done", "failed"), calls);
    }

    @Test
    public void processorRunnableProcessesTheItemForAnyType() {
        List<WorkItem> processed = new ArrayList<>();
        WorkItem item = new WorkItem() {};
        new ProcessorRunnable(processed::add, item, 0).run();
        // Type 4 still processes the item.
        new ProcessorRunnable(processed::add, item, 4).run();
        assertEquals(List.of(item, item), processed);
    }
}
