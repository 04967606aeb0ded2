/*
 * Supplies CoachingApi to Dagger by calling the module's provideCoachingApi with a Retrofit taken
 * from the injected provider. get() fetches the Retrofit anew on every call, and the static
 * provideCoachingApi lets callers take the same path with their own module and Retrofit.
 */
package com.solveren.coaching.data.net;

import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoachingApiModule_ProvideCoachingApiFactory implements Factory<CoachingApi> {
  private final CoachingApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoachingApiModule_ProvideCoachingApiFactory(CoachingApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoachingApi get() {
    return provideCoachingApi(module, retrofitProvider.get());
  }

  public static CoachingApiModule_ProvideCoachingApiFactory create(CoachingApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoachingApiModule_ProvideCoachingApiFactory(module, retrofitProvider);
  }

  public static CoachingApi provideCoachingApi(CoachingApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachingApi(retrofit));
  }
}
