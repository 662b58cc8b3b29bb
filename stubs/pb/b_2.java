/* Stand-in for the Kotlin runtime's default delegate object. */
package pb;

public class b_2 {
}
