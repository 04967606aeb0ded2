/*
 * Produces a MoveDailyProgressInterstitialRepo from a MoveInterstitialRepo. get() pulls the
 * MoveInterstitialRepo from its provider and delegates to
 * InterstitialsModule.Companion.moveDailyProgressInterstitialRepo. The return value is checked for
 * null and handed back.
 */
package com.solveren.di;

import com.solveren.home.interstitial.MoveDailyProgressInterstitialRepo;
import com.solveren.home.interstitial.MoveInterstitialRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterstitialsModule_Companion_MoveDailyProgressInterstitialRepoFactory implements Factory<MoveDailyProgressInterstitialRepo> {
  /**
   * This is the only input, so a MoveDailyProgressInterstitialRepo cannot be produced until this
   * provider can supply a MoveInterstitialRepo.
   */
  private final Provider<MoveInterstitialRepo> moveInterstitialRepoProvider;

  public InterstitialsModule_Companion_MoveDailyProgressInterstitialRepoFactory(
      Provider<MoveInterstitialRepo> moveInterstitialRepoProvider) {
    this.moveInterstitialRepoProvider = moveInterstitialRepoProvider;
  }

  @Override
  public MoveDailyProgressInterstitialRepo get() {
    return moveDailyProgressInterstitialRepo(moveInterstitialRepoProvider.get());
  }

  /**
   * Stores the provider without calling it. The MoveInterstitialRepo is first requested when get()
   * runs.
   */
  public static InterstitialsModule_Companion_MoveDailyProgressInterstitialRepoFactory create(
      Provider<MoveInterstitialRepo> moveInterstitialRepoProvider) {
    return new InterstitialsModule_Companion_MoveDailyProgressInterstitialRepoFactory(moveInterstitialRepoProvider);
  }

  /**
   * A null from the module method raises a NullPointerException here rather than being returned to
   * the caller.
   */
  public static MoveDailyProgressInterstitialRepo moveDailyProgressInterstitialRepo(
      MoveInterstitialRepo moveInterstitialRepo) {
    return Preconditions.checkNotNullFromProvides(InterstitialsModule.Companion.moveDailyProgressInterstitialRepo(moveInterstitialRepo));
  }
}
