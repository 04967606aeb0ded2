/*
 * Works out which tools count as Noomcoin requirements and streams, for each such tool, the dates
 * on which its daily task was finished. noomcoinPinnedTools picks the tool set, finishedDates
 * turns one tool into a flow of finished dates built from day tasks or reading-goal events, and
 * toRequirement maps a tool to its requirement. The public flows use transformLatest, so a new
 * tool set or earning range cancels the collection running for the old one. Meal days are judged
 * by hasFinishedMealLogging.
 */
package com.solveren.noomcoin

import com.solveren.curriculum.CurriculumContentRepo
import com.solveren.curriculum.CurriculumItemState
import com.solveren.nx1.isNx1DynamicNoomcoinEnabled
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserToolsRepo
import com.solveren.userevents.ReadingGoalAchieved
import com.solveren.userevents.UserEventsRepo
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.MealSlot
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.MoodDayTask
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.StepsDayTask
import com.solveren.usertasks.StressDayTask
import com.solveren.usertasks.WaterDayTask
import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.hasLogged
import com.solveren.usertasks.isCompleted
import com.solveren.util.coroutines.combine
import java.time.LocalDate
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * clock and userEventsRepo are internal rather than private, so code in the same module, such as
 * the helper flows handed this instance, can read them.
 */
class NoomcoinRequirementsRepoImpl @Inject constructor(
    internal val clock: Clock,
    private val parameters: Parameters,
    private val userToolsRepo: UserToolsRepo,
    private val dayTaskReader: DayTaskReader,
    internal val userEventsRepo: UserEventsRepo,
    private val curriculumContentRepo: CurriculumContentRepo,
    private val noomcoinRepo: NoomcoinRepo
) : NoomcoinRequirementsRepo {

    /**
     * Used only when the dynamic Noomcoin flag is off, so these three tools are then the
     * requirements for every user.
     */
    internal val defaultPinnedTools: Set<ToolType> = setOf(
        ToolType.WeighIn,
        ToolType.MealLogging,
        ToolType.Lessons
    )

    /**
     * The requirement set follows the pinned-tools flow, so it can change when the flag is on and
     * the user changes their tools.
     */
    override fun requirements(): Flow<Set<NoomcoinRequirement>> = RequirementsFlow(noomcoinPinnedTools())

    override fun requirementsStates(inRange: ClosedRange<LocalDate>): Flow<Map<LocalDate, RequirementsState>> {
        // When the earning range changes, the requirement states of the previous range are
        // dropped and those of the new range, clamped to inRange, are collected.
        return RequirementsStatesFlow(noomcoinRepo.noomcoinEarningDateRange(), inRange)
            .transformLatest<ClosedRange<LocalDate>, Map<LocalDate, RequirementsState>> { range -> RequirementsStatesFlatMapLatest(this@NoomcoinRequirementsRepoImpl)(this, range) }
    }

    /**
     * Emits, for every date in the range, whether each pinned requirement was finished on it.
     */
    internal fun requirementEarningStates(inRange: ClosedRange<LocalDate>): Flow<Map<LocalDate, Map<NoomcoinRequirement, Boolean>>> {
        // Each new tool set cancels the per-date collection for the previous set before the new
        // one starts.
        return noomcoinPinnedTools().transformLatest<Set<ToolType>, Map<LocalDate, Map<NoomcoinRequirement, Boolean>>> { tools ->
            RequirementEarningStatesFlatMap(this@NoomcoinRequirementsRepoImpl, inRange)(this, tools)
        }
    }

    /**
     * Returns dates on which the reading goal was achieved.
     */
    private fun readingGoalFinishedDates(inRange: ClosedRange<LocalDate>): Flow<Set<LocalDate>> =
        userEventsRepo.events(ReadingGoalAchieved::class.java, inRange).transformLatest<List<ReadingGoalAchieved>, Set<LocalDate>> { achieved ->
            ReadingGoalFinishedDatesFlatMap(this@NoomcoinRequirementsRepoImpl, inRange)(this, achieved)
        }

    /**
     * Tools whose completion counts as a Noomcoin requirement.
     */
    private fun noomcoinPinnedTools(): Flow<Set<ToolType>> = when {
        // The flag is checked once, when the flow is built. With it on, the user's pinned tools
        // that award a noomcoin piece are pinned, else the defaults.
        parameters.isNx1DynamicNoomcoinEnabled() -> NoomcoinPinnedToolsFlow(userToolsRepo.toolStates(), this)
        else -> flowOf(defaultPinnedTools)
    }

    /**
     * Returns null for any tool with no finished-date source. The seven handled tools are the same
     * seven that toRequirement maps, so a tool with a requirement always has a date flow here.
     * Every stream is read in ascending order over inRange.
     */
    internal fun finishedDates(toolType: ToolType, inRange: ClosedRange<LocalDate>): Flow<Set<LocalDate>>? = when (toolType) {
        ToolType.WeighIn -> WeighInFinishedDatesFlow(dayTaskReader.tasksStream(inRange, QueryOrdering.Ascending, WeightDayTask::class))
        // Steps and exercise tasks are combined, so the result can update when either stream
        // emits; inRange is passed on as well.
        ToolType.Move -> MoveFinishedDatesFlow(
            combine(
                dayTaskReader.tasksStream(inRange, QueryOrdering.Ascending, StepsDayTask::class),
                dayTaskReader.tasksStream(inRange, QueryOrdering.Ascending, ExerciseDayTask::class)
            ),
            inRange
        )
        ToolType.MealLogging -> mealFinishedDates(inRange)
        ToolType.Lessons -> readingGoalFinishedDates(inRange)
        ToolType.Mood -> MoodFinishedDatesFlow(dayTaskReader.tasksStream(inRange, QueryOrdering.Ascending, MoodDayTask::class))
        ToolType.WaterLogging -> WaterFinishedDatesFlow(dayTaskReader.tasksStream(inRange, QueryOrdering.Ascending, WaterDayTask::class))
        ToolType.Stress -> StressFinishedDatesFlow(dayTaskReader.tasksStream(inRange, QueryOrdering.Ascending, StressDayTask::class))
        else -> null
    }

    /**
     * Tasks are grouped by date, and a date counts only if its group passes
     * hasFinishedMealLogging.
     */
    private fun mealFinishedDates(inRange: ClosedRange<LocalDate>): Flow<Set<LocalDate>> =
        dayTaskReader.tasksStream(inRange, QueryOrdering.Ascending, MealsDayTask::class).map { mealsDayTasks ->
            val finishedDays = mealsDayTasks
                .groupBy { it.date }
                .filterValues { hasFinishedMealLogging(it) }
                .keys
                .toSet()
            finishedDays
        }

    /**
     * Emits whether the day's curriculum has articles and all of them are completed.
     */
    internal fun achievedReadingGoalViaAllDailyArticles(forDate: LocalDate): Flow<Boolean> = curriculumContentRepo.get(forDate).map {
        // An empty article list gives false, so a day without articles never reaches the goal this
        // way; distinctUntilChanged then drops repeated equal values.
        it.articles.isNotEmpty() && it.articles.all { article -> article.status == CurriculumItemState.Status.Completed }
    }.distinctUntilChanged()
}

