/*
 * Checks that SuccessCallbackRef equality follows the wrapped listener: two wrappers of one
 * listener are equal and have equal hash codes, while wrappers of two separately built listeners
 * differ.
 */
package q8;

import static org.junit.Assert.*;

import org.junit.Test;

public class SuccessCallbackRefTest {
    @Test
    public void equalForTheSameListenerOnly() {
        channel.MethodCallReply listener = new channel.MethodCallReply(1, null, null), other = new channel.MethodCallReply(1, null, null);
        assertEquals(new SuccessCallbackRef(listener), new SuccessCallbackRef(listener));
        assertEquals(new SuccessCallbackRef(listener).hashCode(), new SuccessCallbackRef(listener).hashCode());
        assertNotEquals(new SuccessCallbackRef(listener), new SuccessCallbackRef(other));
    }
}
