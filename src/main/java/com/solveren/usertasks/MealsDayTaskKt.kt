@file:JvmName("MealsDayTaskKt")

package com.solveren.usertasks

import com.solveren.measurement.Energy
import com.solveren.measurement.get

/**
 * Skipped slots never count. An active slot counts once it has any entry, whatever that entry's
 * recording time.
 */
public fun MealsDayTask.hasLoggedAnyMeals(): Boolean =
    recording.meals.values.any { it is MealStatus.Active && it.logged.any() }

/** Returns true when the meal described by [slot] has been logged, in any day. */
public fun MealsDayTask.hasLogged(slot: MealSlot): Boolean =
    recording.meals[slot]?.let { it is MealStatus.Active && it.logged.isNotEmpty() } ?: false

/**
 * Returns true when the meal described by [slot] has been logged on the day task day.
 */
public fun MealsDayTask.hasLoggedInDay(slot: MealSlot): Boolean =
    recording.meals[slot]
        ?.let {
            // This when is used as a value, so it must cover every MealStatus. A new subtype fails
            // compilation here instead of falling through.
            when (it) {
                MealStatus.Skipped -> false
                is MealStatus.Active -> it.logged.any { entry -> entry.time is RecordingTime.IntraDay }
            }
        }
        ?: false

/**
 * Counts only slots with an intra-day entry. For example, breakfast and lunch logged intra-day and
 * dinner skipped gives 2.
 */
public fun MealsDayTask.loggedMealCountInDay(): Int =
    MealSlot.values()
        .filter { hasLoggedInDay(it) }
        .count()

/**
 * Depends on status alone, not on how many meals are logged.
 */
public val MealsDayTask.isCompleted: Boolean
    get() = recording.status is MealsDayTask.Status.Finished

/**
 * The sum of the energy value of foods tagged as green, expressed in kcal
 */
public fun MealsDayTask.getCurrentGreenCalories(): Double =
    recording.meals.values
        .filterIsInstance<MealStatus.Active>()
        .flatMap { it.logged }
        .filter { it.type == FoodType.Green }
        .sumOf { mealEntry -> mealEntry.energyValue.get(Energy.KiloCalories) }
