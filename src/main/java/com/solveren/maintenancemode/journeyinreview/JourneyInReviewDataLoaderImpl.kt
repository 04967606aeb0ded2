/*
 * Builds a one-time summary of the user's journey since the weight-loss goal's start date: logged
 * weights, meal colour shares, articles read, water drunk and steps taken, all returned in one
 * DataLoaded action. load waits for a start date, then passes it to the date-based loaders. Each
 * of those reads from that date up to the clock's current date. Every task stream is read once
 * with first(), so later updates never reach the result. Meal data ignores the start date and
 * covers all food days.
 */
package com.solveren.maintenancemode.journeyinreview

import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.food.FoodType
import com.solveren.goal.WeightLossGoalService
import com.solveren.maintenancemode.journeyinreview.JourneyInReview.Action
import com.solveren.maintenancemode.journeyinreview.JourneyInReview.State
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.measurement.get
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.shared.settings.repository.UnitTypeRepo
import com.solveren.system.Clock
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.ArticleReadStatus
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.StepsDayTask
import com.solveren.usertasks.WaterDayTask
import com.solveren.usertasks.WeightDayTask
import com.lorbebex.setup.AppDefaults
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

internal class JourneyInReviewDataLoaderImpl @Inject constructor(
    private val weightLossGoalService: WeightLossGoalService,
    private val unitTypeRepo: UnitTypeRepo,
    private val dayTaskReader: DayTaskReader,
    private val clock: Clock,
    private val parameters: Parameters,
    private val foodEntriesTable: FoodEntriesTable,
) : JourneyInReviewDataLoader {

    override suspend fun load(): Action.DataLoaded {
        // Only the first non-null start date is used (the loader waits for one); later changes to
        // the goal do not reload this data.
        val dateStart = weightLossGoalService.startDate().filterNotNull().first().value

        // The loaders run one after another, in argument order, each suspending until its data is
        // read.
        return Action.DataLoaded(
            isNx1User = parameters.isNx1Enabled(),
            weightGraphData = loadWeightData(dateStart),
            meals = loadMealsData(),
            numArticlesRead = loadNumArticlesRead(dateStart),
            amountOfWaterLogged = loadAmountOfWaterLogged(dateStart),
            numSteps = loadNumSteps(dateStart)
        )
    }

    private suspend fun loadWeightData(dateStart: LocalDate): State.WeightGraphData {
        // A closed range, so both the start date and today are included.
        val startToTodayRange = dateStart..clock.date
        // weightTasks already drops tasks without a recording, so mapNotNull here only unwraps the
        // non-null recording into a dated point.
        val weightsToday: List<State.WeightGraphData.WeightWithDate> = weightTasks(startToTodayRange).mapNotNull { weightDayTask ->
            weightDayTask.recording?.let { loggedWeight ->
                State.WeightGraphData.WeightWithDate(
                    date = weightDayTask.date,
                    weight = loggedWeight.weight
                )
            }
        }
        // Takes the first emitted unit type from the Rx stream, converted to a Flow, and does not
        // follow later changes.
        val unitType = unitTypeRepo.weightUnitType.asFlow().first()
        // When there is no goal for the current program, or it has no target, the app's default
        // target weight in kilograms is used.
        val goalWeight = weightLossGoalService.latestGoalForCurrentProgram()?.target
            ?: Measurement(AppDefaults.getDefaultTargetWeightKg(), Mass.Kilograms)

        return State.WeightGraphData(
            unitType,
            weightsToday,
            goalWeight,
            dateStart,
            clock.date,
        )
    }

    private fun loadMealsData(): State.MealsData {
        val proportions = mutableMapOf<FoodType, Int>()
        // Sum of meal counts over all logged days
        var totalCount = 0
        // Each day's mealCount is added inside flatMap, so the total builds up only as forEach
        // consumes the sequence.
        foodEntriesTable.getAllFoodDays(false)
            .asSequence()
            .flatMap {
                totalCount += it.mealCount
                it.foodEntries
            }
            .forEach { entry ->
                val calories = entry.caloriesForFoodEntry
                val foodType = entry.foodType
                // Entries with no food type add calories to no bucket, so they do not affect the
                // percentages.
                if (foodType != null) {
                    proportions[foodType] = proportions.getOrDefault(foodType, 0) + calories
                }
            }
        val greenProportion = proportions.getOrDefault(FoodType.Green, 0)
        val yellowProportion = proportions.getOrDefault(FoodType.Yellow, 0)
        val redProportion = proportions.getOrDefault(FoodType.Red, 0)
        // Example: green 300, yellow 100, red 100 calories gives a denominator of 500 and shares
        // 0.6, 0.2, 0.2. With nothing logged, coerceAtLeast(1) avoids dividing by zero and all
        // shares are 0.
        val denominator = (greenProportion + yellowProportion + redProportion).coerceAtLeast(1)

        // Red calories are reported as orangePercent.
        return State.MealsData(
            count = totalCount,
            greenPercent = greenProportion / denominator.toFloat(),
            yellowPercent = yellowProportion / denominator.toFloat(),
            orangePercent = redProportion / denominator.toFloat(),
        )
    }

    private suspend fun loadNumArticlesRead(dateStart: LocalDate): Int {
        val lookbackRange = dateStart..clock.date
        // Only tasks whose status is Read are counted; other statuses add nothing.
        return articleTasks(lookbackRange)
            .count { it.recording.status == ArticleReadStatus.Read }
    }

    private suspend fun loadAmountOfWaterLogged(dateStart: LocalDate): Measurement<Volume> {
        val lookbackRange = dateStart..clock.date

        // Each consumed volume is converted to liters before summing, so 0.5 L and 250 mL together
        // give 0.75 L.
        val totalLiters = waterTasks(lookbackRange)
            .map { it.recording.consumed }
            .sumOf { it.get(Volume.Liters) }

        return Measurement(totalLiters, Volume.Liters)
    }

    private suspend fun loadNumSteps(dateStart: LocalDate): Int {
        val lookbackRange = dateStart..clock.date

        return stepsTasks(lookbackRange).sumOf { it.recording.steps.value }
    }

    private suspend fun articleTasks(inRange: ClosedRange<LocalDate>): List<ArticleDayTask> {
        // The tasks come in ascending date order, so takeLast keeps the most recent MAX_NUM_TASKS
        // and drops the oldest.
        return dayTaskReader.tasksStream(inRange, QueryOrdering.Ascending, ArticleDayTask::class)
            .map { it.takeLast(MAX_NUM_TASKS) }
            .first()
    }

    private suspend fun stepsTasks(inRange: ClosedRange<LocalDate>): List<StepsDayTask> {
        return dayTaskReader.tasksStream(inRange, QueryOrdering.Ascending, StepsDayTask::class)
            .map { it.takeLast(MAX_NUM_TASKS) }
            .first()
    }

    private suspend fun waterTasks(inRange: ClosedRange<LocalDate>): List<WaterDayTask> {
        return dayTaskReader.tasksStream(inRange, QueryOrdering.Ascending, WaterDayTask::class)
            .map { it.takeLast(MAX_NUM_TASKS) }
            .first()
    }

    private suspend fun weightTasks(inRange: ClosedRange<LocalDate>): List<WeightDayTask> {
        // Filtering before takeLast makes the cap count only tasks that have a recorded weight.
        return dayTaskReader.tasksStream(inRange, QueryOrdering.Ascending, WeightDayTask::class)
            .map { it.filter { it.recording != null }.takeLast(MAX_NUM_TASKS) }
            .first()
    }

    companion object {
        /**
         * Upper limit on tasks read per type in each query.
         */
        const val MAX_NUM_TASKS = 10_000
    }
}
