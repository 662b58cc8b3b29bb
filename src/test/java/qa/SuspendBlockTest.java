package qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;

import org.junit.Test;

import result.Failure;

public class SuspendBlockTest {
    @Test
    public void stepsReturnTheirResultOrThrowAFailure() {
        pa.g_2 context = new pa.g_2() {};
        SuspendBlock block = new SuspendBlock(null);
        SuspendBlockWithContext withContext = new SuspendBlockWithContext(block, context);

        assertEquals("done", block.l("done"));
        assertEquals(7, withContext.l(7));
        assertSame(pa.h_2.r, block.getContext());
        assertSame(context, withContext.getContext());
        IOException cause = new IOException("lost");
        try {
            withContext.l(new Failure(cause));
            fail();
        } catch (Exception e) {
            assertSame(cause, e);
        }
    }
}
