/*
 * Creates TreatDaySchedulingReducer objects from three dependencies: the treat-day repository, a
 * Clock and the analytics object. get() resolves the three providers in constructor order and
 * forwards the values to newInstance, which calls the reducer constructor. create() bundles the
 * providers into a factory. The analytics type used here is also the one injected into the
 * scheduling fragment.
 */
package com.solveren.treatday.scheduling.reducer;

import com.solveren.system.Clock;
import com.solveren.treatday.TreatDayRepo;
import com.solveren.treatday.analytics.TreatDayAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatDaySchedulingReducer_Factory implements Factory<TreatDaySchedulingReducer> {
  private final Provider<TreatDayRepo> treatDayRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<TreatDayAnalytics> analyticsProvider;

  public TreatDaySchedulingReducer_Factory(Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<Clock> clockProvider, Provider<TreatDayAnalytics> analyticsProvider) {
    this.treatDayRepoProvider = treatDayRepoProvider;
    this.clockProvider = clockProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TreatDaySchedulingReducer get() {
    // The providers are queried in argument order (repo, clock, analytics) because Java evaluates
    // arguments left to right. Every call produces a new reducer.
    return newInstance(treatDayRepoProvider.get(), clockProvider.get(), analyticsProvider.get());
  }

  public static TreatDaySchedulingReducer_Factory create(Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<Clock> clockProvider, Provider<TreatDayAnalytics> analyticsProvider) {
    return new TreatDaySchedulingReducer_Factory(treatDayRepoProvider, clockProvider, analyticsProvider);
  }

  public static TreatDaySchedulingReducer newInstance(TreatDayRepo treatDayRepo, Clock clock,
      TreatDayAnalytics analytics) {
    return new TreatDaySchedulingReducer(treatDayRepo, clock, analytics);
  }
}
