/*
 * Supplies TreatDayNoomcoinEarnedInterstitialRepo objects to a Dagger graph from seven providers:
 * a clock, a NoomcoinLevelsProvider, NoomcoinService, NoomcoinRewardsService, the treat-day and
 * user-events repos, and a requirements repo. The constructor only stores them. get() resolves all
 * seven on each call and passes them through newInstance, the single place that calls the repo's
 * constructor, so every call yields a new repo.
 */
package com.solveren.home.treatday;

import com.solveren.noomcoin.NoomcoinRequirementsRepo;
import com.solveren.noomcoin.NoomcoinRewardsService;
import com.solveren.noomcoin.NoomcoinService;
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider;
import com.solveren.system.Clock;
import com.solveren.treatday.TreatDayRepo;
import com.solveren.userevents.UserEventsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatDayNoomcoinEarnedInterstitialRepo_Factory implements Factory<TreatDayNoomcoinEarnedInterstitialRepo> {
  private final Provider<Clock> clockProvider;

  /**
   * Holds a Dagger Provider of the NoomcoinLevelsProvider class. Calling get() on this field
   * yields that class itself, not a value produced by it.
   */
  private final Provider<NoomcoinLevelsProvider> noomcoinLevelsProvider;

  private final Provider<NoomcoinService> noomcoinServiceProvider;

  private final Provider<NoomcoinRewardsService> rewardsServiceProvider;

  private final Provider<TreatDayRepo> treatDayRepoProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<NoomcoinRequirementsRepo> requirementsRepoProvider;

  public TreatDayNoomcoinEarnedInterstitialRepo_Factory(Provider<Clock> clockProvider,
      Provider<NoomcoinLevelsProvider> noomcoinLevelsProvider,
      Provider<NoomcoinService> noomcoinServiceProvider,
      Provider<NoomcoinRewardsService> rewardsServiceProvider,
      Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<NoomcoinRequirementsRepo> requirementsRepoProvider) {
    // Only assignments happen here. No provider is called until get(), so building the factory
    // does no lookup and cannot fail on a dependency that is not yet available.
    this.clockProvider = clockProvider;
    this.noomcoinLevelsProvider = noomcoinLevelsProvider;
    this.noomcoinServiceProvider = noomcoinServiceProvider;
    this.rewardsServiceProvider = rewardsServiceProvider;
    this.treatDayRepoProvider = treatDayRepoProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.requirementsRepoProvider = requirementsRepoProvider;
  }

  @Override
  public TreatDayNoomcoinEarnedInterstitialRepo get() {
    // Arguments are resolved left to right, in the same order as newInstance's parameters. With
    // seven lookups, a failure in the rewards service provider, for example, leaves the treat-day,
    // user-events and requirements providers uncalled.
    return newInstance(clockProvider.get(), noomcoinLevelsProvider.get(), noomcoinServiceProvider.get(), rewardsServiceProvider.get(), treatDayRepoProvider.get(), userEventsRepoProvider.get(), requirementsRepoProvider.get());
  }

  public static TreatDayNoomcoinEarnedInterstitialRepo_Factory create(
      Provider<Clock> clockProvider,
      Provider<NoomcoinLevelsProvider> noomcoinLevelsProvider,
      Provider<NoomcoinService> noomcoinServiceProvider,
      Provider<NoomcoinRewardsService> rewardsServiceProvider,
      Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<NoomcoinRequirementsRepo> requirementsRepoProvider) {
    return new TreatDayNoomcoinEarnedInterstitialRepo_Factory(clockProvider, noomcoinLevelsProvider, noomcoinServiceProvider, rewardsServiceProvider, treatDayRepoProvider, userEventsRepoProvider, requirementsRepoProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies build the repo directly, without going
   * through the providers.
   */
  public static TreatDayNoomcoinEarnedInterstitialRepo newInstance(Clock clock,
      NoomcoinLevelsProvider noomcoinLevelsProvider, NoomcoinService noomcoinService,
      NoomcoinRewardsService rewardsService, TreatDayRepo treatDayRepo,
      UserEventsRepo userEventsRepo, NoomcoinRequirementsRepo requirementsRepo) {
    return new TreatDayNoomcoinEarnedInterstitialRepo(clock, noomcoinLevelsProvider, noomcoinService, rewardsService, treatDayRepo, userEventsRepo, requirementsRepo);
  }
}
