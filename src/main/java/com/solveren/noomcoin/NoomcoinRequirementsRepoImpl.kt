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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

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
     * These tools are pinned whether or not the dynamic flag is on.
     */
    internal val defaultPinnedTools: Set<ToolType> = setOf(
        ToolType.WeighIn,
        ToolType.MealLogging,
        ToolType.Lessons
    )

    override fun requirements(): Flow<Set<NoomcoinRequirement>> = noomcoinPinnedTools().map { pinnedTools ->
        pinnedTools.mapNotNull { tool ->
            val component = when (tool) {
                ToolType.Lessons -> NoomcoinRequirement.Lessons()
                else -> NoomcoinRequirement.Task(tool)
            }
            component
        }.toSet()
    }

    override fun requirementsStates(inRange: ClosedRange<LocalDate>): Flow<Map<LocalDate, RequirementsState>> {
        val pendingNoomcoinEarnDates = noomcoinRepo.noomcoinEarningDateRange()

        // When the earning range changes, flatMapLatest cancels the previous requirement
        // collection and starts a new one for the same inRange.
        return pendingNoomcoinEarnDates.map { earningDatesRange -> earningDatesRange to inRange }
            .flatMapLatest { (earningDatesRange, range) ->
                requirementEarningStates(range).map { requirementEarningDates ->
                    requirementEarningDates.mapValues { (date, requirementStates) ->
                        when {
                            // A day with no tracked requirements is never FINISHED, because all()
                            // on an empty map is true. FINISHED wins over the pending animation.
                            // For example, {WeighIn: true, MealLogging: false} is
                            // PENDING_FINISHED_ANIM inside the earning range and DEFAULT outside
                            // it.
                            requirementStates.isNotEmpty() && requirementStates.values.all { it } -> RequirementsState.FINISHED
                            date in earningDatesRange -> RequirementsState.PENDING_FINISHED_ANIM
                            else -> RequirementsState.DEFAULT
                        }
                    }
                }
            }
    }

    /**
     * Emits, for every date in the range, whether each pinned requirement was finished on it.
     */
    internal fun requirementEarningStates(inRange: ClosedRange<LocalDate>): Flow<Map<LocalDate, Map<NoomcoinRequirement, Boolean>>> {
        // Any change to the pinned tools rebuilds every per-tool stream.
        return noomcoinPinnedTools().flatMapLatest { pinnedTools ->
            val requirementFinishedDates = pinnedTools.mapNotNull { tool ->
                val requirement: NoomcoinRequirement = when (tool) {
                    ToolType.Lessons -> NoomcoinRequirement.Lessons()
                    else -> NoomcoinRequirement.Task(tool)
                }
                // Tools for which finishedDates returns null get no entry in the per-day map, so
                // they never keep a day from being FINISHED.
                finishedDates(toolType = tool, inRange = inRange)?.map { dates -> requirement to dates }
            }
            combine(requirementFinishedDates) { finishedDatesPerRequirement ->
                // ClosedRange<LocalDate> is not iterable, so walk it day by day
                generateSequence(inRange.start) { it.plusDays(1) }
                    .takeWhile { it <= inRange.endInclusive }
                    .associateWith { date ->
                        finishedDatesPerRequirement.associate { (requirement, dates) -> requirement to (date in dates) }
                    }
            }
        }
    }

    /**
     * Returns dates on which the reading goal was achieved.
     */
    private fun readingGoalFinishedDates(inRange: ClosedRange<LocalDate>): Flow<Set<LocalDate>> {
        return userEventsRepo.events(ReadingGoalAchieved::class.java, inRange).flatMapLatest { events ->
            val finishedArticleDates = events.map { it.articleDate }.toSet()
            // Today is read again only when the reading events re-emit, not when the curriculum
            // emits.
            val today = clock.today()
            // Today also counts once all of its daily articles are completed
            achievedReadingGoalViaAllDailyArticles(today).map { journeyDayWasFinished ->
                if (journeyDayWasFinished && today in inRange) finishedArticleDates + today else finishedArticleDates
            }
        }
    }

    /**
     * Tools whose completion counts as a Noomcoin requirement.
     */
    private fun noomcoinPinnedTools(): Flow<Set<ToolType>> = when {
        // The flag is checked once, when the flow is built. With it on, the user's tools are added
        // to the defaults, so the defaults stay pinned.
        parameters.isNx1DynamicNoomcoinEnabled() -> userToolsRepo.toolStates().map { tools ->
            tools.keys + defaultPinnedTools
        }
        else -> flowOf(defaultPinnedTools)
    }

    /**
     * Each tool maps to its own completion source. Tools not listed here have none.
     */
    internal fun finishedDates(toolType: ToolType, inRange: ClosedRange<LocalDate>): Flow<Set<LocalDate>>? = when (toolType) {
        ToolType.WeighIn -> weighInFinishedDates(inRange)
        ToolType.Move -> moveFinishedDates(inRange)
        ToolType.MealLogging -> mealFinishedDates(inRange)
        ToolType.Lessons -> readingGoalFinishedDates(inRange)
        ToolType.Mood -> moodFinishedDates(inRange)
        ToolType.WaterLogging -> waterFinishedDates(inRange)
        ToolType.Stress -> stressFinishedDates(inRange)
        else -> null
    }

    private fun weighInFinishedDates(inRange: ClosedRange<LocalDate>): Flow<Set<LocalDate>> =
        dayTaskReader.tasksStream(inRange, QueryOrdering.Ascending, WeightDayTask::class).map { weights -> weights.map { it.date }.toSet() }

    private fun mealFinishedDates(inRange: ClosedRange<LocalDate>): Flow<Set<LocalDate>> =
        dayTaskReader.tasksStream(inRange, QueryOrdering.Ascending, MealsDayTask::class).map { mealsDayTasks ->
            val finishedDays = mealsDayTasks
                .groupBy { it.date }
                .filterValues { hasFinishedMealLogging(it) }
                .keys
                .toSet()
            // A date counts only when its meal tasks, grouped by date, pass
            // hasFinishedMealLogging.
            finishedDays
        }

    private fun moodFinishedDates(inRange: ClosedRange<LocalDate>): Flow<Set<LocalDate>> =
        dayTaskReader.tasksStream(inRange, QueryOrdering.Ascending, MoodDayTask::class).map { moodTasks -> moodTasks.map { it.date }.toSet() }

    /**
     * Meeting either the steps goal or the exercise goal is enough. Matching dates are filtered
     * back to inRange before they count.
     */
    private fun moveFinishedDates(inRange: ClosedRange<LocalDate>): Flow<Set<LocalDate>> =
        combine(
            dayTaskReader.tasksStream(inRange, QueryOrdering.Ascending, StepsDayTask::class),
            dayTaskReader.tasksStream(inRange, QueryOrdering.Ascending, ExerciseDayTask::class)
        ).map { (steps, exercise) ->
            val stepsFinished = steps.filter { it.value >= it.goal.value }.map { it.date }
            // Meeting the goal exactly counts as finished, as with steps.
            val exerciseFinished = exercise.filter { it.exerciseDuration >= it.exerciseGoal.exerciseDuration }.map { it.date }
            (stepsFinished + exerciseFinished).filter { it in inRange }.toSet()
        }

    private fun waterFinishedDates(inRange: ClosedRange<LocalDate>): Flow<Set<LocalDate>> = dayTaskReader.tasksStream(
        inRange,
        QueryOrdering.Ascending,
        WaterDayTask::class
    ).map { tasks -> tasks.filter { it.isGoalAchieved }.map { it.date }.toSet() }

    private fun stressFinishedDates(inRange: ClosedRange<LocalDate>): Flow<Set<LocalDate>> = dayTaskReader.tasksStream(
        inRange,
        QueryOrdering.Ascending,
        StressDayTask::class
    ).map { tasks -> tasks.filter { it.isFinished }.map { it.date }.toSet() }

    /**
     * Emits whether the day's curriculum has articles and all of them are completed.
     */
    internal fun achievedReadingGoalViaAllDailyArticles(forDate: LocalDate): Flow<Boolean> = curriculumContentRepo.get(forDate).map {
        // A day with no articles does not meet the goal. distinctUntilChanged stops repeated equal
        // values from re-running the combine downstream.
        it.articles.isNotEmpty() && it.articles.all { article -> article.status == CurriculumItemState.Status.Completed }
    }.distinctUntilChanged()
}

/**
 * An empty list is never finished. Otherwise every task is completed, or breakfast, lunch and
 * dinner were each logged in any task, so snacks are optional.
 */
internal fun hasFinishedMealLogging(meals: List<MealsDayTask>): Boolean {
    val hasCompletedAllMealTasks = meals.isNotEmpty() && meals.all { it.isCompleted }
    val canCompleteWithoutLoggingSnacks =
        meals.any { it.hasLogged(MealSlot.Main.Breakfast) }
                && meals.any { it.hasLogged(MealSlot.Main.Lunch) }
                && meals.any { it.hasLogged(MealSlot.Main.Dinner) }
    return hasCompletedAllMealTasks || canCompleteWithoutLoggingSnacks
}

/**
 * Tool types with no listed case map to null and earn no coin requirement.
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
