/*
 * Models the settings screen as loading, loaded content or a failure, and maps each UserSetting to
 * the text it shows. ContentLoaded holds the items with navigation, reset, prompt and badge
 * fields. The extension functions resolve a title resource and, for Version only, a subtitle
 * string.
 */
package com.solveren.ui.preferences.reducer.state

import android.content.Context
import com.solveren.android.settings.R
import com.solveren.android.settings.UserSetting
import com.lorbebex.CardioTrainer.VersionUtils

sealed class SettingsState {
    data object Loading: SettingsState()
    /**
     * The optional fields default to no navigation, no reset running, no prompt and no badge, so
     * only the items and the B2B flag must be given.
     */
    data class ContentLoaded(
        val settings: List<SettingsItem>,
        val isB2BUser: Boolean,
        val navigateTo: NavigationIntent? = null,
        val resetInProgress: Boolean = false,
        val prompt: SettingsPrompt? = null,
        val showNavBadge: Boolean = false
    ): SettingsState()
    data class Error(val error: Throwable): SettingsState()
}

/**
 * The when has no else branch, so adding a UserSetting entry fails compilation until it gets a
 * title here.
 */
fun UserSetting.getDisplayableTitleResId(isFreemiumUser: Boolean): Int? {
    return when (this) {
        UserSetting.Account -> R.string.preference_screen_title_account
        UserSetting.BloodGlucoseAlerts -> R.string.preference_screen_title_blood_glucose_alerts
        // AppsAndDevices and ConnectedDevices share the same title.
        UserSetting.AppsAndDevices -> R.string.preferences_title_apps_and_devices
        UserSetting.ConnectedDevices -> R.string.preferences_title_apps_and_devices
        UserSetting.Curriculum -> R.string.preference_screen_title_curriculum
        UserSetting.CurriculumReset -> R.string.preference_curriculum_reset_title
        UserSetting.ExerciseTracking -> R.string.preference_screen_title_exercise_tracking
        UserSetting.CommunityProfile -> R.string.preference_screen_title_group_profile
        UserSetting.MealLogging -> R.string.preference_screen_title_food_logging
        UserSetting.MealReminders -> R.string.preference_screen_title_meal_reminders
        UserSetting.MedicationReminders -> R.string.preference_screen_title_medication_reminders
        UserSetting.MedicationCompanion -> R.string.preference_screen_title_medication_companion
        UserSetting.Notifications -> R.string.preference_screen_title_notifications
        UserSetting.Subscriptions -> R.string.preference_screen_title_subscriptions
        UserSetting.Units -> R.string.preference_screen_title_units
        UserSetting.PrivacyPolicy -> R.string.noom_privacy_policy_title
        UserSetting.HealthDataPrivacy -> R.string.noom_health_data_privacy_title
        UserSetting.PrivacyChoices -> R.string.noom_privacy_choices_title
        UserSetting.Version -> R.string.noom_version_title
        UserSetting.Profile -> R.string.preferences_screen_profile
        // Freemium users see this entry titled as weight and others as calorie settings; for
        // example, isFreemiumUser = true returns preferences_screen_weight.
        UserSetting.CalorieSettings -> if (isFreemiumUser) {
            R.string.preferences_screen_weight
        } else {
            R.string.preferences_screen_calorie_settings
        }
        UserSetting.MacroSettings -> R.string.preferences_screen_macro_settings
        // The sound settings title comes from the sound effects module's resources, not this
        // module's R.
        UserSetting.SoundSettings -> com.solveren.soundeffects.R.string.sound_settings
        UserSetting.BodyScan -> R.string.preference_screen_title_body_scan
    }
}

/**
 * Only Version has a subtitle; every other setting returns null.
 */
fun UserSetting.getDisplayableSubtitle(context: Context): String? {
    return when (this) {
        // Gives the version, then the build number in parentheses; for example, version 5.2 and
        // build 410 give "5.2 (410)".
        UserSetting.Version -> "${VersionUtils.getVersionString(context)} (${VersionUtils.getBuildNumber(context)})"
        else -> null
    }
}
