/*
 * Decides whether the weekly report is available from a feature flag, the meal tracker config and
 * the latest started program's start date. It lists the completed report weeks, computed once per
 * instance through a lazily shared flow. Building a report loads the week's and the previous
 * week's food entries, the food names, the daily calorie budgets and the color breakdown. It then
 * puts the insights in a fixed order: congrats, calorie and color insights, top foods, and the
 * closing insight.
 */
package com.solveren.weeklyinsights.repo

import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.foodlogging.fooddatabase.FoodTableProvider
import com.solveren.calorie.CalorieBudgetService
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo
import com.solveren.food.lookup.isFoodLookupEnabled
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.latestStartedProgram
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.time.toCurrentLocalDate
import com.solveren.weeklyinsights.model.CongratsInsight
import com.solveren.weeklyinsights.model.InsightsReportWeek
import com.solveren.weeklyinsights.model.ThatIsAllInsight
import com.solveren.weeklyinsights.model.WeeklyInsightsReport
import com.solveren.weeklyinsights.repo.InactiveReason.Other
import com.solveren.weeklyinsights.repo.InactiveReason.WeekStartedTooLate
import com.solveren.weeklyinsights.repo.WeeklyInsightsStatus.Active
import com.solveren.weeklyinsights.weeklyInsightsReportEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import java.time.DayOfWeek
import java.time.LocalDate
import javax.inject.Inject
import kotlin.ranges.ClosedRange

private const val SUNDAY_TO_MONDAY_OFFSET = 1L

private const val WEEK_OFFSET = 7L

// True when the range starts on a Friday, Saturday or Sunday.
internal val ClosedRange<LocalDate>.weekStartedTooLate: Boolean
  get() = DayOfWeek.FRIDAY.value <= start.dayOfWeek.value && start.dayOfWeek.value <= DayOfWeek.SUNDAY.value

