/* Stand-in for the Flutter embedding's plugin interface: attached to and detached from the engine. */
package s9;

public interface b_2 {
    void onAttachedToEngine(a_2 binding);

    void onDetachedFromEngine(a_2 binding);
}
