/*
 * Runs a medication-details screen as a feedback-loop state machine: `state` starts at `Loading`,
 * and `reduce` folds each event into the next state. Events come from three feedbacks. The first
 * relays UI events pushed through `triggerEvent` into the shared `events` subject. The second
 * loads the stored overview and emits `DataLoaded`. The third runs a save while the state is
 * `Saving` and answers with `Done` or `SaveFailed`.
 */
package com.solveren.ui.medication

import com.solveren.common.crashlogging.CrashLogger
import com.solveren.model.medication.Frequency
import com.solveren.model.medication.Medication
import com.solveren.model.medication.MedicationData
import com.solveren.model.medication.MedicationPlan
import com.solveren.service.MedicationService
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.reactSafe
import org.notests.rxfeedback.system
import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal
import org.notests.sharedsequence.asSignal
import org.notests.sharedsequence.empty
import org.notests.sharedsequence.just
import org.notests.sharedsequence.map
import org.threeten.bp.LocalTime

class MedicationDetailsViewModel (private val medicationService: MedicationService) {

    /**
     * Expected flow is `Loading` to `Ready` on load, then `Saving` on `Save`, then `Done`, or back
     * to `Ready` if the save fails.
     */
    sealed class State {
        object Loading: State()
        /**
         * `source` tells whether this `Ready` came from the database load (`DB`) or from a user
         * edit (`UI`, the default).
         */
        data class Ready(val medicationPlan: MedicationPlan,
                         val enableReminders: Boolean,
                         val remindersTime: LocalTime,
                         val source: Source = Source.UI): State()
        data class Saving(val medicationPlan: MedicationPlan,
                          val enableReminders: Boolean,
                          val remindersTime: LocalTime): State()
        object Done: State()
    }

    sealed class Event {
        // system
        data class DataLoaded(val medicationPlan: MedicationPlan,
                              val enableReminders: Boolean,
                              val remindersTime: LocalTime): Event()
        // UI
        data class MedicationSet(val medication: Medication): Event()
        /**
         * A null dosage is copied into the plan unchanged.
         */
        data class DosageSet(val dosage: Float?): Event()
        data class FrequencySet(val frequency: Frequency): Event()
        data class EnableRemindersSet(val enabled: Boolean): Event()
        data class RemindersSet(val time: LocalTime): Event()
        object Save : Event()
        // system
        object Done: Event()
        object SaveFailed: Event()
    }

    enum class Source {
        UI, DB
    }

    /**
     * A `PublishSubject` replays nothing, so events triggered while no one is subscribed to
     * `state` never reach `reduce`.
     */
    private val events = PublishSubject.create<Event>()

    val state: Driver<State> = Driver.system(
            State.Loading,
            this::reduce,
            listOf<(Driver<State>) -> Signal<Event>>(
            { _: Driver<State> -> events.asSignal(Signal.empty()) },
            reactSafe({ _: State -> Optional.Some(Unit) },
                { _: Unit ->
                    medicationService.getMedicationOverview()
                        .toObservable()
                        .asSignal {
                            // The load query is a constant `Some(Unit)`, so the fetch starts once
                            // and later states do not restart it. On error the exception is logged
                            // and the signal completes empty, leaving the state at `Loading`.
                            CrashLogger.setKeyValuePair("Class", MedicationDetailsViewModel::class.java.canonicalName!!)
                            CrashLogger.setKeyValuePair("Method", "medicationService.getMedicationOverview()")
                            CrashLogger.logException(it)
                            Signal.empty()
                        }
                        .map {
                            // Maps the loaded overview's plan, reminder flag and reminder time
                            // straight into `DataLoaded`.
                            Event.DataLoaded(it.medicationPlan, it.enableReminders, it.remindersTime)
                        }
                }
            ),
            reactSafe({ state: State -> if (state is State.Saving) Optional.Some(state) else Optional.None()
            },
                { saving: State.Saving ->
                    medicationService.saveMedicationDetails(MedicationData(saving.medicationPlan, saving.enableReminders, saving.remindersTime, null, null))
                            .andThen(Observable.just<Event>(MedicationDetailsViewModel.Event.Done))
                            .asSignal {
                                // The save effect receives the `Saving` state as its query, so it
                                // runs while the state is `Saving`. The two trailing
                                // `MedicationData` fields are sent as null.
                                CrashLogger.setKeyValuePair("Class", MedicationDetailsViewModel::class.java.canonicalName!!)
                                CrashLogger.setKeyValuePair("Method", "medicationService.saveMedicationDetails()")
                                CrashLogger.logException(it)
                                // The error is logged and SaveFailed returns the state to Ready.
                                Signal.just<Event>(MedicationDetailsViewModel.Event.SaveFailed)
                            }
                }
            )))

    /**
     * Edit events apply only in `Ready` and otherwise return the state unchanged. For example,
     * `DosageSet(2.5f)` on a `Ready` with source `DB` gives the same `Ready` with dose 2.5 and
     * source `UI`, while the same event during `Loading` is ignored.
     */
    fun reduce(state: State, event: Event): State {
        // `DataLoaded` replaces whatever state is current, including one holding unsaved edits,
        // and marks it `DB`.
        return when (event) {
            is Event.DataLoaded -> State.Ready(event.medicationPlan, event.enableReminders, event.remindersTime, Source.DB)
            is Event.MedicationSet -> (state as? State.Ready)?.let {
                it.copy(
                    medicationPlan = it.medicationPlan.copy(
                        medicationName = event.medication),
                    source = Source.UI)
            } ?: state
            is Event.DosageSet -> (state as? State.Ready)?.let {
                it.copy(
                    medicationPlan = it.medicationPlan.copy(medicationDoseInMg = event.dosage),
                    source = Source.UI)
            } ?: state
            is Event.FrequencySet -> (state as? State.Ready)?.let {
                it.copy(
                    medicationPlan = it.medicationPlan.copy(frequency = event.frequency),
                    source = Source.UI)
            } ?: state
            is Event.EnableRemindersSet -> (state as? State.Ready)?.let {
                it.copy(
                    enableReminders = event.enabled,
                    source = Source.UI)
            } ?: state
            is Event.RemindersSet -> (state as? State.Ready)?.let {
                it.copy(
                    remindersTime = event.time,
                    source = Source.UI)
            } ?: state
            is Event.Save -> (state as? State.Ready)?.let {
                // `Save` counts only from `Ready`, so a second `Save` while already `Saving`
                // leaves the state unchanged.
                State.Saving(it.medicationPlan, it.enableReminders, it.remindersTime)
            } ?: state
            is Event.Done -> State.Done
            is Event.SaveFailed -> (state as? State.Saving)?.let {
                // `Done`, handled just above, moves to `Done` from any state. `SaveFailed`
                // restores `Ready` only from `Saving`, with the default source `UI`, keeping the
                // user's edits.
                State.Ready(it.medicationPlan, it.enableReminders, it.remindersTime)
            } ?: state
        }
    }

    /**
     * Call this to deliver user input.
     */
    fun triggerEvent(event: Event) {
        events.onNext(event)
    }
}
