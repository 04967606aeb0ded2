/*
 * Supplies the feedback loops that DateReminderViewModel runs to turn states into service calls
 * and events. One loop loads the medication overview at start and reports its refill date. The
 * others act only while the state is SettingReminder or RemovingReminder: they call the service,
 * then emit Done once that call completes. Each service stream goes through
 * asSignal(Signal.empty()), so a failing call emits no event at all.
 */
package com.solveren.ui.medication

import com.solveren.model.medication.RefillNotSetReason
import com.solveren.service.MedicationService
import io.reactivex.Observable
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.reactSafe
import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal
import org.notests.sharedsequence.asSignal
import org.notests.sharedsequence.empty
import org.notests.sharedsequence.map
import org.threeten.bp.LocalDate

class RefillViewModel(private val medicationService: MedicationService) : DateReminderViewModel() {

    /**
     * Each entry pairs a query on the state with an effect that runs for the query's Some value.
     */
    override val feedbacks: List<(Driver<State>) -> Signal<Event>> = listOf(
            // init
            reactSafe({ Optional.Some(Unit) }, {
                medicationService.getMedicationOverview()
                        .toObservable()
                        .asSignal(Signal.empty())
                        .map { data ->
                            val refillDate = data.refillDate ?: LocalDate.now()
                            // A missing stored refill date falls back to today, so the picker
                            // always gets a date.
                            Event.DateChanged(refillDate)
                        }
            }),
            // setting reminder
            reactSafe({ state ->
                when (state) {
                    is State.SettingReminder -> Optional.Some(state.date)
                    else -> Optional.None()
                }
            }, { date ->
                medicationService.setRefillDate(date)
                        .andThen(Observable.just<Event>(Event.Done))
                        .asSignal(Signal.empty())
            }),
            // removing reminder
            reactSafe({ state ->
                when (state) {
                    is State.RemovingReminder -> Optional.Some(state.reason as RefillNotSetReason)
                    else -> Optional.None()
                }
            }, { reason ->
                medicationService.removeRefillDate(reason)
                        .andThen(Observable.just<Event>(Event.Done))
                        .asSignal(Signal.empty())
            })
    )
}
