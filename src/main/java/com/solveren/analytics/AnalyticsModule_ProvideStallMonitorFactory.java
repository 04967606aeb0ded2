/*
 * Builds the StallMonitor binding by passing the analytics instance and the Parameters to
 * AnalyticsModule.provideStallMonitor. Each get() requests both dependencies from their providers
 * and calls the static helper with the stored module. The helper wraps the module call in a null
 * check that throws NullPointerException.
 */
package com.solveren.analytics;

import com.solveren.parameters.Parameters;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AnalyticsModule_ProvideStallMonitorFactory implements Factory<StallMonitor> {
  private final AnalyticsModule module;
  private final Provider<NoomAnalytics> noomAnalyticsProvider;
  private final Provider<Parameters> parametersProvider;

  public AnalyticsModule_ProvideStallMonitorFactory(AnalyticsModule module, Provider<NoomAnalytics> noomAnalyticsProvider, Provider<Parameters> parametersProvider) {
    this.module = module;
    this.noomAnalyticsProvider = noomAnalyticsProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public StallMonitor get() {
    // Both providers are asked again on every call, because this factory keeps no result between
    // calls.
    return provideStallMonitor(module, noomAnalyticsProvider.get(), parametersProvider.get());
  }

  public static AnalyticsModule_ProvideStallMonitorFactory create(AnalyticsModule module, Provider<NoomAnalytics> noomAnalyticsProvider, Provider<Parameters> parametersProvider) {
    return new AnalyticsModule_ProvideStallMonitorFactory(module, noomAnalyticsProvider, parametersProvider);
  }

  // Static so a caller holding both dependencies can reach the module method without building a
  // factory.
  public static StallMonitor provideStallMonitor(AnalyticsModule instance, NoomAnalytics noomAnalytics, Parameters parameters) {
    return Preconditions.checkNotNullFromProvides(instance.provideStallMonitor(noomAnalytics, parameters));
  }
}
