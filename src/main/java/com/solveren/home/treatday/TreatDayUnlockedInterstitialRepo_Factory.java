/*
 * Supplies TreatDayUnlockedInterstitialRepo objects to a Dagger graph from four providers: a
 * clock, the treat-day repo, the user-events repo and NoomcoinRepo. get() resolves them in that
 * order and hands them to newInstance, which calls the repo's constructor, so each get() call
 * returns a new repo.
 */
package com.solveren.home.treatday;

import com.solveren.noomcoin.NoomcoinRepo;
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
public final class TreatDayUnlockedInterstitialRepo_Factory implements Factory<TreatDayUnlockedInterstitialRepo> {
  private final Provider<Clock> clockProvider;

  private final Provider<TreatDayRepo> treatDayRepoProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<NoomcoinRepo> noomcoinRepoProvider;

  public TreatDayUnlockedInterstitialRepo_Factory(Provider<Clock> clockProvider,
      Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<NoomcoinRepo> noomcoinRepoProvider) {
    // The providers are stored, not called. A null provider gets past this point and fails with a
    // NullPointerException only when get() runs.
    this.clockProvider = clockProvider;
    this.treatDayRepoProvider = treatDayRepoProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.noomcoinRepoProvider = noomcoinRepoProvider;
  }

  @Override
  public TreatDayUnlockedInterstitialRepo get() {
    return newInstance(clockProvider.get(), treatDayRepoProvider.get(), userEventsRepoProvider.get(), noomcoinRepoProvider.get());
  }

  public static TreatDayUnlockedInterstitialRepo_Factory create(
      Provider<Clock> clockProvider,
      Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<NoomcoinRepo> noomcoinRepoProvider) {
    // Static counterpart of the constructor, taking the same four providers in the same order.
    return new TreatDayUnlockedInterstitialRepo_Factory(clockProvider, treatDayRepoProvider, userEventsRepoProvider, noomcoinRepoProvider);
  }

  /**
   * Takes already-resolved dependencies rather than providers, so the repo can be made without a
   * factory object.
   */
  public static TreatDayUnlockedInterstitialRepo newInstance(Clock clock,
      TreatDayRepo treatDayRepo, UserEventsRepo userEventsRepo, NoomcoinRepo noomcoinRepo) {
    return new TreatDayUnlockedInterstitialRepo(clock, treatDayRepo, userEventsRepo, noomcoinRepo);
  }
}
