/*
 * Picks a meal slot for the current hour, measured from the user's wake-up hour in
 * CalorificSettings, and maps each slot to its display string resource by ordinal.
 */
package com.solveren.android.foodlogging.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.solveren.model.fooddatabase.TimeSlot;
import com.lorbebex.calorific.settings.CalorificSettings;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.resources.R;

import java.util.Calendar;
import java.util.Locale;

public class TimeSlotUtils {

    public static TimeSlot computeTimeSlotForCurrentTime(Context context) {
        CalorificSettings calorificSettings = new CalorificSettings(context);
        int wakeUpHour = calorificSettings.getWakeupHour();
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        int DAY_LENGTH = 24;
        // Adding 24 before the modulo keeps the result in 0..23 when the current hour is earlier
        // than the wake-up hour: wake at 7 and now 2 gives (2-7+24)%24 = 19.
        int hoursFromWakeup = (currentHour - wakeUpHour + DAY_LENGTH) % DAY_LENGTH;

        TimeSlot slot;
        int BREAKFAST_LENGTH = 2;
        int BREAKFAST_OFFSET_FROM_MIDNIGHT = 4;
        // Breakfast covers 0–1 hours after waking and also 21–23 hours. With a wake-up at 7, that
        // gives breakfast 4–8, morning snack 9–10, lunch 11–12, afternoon snack 13–15, dinner
        // 16–18, and evening snack from 19 through 3.
        if (hoursFromWakeup < BREAKFAST_LENGTH || hoursFromWakeup > DAY_LENGTH - BREAKFAST_OFFSET_FROM_MIDNIGHT) {
            slot = TimeSlot.BREAKFAST;
        } else if (hoursFromWakeup < 4) {
            slot = TimeSlot.MORNING_SNACK;
        } else if (hoursFromWakeup < 6) {
            slot = TimeSlot.LUNCH;
        } else if (hoursFromWakeup < 9) {
            slot = TimeSlot.AFTERNOON_SNACK;
        } else if (hoursFromWakeup < 12) {
            slot = TimeSlot.DINNER;
        } else {
            slot = TimeSlot.EVENING_SNACK;
        }
        return slot;
    }

    /**
     * Indexed by ordinal, so the order must match the TimeSlot declaration order.
     */
    @StringRes
    static int[] longNameIds = new int[]{
            R.string.time_slot_breakfast,
            R.string.time_slot_morning_snack,
            R.string.time_slot_lunch,
            R.string.time_slot_afternoon_snack,
            R.string.time_slot_dinner,
            R.string.time_slot_evening_snack
    };

    @NonNull
    public static String getSlotLongName(TimeSlot timeSlot, Context context) {
        return context.getString(longNameIds[timeSlot.ordinal()]);
    }

    @NonNull
    public static String getSlotLongNameLowerCase(TimeSlot timeSlot, Context context) {
        String slotName = context.getString(longNameIds[timeSlot.ordinal()]);
        // The name is lowercased in the default locale unless LocaleUtils reports German as the
        // current language.
        String lang = Locale.GERMAN.getLanguage();
        if (!LocaleUtils.isLanguage(lang)) {
            slotName = slotName.toLowerCase(Locale.getDefault());
        }
        return slotName;
    }

    public static int getSlotLongNameResId(TimeSlot timeSlot) {
        return longNameIds[timeSlot.ordinal()];
    }
}
