/*
 * Supplies icon drawables and localized long names for meal and snack time slots, using the
 * injected context to look up names.
 */
package com.solveren.foodlogging.mealpicker

import android.content.Context
import com.solveren.food.utils.TimeSlotUtils
import com.solveren.foodlogging.R
import com.solveren.timeslot.TimeSlot
import javax.inject.Inject

class MealPickerTimeSlotHelper @Inject constructor(
    val context: Context
) : TimeSlotHelper {
    override fun getDrawableResource(isCheckIconDisplayed: Boolean, timeSlot: TimeSlot): Int {
        // The check flag wins over the slot, so any slot shows the check icon when the flag is
        // set.
        if (isCheckIconDisplayed) return R.drawable.food_logging_check_icon

        // This when is an expression with no else branch, so it must cover every TimeSlot subtype;
        // adding a slot without a branch here stops compilation.
        return when (timeSlot) {
            TimeSlot.MealTimeSlot.Breakfast -> R.drawable.food_logging_breakfast_icon
            TimeSlot.SnackTimeSlot.MorningSnack -> R.drawable.food_logging_morning_snack_icon
            TimeSlot.MealTimeSlot.Lunch -> R.drawable.food_logging_lunch_icon
            TimeSlot.SnackTimeSlot.AfternoonSnack -> R.drawable.food_logging_afternoon_snack_icon
            TimeSlot.MealTimeSlot.Dinner -> R.drawable.food_logging_dinner_icon
            TimeSlot.SnackTimeSlot.EveningSnack -> R.drawable.food_logging_evening_snack_icon
        }
    }

    override fun getName(timeSlot: TimeSlot): String {
        return TimeSlotUtils.getSlotLongName(timeSlot, context)
    }
}
