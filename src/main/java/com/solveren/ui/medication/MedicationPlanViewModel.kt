/*
 * Runs the medication plan screen as a feedback loop that starts in Loading. Events come from two
 * sources: UI actions pushed through triggerEvent, and one that loads the medication overview from
 * MedicationService. reduce turns each event and the current state into the next state, and the
 * result is exposed as the state Driver. Stream errors become empty signals, so a failed load
 * leaves the state at Loading.
 */
package com.solveren.ui.medication

import androidx.lifecycle.ViewModel
import com.solveren.model.medication.MedicationPlan
import com.solveren.service.MedicationService
import io.reactivex.subjects.PublishSubject
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.reactSafe
import org.notests.rxfeedback.system
import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal
import org.notests.sharedsequence.asSignal
import org.notests.sharedsequence.empty
import org.notests.sharedsequence.map
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

class MedicationPlanViewModel(private val medicationService: MedicationService) : ViewModel() {

    sealed class State {
        object Loading : State()
        /**
         * A null remindersTime also covers the case where reminders are disabled, because the
         * loader drops the time unless enableReminders is set.
         */
        data class Ready(val medicationPlan: MedicationPlan,
                         val remindersTime: LocalTime? = null,
                         val refillDate: LocalDate? = null,
                         val doctorsVisitDate: LocalDate? = null) : State()

        /**
         * These detail states carry no data, so entering one discards the loaded plan held by
         * Ready.
         */
        object MedicationDetails : State()
        object RefillDetails : State()
        object DoctorVisitDetails : State()
    }

    sealed class Event {
        data class MedValuesLoaded(val medicationPlan: MedicationPlan,
                                   val reminders: LocalTime?,
                                   val refill: LocalDate?,
                                   val doctorsVisit: LocalDate?) : Event()

        object OpenMedicationDetails : Event()
        object OpenRefillDetails : Event()
        object OpenDoctorVisitDetails : Event()
    }

    /**
     * Carries UI events into the loop, and its signal is the first feedback.
     */
    private val events = PublishSubject.create<Event>()
    val state: Driver<State> = Driver.system(
        initialState = State.Loading,
        reduce = ::reduce,
        feedback = listOf<(Driver<State>) -> Signal<Event>>(
        { _: Driver<State> -> events.asSignal(onErrorSignalWith = Signal.empty()) },
        // The query is always present, so the overview is loaded and mapped to a MedValuesLoaded event
        reactSafe(
            { _: State -> Optional.Some(Unit) },
            { _: Unit -> medicationService.getMedicationOverview()
                .toObservable()
                .asSignal(onErrorSignalWith = Signal.empty())
                .map { Event.MedValuesLoaded(it.medicationPlan,
                    if (it.enableReminders) it.remindersTime else null,
                    it.refillDate,
                    it.doctorsVisitDate) }
            }
        ))
    )

    fun reduce(state: State, event: Event): State {
        return when (event) {
            is Event.MedValuesLoaded -> if (state == State.Loading) {
                State.Ready(event.medicationPlan, event.reminders, event.refill, event.doctorsVisit)
            } else {
                state
            }
            is Event.OpenMedicationDetails -> State.MedicationDetails
            is Event.OpenRefillDetails -> State.RefillDetails
            is Event.OpenDoctorVisitDetails -> State.DoctorVisitDetails
        }
    }

    /**
     * Each event runs through reduce on its way to the state Driver.
     */
    fun triggerEvent(event: Event) = events.onNext(event)
}
