/* Stand-in for Kotlin's function reference: equal when receiver, owner, name and signature are. */
package za;

import java.util.Objects;

public class f_2 {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public f_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int unused) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && Objects.equals(receiver, ((f_2) other).receiver) && owner == ((f_2) other).owner
                && name.equals(((f_2) other).name) && signature.equals(((f_2) other).signature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(receiver, owner, name, signature);
    }
}
