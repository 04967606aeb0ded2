/*
 * Produces NoomcoinInterstitialRenderer objects from four providers: Parameters,
 * NoomcoinInterstitialAnalytics, a CoroutineScope and NoomcoinInterstitialRepo. create and the
 * constructor only store the providers. get resolves all four in declaration order and passes them
 * to newInstance, which calls the renderer constructor. The factory holds no instance of its own,
 * so each get yields a new renderer.
 */
package com.solveren.neonav.interstitial;

import com.solveren.home.noomcoin.NoomcoinInterstitialAnalytics;
import com.solveren.home.noomcoin.NoomcoinInterstitialRepo;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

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
public final class NoomcoinInterstitialRenderer_Factory implements Factory<NoomcoinInterstitialRenderer> {
  // The four provider fields are final and set once in the constructor, so a given factory always
  // draws from the same bindings.
  private final Provider<Parameters> parametersProvider;

  private final Provider<NoomcoinInterstitialAnalytics> analyticsProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<NoomcoinInterstitialRepo> interstitialRepoProvider;

  public NoomcoinInterstitialRenderer_Factory(Provider<Parameters> parametersProvider,
      Provider<NoomcoinInterstitialAnalytics> analyticsProvider,
      Provider<CoroutineScope> ioScopeProvider,
      Provider<NoomcoinInterstitialRepo> interstitialRepoProvider) {
    this.parametersProvider = parametersProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.interstitialRepoProvider = interstitialRepoProvider;
  }

  @Override
  public NoomcoinInterstitialRenderer get() {
    // Arguments are evaluated left to right, so parameters, analytics, scope and repo are
    // requested in that order. If one provider throws, the ones after it are not called and no
    // renderer is built.
    return newInstance(parametersProvider.get(), analyticsProvider.get(), ioScopeProvider.get(), interstitialRepoProvider.get());
  }

  public static NoomcoinInterstitialRenderer_Factory create(
      Provider<Parameters> parametersProvider,
      Provider<NoomcoinInterstitialAnalytics> analyticsProvider,
      Provider<CoroutineScope> ioScopeProvider,
      Provider<NoomcoinInterstitialRepo> interstitialRepoProvider) {
    return new NoomcoinInterstitialRenderer_Factory(parametersProvider, analyticsProvider, ioScopeProvider, interstitialRepoProvider);
  }

  // The parameter order here must match the renderer constructor, and get relies on that same
  // order.
  public static NoomcoinInterstitialRenderer newInstance(Parameters parameters,
      NoomcoinInterstitialAnalytics analytics, CoroutineScope ioScope,
      NoomcoinInterstitialRepo interstitialRepo) {
    return new NoomcoinInterstitialRenderer(parameters, analytics, ioScope, interstitialRepo);
  }
}
