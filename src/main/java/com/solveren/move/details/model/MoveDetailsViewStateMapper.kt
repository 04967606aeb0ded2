/*
 * Turns a MoveDetailsState into the view state for the move details screen: a loading state maps
 * directly, while content is split into a current goal card, a recommended video, a workout
 * library entry, today's activity list, a delete-dialog flag and an onboarding flag. The goal card
 * is built only for MoveState.Move, and it carries a weekly summary whose day strip is assembled
 * by toMoveDayViewStates. The video and library parts appear only when movement content is
 * MovementState.Available. The mapper holds no state between calls except a date formatter fixed
 * at construction.
 */
package com.solveren.move.details.model

import com.solveren.fitnessworkouts.ui.library.WorkoutVideoViewState
import com.solveren.move.details.MoveDetailsState
import com.solveren.move.details.ScreenState
import com.solveren.move.details.model.MoveDetailsViewState.ContentViewState
import com.solveren.move.model.MoveGoal
import com.solveren.move.model.MoveState
import com.solveren.move.model.MovementState
import com.solveren.move.utils.toLastActivityForDay
import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.ExerciseType
import com.solveren.usertasks.StepsDayTask
import com.solveren.usertasks.mapper.toExerciseTypeData
import com.solveren.util.inWholeWeeks
import com.lorbebex.CardioTrainer.exercisetype.ExerciseIcons
import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings
import java.time.DayOfWeek
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MoveDetailsViewStateMapper @Inject constructor(
    private val exerciseIcons: ExerciseIcons
) {

    /**
     * The locale is read once at construction, so later locale changes are not picked up; in an
     * English locale the fifth of March formats as "Mar 5".
     */
    private val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d", Locale.getDefault())

    private fun toContentViewState(content: ScreenState.Content): MoveDetailsViewState.ContentViewState {
        return with(content) {
            ContentViewState(
                currentGoal = toCurrentGoalViewState(content),
                recommendedVideo = toRecommendedVideoViewState(content),
                workoutLibrary = toWorkoutLibraryViewState(content),
                dailyActivity = toDailyActivityViewState(moveState),
                showDeleteGoalDialog = deleteGoalDialog != null,
                shouldShowOnboarding = shouldShowOnboarding
            )
        }
    }

    /**
     * Returns null unless a goal exists; the week count is passed only for a Timed goal duration
     * and is null otherwise.
     */
    private fun toCurrentGoalViewState(content: ScreenState.Content): ContentViewState.CurrentGoalViewState? {
        (content.moveState as? MoveState.Move)?.let { moveState ->
            return ContentViewState.CurrentGoalViewState(
                moveState.goal.dailyActivityDurationGoal.lowerTarget.inWholeMinutes.toInt(),
                moveState.target.value,
                (moveState.goal.duration as? MoveGoal.GoalDuration.Timed)?.duration?.inWholeWeeks?.toInt(),
                weeklyMoveStatsViewState = toWeeklyMoveStatsViewState(moveState),
                // The goal can be deleted only from the current week.
                showDeleteGoalButton = content.today == moveState.date
            )
        }

        return null
    }

    private fun toDailyActivityViewState(moveState: MoveState): DailyActivityViewState {
        // With a goal, today's exercises come from the weekly map keyed by the state's date, so a
        // missing key yields null and no exercise rows are added.
        val exercisesToday = when (moveState) {
            is MoveState.Move -> moveState.weeklyExercises[moveState.date]
            is MoveState.NoGoal -> moveState.exercises
        }

        val list = buildList {
            // The steps row, when present, is added before any exercise rows; its recording is
            // cast to StepsDayTask.Record, so a steps task reaching here must carry one.
            moveState.steps?.let { stepsDayTask ->
                add(
                    ActivityViewState.StepActivityViewState(
                        (stepsDayTask.recording as StepsDayTask.Record).steps.value,
                        (stepsDayTask.recording as StepsDayTask.Record).calories,
                    )
                )
            }
            // One entry per recorded session, paired with the exercise type it belongs to
            exercisesToday?.flatMap { exercise ->
                exercise.recording
                    .map { record ->
                        exercise.id.type to record
                    }
            }?.map {
                // Here first is the ExerciseType and second the single record, so one exercise
                // with three recordings gives three rows sharing a name and icon.
                with(it) {
                    ActivityViewState.ExerciseActivityViewState(
                        id = second.id.value,
                        duration = second.duration,
                        calories = second.energySpent,
                        nameRes = ExerciseStrings.get(first.toExerciseTypeData()).name,
                        iconRes = exerciseIcons.getResIdForExerciseType(first.toExerciseTypeData()),
                        // Workout video sessions are not edited from this list.
                        isEditable = first !is ExerciseType.WorkoutVideo,
                    )
                }
            }?.let {
                addAll(it)
            }
        }

        return DailyActivityViewState(list)
    }

    /**
     * The week strip is filled in a fixed order: NoGoal padding, Moved days, numbered NoActivity
     * placeholders, then Rest days up to the week length.
     */
    private fun toMoveDayViewStates(move: MoveState.Move): List<MoveDayViewState> {
        val weekList = mutableListOf<MoveDayViewState>()
        // In the first week, days before the goal start date are shown as having no goal
        if (move.week.isFirstWeek()) {
            // DayOfWeek values run from 1 for Monday, so a goal starting on Wednesday gives 3 - 1
            // = 2 NoGoal entries.
            val daysBefore = move.goal.startDate.dayOfWeek.value - DayOfWeek.MONDAY.value
            weekList.addAll(Array(daysBefore) { MoveDayViewState.NoGoal })
        }

        val dayExercises = move.toLastActivityForDay()
        // Each Moved day's duration is the sum of every recording that day, while its icon comes
        // from the last activity chosen by toLastActivityForDay.
        val daysList = dayExercises.keys.map { date ->
            val value = move.weeklyExercises
                .getValue(date)
                .flatMap(ExerciseDayTask::recording)
                .map(ExerciseDayTask.Record::duration)
                .fold(0.toDuration(DurationUnit.MINUTES), Duration::plus)

            MoveDayViewState.Move.Moved(
                iconRes = exerciseIcons.getResIdForExerciseType(
                    dayExercises.getValue(date).toExerciseTypeData()
                ),
                moveDuration = value,
            )
        }

        weekList.addAll(daysList)

        // With a target of 4 and 2 moved days, daysLeft is 2 and the placeholders are
        // NoActivity(3) and NoActivity(4); a met or exceeded target adds none.
        val daysLeft = move.target.value - daysList.size
        if (daysLeft > 0) {
            val daysStartCounter = daysList.size + 1
            weekList.addAll((0 until daysLeft).map {
                MoveDayViewState.Move.NoActivity(
                    daysStartCounter + it
                )
            })
        }

        // Remaining days of the week are rest days
        val daysBefore = EntriesMappings.entries.size - weekList.size
        // Continuing the example with 2 NoGoal entries, 6 slots are used and one Rest fills the
        // week.
        if (daysBefore > 0) {
            weekList.addAll(
                (0 until daysBefore).map {
                    MoveDayViewState.Rest
                }
            )
        }

        // Throws IllegalStateException when padding, moved days and placeholders together exceed
        // seven.
        check(weekList.size == EntriesMappings.entries.size) { "List of weekly activities must have exactly 7 values, there were ${weekList.size}" }

        return weekList
    }

    private fun toRecommendedVideoViewState(content: ScreenState.Content): WorkoutVideoViewState? {
        return (content.movementState as? MovementState.Available)?.recommendedVideo?.let {
            WorkoutVideoViewState(
                it.videoId,
                it.thumbnailUrl,
                it.title,
                it.duration,
                it.difficulty,
                it.logCategory,
                it.media,
                it.collection,
                it.isCompletedHint
            )
        }
    }

    private fun toWeeklyMoveStatsViewState(move: MoveState.Move): WeeklyMoveStatsViewState {
        // Totals recorded durations across every day in the weekly map, starting from zero
        // minutes, so an empty week gives a zero duration.
        val totalDuration = move.weeklyExercises
            .values
            .flatten()
            .flatMap {
                it.recording
            }
            .map(ExerciseDayTask.Record::duration)
            .fold(0.toDuration(DurationUnit.MINUTES), Duration::plus)

        return with(move) {
            WeeklyMoveStatsViewState(
                currentWeek = week,
                goal.duration,
                toMoveDayViewStates(this),
                totalDuration,
                date.format(dateFormat)
            )
        }
    }

    private fun toWorkoutLibraryViewState(
        content: ScreenState.Content
    ): ContentViewState.WorkoutLibraryViewState? {
        // The library entry is a single object, shown only when movement content is available.
        return if (content.movementState is MovementState.Available) {
            ContentViewState.WorkoutLibraryViewState
        } else {
            null
        }
    }

    /**
     * Public entry point; both ScreenState cases are handled, so the when needs no else branch.
     */
    fun toMoveDetailsViewState(moveDetailsState: MoveDetailsState): MoveDetailsViewState {
        with(moveDetailsState) {
            return when (screenState) {
                is ScreenState.Content -> toContentViewState(screenState)
                ScreenState.Loading -> MoveDetailsViewState.LoadingViewState
            }
        }
    }

    object EntriesMappings {
        /**
         * The seven DayOfWeek values serve only as the fixed length of the week strip.
         */
        val entries = DayOfWeek.entries
    }
}
