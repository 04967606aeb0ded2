package tech.ralmevan.prismsdk.capture.readiness.pose

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class PoseReadinessDistributor {
    /**
     * There is no replay, so a value sent while nothing is collecting is dropped.
     */
    private val _readiness = MutableSharedFlow<PoseReadiness>()

    val readiness = _readiness.asSharedFlow()

    /**
     * Each call emits from its own coroutine, so the caller never waits and rapid sends may arrive
     * out of order.
     */
    fun send(newPoseReadiness: PoseReadiness) {
        GlobalScope.launch { _readiness.emit(newPoseReadiness) }
    }

    private val distinctReadiness =
        readiness.distinctUntilChanged { old, new -> old.result == new.result }
}
