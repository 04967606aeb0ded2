/*
 * Binds FoodLoggingStatusStore to the result of AppModule.provideFoodLoggingStatusStore, which
 * receives an InMemoryFoodLoggingStatusStore from implProvider. This factory keeps no instance
 * itself, so whether callers share one store depends on implProvider and the module, not on this
 * class.
 */
package com.solveren.di;

import com.solveren.food.lookup.FoodLoggingStatusStore;
import com.solveren.foodlogging.review.repo.InMemoryFoodLoggingStatusStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideFoodLoggingStatusStoreFactory implements Factory<FoodLoggingStatusStore> {
  private final AppModule module;

  private final Provider<InMemoryFoodLoggingStatusStore> implProvider;

  public AppModule_ProvideFoodLoggingStatusStoreFactory(AppModule module,
      Provider<InMemoryFoodLoggingStatusStore> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FoodLoggingStatusStore get() {
    // The impl is pulled from the provider on every call.
    return provideFoodLoggingStatusStore(module, implProvider.get());
  }

  public static AppModule_ProvideFoodLoggingStatusStoreFactory create(AppModule module,
      Provider<InMemoryFoodLoggingStatusStore> implProvider) {
    return new AppModule_ProvideFoodLoggingStatusStoreFactory(module, implProvider);
  }

  public static FoodLoggingStatusStore provideFoodLoggingStatusStore(AppModule instance,
      InMemoryFoodLoggingStatusStore impl) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodLoggingStatusStore(impl));
  }
}
