/*
 * Supplies MoveGoalFinishedInterstitialRenderer instances from three dependencies: a move
 * interstitial repo, move analytics and a coroutine scope. create stores the three providers. get
 * resolves them in a fixed order and hands the values to newInstance, which invokes the
 * constructor.
 */
package com.solveren.home.move;

import com.solveren.home.interstitial.MoveInterstitialRepo;
import com.solveren.move.analytics.MoveAnalytics;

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
    "rawtypes"
})
public final class MoveGoalFinishedInterstitialRenderer_Factory implements Factory<MoveGoalFinishedInterstitialRenderer> {
  private final Provider<MoveInterstitialRepo> interstitialRepoProvider;

  private final Provider<MoveAnalytics> analyticsProvider;

  // Carries the scope the renderer receives. Its dispatcher and lifetime come from how this
  // provider is bound, not from this class.
  private final Provider<CoroutineScope> ioScopeProvider;

  public MoveGoalFinishedInterstitialRenderer_Factory(
      Provider<MoveInterstitialRepo> interstitialRepoProvider,
      Provider<MoveAnalytics> analyticsProvider, Provider<CoroutineScope> ioScopeProvider) {
    this.interstitialRepoProvider = interstitialRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public MoveGoalFinishedInterstitialRenderer get() {
    // The providers are read left to right in constructor order: repo, analytics, then scope. A
    // fresh renderer is built on every call because nothing here caches it.
    return newInstance(interstitialRepoProvider.get(), analyticsProvider.get(), ioScopeProvider.get());
  }

  public static MoveGoalFinishedInterstitialRenderer_Factory create(
      Provider<MoveInterstitialRepo> interstitialRepoProvider,
      Provider<MoveAnalytics> analyticsProvider, Provider<CoroutineScope> ioScopeProvider) {
    return new MoveGoalFinishedInterstitialRenderer_Factory(interstitialRepoProvider, analyticsProvider, ioScopeProvider);
  }

  // Argument order mirrors the renderer constructor. Because the three parameter types differ, a
  // reordered call fails to compile rather than wiring the wrong value.
  public static MoveGoalFinishedInterstitialRenderer newInstance(
      MoveInterstitialRepo interstitialRepo, MoveAnalytics analytics, CoroutineScope ioScope) {
    return new MoveGoalFinishedInterstitialRenderer(interstitialRepo, analytics, ioScope);
  }
}
