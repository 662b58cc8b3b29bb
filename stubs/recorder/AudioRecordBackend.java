/* Stand-in for the recorder's microphone back end over Android's AudioRecord (16-bit mono PCM); c gets
 * its states. e, the PCM stream's sink, serves the stream path, which is not rebuilt. */
package recorder;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import streams.EventSink;

public class AudioRecordBackend implements RecorderBackend {
    public final EventSink c;
    public AudioRecord record;

    public AudioRecordBackend(EventSink c, EventSink e, Context context) {
        this.c = c;
    }

    @Override
    public void start(RecordConfig config) {
        int size = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        record = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size);
        record.setPreferredDevice(config.e);
        record.startRecording();
        c.emit("record");
    }

    @Override
    public void stop() {
        record.stop();
        record.release();
        c.emit("stop");
    }
}
