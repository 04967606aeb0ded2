/*
 * Maps each UserSetting value to the Intent that opens it. The result is one of three kinds: a
 * dedicated activity, the shared SimplePreferenceActivity set up through extras with an XML
 * preference resource, title and type tag, or a browser ACTION_VIEW intent for privacy links.
 * Those links pick their URL by whether the user is B2B. Some settings map to null, and callers
 * must handle that. The when has no else branch, so it compiles only while it covers every
 * UserSetting value, and a new value needs a branch here.
 */
package com.lorbebex.noom.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.annotation.XmlRes
import com.solveren.android.settings.R
import com.solveren.android.settings.UserSetting
import com.solveren.bodyscan.settings.bodyScanSettings
import com.solveren.caloriesettings.CalorieSettingsActivity
import com.solveren.devices.menu.ConnectedDevicesMenuActivity
import com.solveren.diabetesmanagement.alert.ui.BloodGlucoseAlertsSettingsActivity
import com.solveren.editprofile.EditCommunityProfileActivity
import com.solveren.macros.ui.settings.MacroSettingsActivity
import com.solveren.mealreminders.settings.MealRemindersSettingsActivity
import com.solveren.medication.companion.settings.CompanionSettingsActivity
import com.solveren.soundeffects.settings.SoundSettingsActivity
import com.solveren.telehealth.reminders.MedicationRemindersSettingsActivity
import com.solveren.ui.account.ManageSubscriptionWebViewActivity
import com.solveren.ui.preferences.stepsources.StepSourcesActivity
import com.lorbebex.noom.preferences.AccountPreferenceActivity
import com.lorbebex.noom.preferences.CurriculumPreferenceActivity
import com.lorbebex.noom.preferences.ExercisePreferenceActivity
import com.lorbebex.noom.preferences.SimplePreferenceActivity

@JvmOverloads
fun UserSetting.intent(context: Context, isB2BUser: Boolean? = null): Intent? = when (this) {
    UserSetting.Account -> Intent(context, AccountPreferenceActivity::class.java)
    UserSetting.AppsAndDevices -> Intent(context, StepSourcesActivity::class.java)
    UserSetting.ConnectedDevices -> ConnectedDevicesMenuActivity.intent(context)
    UserSetting.Curriculum -> Intent(context, CurriculumPreferenceActivity::class.java)
    UserSetting.MedicationCompanion -> CompanionSettingsActivity.intent(context)
    UserSetting.CommunityProfile -> Intent(context, EditCommunityProfileActivity::class.java)
    // CurriculumReset and Version have no screen to open, so they return null.
    UserSetting.CurriculumReset -> null
    UserSetting.ExerciseTracking -> Intent(context, ExercisePreferenceActivity::class.java)
    // Units, Profile, MealLogging and Notifications all go through the private helper below. They
    // differ only in the XML resource, the title and the type string.
    UserSetting.Units -> {
        intent(
            context = context,
            preferencesResId = R.xml.units_preferences,
            titleResId = R.string.preferences_title_units,
            settingsType = "units"
        )
    }

    UserSetting.Subscriptions -> ManageSubscriptionWebViewActivity.createIntent(context)
    UserSetting.Profile -> {
        intent(
            context = context,
            preferencesResId = R.xml.profile_preferences,
            titleResId = R.string.preferences_title_profile,
            settingsType = "profile"
        )
    }

    UserSetting.MealLogging -> {
        intent(
            context = context,
            preferencesResId = R.xml.food_logger_preferences,
            titleResId = R.string.preferences_title_food_logging,
            settingsType = "meals"
        )
    }

    UserSetting.MealReminders -> MealRemindersSettingsActivity.intent(context)
    UserSetting.BloodGlucoseAlerts -> BloodGlucoseAlertsSettingsActivity.intent(context)
    UserSetting.MedicationReminders -> MedicationRemindersSettingsActivity.intent(context)
    UserSetting.Notifications -> {
        intent(
            context = context,
            preferencesResId = com.lorbebex.noom.R.xml.notification_preferences,
            titleResId = R.string.preferences_title_notifications,
            settingsType = "notifications"
        )
    }

    // A null isB2BUser falls back to the consumer URLs for all three privacy links.
    UserSetting.PrivacyPolicy -> externalPrivacyPolicyIntent(context, isB2BUser ?: false)
    UserSetting.HealthDataPrivacy -> externalHealthDataPrivacyIntent(context, isB2BUser ?: false)
    UserSetting.PrivacyChoices -> externalPrivacyChoicesIntent(context, isB2BUser ?: false)
    UserSetting.Version -> null
    UserSetting.CalorieSettings -> Intent(context, CalorieSettingsActivity::class.java)
    UserSetting.MacroSettings -> Intent(context, MacroSettingsActivity::class.java)
    UserSetting.BodyScan -> bodyScanSettings(context)
    UserSetting.SoundSettings -> SoundSettingsActivity.intent(context)
}

/**
 * Builds the SimplePreferenceActivity intent. The title is resolved to text now, with the given
 * context, instead of being passed as a resource id. The three extra keys are plain string
 * literals, so whatever reads them must use the same spellings.
 */
private fun intent(
    context: Context,
    @XmlRes preferencesResId: Int,
    @StringRes titleResId: Int,
    settingsType: String
) = Intent(context, SimplePreferenceActivity::class.java).apply {
    putExtra("key_preference_xml_res_id", preferencesResId)
    putExtra("key_preference_settings_title", context.getString(titleResId))
    putExtra("key_preference_settings_type", settingsType)
}

/**
 * The intent has no target component, so the system chooses the app that handles the URL.
 * Uri.parse does not check the string.
 */
private fun externalBrowserIntent(urlString: String): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse(urlString))

/**
 * Chooses the B2B or consumer URL resource and wraps it in a browser intent. The privacy-choices
 * and privacy-policy helpers below follow the same pattern.
 */
private fun externalHealthDataPrivacyIntent(context: Context, isB2BUser: Boolean): Intent {
    val stringId =
        if (isB2BUser) com.solveren.common.ui.R.string.b2b_health_data_privacy_url
        else com.solveren.common.ui.R.string.health_data_privacy_url
    return externalBrowserIntent(context.getString(stringId))
}

private fun externalPrivacyChoicesIntent(context: Context, isB2BUser: Boolean): Intent {
    val stringId =
        if (isB2BUser) com.solveren.common.ui.R.string.b2b_your_privacy_choices_url
        else com.solveren.common.ui.R.string.your_privacy_choices_url
    return externalBrowserIntent(context.getString(stringId))
}

private fun externalPrivacyPolicyIntent(context: Context, isB2BUser: Boolean): Intent {
    val stringId =
        if (isB2BUser) com.solveren.common.ui.R.string.b2b_privacy_policy_url
        else com.solveren.common.ui.R.string.privacy_policy_url
    return externalBrowserIntent(context.getString(stringId))
}
