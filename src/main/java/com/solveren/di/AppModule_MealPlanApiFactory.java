/*
 * Supplies MealPlanApi by handing the Retrofit instance from retrofitProvider to
 * AppModule.mealPlanApi. The Retrofit object is fetched on every get(), and the module's result
 * passes a null check before it is returned.
 */
package com.solveren.di;

import com.solveren.mealplan.api.MealPlanApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_MealPlanApiFactory implements Factory<MealPlanApi> {
  private final AppModule module;

  /**
   * Whether successive get() calls see the same Retrofit instance depends on this provider, not on
   * the factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_MealPlanApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MealPlanApi get() {
    return mealPlanApi(module, retrofitProvider.get());
  }

  public static AppModule_MealPlanApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_MealPlanApiFactory(module, retrofitProvider);
  }

  public static MealPlanApi mealPlanApi(AppModule instance, Retrofit retrofit) {
    // No caching happens here. A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.mealPlanApi(retrofit));
  }
}
