/*
 * Lists the settings that SettingsIntentProvider.intent can be asked for. Adding, removing or
 * reordering constants changes their ordinal values.
 */
package com.solveren.android.settings

enum class UserSetting {
    Account,
    AppsAndDevices,
    ConnectedDevices,
    Curriculum,
    MedicationCompanion,
    CurriculumReset,
    ExerciseTracking,
    CalorieSettings,
    MacroSettings,
    MealLogging,
    MealReminders,
    BloodGlucoseAlerts,
    SoundSettings,
    MedicationReminders,
    BodyScan,
    Notifications,
    Subscriptions,
    PrivacyPolicy,
    PrivacyChoices,
    HealthDataPrivacy,
    CommunityProfile,
    Units,
    Version,
    Profile,
}
