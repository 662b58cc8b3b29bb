/* Stand-in for the recorder's device back end over Android's MediaRecorder (AAC to config.path); c
 * gets its states. */
package y8;

import android.content.Context;
import android.media.MediaRecorder;

import streams.EventSink;

public class c_2 implements b_2 {
    public final Context context;
    public final EventSink c;
    public MediaRecorder recorder;

    public c_2(Context context, EventSink c) {
        this.context = context;
        this.c = c;
    }

    @Override
    public void start(x8.c_2 config) throws Exception {
        recorder = new MediaRecorder(context);
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(config.path);
        recorder.setPreferredDevice(config.e);
        recorder.prepare();
        recorder.start();
        c.emit("record");
    }

    @Override
    public void stop() {
        recorder.stop();
        recorder.release();
        c.emit("stop");
    }
}
