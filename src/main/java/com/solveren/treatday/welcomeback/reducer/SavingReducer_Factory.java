/*
 * Builds SavingReducer objects for Dagger from six stored providers: a clock, treat-day analytics
 * and four repositories. create wraps the providers in a new factory, and get() resolves each one
 * in a fixed order and passes the results to newInstance. newInstance alone invokes the
 * SavingReducer constructor. The only state is the final provider fields, so one factory can serve
 * any number of get() calls.
 */
package com.solveren.treatday.welcomeback.reducer;

import com.solveren.eventing.EventingRepo;
import com.solveren.noomcoin.NoomcoinRepo;
import com.solveren.system.Clock;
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
public final class SavingReducer_Factory implements Factory<SavingReducer> {
  /**
   * Holding providers instead of values means each dependency is looked up at get() time, so
   * scoping decisions stay with whoever binds these providers.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<TreatDayRepo> treatDayRepoProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<TreatDayAnalytics> treatDayAnalyticsProvider;

  private final Provider<NoomcoinRepo> noomcoinRepoProvider;

  private final Provider<EventingRepo> eventingRepoProvider;

  public SavingReducer_Factory(Provider<Clock> clockProvider,
      Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<TreatDayAnalytics> treatDayAnalyticsProvider,
      Provider<NoomcoinRepo> noomcoinRepoProvider,
      Provider<EventingRepo> eventingRepoProvider) {
    this.clockProvider = clockProvider;
    this.treatDayRepoProvider = treatDayRepoProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.treatDayAnalyticsProvider = treatDayAnalyticsProvider;
    this.noomcoinRepoProvider = noomcoinRepoProvider;
    this.eventingRepoProvider = eventingRepoProvider;
  }

  /**
   * Java evaluates the six get() calls left to right, so a provider that throws stops the build
   * before later providers are touched, and no SavingReducer is returned.
   */
  @Override
  public SavingReducer get() {
    return newInstance(clockProvider.get(), treatDayRepoProvider.get(), userEventsRepoProvider.get(), treatDayAnalyticsProvider.get(), noomcoinRepoProvider.get(), eventingRepoProvider.get());
  }

  /**
   * Only forwards the six providers, unchanged and in the same order, to the constructor.
   */
  public static SavingReducer_Factory create(Provider<Clock> clockProvider,
      Provider<TreatDayRepo> treatDayRepoProvider, Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<TreatDayAnalytics> treatDayAnalyticsProvider,
      Provider<NoomcoinRepo> noomcoinRepoProvider, Provider<EventingRepo> eventingRepoProvider) {
    return new SavingReducer_Factory(clockProvider, treatDayRepoProvider, userEventsRepoProvider, treatDayAnalyticsProvider, noomcoinRepoProvider, eventingRepoProvider);
  }

  /**
   * Parameter order mirrors the SavingReducer constructor. Because all six types differ, passing
   * two dependencies in the wrong positions fails to compile rather than wiring the wrong object.
   */
  public static SavingReducer newInstance(Clock clock, TreatDayRepo treatDayRepo,
      UserEventsRepo userEventsRepo, TreatDayAnalytics treatDayAnalytics,
      NoomcoinRepo noomcoinRepo, EventingRepo eventingRepo) {
    return new SavingReducer(clock, treatDayRepo, userEventsRepo, treatDayAnalytics, noomcoinRepo, eventingRepo);
  }
}
