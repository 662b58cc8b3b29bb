package q8;

import static org.junit.Assert.*;

import org.junit.Test;

public class SuccessCallbackRefTest {
    @Test
    public void equalForTheSameListenerOnly() {
        v9.j_2 listener = new v9.j_2(1, null, null), other = new v9.j_2(1, null, null);
        assertEquals(new SuccessCallbackRef(listener), new SuccessCallbackRef(listener));
        assertEquals(new SuccessCallbackRef(listener).hashCode(), new SuccessCallbackRef(listener).hashCode());
        assertNotEquals(new SuccessCallbackRef(listener), new SuccessCallbackRef(other));
    }
}
