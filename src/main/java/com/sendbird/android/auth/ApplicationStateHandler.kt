/*
 * Tracks whether the app is in the foreground from Activity lifecycle callbacks and notifies
 * registered listeners when that changes. Pause and resume callbacks only log and hand work to the
 * scheduler. A pause schedules a switch to BACKGROUND 500 ms later, and a resume sets FOREGROUND
 * and cancels any pending job. For example, a pause at 0 ms followed by a resume at 200 ms cancels
 * the job, so nothing is broadcast. State changes use compare-and-set, so listeners hear about
 * each actual transition once. With autoBackgroundDetection off, the state still changes, but
 * nothing is broadcast and isActive reports true.
 */
package com.sendbird.android.auth

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.sendbird.android.auth.internal.Broadcaster
import com.sendbird.android.auth.internal.Publisher
import com.sendbird.android.auth.internal.utils.ClearableScheduledExecutorService
import com.sendbird.android.auth.log.Logger
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

internal class ApplicationStateHandler @JvmOverloads constructor(
  private val broadcaster: Broadcaster<ApplicationStateListener> = Broadcaster()
) : Application.ActivityLifecycleCallbacks, Publisher<ApplicationStateListener> by broadcaster {

  /**
   * Starts as BACKGROUND, so the first resume counts as a transition and is broadcast.
   */
  private val appState = AtomicReference(AppState.BACKGROUND)
  private val scheduler = ClearableScheduledExecutorService("a-st")

  var autoBackgroundDetection = true

  override fun onActivityPaused(activity: Activity) {
    Logger.dev("onActivityPaused: ${activity.packageName}:${activity.localClassName}")
    scheduler.execute {
      onActivityPausedInternal()
    }
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityDestroyed(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityStopped(activity: Activity) {
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
  }

  override fun onActivityResumed(activity: Activity) {
    Logger.dev("onActivityResumed: ${activity.packageName}:${activity.localClassName}")
    scheduler.execute {
      onActivityResumedInternal()
    }
  }

  private fun onActivityPausedInternal() {
    // Drops any earlier pending background job, so only the latest pause leads to a switch.
    scheduler.cancelAllJobs()
    // Delayed so that a resume shortly after a pause cancels the switch to background.
    scheduler.schedule({
      val prevState = appState.get().toString()
      val currentState = AppState.BACKGROUND
      Logger.dev("onActivityPausedInternal. current : $prevState, set : $currentState")
      // Fails when the state is already BACKGROUND, for example after two pauses with no resume in
      // between, so listeners are not told twice.
      val resultOfBroadcast = appState.compareAndSet(AppState.FOREGROUND, currentState)
      if (!autoBackgroundDetection) {
        Logger.dev("getAutoBackgroundDetection() : $autoBackgroundDetection")
        return@schedule
      }
      if (resultOfBroadcast) {
        broadcaster.broadcast { pausedBroadcast() }
      }
    }, 500L, TimeUnit.MILLISECONDS)
  }

  fun onActivityResumedInternal() {
    val prevState = appState.get().toString()
    val currentState = AppState.FOREGROUND
    Logger.dev("onActivityResumedInternal. current : $prevState, set : $currentState")
    val resultOfBroadcast = appState.compareAndSet(AppState.BACKGROUND, currentState)
    // Cancelling comes after the compare-and-set, so a pending background job is dropped even when
    // the state was already FOREGROUND.
    scheduler.cancelAllJobs()
    if (!autoBackgroundDetection) {
      Logger.dev("autoBackgroundDetection : $autoBackgroundDetection")
      return
    }
    if (resultOfBroadcast) {
      broadcaster.broadcast { resumedBroadcast() }
    }
  }

  fun isActive(): Boolean {
    return if (autoBackgroundDetection) {
      appState.get() == AppState.FOREGROUND
    } else {
      true
    }
  }

  internal fun reset() {
    scheduler.cancelAllJobs()
    // No broadcast is sent here, so the next resume is treated as a new transition to the
    // foreground.
    appState.set(AppState.BACKGROUND)
  }
}
