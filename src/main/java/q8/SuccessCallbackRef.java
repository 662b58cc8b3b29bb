/*
 * Wraps a j_2 listener so wrappers are compared and hashed through a FunctionReferenceImpl to the
 * listener's success method.
 */
package q8;

import kotlin.jvm.internal.FunctionReferenceImpl;

import v9.j_2;

public final class SuccessCallbackRef {
    public final j_2 listener;

    public SuccessCallbackRef(j_2 listener) {
        this.listener = listener;
    }

    /**
     * A new FunctionReferenceImpl is built on every call, so equality and hashing rely on its own
     * equals and hashCode.
     */
    public final FunctionReferenceImpl getListener() {
        return new FunctionReferenceImpl(1, listener, j_2.class, "success", "success(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SuccessCallbackRef) {
            return getListener().equals(((SuccessCallbackRef) other).getListener());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getListener().hashCode();
    }
}
