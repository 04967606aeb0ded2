/*
 * Supplies TreatDayWelcomeBackInterstitialRepo objects to a Dagger graph. Its single dependency, a
 * ReturningFromTreatDayRepo, is taken from a provider on each get() and passed through newInstance
 * to the repo's constructor, so each call builds a new repo.
 */
package com.solveren.home.treatday;

import com.solveren.treatday.ReturningFromTreatDayRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatDayWelcomeBackInterstitialRepo_Factory implements Factory<TreatDayWelcomeBackInterstitialRepo> {
  private final Provider<ReturningFromTreatDayRepo> returningRepoProvider;

  public TreatDayWelcomeBackInterstitialRepo_Factory(
      Provider<ReturningFromTreatDayRepo> returningRepoProvider) {
    this.returningRepoProvider = returningRepoProvider;
  }

  @Override
  public TreatDayWelcomeBackInterstitialRepo get() {
    return newInstance(returningRepoProvider.get());
  }

  public static TreatDayWelcomeBackInterstitialRepo_Factory create(
      Provider<ReturningFromTreatDayRepo> returningRepoProvider) {
    return new TreatDayWelcomeBackInterstitialRepo_Factory(returningRepoProvider);
  }

  /**
   * Can also be called directly with an existing ReturningFromTreatDayRepo, skipping the provider
   * entirely.
   */
  public static TreatDayWelcomeBackInterstitialRepo newInstance(
      ReturningFromTreatDayRepo returningRepo) {
    return new TreatDayWelcomeBackInterstitialRepo(returningRepo);
  }
}
