package tech.ralmevan.prismsdk.capture.readiness.position

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class PositionReadinessDistributor {
    private val _readiness = MutableSharedFlow<PositionReadiness>()
    val readiness: SharedFlow<PositionReadiness> = _readiness.asSharedFlow()

    private val pending = Channel<PositionReadiness>(Channel.UNLIMITED)

    init {
        GlobalScope.launch {
            for (queued in pending) {
                _readiness.emit(queued)
            }
        }
    }

    /**
     * Compares only the result and ignores the frame, so repeated frames with the same outcome are
     * collapsed.
     */
    private val distinctReadiness: Flow<PositionReadiness> = readiness.distinctUntilChanged { old, new -> old.result == new.result }

    fun send(newPositionReadiness: PositionReadiness) {
        // Each send queues the value for a single coroutine and does not wait for it, so values
        // are emitted in call order. With no subscriber, emit drops the value because this flow
        // keeps no replay.
        pending.trySend(newPositionReadiness)
    }
}
