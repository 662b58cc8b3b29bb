/* Stand-in for a counter starting at the given value. */
package l1;

public class e_2 {
    public int value;

    public e_2(int value) {
        this.value = value;
    }
}
