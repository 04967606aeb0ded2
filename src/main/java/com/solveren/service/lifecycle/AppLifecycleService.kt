/*
 * Tracks whether the app is in the foreground or the background and replays the latest state to
 * each new subscriber of lifecycle. It starts as BACKGROUND and then follows process start and
 * stop events once it has been registered as an observer.
 */
package com.solveren.service.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.jakewharton.rxrelay2.Relay
import com.jakewharton.rxrelay2.ReplayRelay

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppLifecycleService @Inject constructor() : LifecycleObserver {
  enum class State { BACKGROUND, FOREGROUND }

  /**
   * A replay size of 1 keeps only the current state, and serializing it keeps accepts from
   * different threads from interleaving.
   */
  private val lifecycleRelay: Relay<State> = ReplayRelay.createWithSize<State>(1).toSerialized()
  val lifecycle: Observable<State> = lifecycleRelay

  init {
    // Seeds the initial state, so subscribers get BACKGROUND before any start event arrives.
    @Suppress("UNCHECKED_CAST")
    (lifecycle as Relay<State>).accept(State.BACKGROUND)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onEnterBackground() {
    lifecycleRelay.accept(State.BACKGROUND)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onEnterForeground() {
    lifecycleRelay.accept(State.FOREGROUND)
  }
}
