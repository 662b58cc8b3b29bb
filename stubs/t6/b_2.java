/* Stand-in for the image library's connectivity monitor: k starts it. */
package t6;

public interface b_2 {
    void k();
}
