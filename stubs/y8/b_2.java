/* Stand-in for the recorder's back-end type: start with a config, stop. */
package y8;

public interface b_2 {
    void start(x8.c_2 config) throws Exception;

    void stop();
}
