/*
 * Models a date reminder screen as a feedback-loop state machine. Events come from triggerEvent
 * and from the subclass's feedbacks, and reduce folds them into the State stream exposed as state,
 * starting from Loading.
 */
package com.solveren.ui.medication

import com.solveren.model.medication.ReminderNotSetReason
import io.reactivex.subjects.PublishSubject
import org.notests.rxfeedback.system
import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal
import org.notests.sharedsequence.asSignal
import org.notests.sharedsequence.empty
import org.threeten.bp.LocalDate

/**
 * This is the public contract for a view model that drives a date reminder screen.
 *
 * Subclasses provide [feedbacks], the feedback loops that respond to effect states and trigger events.
 */
abstract class DateReminderViewModel() {

    /**
     * A PublishSubject replays nothing, so events triggered while nothing observes state are
     * dropped.
     */
    private val events = PublishSubject.create<Event>()

    val state: Driver<State>
        get() {
            // Each read of this property builds a separate system that starts again from Loading.
            return Driver.system(
                State.Loading,
                this::reduce,
                feedbacks + { _: Driver<State> -> events.asSignal(Signal.empty()) }
            )
        }

    abstract val feedbacks: List<(Driver<State>) -> Signal<Event>>

    sealed class State {
        object Loading : State()
        data class Ready(val date: LocalDate) : State()
        data class SettingReminder(val date: LocalDate) : State()
        data class RemovingReminder(val reason: ReminderNotSetReason) : State()
        object Done : State()
    }

    sealed class Event {
        data class DateChanged(val date: LocalDate) : Event()
        data class RemoveReminder(val reason: ReminderNotSetReason) : Event()
        data class SetReminder(val date: LocalDate) : Event()
        object Done : Event()
    }

    /**
     * SetReminder is honoured only from Ready. For example, Loading plus SetReminder(d) stays
     * Loading, while Ready(d) plus SetReminder(d2) becomes SettingReminder(d2). The other events
     * replace the state whatever it was.
     */
    fun reduce(state: State, event: Event): State = when (event) {
        is Event.DateChanged -> State.Ready(event.date)
        is Event.RemoveReminder -> State.RemovingReminder(event.reason)
        is Event.SetReminder -> if (state is State.Ready) State.SettingReminder(event.date) else state
        is Event.Done -> State.Done
    }

    fun triggerEvent(event: Event) = events.onNext(event)
}
