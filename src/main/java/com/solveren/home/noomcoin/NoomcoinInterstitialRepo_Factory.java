/*
 * Supplies the coin interstitial repo, the widest of these factories with seven dependencies:
 * levels provider, levels repo, coin service, parameters, program date provider, rewards service
 * and user events repo. create stores one provider per dependency. get resolves them all in
 * constructor order, and newInstance passes the values straight to the constructor. Nothing is
 * resolved until get runs, so building the factory creates no dependency.
 */
package com.solveren.home.noomcoin;

import com.solveren.noomcoin.NoomcoinRewardsService;
import com.solveren.noomcoin.NoomcoinService;
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramDateProvider;
import com.solveren.treatday.NoomcoinLevelsRepo;
import com.solveren.userevents.UserEventsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mean the target type carries no scope and its dependencies
 * carry no qualifiers, so each get yields a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoomcoinInterstitialRepo_Factory implements Factory<NoomcoinInterstitialRepo> {
  // The field name lacks the usual Provider suffix because the wrapped type already ends in
  // Provider. It holds a Provider whose value is itself a levels provider object, separate from
  // the levels repo below.
  private final Provider<NoomcoinLevelsProvider> noomcoinLevelsProvider;

  private final Provider<NoomcoinLevelsRepo> noomcoinLevelsRepoProvider;

  private final Provider<NoomcoinService> noomcoinServiceProvider;

  private final Provider<Parameters> parametersProvider;

  // Also named without the suffix. Its value is a program date provider, passed as the fifth
  // constructor argument.
  private final Provider<ProgramDateProvider> programDateProvider;

  // The rewards service is kept separate from the coin service above and is passed sixth.
  private final Provider<NoomcoinRewardsService> rewardsServiceProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  public NoomcoinInterstitialRepo_Factory(
      Provider<NoomcoinLevelsProvider> noomcoinLevelsProvider,
      Provider<NoomcoinLevelsRepo> noomcoinLevelsRepoProvider,
      Provider<NoomcoinService> noomcoinServiceProvider, Provider<Parameters> parametersProvider,
      Provider<ProgramDateProvider> programDateProvider,
      Provider<NoomcoinRewardsService> rewardsServiceProvider,
      Provider<UserEventsRepo> userEventsRepoProvider) {
    this.noomcoinLevelsProvider = noomcoinLevelsProvider;
    this.noomcoinLevelsRepoProvider = noomcoinLevelsRepoProvider;
    this.noomcoinServiceProvider = noomcoinServiceProvider;
    this.parametersProvider = parametersProvider;
    this.programDateProvider = programDateProvider;
    this.rewardsServiceProvider = rewardsServiceProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
  }

  @Override
  public NoomcoinInterstitialRepo get() {
    // Seven provider lookups happen on every call, and a new repo is returned each time. Callers
    // that want one shared repo must keep the result.
    return newInstance(noomcoinLevelsProvider.get(), noomcoinLevelsRepoProvider.get(), noomcoinServiceProvider.get(), parametersProvider.get(), programDateProvider.get(), rewardsServiceProvider.get(), userEventsRepoProvider.get());
  }

  // Static entry point used by the component. It only stores the providers and triggers no
  // lookups.
  public static NoomcoinInterstitialRepo_Factory create(
      Provider<NoomcoinLevelsProvider> noomcoinLevelsProvider,
      Provider<NoomcoinLevelsRepo> noomcoinLevelsRepoProvider,
      Provider<NoomcoinService> noomcoinServiceProvider, Provider<Parameters> parametersProvider,
      Provider<ProgramDateProvider> programDateProvider,
      Provider<NoomcoinRewardsService> rewardsServiceProvider,
      Provider<UserEventsRepo> userEventsRepoProvider) {
    return new NoomcoinInterstitialRepo_Factory(noomcoinLevelsProvider, noomcoinLevelsRepoProvider, noomcoinServiceProvider, parametersProvider, programDateProvider, rewardsServiceProvider, userEventsRepoProvider);
  }

  // Takes arguments in constructor order for direct use. The levels provider and program date
  // provider here are plain values, not DI providers.
  public static NoomcoinInterstitialRepo newInstance(NoomcoinLevelsProvider noomcoinLevelsProvider,
      NoomcoinLevelsRepo noomcoinLevelsRepo, NoomcoinService noomcoinService, Parameters parameters,
      ProgramDateProvider programDateProvider, NoomcoinRewardsService rewardsService,
      UserEventsRepo userEventsRepo) {
    return new NoomcoinInterstitialRepo(noomcoinLevelsProvider, noomcoinLevelsRepo, noomcoinService, parameters, programDateProvider, rewardsService, userEventsRepo);
  }
}
