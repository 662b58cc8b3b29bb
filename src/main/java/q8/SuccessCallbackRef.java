/*
 * Wraps a MethodCallReply listener so wrappers are compared and hashed through a
 * FunctionReferenceImpl to the listener's success method.
 */
package q8;

import channel.MethodCallReply;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SuccessCallbackRef {
    public final MethodCallReply listener;

    public SuccessCallbackRef(MethodCallReply listener) {
        this.listener = listener;
    }

    /**
     * A new FunctionReferenceImpl is built on every call, so equality and hashing rely on its own
     * equals and hashCode.
     */
    public final FunctionReferenceImpl getListener() {
        return new FunctionReferenceImpl(1, listener, MethodCallReply.class, "success", "success(Ljava/lang/Object;)V", 0);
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
