/*
 * Builds the Reducer nested in CurrencyBalancePill from a RewardsRepo and an InterstitialService.
 * Both are taken from their providers on every get() call, the repo first, and passed by position
 * through newInstance to the constructor.
 */
package com.solveren.rewards.currency;

import com.solveren.interstitials.InterstitialService;
import com.solveren.rewards.repo.RewardsRepo;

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
public final class CurrencyBalancePill_Reducer_Factory implements Factory<CurrencyBalancePill.Reducer> {
  // The factory holds providers rather than values, so the two dependencies are looked up on each
  // get() and not once when the factory is made.
  private final Provider<RewardsRepo> rewardsRepoProvider;

  private final Provider<InterstitialService> interstitialServiceProvider;

  public CurrencyBalancePill_Reducer_Factory(Provider<RewardsRepo> rewardsRepoProvider,
      Provider<InterstitialService> interstitialServiceProvider) {
    this.rewardsRepoProvider = rewardsRepoProvider;
    this.interstitialServiceProvider = interstitialServiceProvider;
  }

  @Override
  public CurrencyBalancePill.Reducer get() {
    return newInstance(rewardsRepoProvider.get(), interstitialServiceProvider.get());
  }

  public static CurrencyBalancePill_Reducer_Factory create(
      Provider<RewardsRepo> rewardsRepoProvider,
      Provider<InterstitialService> interstitialServiceProvider) {
    return new CurrencyBalancePill_Reducer_Factory(rewardsRepoProvider, interstitialServiceProvider);
  }

  // Argument order follows the Reducer constructor, repo first and then the interstitial service;
  // the two types differ, so a swap would not compile.
  public static CurrencyBalancePill.Reducer newInstance(RewardsRepo rewardsRepo,
      InterstitialService interstitialService) {
    return new CurrencyBalancePill.Reducer(rewardsRepo, interstitialService);
  }
}
