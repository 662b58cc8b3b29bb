/* Stand-in for the Kotlin runtime's sized builder. */
package jb;

public class o_2 {
    public o_2(int size) {
    }
}
