/*
 * Supplies FoodTableProvider instances for Dagger. get() pulls a Context and a FoodColorSystem
 * from its two providers and builds a new FoodTableProvider on every call, with no caching here.
 * create wraps the providers into a factory, and newInstance builds a provider directly from ready
 * values.
 */
package com.solveren.android.foodlogging.fooddatabase;

import android.content.Context;

import com.solveren.model.fooddatabase.FoodColorSystem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FoodTableProvider_Factory implements Factory<FoodTableProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<FoodColorSystem> foodColorSystemProvider;

  public FoodTableProvider_Factory(
      Provider<Context> contextProvider, Provider<FoodColorSystem> foodColorSystemProvider) {
    this.contextProvider = contextProvider;
    this.foodColorSystemProvider = foodColorSystemProvider;
  }

  @Override
  public FoodTableProvider get() {
    // Both providers are asked again on each call, so each new FoodTableProvider gets whatever
    // they return at that moment.
    return newInstance(contextProvider.get(), foodColorSystemProvider.get());
  }

  public static FoodTableProvider_Factory create(
      Provider<Context> contextProvider, Provider<FoodColorSystem> foodColorSystemProvider) {
    return new FoodTableProvider_Factory(contextProvider, foodColorSystemProvider);
  }

  public static FoodTableProvider newInstance(Context context, FoodColorSystem foodColorSystem) {
    return new FoodTableProvider(context, foodColorSystem);
  }
}
