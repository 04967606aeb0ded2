/*
 * Dagger factory that builds a RecipeLoaderProvider from three providers: a Context, a
 * FoodColorSystem and a Moshi instance. create wraps the providers, and get pulls one value from
 * each provider on every call and hands them to newInstance, which calls the constructor directly.
 */
package com.solveren.foodlogging.recipe;

import android.content.Context;

import com.solveren.model.fooddatabase.FoodColorSystem;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeLoaderProvider_Factory implements Factory<RecipeLoaderProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<FoodColorSystem> foodColorSystemProvider;

  private final Provider<Moshi> moshiProvider;

  public RecipeLoaderProvider_Factory(Provider<Context> contextProvider,
      Provider<FoodColorSystem> foodColorSystemProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.foodColorSystemProvider = foodColorSystemProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RecipeLoaderProvider get() {
    // Each call resolves all three providers again and builds a new object, because nothing is
    // cached here; any reuse comes from the providers passed to create.
    return newInstance(contextProvider.get(), foodColorSystemProvider.get(), moshiProvider.get());
  }

  public static RecipeLoaderProvider_Factory create(Provider<Context> contextProvider,
      Provider<FoodColorSystem> foodColorSystemProvider, Provider<Moshi> moshiProvider) {
    return new RecipeLoaderProvider_Factory(contextProvider, foodColorSystemProvider, moshiProvider);
  }

  public static RecipeLoaderProvider newInstance(Context context, FoodColorSystem foodColorSystem,
      Moshi moshi) {
    return new RecipeLoaderProvider(context, foodColorSystem, moshi);
  }
}
