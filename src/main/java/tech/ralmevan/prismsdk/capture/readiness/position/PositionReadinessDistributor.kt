package tech.ralmevan.prismsdk.capture.readiness.position

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class PositionReadinessDistributor {
    private val _readiness = MutableSharedFlow<PositionReadiness>()
    val readiness: SharedFlow<PositionReadiness> = _readiness.asSharedFlow()

    /**
     * Compares only the result and ignores the frame, so repeated frames with the same outcome are
     * collapsed.
     */
    private val distinctReadiness: Flow<PositionReadiness> = readiness.distinctUntilChanged { old, new -> old.result == new.result }

    fun send(newPositionReadiness: PositionReadiness) {
        // Each send starts its own coroutine and does not wait for it, so emission order across
        // calls is not guaranteed. With no subscriber, emit drops the value because this flow
        // keeps no replay.
        GlobalScope.launch {
            _readiness.emit(newPositionReadiness)
        }
    }
}
