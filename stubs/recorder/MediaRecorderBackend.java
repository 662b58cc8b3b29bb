/* Stand-in for the recorder's device back end over Android's MediaRecorder (AAC to config.path); c
 * gets its states. */
package recorder;

import android.content.Context;
import android.media.MediaRecorder;

import streams.EventSink;

public class MediaRecorderBackend implements RecorderBackend {
    public final Context context;
    public final EventSink c;
    public MediaRecorder recorder;

    public MediaRecorderBackend(Context context, EventSink c) {
        this.context = context;
        this.c = c;
    }

    @Override
    public void start(RecordConfig config) throws Exception {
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
