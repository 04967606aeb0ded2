/*
 * Loads calorie budgets for the history feed with one range query from the earliest to the latest
 * day, keyed by date, and declares a boolean parameter key that defaults to true.
 */
package com.lorbebex.noom.history

import android.content.Context
import com.solveren.common.utils.asLocalDate
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget
import com.solveren.parameters.BooleanParameterKey
import com.solveren.service.caloriebudget.getCalorieBudgetsForRange
import java.time.LocalDate

val historyCalorieBudgetsFixEnabled = BooleanParameterKey("historyCalorieBudgetsFixEnabled", true)


/**
 * Batch fetches the calorie budgets for the date range spanned by the given days, keyed by date.
 */
fun fetchHistoryCalorieBudgets(context: Context, historyDays: List<HistoryDay>): Map<LocalDate, DailyCalorieBudget> {
    val dates = historyDays.map {
        it.calendar.asLocalDate()
    }.sorted()
    if (dates.isEmpty()) {
        return mapOf()
    }
    val startDate = dates.first()
    val endDate = dates.last()

    val budgets = getCalorieBudgetsForRange(context, startDate..endDate)
    // Null budgets are dropped, and if two budgets share a date, the later one in the list wins.
    return budgets.filterNotNull().associateBy { budget: DailyCalorieBudget -> budget.date }
}
