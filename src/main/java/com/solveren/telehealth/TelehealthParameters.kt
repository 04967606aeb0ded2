/*
 * Declares boolean parameter keys for telehealth features, each with its remote key name and a
 * fallback default.
 */
package com.solveren.telehealth

import com.solveren.parameters.BooleanParameterKey

object TelehealthParameters {

    /**
     * The notification card and onboarding tasks default to on; the med tracker local reminders
     * and extra analytics default to off.
     */
    val isNotificationCardEnabled = BooleanParameterKey("isTelehealthNotificationCardEnabled", defaultValue = true)
    val isOnboardingTasksEnabled = BooleanParameterKey("isTelehealthOnboardingTasksEnabled", defaultValue = true)
    val areLocalMedRemindersEnabled = BooleanParameterKey("MED_TRACKER_LOCAL_NOTIFICATIONS_ENABLED", defaultValue = false)

    val isMedTrackerExtraAnalyticsDataEnabled =
        BooleanParameterKey("MED_TRACKER_EXTRA_ANALYTICS_DATA_ENABLED", defaultValue = false)
}
