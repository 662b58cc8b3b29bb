/* Stand-in for the Kotlin runtime's continuation: a suspended computation and its context. */
package pa;

public interface c_2 {
    g_2 getContext();
}
