/*
 * Maps each meal slot to its display string resource; the when has no else branch, so each new
 * MealSlot case needs its own branch here.
 */
package com.solveren.food.ui

import androidx.annotation.StringRes
import com.solveren.usertasks.MealSlot

@StringRes
fun MealSlot.getStringId() = when (this) {
    MealSlot.Main.Breakfast -> R.string.time_slot_breakfast
    MealSlot.Snack.Morning -> R.string.time_slot_morning_snack
    MealSlot.Main.Lunch -> R.string.time_slot_lunch
    MealSlot.Snack.Afternoon -> R.string.time_slot_afternoon_snack
    MealSlot.Main.Dinner -> R.string.time_slot_dinner
    MealSlot.Snack.Evening -> R.string.time_slot_evening_snack
}
