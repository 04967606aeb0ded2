/*
 * Builds TreatDayEarningInitializer objects from seven providers: clock, user events, program,
 * treat-day repo, parameters, treat-day analytics and a coroutine scope. The providers are stored
 * at construction and read only when get() runs, so no dependency is resolved until an initializer
 * is requested. get() forwards the seven values to newInstance, which calls the constructor with
 * the same argument order. create() is the static way to wire the factory.
 */
package com.solveren.treatday;

import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;
import com.solveren.treatday.analytics.TreatDayAnalytics;
import com.solveren.userevents.UserEventsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatDayEarningInitializer_Factory implements Factory<TreatDayEarningInitializer> {
  private final Provider<Clock> clockProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<TreatDayRepo> treatDayRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<TreatDayAnalytics> analyticsProvider;

  /**
   * The scope carries no qualifier, so this factory receives the component's unqualified
   * CoroutineScope binding.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public TreatDayEarningInitializer_Factory(Provider<Clock> clockProvider,
      Provider<UserEventsRepo> userEventsRepoProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<TreatDayRepo> treatDayRepoProvider, Provider<Parameters> parametersProvider,
      Provider<TreatDayAnalytics> analyticsProvider, Provider<CoroutineScope> scopeProvider) {
    this.clockProvider = clockProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.treatDayRepoProvider = treatDayRepoProvider;
    this.parametersProvider = parametersProvider;
    this.analyticsProvider = analyticsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public TreatDayEarningInitializer get() {
    // Every call reads each provider once, left to right, and returns a new initializer rather
    // than a cached one.
    return newInstance(clockProvider.get(), userEventsRepoProvider.get(), programRepoProvider.get(), treatDayRepoProvider.get(), parametersProvider.get(), analyticsProvider.get(), scopeProvider.get());
  }

  public static TreatDayEarningInitializer_Factory create(Provider<Clock> clockProvider,
      Provider<UserEventsRepo> userEventsRepoProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<TreatDayRepo> treatDayRepoProvider, Provider<Parameters> parametersProvider,
      Provider<TreatDayAnalytics> analyticsProvider, Provider<CoroutineScope> scopeProvider) {
    return new TreatDayEarningInitializer_Factory(clockProvider, userEventsRepoProvider, programRepoProvider, treatDayRepoProvider, parametersProvider, analyticsProvider, scopeProvider);
  }

  /**
   * Can be called directly with values that are already built, bypassing the providers, for
   * example when the object is assembled by hand.
   */
  public static TreatDayEarningInitializer newInstance(Clock clock,
      UserEventsRepo userEventsRepo, ProgramRepo programRepo, TreatDayRepo treatDayRepo,
      Parameters parameters, TreatDayAnalytics analytics, CoroutineScope scope) {
    return new TreatDayEarningInitializer(clock, userEventsRepo, programRepo, treatDayRepo, parameters, analytics, scope);
  }
}
