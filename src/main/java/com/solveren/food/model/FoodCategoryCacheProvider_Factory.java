/*
 * Builds FoodCategoryCacheProvider for Dagger from a Context provider. The recorded Singleton
 * scope is not applied here: each get() resolves the Context again and constructs a new cache
 * provider.
 */
package com.solveren.food.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodCategoryCacheProvider_Factory implements Factory<FoodCategoryCacheProvider> {
  private final Provider<Context> contextProvider;

  public FoodCategoryCacheProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FoodCategoryCacheProvider get() {
    return newInstance(contextProvider.get());
  }

  public static FoodCategoryCacheProvider_Factory create(Provider<Context> contextProvider) {
    return new FoodCategoryCacheProvider_Factory(contextProvider);
  }

  // The Context is used exactly as given, so which Context the cache sees depends on the binding
  // behind contextProvider.
  public static FoodCategoryCacheProvider newInstance(Context context) {
    return new FoodCategoryCacheProvider(context);
  }
}