class WeeklyInsightsReportRepoImpl @Inject constructor(
    private val foodTableProvider: FoodTableProvider,
    private val foodEntriesTable: FoodEntriesTable,
    private val calorieBudgetService: CalorieBudgetService,
    private val foodBudgetColorBreakdownRepo: FoodBudgetColorBreakdownRepo,
    private val parameters: Parameters,
    private val programRepo: ProgramRepo,
    private val clock: Clock,
    private val programConfigRepo: ProgramConfigRepo,
    @IoSupervisor private val scope: CoroutineScope,
) : WeeklyInsightsReportRepo {

    /**
     * The weeks are computed on first collection and replayed from then on. Later calls reuse the
     * list worked out from the clock date at that first moment.
     */
    private val sharedWeeks = flow {
        emit(calculateInsightReportWeeks())
    }.shareIn(scope, SharingStarted.Lazily, replay = 1)

    /**
     * Walks week by week from the program start. The first week runs to that week's Sunday and
     * later weeks run Monday to Sunday. Only weeks that end before today are kept. Weeks are
     * numbered after filtering, so a start on Saturday drops Sat..Sun, and the following
     * Monday..Sunday becomes index 0.
     */
    private suspend fun calculateInsightReportWeeks(): List<InsightsReportWeek> {
        val now = clock.date

        val startOfTracking = programRepo.latestStartedProgram().first()?.startedOn?.toCurrentLocalDate()

        if (startOfTracking == null) {
            return emptyList()
        }

        val startWeekDate = startOfTracking
        // The first week ends on the Sunday on or after the start date
        var firstWeekEndDate = startWeekDate.plusDays((DayOfWeek.SUNDAY.value - startWeekDate.dayOfWeek.value).toLong())

        return buildList {
            var currentStartDate: LocalDate = startWeekDate
            var currentEndDate: LocalDate = firstWeekEndDate
            // Strict comparison, so the week that ends today is not listed yet.
            while (currentEndDate < now) {
                val startedTooLate = (currentStartDate..currentEndDate).weekStartedTooLate
                if (!startedTooLate) {
                    add(currentStartDate..currentEndDate)
                }
                // After the first week, each week starts the Monday after the previous Sunday.
                currentStartDate = currentEndDate.plusDays(1)
                currentEndDate = currentEndDate.plusDays(7)
            }
        }.mapIndexed { index, range ->
            InsightsReportWeek(index, range)
        }
    }

    /**
     * Looks up the previous report week by index. It returns null for index 0, or when the status
     * is inactive.
     */
    private suspend fun weekBefore(insightsReportWeek: InsightsReportWeek) =
        when (val status = status()) {
            is Active -> status.weeksWithReport.find { it.weekOrder == insightsReportWeek.weekOrder - 1 }
            is WeeklyInsightsStatus.Inactive -> null
        }

    /**
     * Checks run in order: the feature flag, then the meal tracker config, then the program start.
     * The first failing check returns Inactive(Other).
     */
    override suspend fun status(): WeeklyInsightsStatus {
        // Suspends until the login-scoped parameters are initialized, so the flag below is not
        // read before they are ready.
        parameters.waitForInitialization(ProviderScope.LOGIN)

        if (!parameters.get(weeklyInsightsReportEnabled)) {
            return WeeklyInsightsStatus.Inactive(Other)
        }

        val config = programConfigRepo.trackersConfig.first()
        if (config?.meal == null) {
            return WeeklyInsightsStatus.Inactive(Other)
        }

        val today = clock.date
        val startDate = programRepo.latestStartedProgram().first()?.startedOn?.toCurrentLocalDate()
        if (startDate == null) {
            return WeeklyInsightsStatus.Inactive(Other)
        }

        // Gives the Sunday of the start date's Monday-to-Sunday week, the same end as the first
        // listed week.
        val firstWeekEndDate = startDate.with(DayOfWeek.SUNDAY)

        val dateRange = startDate..firstWeekEndDate

        // WeekStartedTooLate is reported only while today still falls inside a first week that
        // began Friday to Sunday. After that week the status is Active.
        return if (dateRange.contains(today) && dateRange.weekStartedTooLate) {
            WeeklyInsightsStatus.Inactive(WeekStartedTooLate)
        } else {
            Active(sharedWeeks.first())
        }
    }

    override suspend fun weeklyInsightsReport(insightsReportWeek: InsightsReportWeek): WeeklyInsightsReport {
        val dateRange = insightsReportWeek.dates

        val weekBefore = weekBefore(insightsReportWeek)
        val weekBeforeDateRange = weekBefore?.dates

        // Entries without a master food UUID are excluded here and for the previous week.
        val foodEntries = foodEntriesTable.getFoodEntriesIn(
            dateRange.start,
            dateRange.endInclusive,
        ).filter { it.masterFoodUuid != null }

        val foodEntriesWeekBefore: List<FoodEntry>? =
            if (weekBeforeDateRange != null) {
                foodEntriesTable.getFoodEntriesIn(
                    weekBeforeDateRange.start,
                    weekBeforeDateRange.endInclusive,
                )?.filter { it.masterFoodUuid != null }
            } else {
                null
            }

        val foodTable = foodTableProvider.provide()

        val masterFoodUuids = foodEntries.map { it.masterFoodUuid }

        val masterFoods = foodTable.findAllByUuids(masterFoodUuids)

        // Foods not found in the table get no name, so `topFoods` skips them.
        val foodNames = masterFoods.associate { it.uuid to it.name }

        // `combine` waits until each date's budget flow has emitted, and `first` takes that first
        // snapshot keyed by date. `foodCalorieInsights` needs this map to hold every date of the
        // week.
        val calorieIntakesAndBudgets = combine(dateRange.toLocalDates().map { date ->
            calorieBudgetService.calorieBudgetUpdates(date)
        }) { budgetUpdates -> budgetUpdates.associateBy { it.date }
        }.first()

        val budgetColorBreakdown = foodBudgetColorBreakdownRepo.budgetColorBreakdown().first()

        // The insights are listed in display order: congrats, calorie and color insights, top
        // foods, and the closing insight last.
        val insights = buildList {
            add(CongratsInsight)
            addAll(
                foodCalorieInsights(
                    week = dateRange,
                    weekFoodEntries = foodEntries,
                    prevWeekFoodEntries = foodEntriesWeekBefore,
                    dailyCalorieBudgets = calorieIntakesAndBudgets,
                    breakdown = budgetColorBreakdown
                )
            )
            add(
                topFoodsInsights(
                    weekFoodEntries = foodEntries,
                    foodNames = foodNames
                )
            )
            add(ThatIsAllInsight(hasFoodLookup = parameters.isFoodLookupEnabled))
        }

        return WeeklyInsightsReport(timeFrame = dateRange, insights = insights)
    }
}
