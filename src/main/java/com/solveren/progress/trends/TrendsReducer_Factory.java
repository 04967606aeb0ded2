/*
 * Supplies TrendsReducer objects, which need seven collaborators: the header widget registry,
 * internal analytics client, clock, TrendsRepo, ProgramRepo, an IO coroutine scope and Parameters.
 * Each is held as a provider, and get resolves all seven left to right on every call. It forwards
 * them to newInstance, which invokes the TrendsReducer constructor in the same order. TrendsRepo
 * here is the type TrendsRepo_Factory produces. TrendsReducer is the type
 * TrendsViewModel_FactoryBuilder_Factory takes a provider for.
 */
package com.solveren.progress.trends;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.progress.data.TrendsRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrendsReducer_Factory implements Factory<TrendsReducer> {
  private final Provider<TrendsHeaderWidgetRegistry> trendsHeaderWidgetRegistryProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<TrendsRepo> trendsRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  /**
   * Only the field name marks this as the IO scope, since the type is a bare CoroutineScope.
   */
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<Parameters> parametersProvider;

  @Override
  public TrendsReducer get() {
    // All seven providers are resolved before construction, so one that throws stops the reducer
    // from being built. Each call yields a distinct TrendsReducer.
    return newInstance(trendsHeaderWidgetRegistryProvider.get(), internalAnalyticsClientProvider.get(), clockProvider.get(), trendsRepoProvider.get(), programRepoProvider.get(), ioScopeProvider.get(), parametersProvider.get());
  }

  public TrendsReducer_Factory(Provider<TrendsHeaderWidgetRegistry> trendsHeaderWidgetRegistryProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<Clock> clockProvider, Provider<TrendsRepo> trendsRepoProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<Parameters> parametersProvider) {
    this.trendsHeaderWidgetRegistryProvider = trendsHeaderWidgetRegistryProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.clockProvider = clockProvider;
    this.trendsRepoProvider = trendsRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.parametersProvider = parametersProvider;
  }

  public static TrendsReducer_Factory create(
      Provider<TrendsHeaderWidgetRegistry> trendsHeaderWidgetRegistryProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<Clock> clockProvider, Provider<TrendsRepo> trendsRepoProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<Parameters> parametersProvider) {
    // The providers are taken in the same order that newInstance takes the resolved values.
    return new TrendsReducer_Factory(trendsHeaderWidgetRegistryProvider, internalAnalyticsClientProvider, clockProvider, trendsRepoProvider, programRepoProvider, ioScopeProvider, parametersProvider);
  }

  /**
   * Passes every argument through unchanged, in order, to the TrendsReducer constructor.
   */
  public static TrendsReducer newInstance(TrendsHeaderWidgetRegistry trendsHeaderWidgetRegistry,
      InternalAnalyticsClient internalAnalyticsClient, Clock clock, TrendsRepo trendsRepo,
      ProgramRepo programRepo, CoroutineScope ioScope, Parameters parameters) {
    return new TrendsReducer(trendsHeaderWidgetRegistry, internalAnalyticsClient, clock, trendsRepo, programRepo, ioScope, parameters);
  }
}
