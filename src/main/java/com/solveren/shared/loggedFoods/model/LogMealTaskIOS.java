/*
 * Holds one meal's log as read from JSON. Jackson fills the private fields directly, and the
 * getters expose them to callers under different names.
 */
package com.solveren.shared.loggedFoods.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorbebex.calorific.TimeSlot;

import java.util.Calendar;
import java.util.List;

/**
 * Getters are hidden from Jackson, so the JSON uses the field names time, timeUpdated and meal
 * rather than the getter names.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
                getterVisibility = JsonAutoDetect.Visibility.NONE)
public class LogMealTaskIOS
{
    @JsonFormat(pattern="yyyy-MM-dd", shape = JsonFormat.Shape.STRING)
    private Calendar time;
    private Calendar timeUpdated;
    private List<LogFoodEntryIOS> foodEntries;
    private boolean didSkipMeal;
    private TimeSlot meal;

    /**
     * Returns the day-only time field. In the same way, getTimeInserted returns timeUpdated.
     */
    public Calendar getDateConsumed()
    {
        return time;
    }

    public List<LogFoodEntryIOS> getFoodEntries()
    {
        return foodEntries;
    }

    public boolean getIsSkippedMeal()
    {
        return didSkipMeal;
    }

    public Calendar getTimeInserted()
    {
        return timeUpdated;
    }

    public TimeSlot getTimeSlot()
    {
        return meal;
    }
}
