/*
 * The recorder: a the context, c the sink of its states, e the sink of its PCM stream, g the back
 * end it records with (AudioRecordBackend the microphone or MediaRecorderBackend the device). b
 * starts g with a config and answers the result; release stops it.
 */
package q8;

import android.content.Context;

import channel.ChannelResult;

import recorder.RecordConfig;
import recorder.RecorderBackend;

import streams.EventSink;

public final class d {
    public final Context a;
    public final EventSink c;
    public final EventSink e;
    public RecorderBackend g;

    public d(Context a, EventSink c, EventSink e) {
        this.a = a;
        this.c = c;
        this.e = e;
    }

    public void b(RecordConfig config, ChannelResult result) {
        try {
            g.start(config);
        } catch (Exception ex) {
            result.replyError("record", ex.getMessage(), null);
            return;
        }
        result.reply(null);
    }

    public void release() {
        if (g != null) {
            g.stop();
        }
    }
}
