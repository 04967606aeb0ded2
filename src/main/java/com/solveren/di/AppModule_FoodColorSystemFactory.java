/*
 * Supplies the FoodColorSystem value by first resolving a FoodColorSystemRepo and passing it to
 * AppModule.foodColorSystem. get() asks the repo provider on each call and delegates to the static
 * foodColorSystem method, which performs the module call and rejects a null result; nothing is
 * stored between calls.
 */
package com.solveren.di;

import com.solveren.food.colorsystem.FoodColorSystemRepo;
import com.solveren.model.fooddatabase.FoodColorSystem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_FoodColorSystemFactory implements Factory<FoodColorSystem> {
  private final AppModule module;

  /**
   * Queried lazily in get(), so constructing the factory never touches the repo.
   */
  private final Provider<FoodColorSystemRepo> foodColorSystemRepoProvider;

  public AppModule_FoodColorSystemFactory(AppModule module,
      Provider<FoodColorSystemRepo> foodColorSystemRepoProvider) {
    this.module = module;
    this.foodColorSystemRepoProvider = foodColorSystemRepoProvider;
  }

  @Override
  public FoodColorSystem get() {
    return foodColorSystem(module, foodColorSystemRepoProvider.get());
  }

  public static AppModule_FoodColorSystemFactory create(AppModule module,
      Provider<FoodColorSystemRepo> foodColorSystemRepoProvider) {
    return new AppModule_FoodColorSystemFactory(module, foodColorSystemRepoProvider);
  }

  public static FoodColorSystem foodColorSystem(AppModule instance,
      FoodColorSystemRepo foodColorSystemRepo) {
    // Throws NullPointerException if the module returns null for the colour system.
    return Preconditions.checkNotNullFromProvides(instance.foodColorSystem(foodColorSystemRepo));
  }
}
