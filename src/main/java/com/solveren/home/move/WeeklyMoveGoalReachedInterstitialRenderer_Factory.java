/*
 * Produces WeeklyMoveGoalReachedInterstitialRenderer objects with the same three-dependency shape
 * as the goal-finished factory. The repo, analytics and scope providers are kept from
 * construction, and each get turns them into values for newInstance.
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
public final class WeeklyMoveGoalReachedInterstitialRenderer_Factory implements Factory<WeeklyMoveGoalReachedInterstitialRenderer> {
  // Uses the same MoveInterstitialRepo type as the goal-finished renderer. Whether both renderers
  // get the same repo instance is decided by the binding, not here.
  private final Provider<MoveInterstitialRepo> interstitialRepoProvider;

  private final Provider<MoveAnalytics> analyticsProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  public WeeklyMoveGoalReachedInterstitialRenderer_Factory(
      Provider<MoveInterstitialRepo> interstitialRepoProvider,
      Provider<MoveAnalytics> analyticsProvider, Provider<CoroutineScope> ioScopeProvider) {
    this.interstitialRepoProvider = interstitialRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public WeeklyMoveGoalReachedInterstitialRenderer get() {
    // Every call invokes all three providers and builds a new renderer. Callers that need one
    // shared renderer must keep the returned object.
    return newInstance(interstitialRepoProvider.get(), analyticsProvider.get(), ioScopeProvider.get());
  }

  public static WeeklyMoveGoalReachedInterstitialRenderer_Factory create(
      Provider<MoveInterstitialRepo> interstitialRepoProvider,
      Provider<MoveAnalytics> analyticsProvider, Provider<CoroutineScope> ioScopeProvider) {
    return new WeeklyMoveGoalReachedInterstitialRenderer_Factory(interstitialRepoProvider, analyticsProvider, ioScopeProvider);
  }

  // Direct constructor route that takes ready values instead of providers, for use when the three
  // dependencies already exist.
  public static WeeklyMoveGoalReachedInterstitialRenderer newInstance(
      MoveInterstitialRepo interstitialRepo, MoveAnalytics analytics, CoroutineScope ioScope) {
    return new WeeklyMoveGoalReachedInterstitialRenderer(interstitialRepo, analytics, ioScope);
  }
}
