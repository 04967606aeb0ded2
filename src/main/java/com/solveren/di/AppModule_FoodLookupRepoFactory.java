/*
 * Binds the FoodLookupRepo interface by resolving a FoodLookupRepoImpl and passing it through
 * AppModule.foodLookupRepo, which decides what is exposed under the interface type. get() resolves
 * the implementation on each call and delegates to the static foodLookupRepo method.
 */
package com.solveren.di;

import com.solveren.food.lookup.FoodLookupRepo;
import com.solveren.food.lookup.FoodLookupRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_FoodLookupRepoFactory implements Factory<FoodLookupRepo> {
  private final AppModule module;

  private final Provider<FoodLookupRepoImpl> implProvider;

  public AppModule_FoodLookupRepoFactory(AppModule module,
      Provider<FoodLookupRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FoodLookupRepo get() {
    return foodLookupRepo(module, implProvider.get());
  }

  public static AppModule_FoodLookupRepoFactory create(AppModule module,
      Provider<FoodLookupRepoImpl> implProvider) {
    return new AppModule_FoodLookupRepoFactory(module, implProvider);
  }

  public static FoodLookupRepo foodLookupRepo(AppModule instance, FoodLookupRepoImpl impl) {
    // The module's return value is null-checked; a null raises NullPointerException before any
    // caller sees it.
    return Preconditions.checkNotNullFromProvides(instance.foodLookupRepo(impl));
  }
}
