/* Stand-in for the Flutter event channel's sink. */
package streams;

public interface EventSink {
    void emit(Object event);
}
