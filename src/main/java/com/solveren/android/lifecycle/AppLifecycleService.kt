/*
 * Tracks whether the process is in the foreground or background by reacting to lifecycle events
 * and keeping the latest state in one StateFlow. Consumers read that flow directly, through an Rx
 * Observable built from it, or as from/to pairs; all three come from the same state holder.
 */
package com.solveren.android.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.solveren.android.lifecycle.AppLifecycleService.State.BACKGROUND
import com.solveren.android.lifecycle.AppLifecycleService.State.FOREGROUND
import com.solveren.android.lifecycle.AppLifecycleService.State.UNKNOWN
import com.solveren.logger.NoomLogger
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.rx2.asObservable

/**
 * Distinguishes whether the app is in the background or in the foreground.
 */
class AppLifecycleService internal constructor() : LifecycleEventObserver {

  enum class State {
    UNKNOWN,
    BACKGROUND,
    FOREGROUND;

    val isForeground: Boolean get() = this == FOREGROUND
  }

  private val _lifecycleStateFlow = MutableStateFlow(State.UNKNOWN)
  val lifecycleFlow: StateFlow<State> = _lifecycleStateFlow.asStateFlow()

  @Suppress("DEPRECATION")
  @Deprecated(message = "Use flow instead")
  val lifecycle: Observable<State> = lifecycleFlow.asObservable()

  /**
   * Each access builds a new flow; for states UNKNOWN, FOREGROUND, BACKGROUND, the fold yields
   * (UNKNOWN,UNKNOWN) twice, then (UNKNOWN,FOREGROUND) and (FOREGROUND,BACKGROUND), and the filter
   * keeps only the last two.
   */
  val transitionFlow: Flow<Pair<State, State>>
    get() = lifecycleFlow
      .runningFold(Pair(UNKNOWN, UNKNOWN)) { resultPair, newState ->
        val prevState = resultPair.second
        Pair(prevState, newState)
      }
      // Remove initial fold pair, which only exists to initialize the first real pair
      .filter { (_, to) -> to != UNKNOWN }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    NoomLogger.d(LOG_TAG, "onStateChanged: $event")
    // Only start and stop change state; a StateFlow emits nothing when given an equal value, so
    // repeated events don't repeat downstream.
    when (event) {
      Lifecycle.Event.ON_START -> _lifecycleStateFlow.value = FOREGROUND
      Lifecycle.Event.ON_STOP -> _lifecycleStateFlow.value = BACKGROUND
      else -> {
        // Do nothing
      }
    }
  }

  companion object {
    private const val LOG_TAG = "AppLifecycleService-PT-965"
  }
}
