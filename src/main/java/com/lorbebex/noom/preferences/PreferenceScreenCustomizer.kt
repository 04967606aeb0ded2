/*
 * Strips legacy reminder settings out of the notifications screen when the config does not list
 * them. customize acts only on that screen, and only when the config holds an OldReminders item.
 * Each of Exercise, Steps and Articles missing from that item's list is passed to remove, which
 * maps it to preference keys and deletes them anywhere in the screen's tree.
 */
package com.lorbebex.noom.preferences

import android.content.Context
import androidx.preference.PreferenceScreen
import com.solveren.android.settings.R
import com.solveren.program.config.ReminderType.Articles
import com.solveren.program.config.ReminderType.Exercise
import com.solveren.program.config.ReminderType.Legacy
import com.solveren.program.config.ReminderType.Steps
import com.solveren.program.config.SettingsConfig
import com.solveren.program.config.SettingsItem

fun PreferenceScreen.customize(context: Context, config: SettingsConfig) {
    if (key != context.getString(R.string.key_preference_screen_notifications)) return

    // Only the first OldReminders item counts, and with none the screen is left as is.
    val reminders = config.items.filterIsInstance<SettingsItem.OldReminders>().firstOrNull() ?: return
    // With reminders.items = [Steps], Exercise and Articles are removed and both Steps keys stay.
    preferenceItems.minus(reminders.items).forEach { remove(it, context) }
}

private val preferenceItems: List<Legacy> = listOf(Exercise, Steps, Articles)

private fun PreferenceScreen.remove(reminderType: Legacy, context: Context) {
    val stringIds = when (reminderType) {
        Exercise -> listOf(R.string.settings_exercise_notifications_key)
        Articles -> listOf(R.string.new_content_enable_notification_key)
        // Steps also removes the widgets setting, not just its reminder toggle.
        Steps -> listOf(R.string.step_goal_enable_reminders_key, R.string.settings_widgets_key)
        else -> emptyList()
    }

    stringIds.forEach {
        removePreferenceRecursively(context.getString(it))
    }
}
