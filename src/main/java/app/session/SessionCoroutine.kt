/*
 * Runs one session coroutine body: kinds 0 and 1 collect the event and update streams into a
 * SessionCollector, and any other kind loops over the connection's incoming messages, feeding each
 * through handleMessage and keeping the returned request for the next message.
 */
package app.session

import kotlinx.coroutines.CoroutineScope

// One class for the three coroutines a session starts; kind picks which one runs.
internal class SessionCoroutine(val session: Session, val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> session.streams.events.collect(SessionCollector(session, 0))

            1 -> session.streams.updates.collect(SessionCollector(session, 1))

            else -> {
                val connection: Connection?
                var pending: PendingRequest?
                // Read both under the session lock so they belong together.
                synchronized(session.lock) {
                    connection = session.connection
                    pending = session.pending
                }
                val current = pending
                // If either was null when read under the lock, the coroutine returns at once
                // without collecting anything.
                if (connection != null && current != null) {
                    connection.incoming.collect { message ->
                        pending = session.handleMessage(pending, message)
                    }
                }
            }
        }
    }
}