/**
 * An empty list gives false, because the first check needs a non-empty list and each any() is
 * false on an empty list.
 */
internal fun hasFinishedMealLogging(meals: List<MealsDayTask>): Boolean {
    val hasCompletedAllMealTasks = meals.isNotEmpty() && meals.all { it.isCompleted }
    // Each main meal may be logged in a different task. For example, breakfast logged in one task
    // and lunch and dinner in another counts, even if a snack task is incomplete.
    val canCompleteWithoutLoggingSnacks =
        meals.any { it.hasLogged(MealSlot.Main.Breakfast) }
                && meals.any { it.hasLogged(MealSlot.Main.Lunch) }
                && meals.any { it.hasLogged(MealSlot.Main.Dinner) }
    return hasCompletedAllMealTasks || canCompleteWithoutLoggingSnacks
}

/**
 * Returns null for tools with no Noomcoin requirement, which callers must skip.
 */
internal fun ToolType.toRequirement(): NoomcoinRequirement? {
    return when (this) {
        ToolType.MealLogging -> NoomcoinRequirement.MealLoggingDayFinished
        ToolType.WaterLogging -> NoomcoinRequirement.LoggedWater
        ToolType.WeighIn -> NoomcoinRequirement.WeighedIn
        ToolType.Lessons -> NoomcoinRequirement.ReadingGoalAchieved
        ToolType.Move -> NoomcoinRequirement.MoveFinished
        ToolType.Mood -> NoomcoinRequirement.LoggedMood
        ToolType.Stress -> NoomcoinRequirement.LoggedStress
        else -> null
    }
}
