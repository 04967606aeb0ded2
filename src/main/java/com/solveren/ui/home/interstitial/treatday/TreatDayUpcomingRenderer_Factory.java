/*
 * Makes TreatDayUpcomingRenderer objects from one TreatDayUpcomingInterstitialRepo provider. The
 * constructor or create stores the provider. Each get() resolves it and forwards the repository to
 * newInstance, which calls the renderer constructor, so every call returns a separate renderer.
 */
package com.solveren.ui.home.interstitial.treatday;

import com.solveren.home.treatday.TreatDayUpcomingInterstitialRepo;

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
public final class TreatDayUpcomingRenderer_Factory implements Factory<TreatDayUpcomingRenderer> {
  private final Provider<TreatDayUpcomingInterstitialRepo> interstitialRepoProvider;

  public TreatDayUpcomingRenderer_Factory(
      Provider<TreatDayUpcomingInterstitialRepo> interstitialRepoProvider) {
    this.interstitialRepoProvider = interstitialRepoProvider;
  }

  @Override
  public TreatDayUpcomingRenderer get() {
    // The provider is read here rather than at construction, so the repository is obtained on
    // demand.
    return newInstance(interstitialRepoProvider.get());
  }

  public static TreatDayUpcomingRenderer_Factory create(
      Provider<TreatDayUpcomingInterstitialRepo> interstitialRepoProvider) {
    return new TreatDayUpcomingRenderer_Factory(interstitialRepoProvider);
  }

  // Used by get() and by callers that supply the repository directly.
  public static TreatDayUpcomingRenderer newInstance(
      TreatDayUpcomingInterstitialRepo interstitialRepo) {
    return new TreatDayUpcomingRenderer(interstitialRepo);
  }
}
