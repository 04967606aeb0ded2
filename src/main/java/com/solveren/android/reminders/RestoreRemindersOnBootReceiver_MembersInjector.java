/*
 * Holds a provider for each injected field of RestoreRemindersOnBootReceiver. In injectMembers it
 * reads the settings repo provider first, then the reminders repo provider, and writes each value
 * into the receiver. The static inject methods do the writing and can also be called on their own.
 */
package com.solveren.android.reminders;

import com.solveren.mealreminders.settings.MealRemindersSettingsRepo;
import com.solveren.reminders.RemindersRepo;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the two injected fields of a RestoreRemindersOnBootReceiver.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestoreRemindersOnBootReceiver_MembersInjector implements MembersInjector<RestoreRemindersOnBootReceiver> {
  private final Provider<MealRemindersSettingsRepo> mealRemindersSettingsRepoProvider;

  private final Provider<RemindersRepo> remindersRepoProvider;

  public RestoreRemindersOnBootReceiver_MembersInjector(
      Provider<MealRemindersSettingsRepo> mealRemindersSettingsRepoProvider,
      Provider<RemindersRepo> remindersRepoProvider) {
    this.mealRemindersSettingsRepoProvider = mealRemindersSettingsRepoProvider;
    this.remindersRepoProvider = remindersRepoProvider;
  }

  // Works the same as the constructor, and nothing is taken from either provider until
  // injectMembers runs.
  public static MembersInjector<RestoreRemindersOnBootReceiver> create(
      Provider<MealRemindersSettingsRepo> mealRemindersSettingsRepoProvider,
      Provider<RemindersRepo> remindersRepoProvider) {
    return new RestoreRemindersOnBootReceiver_MembersInjector(mealRemindersSettingsRepoProvider, remindersRepoProvider);
  }

  @Override
  public void injectMembers(RestoreRemindersOnBootReceiver instance) {
    // get() runs on every call, so each injected receiver gets whatever the provider returns at
    // that moment.
    injectMealRemindersSettingsRepo(instance, mealRemindersSettingsRepoProvider.get());
    injectRemindersRepo(instance, remindersRepoProvider.get());
  }

  @InjectedFieldSignature("com.solveren.android.reminders.RestoreRemindersOnBootReceiver.mealRemindersSettingsRepo")
  public static void injectMealRemindersSettingsRepo(RestoreRemindersOnBootReceiver instance,
      MealRemindersSettingsRepo mealRemindersSettingsRepo) {
    instance.mealRemindersSettingsRepo = mealRemindersSettingsRepo;
  }

  @InjectedFieldSignature("com.solveren.android.reminders.RestoreRemindersOnBootReceiver.remindersRepo")
  public static void injectRemindersRepo(RestoreRemindersOnBootReceiver instance,
      RemindersRepo remindersRepo) {
    // A plain field write that replaces any earlier value, so the field must be visible to this
    // package.
    instance.remindersRepo = remindersRepo;
  }
}
