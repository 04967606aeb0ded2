package com.solveren.repository.usertasks

import com.solveren.android.calorific.foodlogging.FoodDay
import com.solveren.common.utils.asLocalDate
import com.solveren.common.utils.asLocalDateTime
import com.solveren.datasync.model.finishday.FinishDayEntry
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.logger.NoomLogger
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.timeslot.TIMESLOTS
import com.solveren.timeslot.TimeSlot
import com.solveren.usertasks.FoodId
import com.solveren.usertasks.FoodType
import com.solveren.usertasks.MealSlot
import com.solveren.usertasks.MealStatus
import com.solveren.usertasks.MealsAssignedDayTask
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.mapper.toRecordingTime
import com.lorbebex.noom.trainer.goals.LogMultiMealTask
import java.time.LocalDate

fun mealsDayTask(
    task: LogMultiMealTask,
    finishDayEntry: FinishDayEntry?,
    foodDay: FoodDay
): MealsDayTask {
    val listOfFoodEntriesPerTimeSlot = foodDay.listOfFoodEntriesPerTimeSlot
    val status = when (finishDayEntry) {
        null -> MealsDayTask.Status.Active
        else -> MealsDayTask.Status.Finished(
            finishDayEntry.clientTimeUpdated.asLocalDateTime().toRecordingTime(finishDayEntry.date.asLocalDate())
        )
    }
    // Every slot in TIMESLOTS gets a key; a skipped slot becomes Skipped even if food was logged
    // in it, and that food is dropped.
    val mealSlotStatuses = TIMESLOTS.associate { timeslot ->
        timeslot.toMealSlot() to when {
            foodDay.isSkippedMeal(timeslot) -> MealStatus.Skipped
            else -> {
                MealStatus.Active(
                    logged = listOfFoodEntriesPerTimeSlot[timeslot.localOrder]
                        .mapNotNull { foodEntry -> foodEntry.toFoodEntry(task.date) }
                )
            }
        }
    }
    return MealsAssignedDayTask(
        date = task.date,
        recording = MealsDayTask.Record(
            status = status,
            meals = mealSlotStatuses
        )
    )
}

/**
 * The custom food id wins over the master one, and isCustomFood is true only when a custom id
 * exists.
 */
private fun FoodEntry.toFoodEntry(date: LocalDate): com.solveren.usertasks.FoodEntry? =
    FoodId(customFoodUuid ?: masterFoodUuid
    ?: run {
        NoomLogger.log(MissingFoodIdException(uuid = uuid, extraDataJson = extraDataJson))
        // Returns from toFoodEntry itself, so an entry with neither id yields null after being
        // logged.
        return null
    }).let { foodId ->
        com.solveren.usertasks.FoodEntry(
            id = foodId,
            name = storedBrandAndName,
            time = timeInserted.asLocalDateTime().toRecordingTime(date),
            type = foodType.toFoodType(),
            energyValue = Measurement(caloriesForFoodEntry, Energy.KiloCalories),
            isCustom = customFoodUuid != null
        )
    }

private fun com.solveren.food.FoodType?.toFoodType() = when (this) {
    // A missing food type maps to NoNutrient.
    null -> FoodType.NoNutrient
    com.solveren.food.FoodType.Green -> FoodType.Green
    com.solveren.food.FoodType.Yellow -> FoodType.Yellow
    com.solveren.food.FoodType.Red -> FoodType.Red
    com.solveren.food.FoodType.Water -> FoodType.Water
    com.solveren.food.FoodType.Complex -> FoodType.Complex
}

private fun TimeSlot.toMealSlot() = when (this) {
    TimeSlot.MealTimeSlot.Breakfast -> MealSlot.Main.Breakfast
    TimeSlot.SnackTimeSlot.MorningSnack -> MealSlot.Snack.Morning
    TimeSlot.MealTimeSlot.Lunch -> MealSlot.Main.Lunch
    TimeSlot.SnackTimeSlot.AfternoonSnack -> MealSlot.Snack.Afternoon
    TimeSlot.MealTimeSlot.Dinner -> MealSlot.Main.Dinner
    TimeSlot.SnackTimeSlot.EveningSnack -> MealSlot.Snack.Evening
}
