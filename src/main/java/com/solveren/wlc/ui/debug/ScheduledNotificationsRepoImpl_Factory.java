/*
 * Builds ScheduledNotificationsRepoImpl instances from five dependencies: an Android Context, a
 * Clock and three settings or reminders repositories. get asks each provider for a value and
 * passes the values to newInstance, which calls the constructor in a fixed argument order. create
 * and the public constructor only store the providers without resolving them, so nothing is
 * fetched until get runs.
 */
package com.solveren.wlc.ui.debug;

import android.content.Context;

import com.solveren.mealreminders.settings.MealRemindersSettingsRepo;
import com.solveren.reminders.RemindersRepo;
import com.solveren.system.Clock;
import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepo;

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
    "rawtypes"
})
public final class ScheduledNotificationsRepoImpl_Factory implements Factory<ScheduledNotificationsRepoImpl> {
  // Providers are resolved lazily, once per get call. Whether repeated calls see the same objects
  // depends on how each provider is scoped.
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MedicationRemindersSettingsRepo> medicationRemindersSettingsRepoProvider;

  private final Provider<RemindersRepo> remindersRepoProvider;

  private final Provider<MealRemindersSettingsRepo> mealRemindersSettingsRepoProvider;

  public ScheduledNotificationsRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider,
      Provider<MedicationRemindersSettingsRepo> medicationRemindersSettingsRepoProvider,
      Provider<RemindersRepo> remindersRepoProvider,
      Provider<MealRemindersSettingsRepo> mealRemindersSettingsRepoProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.medicationRemindersSettingsRepoProvider = medicationRemindersSettingsRepoProvider;
    this.remindersRepoProvider = remindersRepoProvider;
    this.mealRemindersSettingsRepoProvider = mealRemindersSettingsRepoProvider;
  }

  @Override
  public ScheduledNotificationsRepoImpl get() {
    return newInstance(contextProvider.get(), clockProvider.get(), medicationRemindersSettingsRepoProvider.get(), remindersRepoProvider.get(), mealRemindersSettingsRepoProvider.get());
  }

  // Static entry point equivalent to the constructor.
  public static ScheduledNotificationsRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider,
      Provider<MedicationRemindersSettingsRepo> medicationRemindersSettingsRepoProvider,
      Provider<RemindersRepo> remindersRepoProvider,
      Provider<MealRemindersSettingsRepo> mealRemindersSettingsRepoProvider) {
    return new ScheduledNotificationsRepoImpl_Factory(contextProvider, clockProvider, medicationRemindersSettingsRepoProvider, remindersRepoProvider, mealRemindersSettingsRepoProvider);
  }

  // Arguments reach the constructor in the same order as its parameters: context, clock,
  // medication settings, reminders, meal settings. Usable directly when the values already exist,
  // bypassing the providers.
  public static ScheduledNotificationsRepoImpl newInstance(Context context, Clock clock,
      MedicationRemindersSettingsRepo medicationRemindersSettingsRepo,
      RemindersRepo remindersRepo, MealRemindersSettingsRepo mealRemindersSettingsRepo) {
    return new ScheduledNotificationsRepoImpl(context, clock, medicationRemindersSettingsRepo, remindersRepo, mealRemindersSettingsRepo);
  }
}
