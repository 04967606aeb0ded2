/*
 * Builds PulseSurveySosInterstitialRepo around a PulseRepo taken from its one provider on every
 * get(). Each call returns a new repo, while the PulseRepo may be shared.
 */
package com.solveren.home.interstitial;

import com.solveren.pulse.repo.PulseRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PulseSurveySosInterstitialRepo_Factory implements Factory<PulseSurveySosInterstitialRepo> {
  private final Provider<PulseRepo> pulseRepoProvider;

  public PulseSurveySosInterstitialRepo_Factory(Provider<PulseRepo> pulseRepoProvider) {
    this.pulseRepoProvider = pulseRepoProvider;
  }

  @Override
  public PulseSurveySosInterstitialRepo get() {
    // The provider is asked afresh on each call; nothing from a previous call is reused.
    return newInstance(pulseRepoProvider.get());
  }

  public static PulseSurveySosInterstitialRepo_Factory create(Provider<PulseRepo> pulseRepoProvider) {
    return new PulseSurveySosInterstitialRepo_Factory(pulseRepoProvider);
  }

  /**
   * Direct path for callers holding a PulseRepo; the value goes to the constructor without a null
   * check.
   */
  public static PulseSurveySosInterstitialRepo newInstance(PulseRepo pulseRepo) {
    return new PulseSurveySosInterstitialRepo(pulseRepo);
  }
}
