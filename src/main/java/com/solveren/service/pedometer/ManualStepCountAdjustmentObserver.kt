/*
 * Wraps the activity monitor's manual step-count adjustment callbacks in an Observable that emits
 * each step difference while subscribed; nothing is emitted until an adjustment arrives.
 */
package com.solveren.service.pedometer

import com.lorbebex.activitymonitor.ActivityMonitorController

import io.reactivex.Observable

import javax.inject.Inject

class ManualStepCountAdjustmentObserver @Inject constructor(
    private val activityMonitor: ActivityMonitorController){
    fun adjustments(): Observable<Int> =
        Observable.create { emitter ->
            val listener = ActivityMonitorController.ManualStepCountAdjustmentListener { stepsDiff ->
                emitter.onNext(stepsDiff)
            }
            activityMonitor.addManualStepCountUpdateListener(listener)

            // Disposing the subscription removes the listener, so the monitor stops calling into
            // this emitter.
            emitter.setCancellable {
                activityMonitor.removeManualStepCountUpdateListener(listener)
            }
        }
}
