/*
 * Supplies a DietaryPreferencesApi built from a Retrofit instance. get() fetches Retrofit from its
 * provider, and the module's dietaryPreferencesApi method turns it into the API object.
 */
package com.solveren.di;

import com.solveren.mealplan.api.DietaryPreferencesApi;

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
public final class AppModule_DietaryPreferencesApiFactory implements Factory<DietaryPreferencesApi> {
  private final AppModule module;

  /**
   * The Retrofit setup, such as its base URL and converters, comes from whoever binds this
   * provider; this factory only forwards the instance.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_DietaryPreferencesApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DietaryPreferencesApi get() {
    return dietaryPreferencesApi(module, retrofitProvider.get());
  }

  public static AppModule_DietaryPreferencesApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_DietaryPreferencesApiFactory(module, retrofitProvider);
  }

  public static DietaryPreferencesApi dietaryPreferencesApi(AppModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null for this Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.dietaryPreferencesApi(retrofit));
  }
}
