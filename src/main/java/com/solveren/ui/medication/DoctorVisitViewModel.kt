/*
 * Drives the doctor-visit reminder through feedback loops over the state machine inherited from
 * DateReminderViewModel. One loop loads the stored visit date, and the other two react to the
 * SettingReminder and RemovingReminder states by calling the medication service and emitting Done
 * once that call completes. A failing service call yields an empty signal, so no event is emitted.
 */
package com.solveren.ui.medication

import com.solveren.model.medication.VisitNotSetReason
import com.solveren.service.MedicationService
import io.reactivex.Observable
import kotlin.collections.listOf
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.reactSafe
import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal
import org.notests.sharedsequence.asSignal
import org.notests.sharedsequence.empty
import org.notests.sharedsequence.map
import org.threeten.bp.LocalDate

class DoctorVisitViewModel(private val medicationService: MedicationService) : DateReminderViewModel() {
    /**
     * The first query is always Some(Unit), so the overview is loaded regardless of state. A null
     * doctorsVisitDate falls back to today's date.
     */
    override val feedbacks = listOf<(Driver<State>) -> Signal<Event>>(
            reactSafe(query = { Optional.Some(Unit) }, effects = {
                medicationService.getMedicationOverview().toObservable().asSignal(Signal.empty()).map<Event> { overview -> Event.DateChanged(overview.doctorsVisitDate ?: LocalDate.now()) }
            }),
            reactSafe(query = { state -> if (state is State.SettingReminder) Optional.Some(state.date) else Optional.None() }, effects = { date ->
                medicationService.setDoctorVisitOnDate(date).andThen(Observable.just<Event>(Event.Done)).asSignal(Signal.empty())
            }),
            reactSafe(query = { state -> if (state is State.RemovingReminder) Optional.Some(state.reason as VisitNotSetReason) else Optional.None() }, effects = { reason ->
                medicationService.removeDoctorVisit(reason).andThen(Observable.just<Event>(Event.Done)).asSignal(Signal.empty())
            })
    )
}
