/*
 * Supplies TreatDayEarnedInterstitialRepo objects to a Dagger graph. The five providers are stored
 * at construction and left untouched until get(), which asks each one for its value and forwards
 * the results to newInstance. newInstance is the one place that calls the repo's constructor, so a
 * caller that already holds the dependencies can build a repo without providers. Every get() call
 * ends in a new repo.
 */
package com.solveren.home.treatday;

import com.solveren.nx1onboarding.OnboardingRepo;
import com.solveren.system.Clock;
import com.solveren.treatday.TreatDayRepo;
import com.solveren.treatday.blu.TreatDayEarnedInterstitialCreator;
import com.solveren.userevents.UserEventsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatDayEarnedInterstitialRepo_Factory implements Factory<TreatDayEarnedInterstitialRepo> {
  private final Provider<Clock> clockProvider;

  private final Provider<TreatDayEarnedInterstitialCreator> interstitialCreatorProvider;

  private final Provider<TreatDayRepo> treatDayRepoProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  public TreatDayEarnedInterstitialRepo_Factory(Provider<Clock> clockProvider,
      Provider<TreatDayEarnedInterstitialCreator> interstitialCreatorProvider,
      Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<OnboardingRepo> onboardingRepoProvider) {
    // The providers are kept as given, with no null check. A null provider only fails, with a
    // NullPointerException, when get() calls it.
    this.clockProvider = clockProvider;
    this.interstitialCreatorProvider = interstitialCreatorProvider;
    this.treatDayRepoProvider = treatDayRepoProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
  }

  @Override
  public TreatDayEarnedInterstitialRepo get() {
    // The five providers are called left to right in constructor order. If the treat-day repo
    // provider throws, for example, the user-events and onboarding providers are skipped and no
    // repo is built.
    return newInstance(clockProvider.get(), interstitialCreatorProvider.get(), treatDayRepoProvider.get(), userEventsRepoProvider.get(), onboardingRepoProvider.get());
  }

  /**
   * Equivalent to calling the public constructor with the same five providers in the same order.
   */
  public static TreatDayEarnedInterstitialRepo_Factory create(
      Provider<Clock> clockProvider,
      Provider<TreatDayEarnedInterstitialCreator> interstitialCreatorProvider,
      Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<OnboardingRepo> onboardingRepoProvider) {
    return new TreatDayEarnedInterstitialRepo_Factory(clockProvider, interstitialCreatorProvider, treatDayRepoProvider, userEventsRepoProvider, onboardingRepoProvider);
  }

  public static TreatDayEarnedInterstitialRepo newInstance(Clock clock,
      TreatDayEarnedInterstitialCreator interstitialCreator, TreatDayRepo treatDayRepo,
      UserEventsRepo userEventsRepo, OnboardingRepo onboardingRepo) {
    return new TreatDayEarnedInterstitialRepo(clock, interstitialCreator, treatDayRepo, userEventsRepo, onboardingRepo);
  }
}
