/*
 * Builds CsatInterstitialRepo objects for Dagger from six providers: shared preferences, user app
 * status repository, program repo, clock, experiment repo and system repo. get resolves each
 * provider once, in that order, and hands the results to newInstance, which calls the constructor.
 * create builds the factory from the same six providers. Nothing is cached, so every get call
 * yields a new repo.
 */
package com.solveren.service.reputation;

import android.content.SharedPreferences;

import com.solveren.program.ProgramRepo;
import com.solveren.program.experiment.ExperimentRepo;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CsatInterstitialRepo_Factory implements Factory<CsatInterstitialRepo> {
  /**
   * SharedPreferences is bound by type alone here, with no qualifier. The repo therefore receives
   * whichever preferences file the graph binds for that type.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  /**
   * Time comes from an injected Clock, so a test graph can supply its own clock through this
   * provider.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<ExperimentRepo> experimentRepoProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  public CsatInterstitialRepo_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider,
      Provider<ExperimentRepo> experimentRepoProvider, Provider<SystemRepo> systemRepoProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.clockProvider = clockProvider;
    this.experimentRepoProvider = experimentRepoProvider;
    this.systemRepoProvider = systemRepoProvider;
  }

  @Override
  public CsatInterstitialRepo get() {
    // Six provider lookups run left to right. If any one throws, the repo is never constructed.
    return newInstance(preferencesProvider.get(), userAppStatusRepoProvider.get(), programRepoProvider.get(), clockProvider.get(), experimentRepoProvider.get(), systemRepoProvider.get());
  }

  public static CsatInterstitialRepo_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider,
      Provider<ExperimentRepo> experimentRepoProvider, Provider<SystemRepo> systemRepoProvider) {
    return new CsatInterstitialRepo_Factory(preferencesProvider, userAppStatusRepoProvider, programRepoProvider, clockProvider, experimentRepoProvider, systemRepoProvider);
  }

  /**
   * Direct construction path. The caller supplies all six collaborators, in the same order the
   * constructor declares them.
   */
  public static CsatInterstitialRepo newInstance(SharedPreferences preferences,
      UserAppStatusRepository userAppStatusRepo, ProgramRepo programRepo, Clock clock,
      ExperimentRepo experimentRepo, SystemRepo systemRepo) {
    return new CsatInterstitialRepo(preferences, userAppStatusRepo, programRepo, clock, experimentRepo, systemRepo);
  }
}
