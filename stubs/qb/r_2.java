/* Stand-in for a coroutine scope. */
package qb;

public class r_2 {
}
