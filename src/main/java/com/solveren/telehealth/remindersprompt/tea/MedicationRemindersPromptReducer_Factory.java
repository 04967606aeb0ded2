/*
 * Builds MedicationRemindersPromptReducer from the reminder settings repo and the prompt analytics
 * wrapper. MedicationRemindersSettingsRepo is also a dependency of the settings reducer factory.
 * Whether both reducers see one repo instance depends on how that binding is scoped. The analytics
 * type is the class that MedicationRemindersPromptAnalytics_Factory constructs.
 */
package com.solveren.telehealth.remindersprompt.tea;

import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepo;
import com.solveren.telehealth.remindersprompt.MedicationRemindersPromptAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MedicationRemindersPromptReducer_Factory implements Factory<MedicationRemindersPromptReducer> {
  private final Provider<MedicationRemindersSettingsRepo> settingsRepoProvider;

  private final Provider<MedicationRemindersPromptAnalytics> analyticsProvider;

  public MedicationRemindersPromptReducer_Factory(
      Provider<MedicationRemindersSettingsRepo> settingsRepoProvider,
      Provider<MedicationRemindersPromptAnalytics> analyticsProvider) {
    this.settingsRepoProvider = settingsRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MedicationRemindersPromptReducer get() {
    // Both providers are resolved on every call, settings repo first, and their values are passed
    // straight into newInstance.
    return newInstance(settingsRepoProvider.get(), analyticsProvider.get());
  }

  public static MedicationRemindersPromptReducer_Factory create(
      Provider<MedicationRemindersSettingsRepo> settingsRepoProvider,
      Provider<MedicationRemindersPromptAnalytics> analyticsProvider) {
    return new MedicationRemindersPromptReducer_Factory(settingsRepoProvider, analyticsProvider);
  }

  public static MedicationRemindersPromptReducer newInstance(
      MedicationRemindersSettingsRepo settingsRepo, MedicationRemindersPromptAnalytics analytics) {
    // A direct constructor call with no provider lookup; the arguments must stay in
    // settings-repo-then-analytics order.
    return new MedicationRemindersPromptReducer(settingsRepo, analytics);
  }
}
