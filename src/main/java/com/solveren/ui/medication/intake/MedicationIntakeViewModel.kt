package com.solveren.ui.medication.intake

import androidx.lifecycle.ViewModel
import com.solveren.service.MedicationService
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
import org.notests.sharedsequence.map
import org.threeten.bp.LocalDate

/**
 * The medication intake flow: an existing log (by uuid) is looked up first; a taken dose shows the
 * feedback, otherwise (no log, or a skipped dose) the intake question is asked.
 */
class MedicationIntakeViewModel(private val medicationService: MedicationService) : ViewModel() {

    enum class ActionType { MEDICATION, SKIP_MEDICATION }

    sealed class State {
        object Loading : State()
        data class FetchingActionType(val date: LocalDate, val uuid: UUID) : State()
        data class Intake(val date: LocalDate, val existingUuid: UUID?) : State()
        data class Feedback(val date: LocalDate, val uuid: UUID?) : State()
        object Finish : State()
    }

    sealed class Event {
        data class SetDateAndUuid(val date: LocalDate, val uuid: UUID?) : Event()
        data class ActionTypeFetched(val actionType: ActionType?) : Event()
        data class MedicineTaken(val uuid: UUID) : Event()
        object MedicineSkipped : Event()
        object ChangeAnswer : Event()
        object Finish : Event()
    }

    private val events = PublishSubject.create<Event>()

    val state: Driver<State> = Driver.system(
        initialState = State.Loading,
        reduce = ::reduce,
        { _: Driver<State> -> events.asSignal(onErrorSignalWith = Signal.empty()) },
        // A uuid that names no medication log counts as no log.
        reactSafe(
            { state: State -> if (state is State.FetchingActionType) Optional.Some(state.uuid) else Optional.None<UUID>() },
            { uuid: UUID ->
                medicationService.getMedicationActionTypeForUuid(uuid)
                    .toObservable()
                    .asSignal(onErrorSignalWith = Signal.just<ActionType?>(null))
                    .map { Event.ActionTypeFetched(it) as Event }
            }
        )
    )

    fun reduce(state: State, event: Event): State {
        return when (event) {
            is Event.SetDateAndUuid -> event.uuid?.let { State.FetchingActionType(event.date, it) }
                ?: State.Intake(event.date, null)
            is Event.ActionTypeFetched -> if (state is State.FetchingActionType) {
                if (event.actionType == ActionType.MEDICATION) {
                    State.Feedback(state.date, state.uuid)
                } else {
                    State.Intake(state.date, state.uuid)
                }
            } else {
                state
            }
            is Event.MedicineTaken -> if (state is State.Intake) State.Feedback(state.date, event.uuid) else state
            is Event.MedicineSkipped -> State.Finish
            is Event.ChangeAnswer -> if (state is State.Feedback) State.Intake(state.date, state.uuid) else state
            is Event.Finish -> State.Finish
        }
    }

    fun triggerEvent(event: Event) = events.onNext(event)
}
