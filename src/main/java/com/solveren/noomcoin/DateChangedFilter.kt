/*
 * Emits a date change only for a date other than the one fixed at construction; the already
 * selected date is logged and produces no emission.
 */
package com.solveren.noomcoin

import com.solveren.logger.NoomLogger
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class DateChangedFilter(private val selectedDate: LocalDate) {
    suspend operator fun invoke(collector: FlowCollector<Event.DateChanged>, dateChanged: LocalDate) {
        if (selectedDate != dateChanged) {
            collector.emit(Event.DateChanged(dateChanged))
        } else {
            NoomLogger.i("NoomcoinFeedbacks-dateChangedFeedback", "Date $dateChanged is already selected")
        }
    }
}
