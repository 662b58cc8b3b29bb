/* Stand-in for the recorder's back-end type: start with a config, stop. */
package recorder;

public interface RecorderBackend {
    void start(RecordConfig config) throws Exception;

    void stop();
}
