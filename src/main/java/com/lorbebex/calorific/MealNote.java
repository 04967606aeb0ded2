package com.lorbebex.calorific;

import java.util.Calendar;
import java.util.UUID;

/**
 * A note the user wrote about one meal of a day, as a row of the MealNotes table holds it. The
 * uuid stays null until the note is stored.
 */
public class MealNote {
    public UUID uuid;
    public Calendar timeInserted;
    public Calendar dateConsumed;
    public TimeSlot timeSlot;
    public String note;
}
