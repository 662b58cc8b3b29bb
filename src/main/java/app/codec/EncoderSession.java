/* An encoder's session: takes tasks posted to it in order and keeps the error reported to it. */
package app.codec;

import support.SupportTask;

import java.util.ArrayDeque;

public class EncoderSession {
    public final ArrayDeque<SupportTask> tasks = new ArrayDeque<>();
    public EncoderError error;

    public synchronized void post(SupportTask task) {
        tasks.add(task);
    }

    public synchronized void reportError(EncoderError error) {
        this.error = error;
    }
}
