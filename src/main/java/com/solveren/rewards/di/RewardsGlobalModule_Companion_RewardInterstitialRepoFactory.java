/*
 * Contributes a whole Set of InterstitialRepo to the graph, built by the module's companion method
 * from the current Parameters and a RewardInterstitialRepo. get() resolves the parameters provider
 * first and then the impl provider, and passes both to the static helper. The module method alone
 * decides which elements go into the returned set.
 */
package com.solveren.rewards.di;

import com.solveren.interstitials.InterstitialRepo;
import com.solveren.parameters.Parameters;
import com.solveren.rewards.repo.interstitial.RewardInterstitialRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardsGlobalModule_Companion_RewardInterstitialRepoFactory implements Factory<Set<InterstitialRepo>> {
  // Read before implProvider in get(). Both providers are resolved again on every call, so a new
  // set is built each time.
  private final Provider<Parameters> parametersProvider;

  private final Provider<RewardInterstitialRepo> implProvider;

  public RewardsGlobalModule_Companion_RewardInterstitialRepoFactory(
      Provider<Parameters> parametersProvider, Provider<RewardInterstitialRepo> implProvider) {
    this.parametersProvider = parametersProvider;
    this.implProvider = implProvider;
  }

  @Override
  public Set<InterstitialRepo> get() {
    return rewardInterstitialRepo(parametersProvider.get(), implProvider.get());
  }

  public static RewardsGlobalModule_Companion_RewardInterstitialRepoFactory create(
      Provider<Parameters> parametersProvider, Provider<RewardInterstitialRepo> implProvider) {
    return new RewardsGlobalModule_Companion_RewardInterstitialRepoFactory(parametersProvider, implProvider);
  }

  // Takes already-resolved arguments, so callers outside the graph can build the set without
  // providers.
  public static Set<InterstitialRepo> rewardInterstitialRepo(Parameters parameters,
      RewardInterstitialRepo impl) {
    // An empty set is non-null and passes this check. Only a null result from the module method
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RewardsGlobalModule.Companion.rewardInterstitialRepo(parameters, impl));
  }
}
