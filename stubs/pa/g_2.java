/* Stand-in for the Kotlin runtime's coroutine context. */
package pa;

public interface g_2 {
}
