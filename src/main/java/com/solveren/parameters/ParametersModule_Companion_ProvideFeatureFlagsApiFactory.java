/*
 * Supplies the feature flags API over the authenticated Retrofit, the counterpart of the anonymous
 * feature flags factory that produces the same API type. get() resolves the Retrofit and passes it
 * to the module companion's provide method.
 */
package com.solveren.parameters;

import com.solveren.parameters.providers.noom.featureflags.NoomFeatureFlagsApi;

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
public final class ParametersModule_Companion_ProvideFeatureFlagsApiFactory implements Factory<NoomFeatureFlagsApi> {
  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public ParametersModule_Companion_ProvideFeatureFlagsApiFactory(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public NoomFeatureFlagsApi get() {
    return provideFeatureFlagsApi(authenticatedRetrofitProvider.get());
  }

  public static ParametersModule_Companion_ProvideFeatureFlagsApiFactory create(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new ParametersModule_Companion_ProvideFeatureFlagsApiFactory(authenticatedRetrofitProvider);
  }

  public static NoomFeatureFlagsApi provideFeatureFlagsApi(Retrofit authenticatedRetrofit) {
    // A null from the companion method is rejected with a NullPointerException, so consumers of
    // this binding never get a null API.
    return Preconditions.checkNotNullFromProvides(ParametersModule.Companion.provideFeatureFlagsApi(authenticatedRetrofit));
  }
}
