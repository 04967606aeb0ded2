/*
 * Contract for loading the reminder message for a consumption time and for recording which theme
 * was shown for a slot; both calls suspend.
 */
package com.solveren.mealreminders.message

import com.solveren.datasync.model.foodlogging.FoodConsumptionTime
import com.solveren.timeslot.TimeSlot

interface MealRemindersMessageRepo {

  suspend fun mealReminderMessage(consumptionTime: FoodConsumptionTime<out TimeSlot>): MealReminderMessage

  suspend fun markMealReminderAsShown(
    theme: MealReminderMessageTheme,
    slot: TimeSlot,
  )
}
