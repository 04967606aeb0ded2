/*
 * Provides the MealReminderNotificationIntentFactory interface through
 * AppModule.mealReminderNotificationIntentFactory, backed by
 * MealReminderNotificationIntentFactoryImpl from another package. The class name ends in Factory
 * twice because the provider suffix is added to a type that already ends in Factory. This class is
 * the provider for that type, not an intent factory itself.
 */
package com.solveren.di;

import com.solveren.mealreminders.MealReminderNotificationIntentFactory;
import com.lorbebex.noom.trainer.notification.MealReminderNotificationIntentFactoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_MealReminderNotificationIntentFactoryFactory implements Factory<MealReminderNotificationIntentFactory> {
  private final AppModule module;

  /**
   * Resolved on each get(), before the module method runs.
   */
  private final Provider<MealReminderNotificationIntentFactoryImpl> implProvider;

  public AppModule_MealReminderNotificationIntentFactoryFactory(AppModule module,
      Provider<MealReminderNotificationIntentFactoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MealReminderNotificationIntentFactory get() {
    return mealReminderNotificationIntentFactory(module, implProvider.get());
  }

  public static AppModule_MealReminderNotificationIntentFactoryFactory create(AppModule module,
      Provider<MealReminderNotificationIntentFactoryImpl> implProvider) {
    return new AppModule_MealReminderNotificationIntentFactoryFactory(module, implProvider);
  }

  public static MealReminderNotificationIntentFactory mealReminderNotificationIntentFactory(
      AppModule instance, MealReminderNotificationIntentFactoryImpl impl) {
    // A null from the module throws NullPointerException, so callers can rely on getting a
    // non-null intent factory.
    return Preconditions.checkNotNullFromProvides(instance.mealReminderNotificationIntentFactory(impl));
  }
}
