/*
 * Builds MoveInterstitialRepo from a Clock, a MoveRepo and a MovePreferencesRepo. It reads all
 * three providers on each get() and passes them in that order to the constructor through
 * newInstance, keeping no state besides the providers.
 */
package com.solveren.home.interstitial;

import com.solveren.move.repo.MovePreferencesRepo;
import com.solveren.move.repo.MoveRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoveInterstitialRepo_Factory implements Factory<MoveInterstitialRepo> {
  private final Provider<Clock> clockProvider;

  private final Provider<MoveRepo> moveRepoProvider;

  private final Provider<MovePreferencesRepo> movePreferencesRepoProvider;

  public MoveInterstitialRepo_Factory(Provider<Clock> clockProvider, Provider<MoveRepo> moveRepoProvider, Provider<MovePreferencesRepo> movePreferencesRepoProvider) {
    this.clockProvider = clockProvider;
    this.moveRepoProvider = moveRepoProvider;
    this.movePreferencesRepoProvider = movePreferencesRepoProvider;
  }

  @Override
  public MoveInterstitialRepo get() {
    // Each get() returns a new repo. The Clock, MoveRepo and MovePreferencesRepo inside it are
    // whatever their providers return, shared or not.
    return newInstance(clockProvider.get(), moveRepoProvider.get(), movePreferencesRepoProvider.get());
  }

  /**
   * Takes providers, not values, so none of the three is resolved until get().
   */
  public static MoveInterstitialRepo_Factory create(Provider<Clock> clockProvider, Provider<MoveRepo> moveRepoProvider, Provider<MovePreferencesRepo> movePreferencesRepoProvider) {
    return new MoveInterstitialRepo_Factory(clockProvider, moveRepoProvider, movePreferencesRepoProvider);
  }

  /**
   * Passes the three values on unchanged and without null checks.
   */
  public static MoveInterstitialRepo newInstance(Clock clock, MoveRepo moveRepo, MovePreferencesRepo movePreferencesRepo) {
    return new MoveInterstitialRepo(clock, moveRepo, movePreferencesRepo);
  }
}
