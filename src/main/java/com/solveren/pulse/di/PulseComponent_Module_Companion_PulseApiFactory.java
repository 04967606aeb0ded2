/*
 * Supplies a PulseApi built from a Retrofit instance by the module companion's pulseApi function.
 * DaggerPulseComponent calls the static pulseApi entry directly, while get serves callers that
 * hold only this Factory.
 */
package com.solveren.pulse.di;

import com.solveren.pulse.api.PulseApi;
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
public final class PulseComponent_Module_Companion_PulseApiFactory implements Factory<PulseApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PulseComponent_Module_Companion_PulseApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PulseApi get() {
    return pulseApi(retrofitProvider.get());
  }

  public static PulseComponent_Module_Companion_PulseApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PulseComponent_Module_Companion_PulseApiFactory(retrofitProvider);
  }

  public static PulseApi pulseApi(Retrofit retrofit) {
    // A null result from the module function fails here with an error rather than reaching the
    // repo that uses the API.
    return Preconditions.checkNotNullFromProvides(PulseComponent.Module.Companion.pulseApi(retrofit));
  }
}
