/*
 * A session: the event and update streams it follows, the connection it reads and the request
 * waiting for an answer. start launches its three coroutines; each incoming message answers the
 * pending request, whose follower then waits for the next message.
 */
package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class Session(val streams: Streams, var connection: Connection?, var pending: PendingRequest?) {
    class Streams(val events: Flow<Any?>, val updates: Flow<Any?>)

    val lock = Any()
    val events = ArrayList<Any?>()
    val updates = ArrayList<Any?>()

    fun start(scope: CoroutineScope) {
        for (kind in 0..2) scope.launch { SessionCoroutine(this@Session, kind)(this) }
    }

    fun handleMessage(request: PendingRequest?, message: Any?): PendingRequest? {
        request?.answer = message
        return request?.next
    }
}

/* Hands each item of a session's stream to the session: kind 0 its events, kind 1 its updates. */
class SessionCollector(val session: Session, val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (if (kind == 0) session.events else session.updates).add(value)
    }
}

/* The connection a session reads its incoming messages from. */
class Connection(val incoming: Flow<Any?>)

/* A request waiting for its answer, and the request that waits after it. */
class PendingRequest(val next: PendingRequest?) {
    var answer: Any? = null
}
