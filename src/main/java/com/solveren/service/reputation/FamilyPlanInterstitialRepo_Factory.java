/*
 * Produces FamilyPlanInterstitialRepo objects for Dagger from five providers: preferences, program
 * repo, clock, user app status repository and parameters. get resolves them in that order and
 * passes them to newInstance, which invokes the constructor. create wraps the same providers in a
 * new factory. No instance is retained, so each get returns a fresh repo.
 */
package com.solveren.service.reputation;

import android.content.SharedPreferences;

import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;
import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FamilyPlanInterstitialRepo_Factory implements Factory<FamilyPlanInterstitialRepo> {
  /**
   * Like the other interstitial repos, this takes SharedPreferences without a qualifier, so it
   * gets whatever binding exists for that type.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  /**
   * Parameters arrive through a provider, resolved only when get is called rather than when the
   * factory is built.
   */
  private final Provider<Parameters> parametersProvider;

  public FamilyPlanInterstitialRepo_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<Parameters> parametersProvider) {
    this.preferencesProvider = preferencesProvider;
    this.programRepoProvider = programRepoProvider;
    this.clockProvider = clockProvider;
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public FamilyPlanInterstitialRepo get() {
    // One get call makes five provider lookups, in constructor parameter order. The order matters
    // because newInstance takes positional arguments.
    return newInstance(preferencesProvider.get(), programRepoProvider.get(), clockProvider.get(), userAppStatusRepositoryProvider.get(), parametersProvider.get());
  }

  public static FamilyPlanInterstitialRepo_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<Clock> clockProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<Parameters> parametersProvider) {
    return new FamilyPlanInterstitialRepo_Factory(preferencesProvider, programRepoProvider, clockProvider, userAppStatusRepositoryProvider, parametersProvider);
  }

  /**
   * Lets a caller build the repo with ready-made dependencies, skipping the providers.
   */
  public static FamilyPlanInterstitialRepo newInstance(SharedPreferences preferences,
      ProgramRepo programRepo, Clock clock, UserAppStatusRepository userAppStatusRepository,
      Parameters parameters) {
    return new FamilyPlanInterstitialRepo(preferences, programRepo, clock, userAppStatusRepository, parameters);
  }
}
