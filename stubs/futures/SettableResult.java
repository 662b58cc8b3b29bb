/* Stand-in for a future's completer: set completes it with a value, setException with a failure. */
package futures;

public interface SettableResult {
    boolean set(Object value);

    boolean setException(Throwable error);
}
