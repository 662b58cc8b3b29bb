/* Stand-in for the Flutter embedding's basic-message handler. */
package w9;

public interface b_2 {
    void h(Object message, d reply);
}
