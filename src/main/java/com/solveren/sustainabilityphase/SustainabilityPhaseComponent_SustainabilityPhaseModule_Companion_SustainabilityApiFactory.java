/*
 * Supplies the SustainabilityApi binding. get() takes a Retrofit from the stored provider and
 * hands it to the module companion's sustainabilityApi method, then checks the result for null
 * before returning it. The static create and sustainabilityApi methods let callers build the
 * factory, or get the API straight from a Retrofit without a provider.
 */
package com.solveren.sustainabilityphase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SustainabilityPhaseComponent_SustainabilityPhaseModule_Companion_SustainabilityApiFactory implements Factory<SustainabilityApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SustainabilityPhaseComponent_SustainabilityPhaseModule_Companion_SustainabilityApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SustainabilityApi get() {
    return sustainabilityApi(retrofitProvider.get());
  }

  public static SustainabilityPhaseComponent_SustainabilityPhaseModule_Companion_SustainabilityApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SustainabilityPhaseComponent_SustainabilityPhaseModule_Companion_SustainabilityApiFactory(retrofitProvider);
  }

  public static SustainabilityApi sustainabilityApi(Retrofit retrofit) {
    // If the module method returns null, this throws here, so the null never reaches a consumer of
    // the API.
    return Preconditions.checkNotNullFromProvides(SustainabilityPhaseComponent.SustainabilityPhaseModule.Companion.sustainabilityApi(retrofit));
  }
}
