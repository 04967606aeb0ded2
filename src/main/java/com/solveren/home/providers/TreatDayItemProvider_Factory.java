/*
 * Builds TreatDayItemProvider objects from a Clock, a StallMonitor and a TreatDayRepo supplied by
 * three providers stored in the factory. get() resolves them in that order and forwards them to
 * newInstance, the same static construction path that callers can use directly.
 */
package com.solveren.home.providers;

import com.solveren.analytics.StallMonitor;
import com.solveren.system.Clock;
import com.solveren.treatday.TreatDayRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatDayItemProvider_Factory implements Factory<TreatDayItemProvider> {
  private final Provider<Clock> clockProvider;

  private final Provider<StallMonitor> stallMonitorProvider;

  private final Provider<TreatDayRepo> treatDayRepoProvider;

  public TreatDayItemProvider_Factory(Provider<Clock> clockProvider,
      Provider<StallMonitor> stallMonitorProvider, Provider<TreatDayRepo> treatDayRepoProvider) {
    this.clockProvider = clockProvider;
    this.stallMonitorProvider = stallMonitorProvider;
    this.treatDayRepoProvider = treatDayRepoProvider;
  }

  @Override
  public TreatDayItemProvider get() {
    // Nothing is cached: every call re-queries all three providers and returns a new
    // TreatDayItemProvider, so the clock it receives is whatever clockProvider returns at that
    // moment.
    return newInstance(clockProvider.get(), stallMonitorProvider.get(), treatDayRepoProvider.get());
  }

  /**
   * create simply wraps the public constructor; both store the providers without checking them for
   * null, so a missing provider only fails later inside get().
   */
  public static TreatDayItemProvider_Factory create(Provider<Clock> clockProvider,
      Provider<StallMonitor> stallMonitorProvider,
      Provider<TreatDayRepo> treatDayRepoProvider) {
    return new TreatDayItemProvider_Factory(clockProvider, stallMonitorProvider, treatDayRepoProvider);
  }

  public static TreatDayItemProvider newInstance(Clock clock, StallMonitor stallMonitor,
      TreatDayRepo treatDayRepo) {
    return new TreatDayItemProvider(clock, stallMonitor, treatDayRepo);
  }
}
