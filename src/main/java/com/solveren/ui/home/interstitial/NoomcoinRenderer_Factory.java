/*
 * Builds NoomcoinRenderer from three providers: an interstitial repo, Parameters and interstitial
 * analytics. create and the constructor only store the providers. get resolves them and calls
 * newInstance, which invokes the renderer constructor with the arguments in the same order.
 */
package com.solveren.ui.home.interstitial;

import com.solveren.home.noomcoin.NoomcoinInterstitialAnalytics;
import com.solveren.home.noomcoin.NoomcoinInterstitialRepo;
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
    "rawtypes"
})
public final class NoomcoinRenderer_Factory implements Factory<NoomcoinRenderer> {
  // The providers are kept unresolved; no repo, parameters or analytics object is fetched until
  // get runs.
  private final Provider<NoomcoinInterstitialRepo> interstitialRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<NoomcoinInterstitialAnalytics> analyticsProvider;

  public NoomcoinRenderer_Factory(Provider<NoomcoinInterstitialRepo> interstitialRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<NoomcoinInterstitialAnalytics> analyticsProvider) {
    this.interstitialRepoProvider = interstitialRepoProvider;
    this.parametersProvider = parametersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NoomcoinRenderer get() {
    // Each call yields a new renderer. Arguments are resolved left to right, so the repo comes
    // first, then Parameters, then analytics, and an exception from one stops the rest.
    return newInstance(interstitialRepoProvider.get(), parametersProvider.get(), analyticsProvider.get());
  }

  public static NoomcoinRenderer_Factory create(
      Provider<NoomcoinInterstitialRepo> interstitialRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<NoomcoinInterstitialAnalytics> analyticsProvider) {
    return new NoomcoinRenderer_Factory(interstitialRepoProvider, parametersProvider, analyticsProvider);
  }

  // Lets a caller that already holds the three objects build the renderer without providers. The
  // argument order must match the NoomcoinRenderer constructor.
  public static NoomcoinRenderer newInstance(NoomcoinInterstitialRepo interstitialRepo,
      Parameters parameters, NoomcoinInterstitialAnalytics analytics) {
    return new NoomcoinRenderer(interstitialRepo, parameters, analytics);
  }
}
