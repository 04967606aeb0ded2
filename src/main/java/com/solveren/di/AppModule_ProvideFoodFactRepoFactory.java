/*
 * Binds FoodFactRepo to what AppModule.provideFoodFactRepo returns when given a
 * LocalResourceFoodFactRepo from implProvider. No instance is cached, so every get() repeats the
 * provider lookup and the module call.
 */
package com.solveren.di;

import com.solveren.food.lookup.LocalResourceFoodFactRepo;
import com.solveren.foodlogging.FoodFactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideFoodFactRepoFactory implements Factory<FoodFactRepo> {
  private final AppModule module;

  private final Provider<LocalResourceFoodFactRepo> implProvider;

  public AppModule_ProvideFoodFactRepoFactory(AppModule module,
      Provider<LocalResourceFoodFactRepo> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FoodFactRepo get() {
    return provideFoodFactRepo(module, implProvider.get());
  }

  public static AppModule_ProvideFoodFactRepoFactory create(AppModule module,
      Provider<LocalResourceFoodFactRepo> implProvider) {
    return new AppModule_ProvideFoodFactRepoFactory(module, implProvider);
  }

  public static FoodFactRepo provideFoodFactRepo(AppModule instance, LocalResourceFoodFactRepo impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. The
    // method is static so a caller already holding the impl can skip the factory object.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodFactRepo(impl));
  }
}
