package tech.ralmevan.prismsdk.capture.readiness.pose

import kotlinx.coroutines.CoroutineStart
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
     * Each call emits from its own coroutine, so the caller never waits; the emit starts on the
     * caller's thread, so rapid sends arrive in the order they were made.
     */
    fun send(newPoseReadiness: PoseReadiness) {
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { _readiness.emit(newPoseReadiness) }
    }

    private val distinctReadiness =
        readiness.distinctUntilChanged { old, new -> old.result == new.result }
}
