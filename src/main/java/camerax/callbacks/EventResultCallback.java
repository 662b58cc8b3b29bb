/* Takes the outcome of sending a video record event to Dart. */
package camerax.callbacks;

import result.Outcome;

public interface EventResultCallback {
    void complete(Outcome outcome);
}
