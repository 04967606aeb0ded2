/*
 * Assembles the earned-interstitial repo from a Clock and a user-events repo. create stores the
 * providers, each get resolves them, and newInstance receives them in constructor order.
 */
package com.solveren.home.noomcoin;

import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullNoomcoinEarnedInterstitialRepo_Factory implements Factory<FullNoomcoinEarnedInterstitialRepo> {
  // Holds the Clock dependency as a provider, so it is only resolved when get runs.
  private final Provider<Clock> clockProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  public FullNoomcoinEarnedInterstitialRepo_Factory(Provider<Clock> clockProvider,
      Provider<UserEventsRepo> userEventsRepoProvider) {
    this.clockProvider = clockProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
  }

  @Override
  public FullNoomcoinEarnedInterstitialRepo get() {
    // Resolves the clock first, then the user-events repo, and builds a new repo on every call.
    return newInstance(clockProvider.get(), userEventsRepoProvider.get());
  }

  public static FullNoomcoinEarnedInterstitialRepo_Factory create(Provider<Clock> clockProvider,
      Provider<UserEventsRepo> userEventsRepoProvider) {
    return new FullNoomcoinEarnedInterstitialRepo_Factory(clockProvider, userEventsRepoProvider);
  }

  // Accepts ready instances in the constructor's order, clock first, so the repo can be built
  // without any providers.
  public static FullNoomcoinEarnedInterstitialRepo newInstance(Clock clock,
      UserEventsRepo userEventsRepo) {
    return new FullNoomcoinEarnedInterstitialRepo(clock, userEventsRepo);
  }
}
