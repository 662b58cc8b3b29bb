/* Stand-in for the camera library's future callback: s on success, o on failure. */
package o0;

public interface c_2 {
    void o(Throwable failure);

    void s(Object result);
}
