/*
 * Computes meal streaks and week streaks from logged food entries and treat days, as flows that
 * update when food days change. One shared flow maps each date to the sorted meal slots consumed
 * on it and replays the latest map to every collector. Each public method combines that map with
 * the treat-day flow, so a result is recomputed whenever either source emits. Meal streaks walk
 * backwards slot by slot, and week streaks walk backwards week by week; treat days count as fully
 * eaten in both.
 */
package com.solveren.food

import com.solveren.android.calorific.UserEventDispatcher
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.datasync.model.foodlogging.FoodConsumptionTime
import com.solveren.datasync.model.foodlogging.previousConsumptionTime
import com.solveren.timeslot.TimeSlot.MealTimeSlot
import com.solveren.timeslot.TimeSlot.MealTimeSlot.Dinner
import com.solveren.treatday.TreatDayRepo
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.time.asSequence
import com.solveren.util.time.asWeek
import java.time.LocalDate
import java.util.SortedSet
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.rx2.asFlow
import kotlin.ranges.ClosedRange

@Singleton
class MealStreakRepoImpl @Inject constructor(
    internal val foodEntriesTable: FoodEntriesTable,
    private val userEventDispatcher: UserEventDispatcher,
    private val treatDayRepo: TreatDayRepo,
    @IoSupervisor private val scope: CoroutineScope,
) : MealStreakRepo {
    // Reloads all food days initially and again whenever a food day is updated.
    private val dayToConsumptionFlow: SharedFlow<Map<LocalDate, SortedSet<MealTimeSlot>>> = flow {
        // With WhileSubscribed(1000, 0), upstream stops one second after the last collector leaves
        // and the replay cache is dropped at once, so a later collector runs this load again.
        emit(foodEntriesTable.getFoodConsumptionDay())
        userEventDispatcher.events.asFlow().mapNotNull { it as? UserEventDispatcher.Event.FoodDayUpdated }
            .collect {
                emit(foodEntriesTable.getFoodConsumptionDay())
            }
    }.map { dayToSlot ->
        dayToSlot.associate { foodDay -> foodDay.date to foodDay.slots.toSortedMealSlots() }
    }.shareIn(scope, SharingStarted.WhileSubscribed(1000, 0), replay = 1)

    override fun mealStreak(date: LocalDate): Flow<ClosedRange<FoodConsumptionTime<MealTimeSlot>>?> =
        combine(dayToConsumptionFlow, treatDayRepo.treatDays()) { dayToConsumption, treatDays ->
            val slot = if (date in treatDays) {
                // On a treat day the walk starts at Dinner, whatever was logged.
                Dinner
            } else {
                // lastOrNull takes the greatest slot in the set's ordering; a date with no entry
                // or no slots gives null, and then no streak is emitted.
                dayToConsumption[date]?.toSortedSet()?.lastOrNull()
            }
            slot?.let {
                FoodConsumptionTime(date, it).toMealStreak(dayToConsumption, treatDays)
            }
        }

    /**
     * Only the first combined value is used, so this suspends until both flows have emitted once
     * and returns a snapshot.
     */
    override suspend fun weekStreak(date: LocalDate): Int =
        combine(dayToConsumptionFlow, treatDayRepo.treatDays()) { dayToConsumption, treatDays ->
            weekStreak(dayToConsumption, date, treatDays)
        }.first()

    override fun mealStreak(foodConsumptionTime: FoodConsumptionTime<out MealTimeSlot>, mealIncludedInStreak: Boolean): Flow<ClosedRange<FoodConsumptionTime<MealTimeSlot>>?> {
        // The copy gives the invariant type that toMealStreak is declared on.
        val mealTime = FoodConsumptionTime<MealTimeSlot>(foodConsumptionTime.date, foodConsumptionTime.slot)
        return combine(dayToConsumptionFlow, treatDayRepo.treatDays()) { dayToConsumption, treatDays ->
            if (mealIncludedInStreak) {
                mealTime.toMealStreak(dayToConsumption, treatDays)
            } else {
                // Starting one slot earlier leaves the given meal out, so the range ends before
                // it.
                mealTime.previousConsumptionTime.toMealStreak(dayToConsumption, treatDays)
            }
        }
    }

    // Counts consecutive weeks, going backwards from the week of [date], with at least 5 complete days.
    private fun weekStreak(
        dayToConsumption: Map<LocalDate, SortedSet<MealTimeSlot>>,
        date: LocalDate,
        treatDays: Set<LocalDate>,
    ): Int {
        var week = date.asWeek()
        var weeks = 0
        // Ends only at the first week with fewer than 5 qualifying days. Weeks with 6, 5, then 3
        // qualifying days return 2, and a current week below 5 returns 0.
        while (true) {
            val daysInWeek = week.asSequence().count { consumptionDay ->
                consumptionDay in treatDays || dayToConsumption.hasConsumedAllMeals(consumptionDay)
            }
            if (daysInWeek < 5) {
                return weeks
            }
            weeks++
            week = week.start.minusDays(1).asWeek()
        }
    }

    /**
     * Each consumed slot, or any slot on a treat day, moves the range start back while the end
     * stays at the first slot visited. The first unconsumed slot stops the walk and returns the
     * range, or null if the starting slot was unconsumed. tailrec keeps long streaks off the
     * stack.
     */
    private tailrec fun FoodConsumptionTime<MealTimeSlot>.toMealStreak(
        dayToConsumption: Map<LocalDate, SortedSet<MealTimeSlot>>,
        treatDays: Set<LocalDate>,
        range: ClosedRange<FoodConsumptionTime<MealTimeSlot>>? = null,
    ): ClosedRange<FoodConsumptionTime<MealTimeSlot>>? =
        if (date in treatDays || dayToConsumption.hasConsumed(this)) {
            previousConsumptionTime.toMealStreak(
                dayToConsumption,
                treatDays,
                range?.let {
                    this..it.endInclusive
                } ?: this..this,
            )
        } else {
            range
        }
}
