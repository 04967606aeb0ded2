/*
 * Produces a ValidicRetrofitApi by handing a Retrofit instance to
 * InternalValidicModule.Companion.validicRetrofitApi. get resolves the Retrofit provider on each
 * call and delegates to the static validicRetrofitApi method. That method adds a non-null check on
 * the module's result.
 */
package com.solveren.devices.steps.data.validic;

import com.solveren.devices.ValidicRetrofitApi;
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
public final class InternalValidicModule_Companion_ValidicRetrofitApiFactory implements Factory<ValidicRetrofitApi> {
  private final Provider<Retrofit> retrofitProvider;

  public InternalValidicModule_Companion_ValidicRetrofitApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ValidicRetrofitApi get() {
    // Retrofit is fetched from its provider on every call, so each call goes through the module
    // method again.
    return validicRetrofitApi(retrofitProvider.get());
  }

  public static InternalValidicModule_Companion_ValidicRetrofitApiFactory create(Provider<Retrofit> retrofitProvider) {
    // Only wraps the Retrofit provider; no API object is built until get.
    return new InternalValidicModule_Companion_ValidicRetrofitApiFactory(retrofitProvider);
  }

  public static ValidicRetrofitApi validicRetrofitApi(Retrofit retrofit) {
    // A null return from the module method is turned into a NullPointerException here, not passed
    // on to consumers.
    return Preconditions.checkNotNullFromProvides(InternalValidicModule.Companion.validicRetrofitApi(retrofit));
  }
}
