/* Stand-in for Kotlin's Function0. */
package ya;

public interface a_2 {
    Object b();
}
