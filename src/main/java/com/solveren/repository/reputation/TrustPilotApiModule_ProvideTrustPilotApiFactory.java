/*
 * Exposes the API object built by the module's shared INSTANCE as a Dagger binding: get() fetches
 * a Retrofit instance and passes it to the static provider method, which delegates to the module.
 */
package com.solveren.repository.reputation;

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
public final class TrustPilotApiModule_ProvideTrustPilotApiFactory implements Factory<TrustPilotApi> {
  private final Provider<Retrofit> retrofitProvider;

  public TrustPilotApiModule_ProvideTrustPilotApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrustPilotApi get() {
    return provideTrustPilotApi(retrofitProvider.get());
  }

  public static TrustPilotApiModule_ProvideTrustPilotApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TrustPilotApiModule_ProvideTrustPilotApiFactory(retrofitProvider);
  }

  public static TrustPilotApi provideTrustPilotApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands a null API to its callers.
    return Preconditions.checkNotNullFromProvides(TrustPilotApiModule.INSTANCE.provideTrustPilotApi(retrofit));
  }
}
