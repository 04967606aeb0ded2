package com.solveren.timeslot

/**
 * Six fixed slots. Offsets from wakeup rise in the same order as localOrder, so sorting by either
 * gives the same sequence.
 */
sealed class TimeSlot(
    /** Offset in hours from the wakeup time */
    val mealTimeOffsetHours: Int,
) : Comparable<TimeSlot> {

    sealed class MealTimeSlot(mealTimeOffsetHours: Int) : TimeSlot(mealTimeOffsetHours) {

        object Breakfast : MealTimeSlot(mealTimeOffsetHours = 0)

        object Lunch : MealTimeSlot(mealTimeOffsetHours = 4)

        object Dinner : MealTimeSlot(mealTimeOffsetHours = 10)
    }

    sealed class SnackTimeSlot(mealTimeOffsetHours: Int) : TimeSlot(mealTimeOffsetHours) {

        object MorningSnack : SnackTimeSlot(mealTimeOffsetHours = 2)

        object AfternoonSnack : SnackTimeSlot(mealTimeOffsetHours = 7)

        object EveningSnack : SnackTimeSlot(mealTimeOffsetHours = 12)
    }

    val localOrder: Int
        get() = when (this) {
            is MealTimeSlot.Breakfast -> BREAKFAST_ORDER
            is SnackTimeSlot.MorningSnack -> MORNING_SNACK_ORDER
            is MealTimeSlot.Lunch -> LUNCH_ORDER
            is SnackTimeSlot.AfternoonSnack -> AFTERNOON_SNACK_ORDER
            is MealTimeSlot.Dinner -> DINNER_ORDER
            is SnackTimeSlot.EveningSnack -> EVENING_SNACK_ORDER
        }

    /**
     * One-based position: Breakfast is 1 and EveningSnack is 6.
     */
    val order: Int = localOrder + 1

    /**
     * Slots compare by localOrder, not by mealTimeOffsetHours.
     */
    override fun compareTo(other: TimeSlot): Int {
        return localOrder.compareTo(other.localOrder)
    }

    companion object {

        /**
         * For an 11am wakeup at 2pm, the next slot is Lunch, so the current one is MorningSnack.
         * From 12 hours after wakeup onward, the current slot is EveningSnack.
         */
        fun getCurrentTimeSlot(hourOfDay: Int, wakeUpHourOfDay: Int): TimeSlot {
            return getNextTimeSlot(hourOfDay, wakeUpHourOfDay).getPrevious()
        }

        /**
         * With both hours in 0..23, hoursAfterWakeup stays in 0..23. At exactly a slot's offset,
         * that slot counts as passed.
         */
        fun getNextTimeSlot(hourOfDay: Int, wakeUpHour: Int): TimeSlot {
            /**
             * Example:
             * `(24 + (14 - 11)) % 24 = 3`
             *
             * 3 is the number of hours between an 11am wakeup time and 2pm
             */
            val hoursAfterWakeup = (DAY_HOURS + (hourOfDay - wakeUpHour)) % DAY_HOURS

            /**
             * Example with [hoursAfterWakeup] = 3:
             *
             * breakfast: 0 - already passed
             * morningSnack: 2 - already passed
             * lunch: 4 - next time slot
             *
             * Falls back to breakfast when every time slot has passed.
             */
            return TIMESLOTS.find { hoursAfterWakeup < it.mealTimeOffsetHours } ?: MealTimeSlot.Breakfast
        }
    }
}
