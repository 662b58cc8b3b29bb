/* Takes the outcome of sending a state (record start, zoom) to Dart. */
package camerax.callbacks;

import result.Outcome;

public interface StateResultCallback {
    void complete(Outcome outcome);
}
