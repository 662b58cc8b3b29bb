/* Stand-in for the media player's checks: u a state, m an element index. */
package t;

public final class u_2 {
    public static void u(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static void m(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
    }
}
