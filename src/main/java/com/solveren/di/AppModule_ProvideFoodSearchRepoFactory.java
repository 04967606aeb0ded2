/*
 * Supplies FoodSearchRepo by taking a FoodSearchRepoImpl from implProvider and passing it to
 * AppModule.provideFoodSearchRepo. Each get() repeats both steps, since nothing is cached here.
 */
package com.solveren.di;

import com.solveren.food.lookup.FoodSearchRepo;
import com.solveren.food.lookup.FoodSearchRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideFoodSearchRepoFactory implements Factory<FoodSearchRepo> {
  private final AppModule module;

  /**
   * Supplies the implementation handed to the module, and is read only inside get().
   */
  private final Provider<FoodSearchRepoImpl> implProvider;

  public AppModule_ProvideFoodSearchRepoFactory(AppModule module,
      Provider<FoodSearchRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FoodSearchRepo get() {
    return provideFoodSearchRepo(module, implProvider.get());
  }

  public static AppModule_ProvideFoodSearchRepoFactory create(AppModule module,
      Provider<FoodSearchRepoImpl> implProvider) {
    return new AppModule_ProvideFoodSearchRepoFactory(module, implProvider);
  }

  public static FoodSearchRepo provideFoodSearchRepo(AppModule instance, FoodSearchRepoImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing repo fails at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodSearchRepo(impl));
  }
}
