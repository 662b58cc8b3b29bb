/*
 * Checks that SuspendBlock and SuspendBlockWithContext hand back the value they resume with and
 * rethrow the exception inside a kotlin Result.Failure. The plain block reports
 * EmptyCoroutineContext, and the wrapper reports the context it was given.
 */
package qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;

import org.junit.Test;

import kotlin.Result.Failure;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineName;

public class SuspendBlockTest {
    @Test
    public void stepsReturnTheirResultOrThrowAFailure() {
        CoroutineContext context = new CoroutineName("step");
        SuspendBlock block = new SuspendBlock(null);
        SuspendBlockWithContext withContext = new SuspendBlockWithContext(block, context);

        assertEquals("done", block.invokeSuspend("done"));
        assertEquals(7, withContext.invokeSuspend(7));
        assertSame(EmptyCoroutineContext.INSTANCE, block.getContext());
        assertSame(context, withContext.getContext());
        IOException cause = new IOException("lost");
        try {
            // The very same IOException must come out, not a wrapper around it, hence assertSame.
            withContext.invokeSuspend(new Failure(cause));
            fail();
        } catch (Exception e) {
            assertSame(cause, e);
        }
    }
}
