/*
 * Defers one of several callbacks as a Runnable so it can be posted to an executor; type selects
 * the call and decides how target and the three untyped arguments are cast. Types 1 and 2 send an
 * error reply on a channel. Type 3 and any other value forward a capture completion or failure to
 * the wrapper's delegate. Type 0 runs a task.
 */
package camera.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;

import capture.CallbackWrapper;

import channel.ChannelResult;

import java.util.concurrent.Executor;

import links.UriConstants;

import tasks.TaskListener;

public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int type;

    public CallbackRunnable(Object target, Object first, Object second, Object third, int type) {
        this.type = type;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        // Callers must pass objects of the types each case casts to; a mismatch throws
        // ClassCastException only when run executes, not at construction.
        switch (type) {
            case 0:
                ((TaskHost) target).execute((TaskInput) first, (Executor) second, (TaskListener) third);
                return;
            case 1:
                ChannelResult result = (ChannelResult) target;
                String errorCode = (String) first;
                String errorMessage = (String) second;
                StringBuilder details = (StringBuilder) third;
                Uri uri = UriConstants.DEFAULT_URI;
                // Type 1 turns the StringBuilder into a string for the details, while type 2
                // passes its third value through unchanged.
                result.replyError(errorCode, errorMessage, details.toString());
                return;
            case 2:
                ((ChannelResult) target).replyError((String) first, (String) second, third);
                return;
            case 3:
                CallbackWrapper completedWrapper = (CallbackWrapper) target;
                CameraCaptureSession completedSession = (CameraCaptureSession) first;
                CaptureRequest completedRequest = (CaptureRequest) second;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) third;
                completedWrapper.delegate.onCaptureCompleted(completedSession, completedRequest, totalCaptureResult);
                return;
            // Every type other than 0 to 3 is treated as a capture failure.
            default:
                CallbackWrapper failedWrapper = (CallbackWrapper) target;
                CameraCaptureSession failedSession = (CameraCaptureSession) first;
                CaptureRequest failedRequest = (CaptureRequest) second;
                CaptureFailure captureFailure = (CaptureFailure) third;
                failedWrapper.delegate.onCaptureFailed(failedSession, failedRequest, captureFailure);
                return;
        }
    }
}
