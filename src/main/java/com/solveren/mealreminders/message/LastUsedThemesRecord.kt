/*
 * Stores the reminder theme last used for each time slot, keyed by a slot enum, with a
 * Moshi-generated JSON adapter.
 */
package com.solveren.mealreminders.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastUsedThemesRecord(
    val lastUsedThemes: Map<TimeSlotJson, MealReminderMessageTheme?>
) {
    enum class TimeSlotJson {
        Breakfast, Lunch, Dinner, MorningSnack, AfternoonSnack, EveningSnack
    }
}
