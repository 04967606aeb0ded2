package com.solveren.ui.medication.intake

import androidx.lifecycle.ViewModel
import com.solveren.model.medication.MedicationNotTakenReason
import com.solveren.service.MedicationService
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.reactSafe
import org.notests.rxfeedback.system
import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal
import org.notests.sharedsequence.asSignal
import org.notests.sharedsequence.empty
import org.notests.sharedsequence.just
import org.threeten.bp.LocalDate

/**
 * Logs whether the day's medicine was taken. An existing log (its uuid) is looked up first: a taken
 * one shows its feedback, a skipped one goes back to the question. Taking shows the feedback,
 * skipping finishes; a new answer replaces the log it was opened with.
 */
class MedicationIntakeViewModel(private val medicationService: MedicationService) : ViewModel() {

    enum class ActionType {
        MEDICATION,
        SKIP_MEDICATION,
    }

    /** What the intake screen asked the service to log, while the service runs. */
    sealed class Answer {
        object Taken : Answer()
        data class Skipped(val reason: MedicationNotTakenReason) : Answer()
    }

    sealed class State {
        object Loading : State()
        data class FetchingActionType(val date: LocalDate, val uuid: UUID) : State()

        /** [uuid] is the log this answer replaces; [answer] is set while it is being stored. */
        data class Intake(val date: LocalDate, val uuid: UUID?, val answer: Answer? = null) : State()
        data class Feedback(val date: LocalDate, val uuid: UUID) : State()
        object Finish : State()
    }

    sealed class Event {
        data class SetDateAndUuid(val date: LocalDate, val uuid: UUID?) : Event()
        data class ActionTypeFetched(val actionType: ActionType?) : Event()
        object TakeMedicine : Event()
        data class SkipMedicine(val reason: MedicationNotTakenReason) : Event()
        data class MedicineTaken(val uuid: UUID) : Event()
        object MedicineSkipped : Event()
        object ChangeAnswer : Event()
        object Finish : Event()
    }

    private val events = PublishSubject.create<Event>()

    val state: Driver<State> = Driver.system(
        initialState = State.Loading,
        reduce = ::reduce,
        feedback = listOf<(Driver<State>) -> Signal<Event>>(
            { _: Driver<State> -> events.asSignal(onErrorSignalWith = Signal.empty()) },
            // An unknown uuid completes empty and counts as no earlier answer.
            reactSafe(
                { state: State -> if (state is State.FetchingActionType) Optional.Some(state.uuid) else Optional.None() },
                { uuid: UUID ->
                    medicationService.getMedicationActionTypeForUuidIfExists(uuid)
                        .map<Event> { Event.ActionTypeFetched(it) }
                        .toSingle(Event.ActionTypeFetched(null))
                        .toObservable()
                        .asSignal(onErrorSignalWith = Signal.just<Event>(Event.ActionTypeFetched(null)))
                }
            ),
            // A failed store leaves the question on screen with no answer pending.
            reactSafe(
                { state: State -> if (state is State.Intake && state.answer != null) Optional.Some(state) else Optional.None() },
                { intake: State.Intake ->
                    when (val answer = intake.answer) {
                        is Answer.Skipped -> medicationService
                            .skipMedicineForDay(intake.date, intake.uuid, answer.reason)
                            .andThen(Observable.just<Event>(Event.MedicineSkipped))
                        else -> medicationService.takeMedicineForDay(intake.date, intake.uuid)
                            .map<Event> { Event.MedicineTaken(it) }
                            .toObservable()
                    }.asSignal(onErrorSignalWith = Signal.just<Event>(Event.ChangeAnswer))
                }
            ),
        )
    )

    fun reduce(state: State, event: Event): State = when (event) {
        is Event.SetDateAndUuid -> event.uuid
            ?.let { State.FetchingActionType(event.date, it) }
            ?: State.Intake(event.date, null)
        is Event.ActionTypeFetched -> (state as? State.FetchingActionType)?.let {
            if (event.actionType == ActionType.MEDICATION) State.Feedback(it.date, it.uuid)
            else State.Intake(it.date, if (event.actionType == null) null else it.uuid)
        } ?: state
        Event.TakeMedicine -> (state as? State.Intake)?.copy(answer = Answer.Taken) ?: state
        is Event.SkipMedicine -> (state as? State.Intake)?.copy(answer = Answer.Skipped(event.reason)) ?: state
        is Event.MedicineTaken -> (state as? State.Intake)?.let { State.Feedback(it.date, event.uuid) } ?: state
        Event.MedicineSkipped -> State.Finish
        // Changing the answer replaces the log the feedback was shown for.
        Event.ChangeAnswer -> when (state) {
            is State.Feedback -> State.Intake(state.date, state.uuid)
            is State.Intake -> state.copy(answer = null)
            else -> state
        }
        Event.Finish -> State.Finish
    }

    fun triggerEvent(event: Event) = events.onNext(event)
}
