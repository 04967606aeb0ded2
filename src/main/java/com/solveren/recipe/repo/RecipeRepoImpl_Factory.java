/*
 * Builds RecipeRepoImpl objects for Dagger from seven dependencies: context, food database, food
 * colour system, coroutine scope, favourites table, parameters and Moshi. create wraps the
 * providers in a factory, and get resolves every provider at request time and passes the values to
 * newInstance, which makes the single constructor call. Code that already holds the values can
 * call newInstance directly and skip the providers. Nothing is cached here, so each get call
 * returns a separate repository.
 */
package com.solveren.recipe.repo;

import android.content.Context;

import com.solveren.android.calorific.receipe.favorite.RecipeFavoritesTable;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.parameters.Parameters;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipeRepoImpl_Factory implements Factory<RecipeRepoImpl> {
  // The factory holds providers rather than values, so nothing is resolved until get runs; the
  // seven fields are final and never change after construction.
  private final Provider<Context> contextProvider;

  private final Provider<FoodDatabaseProvider> databaseProvider;

  private final Provider<FoodColorSystem> foodColorSystemProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<RecipeFavoritesTable> recipeFavoritesTableProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<Moshi> moshiProvider;

  public RecipeRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<FoodDatabaseProvider> databaseProvider,
      Provider<FoodColorSystem> foodColorSystemProvider, Provider<CoroutineScope> scopeProvider,
      Provider<RecipeFavoritesTable> recipeFavoritesTableProvider,
      Provider<Parameters> parametersProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.foodColorSystemProvider = foodColorSystemProvider;
    this.scopeProvider = scopeProvider;
    this.recipeFavoritesTableProvider = recipeFavoritesTableProvider;
    this.parametersProvider = parametersProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RecipeRepoImpl get() {
    // Java evaluates arguments from left to right, so the providers are queried in this order,
    // once each per call. The order must match newInstance's parameter list, which in turn follows
    // the RecipeRepoImpl constructor.
    return newInstance(contextProvider.get(), databaseProvider.get(), foodColorSystemProvider.get(), scopeProvider.get(), recipeFavoritesTableProvider.get(), parametersProvider.get(), moshiProvider.get());
  }

  // Static entry point that has the same effect as calling the constructor with the same
  // providers.
  public static RecipeRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<FoodDatabaseProvider> databaseProvider,
      Provider<FoodColorSystem> foodColorSystemProvider, Provider<CoroutineScope> scopeProvider,
      Provider<RecipeFavoritesTable> recipeFavoritesTableProvider,
      Provider<Parameters> parametersProvider, Provider<Moshi> moshiProvider) {
    return new RecipeRepoImpl_Factory(contextProvider, databaseProvider, foodColorSystemProvider, scopeProvider, recipeFavoritesTableProvider, parametersProvider, moshiProvider);
  }

  // Takes values that are already resolved and forwards them unchanged and unchecked, nulls
  // included, to the RecipeRepoImpl constructor.
  public static RecipeRepoImpl newInstance(Context context, FoodDatabaseProvider database,
      FoodColorSystem foodColorSystem, CoroutineScope scope,
      RecipeFavoritesTable recipeFavoritesTable, Parameters parameters, Moshi moshi) {
    return new RecipeRepoImpl(context, database, foodColorSystem, scope, recipeFavoritesTable, parameters, moshi);
  }
}
