/*
 * Decides whether the meal reminder prompt should appear by combining a seen flag in the injected
 * preferences with the reminder list from the settings repo. Once markAsShown has set that flag,
 * shouldShow returns false without querying reminders.
 */
package com.solveren.mealreminders.prompt

import android.content.SharedPreferences
import androidx.core.content.edit
import com.solveren.di.MealRemindersPreferences
import com.solveren.mealreminders.settings.MealRemindersSettingsRepo
import javax.inject.Inject

private const val PREF_KEY_PROMPT_SEEN = "MealReminderPromptSeenPreference"

class MealRemindersPromptRepoImpl @Inject constructor(
    private val mealRemindersSettingsRepo: MealRemindersSettingsRepo,
    @MealRemindersPreferences private val preferences: SharedPreferences
) : MealRemindersPromptRepo {
    override fun markAsShown() {
        // Through core-ktx edit, the flag stays false until this is called.
        preferences.edit {
            putBoolean(PREF_KEY_PROMPT_SEEN, true)
        }
    }

    // The prompt is shown once, and only to users who have no enabled reminder.
    override suspend fun shouldShow(): Boolean {
        val markedAsShown = preferences.getBoolean(PREF_KEY_PROMPT_SEEN, false)
        if (markedAsShown) return false
        // An empty reminder list counts as not using reminders, so the prompt is shown.
        val isUsingReminders = mealRemindersSettingsRepo.reminders().any { it.isEnabled }
        return !isUsingReminders
    }
}
