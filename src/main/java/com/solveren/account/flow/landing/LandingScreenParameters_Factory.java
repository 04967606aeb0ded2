/*
 * Creates LandingScreenParameters objects for Dagger from a Parameters provider and an Analytics
 * provider. get resolves both providers in that order and passes the values through newInstance to
 * the constructor, so every get returns a new object. LandingScreenConfiguration_Factory requests
 * these same two dependency types alongside a LandingScreenParameters.
 */
package com.solveren.account.flow.landing;

import com.solveren.account.flow.Analytics;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava"
})
public final class LandingScreenParameters_Factory implements Factory<LandingScreenParameters> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<Analytics> analyticsProvider;

  public LandingScreenParameters_Factory(Provider<Parameters> parametersProvider,
      Provider<Analytics> analyticsProvider) {
    this.parametersProvider = parametersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LandingScreenParameters get() {
    // No caching happens here; each call resolves both providers and builds a new instance.
    return newInstance(parametersProvider.get(), analyticsProvider.get());
  }

  public static LandingScreenParameters_Factory create(Provider<Parameters> parametersProvider,
      Provider<Analytics> analyticsProvider) {
    return new LandingScreenParameters_Factory(parametersProvider, analyticsProvider);
  }

  public static LandingScreenParameters newInstance(Parameters parameters, Analytics analytics) {
    return new LandingScreenParameters(parameters, analytics);
  }
}
