/*
 * Supplies FoodApi for Dagger by resolving a Retrofit and passing it to
 * FoodModule.Companion.mealPlanApi.
 */
package com.solveren.food;

import com.solveren.food.lookup.FoodApi;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.solveren.food.FoodApiRetrofit")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodModule_Companion_MealPlanApiFactory implements Factory<FoodApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FoodModule_Companion_MealPlanApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FoodApi get() {
    // The Retrofit is fetched on each call, and this class caches neither the Retrofit nor the
    // FoodApi.
    return mealPlanApi(retrofitProvider.get());
  }

  public static FoodModule_Companion_MealPlanApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FoodModule_Companion_MealPlanApiFactory(retrofitProvider);
  }

  // A null returned by the module method throws here, so it never reaches an injection site.
  public static FoodApi mealPlanApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FoodModule.Companion.mealPlanApi(retrofit));
  }
}
