/*
 * Builds RewardsNoomcoinReminderEligibilityProvider instances from a RewardsRepo provider. get
 * pulls one repo from the provider and passes it to newInstance, which calls the constructor;
 * create is a static wrapper over this class's constructor.
 */
package com.solveren.rewards.reminder;

import com.solveren.rewards.repo.RewardsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsNoomcoinReminderEligibilityProvider_Factory implements Factory<RewardsNoomcoinReminderEligibilityProvider> {
  private final Provider<RewardsRepo> rewardsRepoProvider;

  public RewardsNoomcoinReminderEligibilityProvider_Factory(
      Provider<RewardsRepo> rewardsRepoProvider) {
    this.rewardsRepoProvider = rewardsRepoProvider;
  }

  /**
   * Keeps nothing between calls, so each call builds a new eligibility provider around whatever
   * repo rewardsRepoProvider returns at that moment.
   */
  @Override
  public RewardsNoomcoinReminderEligibilityProvider get() {
    return newInstance(rewardsRepoProvider.get());
  }

  public static RewardsNoomcoinReminderEligibilityProvider_Factory create(
      Provider<RewardsRepo> rewardsRepoProvider) {
    return new RewardsNoomcoinReminderEligibilityProvider_Factory(rewardsRepoProvider);
  }

  /**
   * Lets a caller that already holds a RewardsRepo build the object directly, without going
   * through a provider.
   */
  public static RewardsNoomcoinReminderEligibilityProvider newInstance(RewardsRepo rewardsRepo) {
    return new RewardsNoomcoinReminderEligibilityProvider(rewardsRepo);
  }
}
