/*
 * Supplies the configuration API built on the anonymous Retrofit instance: get() resolves that
 * Retrofit and passes it to the module companion's provide method. The authenticated configuration
 * factory in this package builds the same API type and differs only in the Retrofit it is handed.
 */
package com.solveren.parameters;

import com.solveren.parameters.providers.noom.configuration.NoomConfigurationApi;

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
public final class ParametersModule_Companion_ProvideAnonymousConfigurationApiFactory implements Factory<NoomConfigurationApi> {
  private final Provider<Retrofit> anonymousMoshiRetrofitProvider;

  public ParametersModule_Companion_ProvideAnonymousConfigurationApiFactory(
      Provider<Retrofit> anonymousMoshiRetrofitProvider) {
    this.anonymousMoshiRetrofitProvider = anonymousMoshiRetrofitProvider;
  }

  @Override
  public NoomConfigurationApi get() {
    return provideAnonymousConfigurationApi(anonymousMoshiRetrofitProvider.get());
  }

  public static ParametersModule_Companion_ProvideAnonymousConfigurationApiFactory create(
      Provider<Retrofit> anonymousMoshiRetrofitProvider) {
    return new ParametersModule_Companion_ProvideAnonymousConfigurationApiFactory(anonymousMoshiRetrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
   * so callers never receive a null API; the companion method is called again on every get().
   */
  public static NoomConfigurationApi provideAnonymousConfigurationApi(Retrofit anonymousMoshiRetrofit) {
    return Preconditions.checkNotNullFromProvides(ParametersModule.Companion.provideAnonymousConfigurationApi(anonymousMoshiRetrofit));
  }
}
