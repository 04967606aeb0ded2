package com.solveren.food.utils

import android.content.Context
import androidx.annotation.StringRes
import com.lorbebex.calorific.settings.CalorificSettings
import com.lorbebex.common.android.utils.LocaleUtils
import com.solveren.food.ui.getStringResId
import com.solveren.system.Clock
import com.solveren.timeslot.TimeSlot
import java.util.Locale

object TimeSlotUtils {

    /**
     * The slot of the clock's current hour, counted from the user's wake-up hour.
     */
    @JvmStatic
    fun computeTimeSlotForCurrentTime(context: Context, clock: Clock): TimeSlot =
        TimeSlot.getCurrentTimeSlot(clock.dateTime.hour, CalorificSettings(context).wakeupHour)

    @JvmStatic
    fun getSlotLongName(timeSlot: TimeSlot, context: Context): String =
        context.getString(getSlotLongNameResId(timeSlot))

    /**
     * German capitalizes nouns, so the name keeps its case in German.
     */
    @JvmStatic
    fun getSlotLongNameLowerCase(timeSlot: TimeSlot, context: Context): String {
        val slotName = getSlotLongName(timeSlot, context)
        return if (LocaleUtils.isLanguage(Locale.GERMAN.language)) slotName else slotName.lowercase(Locale.getDefault())
    }

    @JvmStatic
    @StringRes
    fun getSlotLongNameResId(timeSlot: TimeSlot): Int = timeSlot.getStringResId()
}
