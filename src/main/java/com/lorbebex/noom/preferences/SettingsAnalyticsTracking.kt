/*
 * Analytics helpers for settings. One logs a tap on the body-scan reminders button to the internal
 * client, and three log reminder toggles to Mixpanel through trackReminderSettings.
 */
package com.lorbebex.noom.preferences

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackButtonTapped
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.android.metrics.CoachMixpanelEvent

fun InternalAnalyticsClient.trackBodyScanRemindersSettingClick() =
    trackButtonTapped(buttonName = "BodyScanReminders", screenName = "Settings")

fun MixpanelClient.trackLocalContentReminders(isEnabled: Boolean) =
    trackReminderSettings("newContentReminders", isEnabled)

fun MixpanelClient.trackMealReminders(isEnabled: Boolean) =
    trackReminderSettings("mealReminders", isEnabled)

fun MixpanelClient.trackDailyTaskReminders(isEnabled: Boolean) =
    trackReminderSettings("dailyTaskReminders", isEnabled)

/**
 * Every reminder toggle sends the same REMINDER_SETTING_CHANGED event. The "type" property names
 * the reminder and "isEnabled" holds its new state, so the event name alone does not tell the
 * toggles apart.
 */
private fun MixpanelClient.trackReminderSettings(type: String, isEnabled: Boolean) {
    track(CoachMixpanelEvent.REMINDER_SETTING_CHANGED) {
        property("type", type)
        property("isEnabled", isEnabled)
    }
}
