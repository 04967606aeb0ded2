/*
 * Builds FoodDatabaseProvider objects for Dagger. The factory holds the three dependency providers
 * from construction. Each get() resolves them in constructor order and passes the results to
 * newInstance. No scope is recorded, so every get() yields a new FoodDatabaseProvider.
 */
package com.solveren.food;

import android.content.Context;
import com.solveren.food.colorsystem.FoodColorSystemRepo;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.solveren.util.coroutines.IoSupervisor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodDatabaseProvider_Factory implements Factory<FoodDatabaseProvider> {
  // These are resolved only inside get(), so constructing this factory builds none of the
  // dependencies.
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<FoodColorSystemRepo> foodColorSystemRepoProvider;

  public FoodDatabaseProvider_Factory(Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider, Provider<FoodColorSystemRepo> foodColorSystemRepoProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.foodColorSystemRepoProvider = foodColorSystemRepoProvider;
  }

  @Override
  public FoodDatabaseProvider get() {
    return newInstance(contextProvider.get(), scopeProvider.get(), foodColorSystemRepoProvider.get());
  }

  public static FoodDatabaseProvider_Factory create(Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider, Provider<FoodColorSystemRepo> foodColorSystemRepoProvider) {
    return new FoodDatabaseProvider_Factory(contextProvider, scopeProvider, foodColorSystemRepoProvider);
  }

  // This is the static construction path for a caller that already holds the context, scope and
  // color-system repo, so the providers are skipped.
  public static FoodDatabaseProvider newInstance(Context context, CoroutineScope scope, FoodColorSystemRepo foodColorSystemRepo) {
    return new FoodDatabaseProvider(context, scope, foodColorSystemRepo);
  }
}
