/*
 * Supplies TreatDayUpcomingInterstitialRepo objects to a Dagger graph from three providers: a
 * clock, the treat-day repo and the user-events repo. get() resolves each one at call time and
 * forwards them to newInstance, which calls the constructor, so every call returns a new repo.
 */
package com.solveren.home.treatday;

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
public final class TreatDayUpcomingInterstitialRepo_Factory implements Factory<TreatDayUpcomingInterstitialRepo> {
  private final Provider<Clock> clockProvider;

  private final Provider<TreatDayRepo> treatDayRepoProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  public TreatDayUpcomingInterstitialRepo_Factory(Provider<Clock> clockProvider,
      Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider) {
    this.clockProvider = clockProvider;
    this.treatDayRepoProvider = treatDayRepoProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
  }

  @Override
  public TreatDayUpcomingInterstitialRepo get() {
    // Lookup happens here rather than in the constructor. A provider that hands out a new object
    // per call therefore gives each repo its own clock or repo, while a provider that shares one
    // instance gives all repos the same one.
    return newInstance(clockProvider.get(), treatDayRepoProvider.get(), userEventsRepoProvider.get());
  }

  public static TreatDayUpcomingInterstitialRepo_Factory create(
      Provider<Clock> clockProvider,
      Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider) {
    return new TreatDayUpcomingInterstitialRepo_Factory(clockProvider, treatDayRepoProvider, userEventsRepoProvider);
  }

  public static TreatDayUpcomingInterstitialRepo newInstance(Clock clock,
      TreatDayRepo treatDayRepo, UserEventsRepo userEventsRepo) {
    return new TreatDayUpcomingInterstitialRepo(clock, treatDayRepo, userEventsRepo);
  }
}
