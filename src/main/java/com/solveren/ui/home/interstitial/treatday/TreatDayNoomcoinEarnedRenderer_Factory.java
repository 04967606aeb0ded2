/*
 * Supplies TreatDayNoomcoinEarnedRenderer objects from an interstitial repository provider and a
 * Parameters provider. Construction only keeps the two providers. Every get() reads the
 * repository, then the parameters, and passes them to newInstance, so a new renderer is built on
 * each call. create mirrors the constructor as a static method.
 */
package com.solveren.ui.home.interstitial.treatday;

import com.solveren.home.treatday.TreatDayNoomcoinEarnedInterstitialRepo;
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
public final class TreatDayNoomcoinEarnedRenderer_Factory implements Factory<TreatDayNoomcoinEarnedRenderer> {
  private final Provider<TreatDayNoomcoinEarnedInterstitialRepo> interstitialRepoProvider;

  // Parameters are resolved at get() time, so each renderer receives whatever value the provider
  // yields at that point.
  private final Provider<Parameters> parametersProvider;

  public TreatDayNoomcoinEarnedRenderer_Factory(
      Provider<TreatDayNoomcoinEarnedInterstitialRepo> interstitialRepoProvider,
      Provider<Parameters> parametersProvider) {
    this.interstitialRepoProvider = interstitialRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public TreatDayNoomcoinEarnedRenderer get() {
    return newInstance(interstitialRepoProvider.get(), parametersProvider.get());
  }

  public static TreatDayNoomcoinEarnedRenderer_Factory create(
      Provider<TreatDayNoomcoinEarnedInterstitialRepo> interstitialRepoProvider,
      Provider<Parameters> parametersProvider) {
    return new TreatDayNoomcoinEarnedRenderer_Factory(interstitialRepoProvider, parametersProvider);
  }

  // Direct construction path with both dependencies already resolved, passed in
  // repository-then-parameters order.
  public static TreatDayNoomcoinEarnedRenderer newInstance(
      TreatDayNoomcoinEarnedInterstitialRepo interstitialRepo, Parameters parameters) {
    return new TreatDayNoomcoinEarnedRenderer(interstitialRepo, parameters);
  }
}
