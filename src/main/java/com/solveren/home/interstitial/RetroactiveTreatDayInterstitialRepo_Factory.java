/*
 * Builds RetroactiveTreatDayInterstitialRepo objects for Dagger dependency injection. The
 * component calls create() with five providers, and each later get() resolves clock, retroactive
 * treat-day repo, treat-day repo, user-events repo and analytics in that order. It then hands them
 * to newInstance, which calls the repo's constructor. No scope is recorded and the factory stores
 * no result, so each get() produces a separate repo with freshly provided dependencies.
 */
package com.solveren.home.interstitial;

import com.solveren.system.Clock;
import com.solveren.treatday.RetroactiveTreatDayRepo;
import com.solveren.treatday.TreatDayRepo;
import com.solveren.treatday.analytics.TreatDayAnalytics;
import com.solveren.userevents.UserEventsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetroactiveTreatDayInterstitialRepo_Factory implements Factory<RetroactiveTreatDayInterstitialRepo> {
  /**
   * Each field is read only inside get(), so the providers must stay valid for as long as this
   * factory is in use.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<RetroactiveTreatDayRepo> retroactiveTreatDayRepoProvider;

  private final Provider<TreatDayRepo> treatDayRepoProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<TreatDayAnalytics> analyticsProvider;

  public RetroactiveTreatDayInterstitialRepo_Factory(Provider<Clock> clockProvider, Provider<RetroactiveTreatDayRepo> retroactiveTreatDayRepoProvider, Provider<TreatDayRepo> treatDayRepoProvider, Provider<UserEventsRepo> userEventsRepoProvider, Provider<TreatDayAnalytics> analyticsProvider) {
    this.clockProvider = clockProvider;
    this.retroactiveTreatDayRepoProvider = retroactiveTreatDayRepoProvider;
    this.treatDayRepoProvider = treatDayRepoProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RetroactiveTreatDayInterstitialRepo get() {
    // The argument order must match newInstance's parameters. If a provider fails, the call aborts
    // before the repo constructor runs.
    return newInstance(clockProvider.get(), retroactiveTreatDayRepoProvider.get(), treatDayRepoProvider.get(), userEventsRepoProvider.get(), analyticsProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static RetroactiveTreatDayInterstitialRepo_Factory create(Provider<Clock> clockProvider, Provider<RetroactiveTreatDayRepo> retroactiveTreatDayRepoProvider, Provider<TreatDayRepo> treatDayRepoProvider, Provider<UserEventsRepo> userEventsRepoProvider, Provider<TreatDayAnalytics> analyticsProvider) {
    return new RetroactiveTreatDayInterstitialRepo_Factory(clockProvider, retroactiveTreatDayRepoProvider, treatDayRepoProvider, userEventsRepoProvider, analyticsProvider);
  }

  public static RetroactiveTreatDayInterstitialRepo newInstance(Clock clock, RetroactiveTreatDayRepo retroactiveTreatDayRepo, TreatDayRepo treatDayRepo, UserEventsRepo userEventsRepo, TreatDayAnalytics analytics) {
    // Static, so code holding ready values can construct the repo with no factory object.
    return new RetroactiveTreatDayInterstitialRepo(clock, retroactiveTreatDayRepo, treatDayRepo, userEventsRepo, analytics);
  }
}
