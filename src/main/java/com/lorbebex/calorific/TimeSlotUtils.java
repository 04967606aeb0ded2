/*
 * Maps time and time slots to display values: it picks the slot for the current hour relative to
 * the user's wakeup hour, and looks up slot names, colors and action bar styles. Names come from
 * an array indexed by the slot's ordinal. Colors and styles group the six slots into three pairs.
 */
package com.lorbebex.calorific;

import android.content.Context;

import com.lorbebex.calorific.settings.CalorificSettings;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class TimeSlotUtils {
    /**
     * Indexed by TimeSlot.ordinal(), so the entries must follow the enum's declaration order, one
     * per slot.
     */
    static int[] longNameIds = new int[] { R.string.time_slot_breakfast,
            R.string.time_slot_morning_snack,
            R.string.time_slot_lunch,
            R.string.time_slot_afternoon_snack,
            R.string.time_slot_dinner,
            R.string.time_slot_evening_snack };

    public static TimeSlot computeTimeSlotForCurrentTime(Context context){
        CalorificSettings settings = new CalorificSettings(context);

        // Hours are counted from the user's wakeup hour.
        int hoursSinceWake = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) - settings.getWakeupHour();
        // Adding 24 before the modulo keeps the result in 0 to 23 when the current hour is earlier
        // than a wakeup hour in 0 to 23; waking at 7, 3 a.m. gives -4, then 20.
        hoursSinceWake = (hoursSinceWake + 24) % 24;

        // Hours since waking map to slots as follows: 0 to 1 and 21 to 23 are breakfast, 2 to 3
        // morning snack, 4 to 5 lunch, 6 to 8 afternoon snack, 9 to 11 dinner, and 12 to 20
        // evening snack. Waking at 7, 13:00 is 6 hours in, so the result is afternoon snack.
        if (hoursSinceWake < 2 || hoursSinceWake > 20){
            return TimeSlot.BREAKFAST;

        } else if(hoursSinceWake < 4){
            return TimeSlot.MORNING_SNACK;

        } else if(hoursSinceWake < 6){
            return TimeSlot.LUNCH;

        } else if(hoursSinceWake < 9){
            return TimeSlot.AFTERNOON_SNACK;

        } else if(hoursSinceWake < 12){
            return TimeSlot.DINNER;

        } else {
            return TimeSlot.EVENING_SNACK;
        }
    }

    public static String getSlotLongName(TimeSlot timeSlot, Context context){
        return context.getString(longNameIds[timeSlot.ordinal()]);
    }

    /**
     * The slot's name where space is short: meals keep their name, and every snack is "snack".
     */
    public static String getSlotShortName(TimeSlot timeSlot, Context context){
        boolean isSnack = timeSlot == TimeSlot.MORNING_SNACK || timeSlot == TimeSlot.AFTERNOON_SNACK
                || timeSlot == TimeSlot.EVENING_SNACK;
        return isSnack ? context.getString(R.string.time_slot_snack_short) : getSlotLongName(timeSlot, context);
    }

    public static int getSlotLongNameResId(TimeSlot timeSlot){
        return longNameIds[timeSlot.ordinal()];
    }

    /**
     * Breakfast and morning snack share one color family, lunch and afternoon snack another, and
     * every other slot falls to the last; the three methods below use the same grouping and should
     * change with it.
     */
    public static int backgroundResForTimeSlot(TimeSlot slot) {
        if (slot == TimeSlot.BREAKFAST || slot == TimeSlot.MORNING_SNACK) {
            return R.color.sea;
        } else if (slot == TimeSlot.LUNCH || slot == TimeSlot.AFTERNOON_SNACK) {
            return R.color.orange;
        } else {
            return R.color.eggplant;
        }
    }

    public static int duoButtonColorResForTimeSlot(TimeSlot slot) {
        if (slot == TimeSlot.BREAKFAST || slot == TimeSlot.MORNING_SNACK) {
            return R.color.sea_light;
        } else if (slot == TimeSlot.LUNCH || slot == TimeSlot.AFTERNOON_SNACK) {
            return R.color.orange_light;
        } else {
            return R.color.eggplant_light;
        }
    }

    public static int hintTextColorResForTimeSlot(TimeSlot slot) {
        if (slot == TimeSlot.BREAKFAST || slot == TimeSlot.MORNING_SNACK) {
            return R.color.sea_30;
        } else if (slot == TimeSlot.LUNCH || slot == TimeSlot.AFTERNOON_SNACK) {
            return R.color.orange_30;
        } else {
            return R.color.eggplant_30;
        }
    }

    public static int themeForTimeSlot(TimeSlot slot) {
        if (slot == TimeSlot.BREAKFAST || slot == TimeSlot.MORNING_SNACK) {
            return R.style.ActionBarSea;
        } else if (slot == TimeSlot.LUNCH || slot == TimeSlot.AFTERNOON_SNACK) {
            return R.style.ActionBarOrange;
        } else {
            return R.style.ActionBarEggplant;
        }
    }
}
