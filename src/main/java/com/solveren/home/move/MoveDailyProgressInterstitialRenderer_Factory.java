/*
 * Builds a MoveDailyProgressInterstitialRenderer from a single repo dependency. The component
 * calls create once with a provider. Each later get resolves that provider and passes the result
 * to newInstance, which calls the renderer's constructor.
 */
package com.solveren.home.move;

import com.solveren.home.interstitial.MoveDailyProgressInterstitialRepo;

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
public final class MoveDailyProgressInterstitialRenderer_Factory implements Factory<MoveDailyProgressInterstitialRenderer> {
  private final Provider<MoveDailyProgressInterstitialRepo> moveInterstitialRepoProvider;

  public MoveDailyProgressInterstitialRenderer_Factory(
      Provider<MoveDailyProgressInterstitialRepo> moveInterstitialRepoProvider) {
    this.moveInterstitialRepoProvider = moveInterstitialRepoProvider;
  }

  @Override
  public MoveDailyProgressInterstitialRenderer get() {
    // The provider is called on every get, so each call returns a new renderer. Whether the repo
    // itself is shared depends on how that provider is bound.
    return newInstance(moveInterstitialRepoProvider.get());
  }

  public static MoveDailyProgressInterstitialRenderer_Factory create(
      Provider<MoveDailyProgressInterstitialRepo> moveInterstitialRepoProvider) {
    return new MoveDailyProgressInterstitialRenderer_Factory(moveInterstitialRepoProvider);
  }

  // Skips the provider and calls the constructor directly, so code that already holds a repo can
  // build a renderer without the graph.
  public static MoveDailyProgressInterstitialRenderer newInstance(
      MoveDailyProgressInterstitialRepo moveInterstitialRepo) {
    return new MoveDailyProgressInterstitialRenderer(moveInterstitialRepo);
  }
}
