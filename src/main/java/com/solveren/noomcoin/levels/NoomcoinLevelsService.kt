/*
 * Builds the level-up summary for a date from the tasks done since the latest enrollment:
 * completed lessons, logged meals, completed weigh-ins and a weight-loss figure. Each task or goal
 * stream is read once, by its first emission, as a snapshot. The goal's initial weight and the
 * weigh-ins together give either a loss or a lowest weight.
 */
package com.solveren.noomcoin.levels

import com.solveren.goal.Goal
import com.solveren.goal.GoalRepo
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.minus
import com.solveren.noomcoin.levels.levelUp.internal.LevelUpData
import com.solveren.program.ProgramRepo
import com.solveren.program.latestEnrollmentDate
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.isCompleted
import com.solveren.usertasks.loggedMealCountInDay
import com.solveren.util.time.orDistantPast
import com.lorbebex.noom.preferences.units.UnitTypeRepo

import java.time.LocalDate

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * The loss is compared in pounds and must be strictly greater than this to count.
 */
private const val MINIMUM_REQUIRED_WEIGHT_LOSS_IN_LBS = 1.5

@Singleton
class NoomcoinLevelsService @Inject constructor(
    private val dayTaskReader: DayTaskReader,
    private val goalRepo: GoalRepo,
    private val programRepo: ProgramRepo,
    private val unitTypeRepo: UnitTypeRepo
) {
    suspend fun noomcoinLevelData(forDate: LocalDate): LevelUpData {
        // With no enrollment the range starts in the distant past, so all history counts.
        val enrolledStartDate =
            programRepo.latestEnrollmentDate()?.value.orDistantPast() // don't count earlier completions
        val articleTasks =
            dayTaskReader.tasksStream(enrolledStartDate..forDate, QueryOrdering.Ascending, ArticleDayTask::class)
                .first()
        // Only completed article tasks count as lessons.
        val completedArticleCount = articleTasks.count { it.isCompleted() }

        val mealTasks =
            dayTaskReader.tasksStream(enrolledStartDate..forDate, QueryOrdering.Ascending, MealsDayTask::class).first()
        // Meals are summed per day task, so a day can add several.
        val logMealCount = mealTasks.sumOf { it.loggedMealCountInDay() }

        // Null when no weight-loss goal exists in the range.
        val initialWeight: Measurement<Mass>? =
            goalRepo.goal(Goal.WeightLoss::class, enrolledStartDate..forDate).firstOrNull()
                ?.initial

        // Weights of the completed weigh-in tasks in the range
        val measurementsToday =
            dayTaskReader.tasksStream(
                enrolledStartDate..forDate,
                QueryOrdering.Ascending,
                WeightDayTask::class
            )
                .map { tasks ->
                    tasks.mapNotNull { task -> task.takeIf { it.isCompleted() }?.recording?.weight }
                }
                .first()

        // The initial weight is included, so with initial 200 and weigh-ins 198 and 199 the lowest
        // is 198.
        val lowestMeasurement =
            when {
                initialWeight != null && measurementsToday.isNotEmpty() -> (measurementsToday + initialWeight).min()
                initialWeight != null -> initialWeight
                measurementsToday.isNotEmpty() -> measurementsToday.min()
                else -> null
            }

        // Ascending order makes last() the latest weigh-in: initial 200 and latest 199 gives 1.
        val weightLossToDate =
            when {
                initialWeight != null && measurementsToday.isNotEmpty() -> initialWeight -
                        measurementsToday.last()
                else -> null
            }

        val unitType = unitTypeRepo.weightUnitType.blockingFirst()

        // Loss takes priority over lowest weight. With the numbers above, a 1 lb loss is not over
        // 1.5, so LowestWeight(198) is chosen.
        val weightLossInfo = when {
            weightLossToDate != null &&
                    weightLossToDate > Measurement(MINIMUM_REQUIRED_WEIGHT_LOSS_IN_LBS, Mass.Pounds) -> {
                LevelsWeightLossInfo.WeightLoss(weightLossToDate, unitType!!)
            }
            lowestMeasurement != null ->
                LevelsWeightLossInfo.LowestWeight(lowestMeasurement, unitType!!)
            else -> LevelsWeightLossInfo.CannotCalculate
        }

        // Weigh-ins count only completed tasks that recorded a weight.
        return LevelUpData(
            numberOfLessons = completedArticleCount,
            numberOfMeals = logMealCount,
            numberOfWeighIns = measurementsToday.count(),
            weightLossInfo = weightLossInfo
        )
    }
}
