/*
 * Six meal slots, each starting a fixed number of hours after a meal time offset. The static
 * methods turn an hour of day into the slot now running and the next one.
 */
package com.solveren.model.fooddatabase;

public enum TimeSlot {
    BREAKFAST(0), MORNING_SNACK(2), LUNCH(4), AFTERNOON_SNACK(7),
    DINNER(10), EVENING_SNACK(12);

    public static TimeSlot getCurrentTimeSlot(final int hourOfDay, final int mealTimeOffset) {
        final int nextTimeSlotIndex = getNextTimeSlot(hourOfDay, mealTimeOffset).ordinal();
        // Steps back one slot and wraps around; for a next slot of BREAKFAST, (0 - 1 + 6) % 6 = 5
        // gives EVENING_SNACK.
        final int currentTimeSlotIndex = (nextTimeSlotIndex - 1 + TimeSlot.values().length) % TimeSlot.values().length;
        return TimeSlot.values()[currentTimeSlotIndex];
    }

    /**
     * Shifts the hour by the offset into 0 to 23, then returns the first slot that starts later.
     * For example, hour 9 with offset 7 gives 2, so LUNCH. From 12 onward no slot remains, and the
     * result wraps to BREAKFAST.
     */
    public static TimeSlot getNextTimeSlot(final int hourOfDay, final int mealTimeOffset) {
        final int offsetHourOfDay = (hourOfDay - mealTimeOffset + 24) % 24;

        for (TimeSlot timeSlot : TimeSlot.values()) {
            if (offsetHourOfDay < timeSlot.mealTimeHourOffset) {
                return timeSlot;
            }
        }

        return BREAKFAST;
    }

    public static TimeSlot safeValueOf(final String name) {
        if (name == null) {
            return null;
        }
        try {
            return TimeSlot.valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    private final int mealTimeHourOffset;

    TimeSlot(final int mealTimeHourOffset) {
        this.mealTimeHourOffset = mealTimeHourOffset;
    }

    public int getHourOfDay(final int mealTimeOffset) {
        return mealTimeOffset + mealTimeHourOffset;
    }

    public boolean isASnack() {
        return this == AFTERNOON_SNACK || this == MORNING_SNACK || this == EVENING_SNACK;
    }
}
