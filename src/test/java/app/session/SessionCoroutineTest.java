/*
 * Runs Session.start inside runBlocking and checks that both streams are collected into the
 * session's lists and that connection messages answer the chain of pending requests in order.
 * runBlocking waits for coroutines launched in its scope, so the checks see every value.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

public class SessionCoroutineTest {
    @Test
    public void startCollectsStreamsAndAnswersRequestsInTurn() throws Exception {
        PendingRequest second = new PendingRequest(null);
        // first links to second, so m1 answers first, m2 answers second and m3 finds no request
        // left.
        PendingRequest first = new PendingRequest(second);
        Session session = new Session(
            new Session.Streams(FlowKt.flowOf(new Object[]{"e1", "e2"}), FlowKt.flowOf(new Object[]{"u1"})),
            new Connection(FlowKt.flowOf(new Object[]{"m1", "m2", "m3"})), first);

        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            session.start(scope);
            return kotlin.Unit.INSTANCE;
        });

        assertEquals(List.of("e1", "e2"), session.getEvents());
        assertEquals(List.of("u1"), session.getUpdates());
        assertEquals("m1", first.getAnswer());
        assertEquals("m2", second.getAnswer());

        PendingRequest idle = new PendingRequest(null);
        // Without a connection the request stays unanswered.
        Session unconnected = new Session(session.getStreams(), null, idle);
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            unconnected.start(scope);
            return kotlin.Unit.INSTANCE;
        });
        assertNull(idle.getAnswer());
    }
}
