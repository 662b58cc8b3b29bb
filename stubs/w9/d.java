/* Stand-in for the Flutter embedding's basic-message reply. */
package w9;

public interface d {
    void i(Object reply);
}
