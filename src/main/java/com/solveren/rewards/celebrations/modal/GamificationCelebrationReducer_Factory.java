/*
 * Creates GamificationCelebrationReducer objects from two dependencies, a RewardInterstitialRepo
 * and a RewardsAnalytics, each taken from its own provider when get() runs. Both get() and outside
 * callers of newInstance reach the reducer's constructor through newInstance, so a change to that
 * constructor's parameters shows up in newInstance and in the arguments get() passes.
 */
package com.solveren.rewards.celebrations.modal;

import com.solveren.rewards.analytics.RewardsAnalytics;
import com.solveren.rewards.repo.interstitial.RewardInterstitialRepo;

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
public final class GamificationCelebrationReducer_Factory implements Factory<GamificationCelebrationReducer> {
  private final Provider<RewardInterstitialRepo> interstitialRepoProvider;

  private final Provider<RewardsAnalytics> rewardsAnalyticsProvider;

  public GamificationCelebrationReducer_Factory(
      Provider<RewardInterstitialRepo> interstitialRepoProvider,
      Provider<RewardsAnalytics> rewardsAnalyticsProvider) {
    this.interstitialRepoProvider = interstitialRepoProvider;
    this.rewardsAnalyticsProvider = rewardsAnalyticsProvider;
  }

  // The repo is resolved before the analytics object, matching the constructor's parameter order,
  // and both providers are asked again on every call.
  @Override
  public GamificationCelebrationReducer get() {
    return newInstance(interstitialRepoProvider.get(), rewardsAnalyticsProvider.get());
  }

  // Stores the two providers only; nothing is resolved until get().
  public static GamificationCelebrationReducer_Factory create(
      Provider<RewardInterstitialRepo> interstitialRepoProvider,
      Provider<RewardsAnalytics> rewardsAnalyticsProvider) {
    return new GamificationCelebrationReducer_Factory(interstitialRepoProvider, rewardsAnalyticsProvider);
  }

  public static GamificationCelebrationReducer newInstance(
      RewardInterstitialRepo interstitialRepo, RewardsAnalytics rewardsAnalytics) {
    return new GamificationCelebrationReducer(interstitialRepo, rewardsAnalytics);
  }
}
