/*
 * Exposes MealRemindersMessageRepoImpl as MealRemindersMessageRepo via
 * AppModule.mealRemindersMessageRepo. The module and implProvider are stored once. Each get() then
 * resolves the impl, calls the module and null-checks the returned repo.
 */
package com.solveren.di;

import com.solveren.mealreminders.message.MealRemindersMessageRepo;
import com.solveren.mealreminders.message.MealRemindersMessageRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_MealRemindersMessageRepoFactory implements Factory<MealRemindersMessageRepo> {
  private final AppModule module;

  private final Provider<MealRemindersMessageRepoImpl> implProvider;

  public AppModule_MealRemindersMessageRepoFactory(AppModule module,
      Provider<MealRemindersMessageRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MealRemindersMessageRepo get() {
    return mealRemindersMessageRepo(module, implProvider.get());
  }

  public static AppModule_MealRemindersMessageRepoFactory create(AppModule module,
      Provider<MealRemindersMessageRepoImpl> implProvider) {
    return new AppModule_MealRemindersMessageRepoFactory(module, implProvider);
  }

  public static MealRemindersMessageRepo mealRemindersMessageRepo(AppModule instance,
      MealRemindersMessageRepoImpl impl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.mealRemindersMessageRepo(impl));
  }
}
