/*
 * Provides MedicationRemindersNotificationIntentFactory via
 * AppModule.medicationRemindersNotificationIntentFactory, implemented by
 * MedicationRemindersNotificationIntentFactoryImpl from another package. This class is the
 * provider for that type; the second Factory in its name is the provider suffix on a type that
 * already ends in Factory. Each get() fetches the impl, calls the module and null-checks the
 * result.
 */
package com.solveren.di;

import com.solveren.telehealth.reminders.MedicationRemindersNotificationIntentFactory;
import com.lorbebex.noom.trainer.notification.MedicationRemindersNotificationIntentFactoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata means no scope and no qualifier, so this class does not cache the binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_MedicationRemindersNotificationIntentFactoryFactory implements Factory<MedicationRemindersNotificationIntentFactory> {
  private final AppModule module;

  private final Provider<MedicationRemindersNotificationIntentFactoryImpl> implProvider;

  public AppModule_MedicationRemindersNotificationIntentFactoryFactory(AppModule module,
      Provider<MedicationRemindersNotificationIntentFactoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MedicationRemindersNotificationIntentFactory get() {
    return medicationRemindersNotificationIntentFactory(module, implProvider.get());
  }

  public static AppModule_MedicationRemindersNotificationIntentFactoryFactory create(
      AppModule module,
      Provider<MedicationRemindersNotificationIntentFactoryImpl> implProvider) {
    return new AppModule_MedicationRemindersNotificationIntentFactoryFactory(module, implProvider);
  }

  public static MedicationRemindersNotificationIntentFactory medicationRemindersNotificationIntentFactory(
      AppModule instance, MedicationRemindersNotificationIntentFactoryImpl impl) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.medicationRemindersNotificationIntentFactory(impl));
  }
}
