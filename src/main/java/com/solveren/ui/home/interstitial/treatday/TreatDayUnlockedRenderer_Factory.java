/*
 * Builds TreatDayUnlockedRenderer objects from a TreatDayUnlockedInterstitialRepo provider and a
 * Parameters provider. Both providers are stored when the factory is made and resolved only inside
 * get(). get() reads the repository, then the parameters, and passes them to newInstance. Every
 * get() call returns a new renderer, and newInstance alone serves callers that already hold both
 * objects.
 */
package com.solveren.ui.home.interstitial.treatday;

import com.solveren.home.treatday.TreatDayUnlockedInterstitialRepo;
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
public final class TreatDayUnlockedRenderer_Factory implements Factory<TreatDayUnlockedRenderer> {
  private final Provider<TreatDayUnlockedInterstitialRepo> interstitialRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public TreatDayUnlockedRenderer_Factory(
      Provider<TreatDayUnlockedInterstitialRepo> interstitialRepoProvider,
      Provider<Parameters> parametersProvider) {
    this.interstitialRepoProvider = interstitialRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public TreatDayUnlockedRenderer get() {
    // Two provider lookups per call, evaluated left to right, feeding the repository and then the
    // parameters.
    return newInstance(interstitialRepoProvider.get(), parametersProvider.get());
  }

  public static TreatDayUnlockedRenderer_Factory create(
      Provider<TreatDayUnlockedInterstitialRepo> interstitialRepoProvider,
      Provider<Parameters> parametersProvider) {
    return new TreatDayUnlockedRenderer_Factory(interstitialRepoProvider, parametersProvider);
  }

  // Runs the renderer constructor with the given repository and parameters, in that order.
  public static TreatDayUnlockedRenderer newInstance(
      TreatDayUnlockedInterstitialRepo interstitialRepo, Parameters parameters) {
    return new TreatDayUnlockedRenderer(interstitialRepo, parameters);
  }
}
