/* Stand-in for the Kotlin runtime's sized builder (its size). */
package jb;

public class o_2 {
    public final int a;

    public o_2(int a) {
        this.a = a;
    }
}
