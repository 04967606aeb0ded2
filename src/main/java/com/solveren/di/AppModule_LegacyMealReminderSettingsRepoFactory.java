/*
 * Maps LegacyMealRemindersSettingsRepoImpl, from another package, onto the
 * LegacyMealRemindersSettingsRepo interface via AppModule.legacyMealReminderSettingsRepo. get()
 * resolves the impl lazily from implProvider and delegates to the static method. That method can
 * also be called directly with an impl the caller already holds.
 */
package com.solveren.di;

import com.solveren.mealreminders.settings.LegacyMealRemindersSettingsRepo;
import com.lorbebex.noom.trainer.notification.LegacyMealRemindersSettingsRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_LegacyMealReminderSettingsRepoFactory implements Factory<LegacyMealRemindersSettingsRepo> {
  private final AppModule module;

  /**
   * Read once per get(), so no impl is resolved until a repo is actually requested.
   */
  private final Provider<LegacyMealRemindersSettingsRepoImpl> implProvider;

  public AppModule_LegacyMealReminderSettingsRepoFactory(AppModule module,
      Provider<LegacyMealRemindersSettingsRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LegacyMealRemindersSettingsRepo get() {
    return legacyMealReminderSettingsRepo(module, implProvider.get());
  }

  public static AppModule_LegacyMealReminderSettingsRepoFactory create(AppModule module,
      Provider<LegacyMealRemindersSettingsRepoImpl> implProvider) {
    return new AppModule_LegacyMealReminderSettingsRepoFactory(module, implProvider);
  }

  public static LegacyMealRemindersSettingsRepo legacyMealReminderSettingsRepo(AppModule instance,
      LegacyMealRemindersSettingsRepoImpl impl) {
    // Fails with NullPointerException if the module hands back null, instead of letting null reach
    // the repo's users.
    return Preconditions.checkNotNullFromProvides(instance.legacyMealReminderSettingsRepo(impl));
  }
}
