/*
 * Runs one deferred action chosen by kind when invoke() is called, with owner, argument and extra
 * cast to the types that action expects. Kinds 0 to 2 drive a d video capture with RecordConfig
 * settings and a ChannelResult listener and return Unit.INSTANCE. Any other kind builds a result
 * through an h_2 from an i0_2 host's lazily read values, choosing an operating mode from the host's
 * session config.
 */
package q8;

import android.content.Context;
import android.util.Log;

import camerax.callbacks.l0_2;

import channel.ChannelResult;

import j0.h2;
import j0.i2_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import o.b0_2;
import o.i0_2;

import recorder.AudioRecordBackend;
import recorder.MediaRecorderBackend;
import recorder.RecordConfig;

import t.h_2;


public final class DispatchTask implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    public DispatchTask(Object owner, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                d videoCapture = (d) this.owner;
                RecordConfig initialMediaSettings = (RecordConfig) this.argument;
                Context context = videoCapture.a;
                // Kind 0 replaces the capture's g before calling b, so b runs with the variant
                // picked here: MediaRecorderBackend from context and c when i is set, otherwise
                // AudioRecordBackend, which also takes e.
                if (initialMediaSettings.i) {
                    videoCapture.g = new MediaRecorderBackend(context, videoCapture.c);
                } else {
                    videoCapture.g = new AudioRecordBackend(videoCapture.c, videoCapture.e, context);
                }
                videoCapture.b(initialMediaSettings, (ChannelResult) this.extra);
                return Unit.INSTANCE;
            // Kinds 1 and 2 perform the same call and keep whatever g is already set on the
            // capture.
            case 1:
                d videoCapture2 = (d) this.owner;
                videoCapture2.b((RecordConfig) this.argument, (ChannelResult) this.extra);
                return Unit.INSTANCE;
            case 2:
                d videoCapture3 = (d) this.owner;
                videoCapture3.b((RecordConfig) this.argument, (ChannelResult) this.extra);
                return Unit.INSTANCE;
            default:
                i0_2 host = (i0_2) this.owner;
                h_2 value = (h_2) this.argument;
                b0_2 captureMode = (b0_2) this.extra;
                i2_2 sessionConfig;
                // host.f is read only when the h2 held by host.e reports c(); otherwise there is
                // no session config and the mode below becomes 0.
                if (((h2) host.e.getValue()).c()) {
                    sessionConfig = (i2_2) host.f.getValue();
                } else {
                    sessionConfig = null;
                }
                // Modes other than 0 and 1 are passed through unchanged
                int operatingMode;
                if (sessionConfig != null) {
                    operatingMode = sessionConfig.h;
                    if (operatingMode == 1) {
                        operatingMode = 1;
                    } else if (operatingMode != 0) {
                        if (operatingMode == 0 || operatingMode == 1) {
                            Log.e("CXCP", "Custom operating mode " + operatingMode + " conflicts with standard modes");
                            l0_2.d("kotlin.Unit");
                            return null;
                        }
                    } else {
                        operatingMode = 0;
                    }
                } else {
                    operatingMode = 0;
                }
                // The fixed false and null are passed together with the maps read from host.c and
                // host.d_2; for example a config with h equal to 1 yields mode 1.
                return value.a(operatingMode, sessionConfig, false, captureMode, null, (Map) host.c.getValue(), (Map) host.d_2.getValue());
        }
    }
}
