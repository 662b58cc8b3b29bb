/*
 * A continuation step whose context comes from the caller; invokeSuspend hands the result to
 * ResultKt.throwOnFailure and returns it unchanged.
 */
package qa;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendBlockWithContext extends ContinuationImpl {
    public SuspendBlockWithContext(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
