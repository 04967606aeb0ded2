/*
 * Blocking helpers that read daily calorie budgets through services found from the context's
 * service locator. The single-day path asks the budget service. The range path reads the
 * repository's flow once, so days with no stored budget come back as null. The map helper drops
 * those nulls and keys the remaining budgets by their date.
 */
package com.solveren.service.caloriebudget

import android.content.Context
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget
import com.solveren.util.serviceLocator
import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@Deprecated(
    "Fetching calorie budget should be done reactively",
    ReplaceWith("calorieBudgetService.calorieBudgetUpdates(date)")
)
fun getCalorieBudgetForDate(context: Context, date: LocalDate): DailyCalorieBudget {
    val budgetService = context.serviceLocator().calorieBudgetService()

    return budgetService.calorieBudgetUpdatesBlocking(date)
}

@Deprecated(
    "Fetching calorie budget should be done reactively",
    ReplaceWith(
        """
      There is currently no easy way to replace this. This was created to fix an issue on History 
      screen where we would make sql query for each calorie budget. This function (unlike functions
      from CalorieBudgetService) will not generate calorie budget for days when calorie budget was not
      already generated
    """
    )
)
fun getCalorieBudgetsForRange(
    context: Context,
    range: ClosedRange<LocalDate>
): List<DailyCalorieBudget?> {
    // runBlocking holds the calling thread until the flow's first emission, and first() then
    // cancels the collection, so the caller gets one snapshot rather than updates.
    return runBlocking {
        context.serviceLocator().calorieBudgetRepository().calorieBudgetUpdates(range).first()
    }
}

/**
 * Brings the day's budget up to date with the current profile, weight and activity, blocking the
 * calling thread until it is stored.
 */
fun updateCalorieBudget(context: Context, date: LocalDate) {
    // The returned budget is discarded, and the call is made only for the work the budget service
    // does when producing it.
    getCalorieBudgetForDate(context, date)
}

/**
 * The budgets already generated for the days from [startDate] to [endDate], by day.
 */
fun getBudgetsByDateForDateRange(
    context: Context,
    startDate: LocalDate,
    endDate: LocalDate
): Map<LocalDate, DailyCalorieBudget> {
    // With the start one day after the end, this returns an empty map without querying the
    // repository.
    if (startDate.isAfter(endDate)) return emptyMap()
    // associateBy keeps the last budget in the list when two share a date.
    return getCalorieBudgetsForRange(context, startDate..endDate).filterNotNull().associateBy { it.date }
}
