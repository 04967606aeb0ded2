/*
 * Builds RewardsLevelsReducer instances from providers of a rewards repo, rewards analytics and a
 * system repo. get asks each provider once and passes the three results to newInstance, which
 * calls the reducer constructor in that order. create is a static wrapper over this class's
 * constructor.
 */
package com.solveren.rewards.levels;

import com.solveren.rewards.analytics.RewardsAnalytics;
import com.solveren.rewards.repo.RewardsRepo;
import com.solveren.system.SystemRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsLevelsReducer_Factory implements Factory<RewardsLevelsReducer> {
  private final Provider<RewardsRepo> rewardsRepoProvider;

  private final Provider<RewardsAnalytics> analyticsProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  public RewardsLevelsReducer_Factory(Provider<RewardsRepo> rewardsRepoProvider,
      Provider<RewardsAnalytics> analyticsProvider, Provider<SystemRepo> systemRepoProvider) {
    this.rewardsRepoProvider = rewardsRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.systemRepoProvider = systemRepoProvider;
  }

  /**
   * Keeps no built reducer, so every call makes a new RewardsLevelsReducer and asks all three
   * providers again.
   */
  @Override
  public RewardsLevelsReducer get() {
    return newInstance(rewardsRepoProvider.get(), analyticsProvider.get(), systemRepoProvider.get());
  }

  public static RewardsLevelsReducer_Factory create(Provider<RewardsRepo> rewardsRepoProvider,
      Provider<RewardsAnalytics> analyticsProvider, Provider<SystemRepo> systemRepoProvider) {
    return new RewardsLevelsReducer_Factory(rewardsRepoProvider, analyticsProvider, systemRepoProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a reducer without any providers.
   */
  public static RewardsLevelsReducer newInstance(RewardsRepo rewardsRepo,
      RewardsAnalytics analytics, SystemRepo systemRepo) {
    return new RewardsLevelsReducer(rewardsRepo, analytics, systemRepo);
  }
}
