/*
 * Creates LandingScreenConfiguration objects for Dagger from three providers: Parameters,
 * LandingScreenParameters and Analytics. create keeps the providers, get resolves them and calls
 * newInstance, and newInstance forwards the three values to the constructor in the same order. A
 * new configuration is built on each get, and it is the type that LandingFragment_MembersInjector
 * writes into a fragment's landingScreenConfig field.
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
public final class LandingScreenConfiguration_Factory implements Factory<LandingScreenConfiguration> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<LandingScreenParameters> landingScreenParametersProvider;

  private final Provider<Analytics> analyticsProvider;

  public LandingScreenConfiguration_Factory(Provider<Parameters> parametersProvider,
      Provider<LandingScreenParameters> landingScreenParametersProvider,
      Provider<Analytics> analyticsProvider) {
    this.parametersProvider = parametersProvider;
    this.landingScreenParametersProvider = landingScreenParametersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LandingScreenConfiguration get() {
    // Resolution follows the argument list: Parameters, then LandingScreenParameters, then
    // Analytics. An exception from any provider propagates out of get, and no configuration is
    // built.
    return newInstance(parametersProvider.get(), landingScreenParametersProvider.get(), analyticsProvider.get());
  }

  public static LandingScreenConfiguration_Factory create(Provider<Parameters> parametersProvider,
      Provider<LandingScreenParameters> landingScreenParametersProvider,
      Provider<Analytics> analyticsProvider) {
    return new LandingScreenConfiguration_Factory(parametersProvider, landingScreenParametersProvider, analyticsProvider);
  }

  // Builds a configuration from values already in hand, skipping the providers entirely. The
  // argument order must match the constructor's.
  public static LandingScreenConfiguration newInstance(Parameters parameters,
      LandingScreenParameters landingScreenParameters, Analytics analytics) {
    return new LandingScreenConfiguration(parameters, landingScreenParameters, analytics);
  }
}
