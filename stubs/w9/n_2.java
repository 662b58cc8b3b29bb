/* Stand-in for the Flutter embedding's method-call handler. */
package w9;

public interface n_2 {
    void a(v9.j_2 result, m call);
}
