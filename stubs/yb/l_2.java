/* Stand-in for a Kotlin state holder factory: c holds a value in an fb.d. */
package yb;

public final class l_2 {
    public static Object c(Object value) {
        fb.d holder = new fb.d();
        holder.value = value;
        return holder;
    }
}
