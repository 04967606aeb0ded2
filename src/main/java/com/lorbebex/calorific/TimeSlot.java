/*
 * Maps an hour of the day to a meal slot, where each slot starts a fixed number of hours after the
 * user's breakfast hour. getNextTimeSlot finds the first slot whose offset is still ahead.
 * getCurrentTimeSlot steps back one slot from that, wrapping from BREAKFAST to EVENING_SNACK.
 * Constants also convert by name to and from the food database's enum.
 */
package com.lorbebex.calorific;

public enum TimeSlot {
    BREAKFAST(0), MORNING_SNACK(2), LUNCH(4), AFTERNOON_SNACK(7), DINNER(10), EVENING_SNACK(12);

    private final int mealTimeHourOffset;

    TimeSlot(int hourOffset) {
        this.mealTimeHourOffset = hourOffset;
    }

    public static TimeSlot getCurrentTimeSlot(int hourOfTheDay, int breakfastHourOfDay) {
        TimeSlot nextTimeSlot = getNextTimeSlot(hourOfTheDay, breakfastHourOfDay);
        int timeSlotsLength = TimeSlot.values().length;
        // Adding the length before the modulo keeps the index non-negative. For example, a next
        // slot of BREAKFAST gives (0 - 1 + 6) % 6 = 5, which is EVENING_SNACK.
        int index = ((nextTimeSlot.ordinal() - 1) + timeSlotsLength) % timeSlotsLength;
        return TimeSlot.values()[index];
    }

    public static TimeSlot getNextTimeSlot(int hourOfTheDay, int breakfastHourOfDay) {
        // Gives hours since breakfast in 0..23. For example, hour 12 with breakfast 8 gives 4, so
        // the next slot is AFTERNOON_SNACK and the current one is LUNCH. Hour 2 with breakfast 7
        // gives 19, which passes every offset and falls through to BREAKFAST.
        int timeNormalizedToDay = (hourOfTheDay - breakfastHourOfDay + 24) % 24;
        for (TimeSlot timeSlot : TimeSlot.values()) {
            if (timeNormalizedToDay < timeSlot.mealTimeHourOffset) {
                return timeSlot;
            }
        }
        return TimeSlot.BREAKFAST;
    }

    public int getHourOfDay(int breakfastHourOfDay) {
        // The sum is not reduced modulo 24, so breakfast at 14 gives 26 for EVENING_SNACK.
        return breakfastHourOfDay + mealTimeHourOffset;
    }

    public boolean isASnack(){
        return this == AFTERNOON_SNACK || this == MORNING_SNACK || this == EVENING_SNACK;
    }

    /**
     * Returns null for a null or unrecognised name instead of throwing.
     */
    public static TimeSlot safeValueOf(String dataStatus) {
        TimeSlot timeSlot = null;
        if (dataStatus != null) {
            try {
                timeSlot = valueOf(dataStatus);
            } catch (IllegalArgumentException e) {
            }
        }
        return timeSlot;
    }

    /**
     * The same slot of the food database's enum, whose constants match these one for one.
     */
    public static TimeSlot from(com.solveren.model.fooddatabase.TimeSlot slot) {
        return slot == null ? null : valueOf(slot.name());
    }

    public com.solveren.model.fooddatabase.TimeSlot toFoodDatabaseSlot() {
        // Throws IllegalArgumentException if the food database enum has no constant with this
        // name.
        return com.solveren.model.fooddatabase.TimeSlot.valueOf(name());
    }
}
