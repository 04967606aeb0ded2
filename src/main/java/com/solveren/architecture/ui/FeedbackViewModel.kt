/*
 * Base ViewModel running a feedback loop. state is built lazily on first access from initialState,
 * reducer and the subclass feedbacks, plus one more feedback that emits the events pushed through
 * triggerEvent.
 */
package com.solveren.architecture.ui

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import org.notests.rxfeedback.system
import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal
import org.notests.sharedsequence.asSignal
import org.notests.sharedsequence.drive
import org.notests.sharedsequence.empty

abstract class FeedbackViewModel<State : Any, Event : Any>(
  private val shouldKeepAlive: Boolean = true
) : ViewModel() {
  private var keepAlive: Disposable? = null
  /**
   * Events pushed while nothing subscribes to the loop are lost, since a PublishSubject does not
   * replay past values.
   */
  private val events: PublishSubject<Event> = PublishSubject.create()

  val state: Driver<State> by lazy {
    Driver.system(
        initialState(), ::reducer,
        feedbacks() + { events.asSignal(Signal.empty()) }
    ).also {
      // With keep-alive the loop is subscribed right here, so it keeps reducing events even when
      // no view observes state; onCleared disposes this subscription.
      if (shouldKeepAlive) {
        // ensure that it will always run
        keepAlive = it.drive {}
      }
    }
  }

  override fun onCleared() {
    super.onCleared()
    keepAlive?.dispose()
  }

  fun triggerEvent(event: Event) {
    events.onNext(event)
  }

  abstract fun initialState(): State
  abstract fun reducer(state: State, event: Event): State
  abstract fun feedbacks(): List<(Driver<State>) -> Signal<Event>>
}
