/* Stand-in for the Kotlin enum-unboxing helper: d(n) gives the constants 1..n, b(c) a constant's
 * 0-based index. */
package d0;

public final class w_2 {
    public static int[] d(int count) {
        int[] constants = new int[count];
        for (int i = 0; i < count; i++) {
            constants[i] = i + 1;
        }
        return constants;
    }

    public static int b(int constant) {
        return constant - 1;
    }
}
