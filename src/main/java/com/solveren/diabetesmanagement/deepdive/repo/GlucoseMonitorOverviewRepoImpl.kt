/*
 * Builds one date's overview list from logged food and recorded exercise. Food entries are read
 * once from the table on the IO dispatcher. They are grouped per time slot into one text line, and
 * each line gets a fixed default hour. Exercises are mapped from each MoveState the move
 * repository emits. getTimelineData pairs the two sources and concatenates them, food items first.
 */
package com.solveren.diabetesmanagement.deepdive.repo

import com.solveren.timeslot.TimeSlot

import java.time.LocalTime
import com.solveren.android.calorific.foodlogging.FoodDay
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory
import com.solveren.move.model.MoveState
import com.solveren.move.repo.MoveRepo
import com.solveren.timeslot.TIMESLOTS
import com.solveren.usertasks.RecordingTime
import com.solveren.usertasks.mapper.toExerciseTypeData
import com.solveren.util.coroutines.combine
import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

// Start of today shifted by the default hour of the given time slot
private fun TimeSlot.toTime(): LocalTime {
    // This is always midnight, so Lunch, for example, resolves to 12:00 whatever the current clock
    // time is.
    val defaultTime = LocalTime.now().withHour(0).withMinute(0).withSecond(0).withNano(0)
    // The when expression has no else branch, so it must cover every TimeSlot case to compile.
    val meal = when (this) {
        TimeSlot.MealTimeSlot.Breakfast -> BREAKFAST_HOUR
        TimeSlot.MealTimeSlot.Lunch -> LUNCH_HOUR
        TimeSlot.MealTimeSlot.Dinner -> DINNER_HOUR
        TimeSlot.SnackTimeSlot.MorningSnack -> MORNING_SNACK_HOUR
        TimeSlot.SnackTimeSlot.AfternoonSnack -> AFTERNOON_SNACK_HOUR
        TimeSlot.SnackTimeSlot.EveningSnack -> EVENING_SNACK_HOUR
    }
    return defaultTime.plusHours(meal)
}

/**
 * Hours after midnight, typed as Long to suit LocalTime.plusHours.
 */
private const val BREAKFAST_HOUR = 8L
private const val MORNING_SNACK_HOUR = 10L
private const val LUNCH_HOUR = 12L
private const val AFTERNOON_SNACK_HOUR = 15L
private const val DINNER_HOUR = 16L
private const val EVENING_SNACK_HOUR = 20L

class GlucoseMonitorOverviewRepoImpl @Inject constructor(
    private val foodEntriesTable: FoodEntriesTable,
    private val displayableFoodEntryFactory: DisplayableFoodEntryFactory,
    private val moveRepo: MoveRepo
) : GlucoseMonitorOverviewRepo {

    private fun getExerciseItems(date: LocalDate): Flow<List<OverviewItems.ExerciseItem>> {
        // Null states are dropped, so nothing is emitted for the date until the move repository
        // holds a state.
        val movesState = moveRepo.moveState(date).filterNotNull()
        return movesState.map { toOverviewItem(it) }
    }

    private suspend fun getFoodDay(date: LocalDate): FoodDay {
        // Moves the table read onto the IO dispatcher so the suspending caller's thread is not
        // blocked.
        return withContext(Dispatchers.IO) {
            foodEntriesTable.getFoodDay(date)
        }
    }

    /**
     * Each item's time is its slot's default hour from toTime, not the moment the food was logged.
     */
    private suspend fun getFoodEntries(date: LocalDate): List<OverviewItems.FoodItem> {
        val foodDay = getFoodDay(date)
        // Slots keep TIMESLOTS order and empty ones are dropped. Entries whose item text is "Apple"
        // and "Toast" become "Apple, Toast".
        return TIMESLOTS.map { it to foodDay.getFoodEntriesForTimeSlot(it) }
            .map { (timeSlot, entries) -> timeSlot to displayableFoodEntryFactory.decorateFoodEntries(entries) }
            .filter { it.second.isEmpty().not() }
            .map { timeSlotItemsPair -> timeSlotItemsPair.first to timeSlotItemsPair.second.joinToString(", ") { it.itemText } }
            .map { OverviewItems.FoodItem(it.first, it.second, it.first.toTime()) }
    }

    /**
     * Move states look up the date in their weekly map, and NoGoal states use their exercise list.
     * A missing date gives null, which orEmpty turns into an empty list. Every recording's time
     * must be IntraDay, or the cast throws ClassCastException.
     */
    internal fun toOverviewItem(state: MoveState): List<OverviewItems.ExerciseItem> {
        return when (state) {
            is MoveState.Move -> state.weeklyExercises[state.date]
            is MoveState.NoGoal -> state.exercises
        }?.flatMap { task ->
            // one entry per recording of the task, each tagged with the task's exercise type
            task.recording.map { task.id.type to it }
        }?.map { (type, rec) ->
            OverviewItems.ExerciseItem(
                title = (rec.time as RecordingTime.IntraDay).time,
                subtitle = ExerciseStrings.get(type.toExerciseTypeData()).name,
                duration = rec.duration,
            )
        }.orEmpty()
    }

    /**
     * The food items are a single snapshot taken when this suspend call runs; only the exercise
     * side comes from a live flow.
     */
    override suspend fun getTimelineData(date: LocalDate): Flow<List<OverviewItems>> {
        val foodEntries = flowOf(getFoodEntries(date))
        val exerciseItems = getExerciseItems(date)
        // Food items come before exercise items, and the combined list is not sorted by time.
        return foodEntries.combine(exerciseItems).map { it.first + it.second }
    }
}
