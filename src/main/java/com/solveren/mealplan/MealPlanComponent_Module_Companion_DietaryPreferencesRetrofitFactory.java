/*
 * Supplies the Retrofit built by the module companion's dietaryPreferencesRetrofit from an
 * OkHttpClient and a Moshi, both held as providers. The qualifier list marks the result as the
 * DietaryPreferencesRetrofit binding and the client as the AuthenticatedOkHttpClient binding.
 */
package com.solveren.mealplan;

import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "com.solveren.mealplan.DietaryPreferencesRetrofit",
    "com.solveren.network.di.AuthenticatedOkHttpClient"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MealPlanComponent_Module_Companion_DietaryPreferencesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public MealPlanComponent_Module_Companion_DietaryPreferencesRetrofitFactory(Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved on each call, so every get builds another Retrofit.
    return dietaryPreferencesRetrofit(clientProvider.get(), moshiProvider.get());
  }

  public static MealPlanComponent_Module_Companion_DietaryPreferencesRetrofitFactory create(Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new MealPlanComponent_Module_Companion_DietaryPreferencesRetrofitFactory(clientProvider, moshiProvider);
  }

  // Static entry point for callers that already hold the client and Moshi.
  public static Retrofit dietaryPreferencesRetrofit(OkHttpClient client, Moshi moshi) {
    // A null from the module method is turned into a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(MealPlanComponent.Module.Companion.dietaryPreferencesRetrofit(client, moshi));
  }
}
