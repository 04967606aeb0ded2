/*
 * Turns the activity monitor's user-watching callbacks into a Boolean Observable that starts with
 * the current state and follows each change until it is disposed.
 */
package com.solveren.service.pedometer

import com.lorbebex.activitymonitor.ActivityMonitorController

import io.reactivex.Observable

import javax.inject.Inject

class LiveModeObserver @Inject constructor(
  private val activityMonitor: ActivityMonitorController
) {
  fun liveMode(): Observable<Boolean> =
    Observable.create { emitter ->
      val listener = object : ActivityMonitorController.IsUserWatchingListener {
        override fun userWatchingChanged(watching: Boolean) {
          emitter.onNext(watching)
        }
      }
      activityMonitor.addUserWatchingListeners(listener)
      // The listener is added before this seed, so a change that arrives while subscribing is not
      // missed.
      emitter.onNext(activityMonitor.isUserWatching)
      emitter.setCancellable { activityMonitor.removeUserWatchingListeners(listener) }
    }
}
