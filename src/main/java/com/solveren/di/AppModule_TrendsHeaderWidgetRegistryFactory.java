/*
 * Builds a TrendsHeaderWidgetRegistry on demand. It fetches a Noomcoin, a treat-day and a
 * health-report widget provider from their Providers and hands all three to
 * AppModule.trendsHeaderWidgetRegistry. The instance get() path and the static
 * trendsHeaderWidgetRegistry path end in the same module call, and both reject a null result.
 * Nothing is cached in this class, so every get() repeats the three lookups and the module call.
 */
package com.solveren.di;

import com.solveren.programprogress.trends.HealthReportTrendsHeaderWidgetProvider;
import com.solveren.programprogress.trends.NoomcoinTrendsHeaderWidgetProvider;
import com.solveren.progress.trends.TrendsHeaderWidgetRegistry;
import com.solveren.treatday.trends.TreatDayTrendsHeaderWidgetProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_TrendsHeaderWidgetRegistryFactory implements Factory<TrendsHeaderWidgetRegistry> {
  /**
   * The module whose method builds the registry. It is held and called on every get(), not once at
   * construction.
   */
  private final AppModule module;

  private final Provider<NoomcoinTrendsHeaderWidgetProvider> noomcoinTrendsHeaderWidgetProvider;

  private final Provider<TreatDayTrendsHeaderWidgetProvider> treatDayTrendsHeaderWidgetProvider;

  private final Provider<HealthReportTrendsHeaderWidgetProvider> healthReportTrendsHeaderWidgetProvider;

  public AppModule_TrendsHeaderWidgetRegistryFactory(AppModule module,
      Provider<NoomcoinTrendsHeaderWidgetProvider> noomcoinTrendsHeaderWidgetProvider,
      Provider<TreatDayTrendsHeaderWidgetProvider> treatDayTrendsHeaderWidgetProvider,
      Provider<HealthReportTrendsHeaderWidgetProvider> healthReportTrendsHeaderWidgetProvider) {
    this.module = module;
    this.noomcoinTrendsHeaderWidgetProvider = noomcoinTrendsHeaderWidgetProvider;
    this.treatDayTrendsHeaderWidgetProvider = treatDayTrendsHeaderWidgetProvider;
    this.healthReportTrendsHeaderWidgetProvider = healthReportTrendsHeaderWidgetProvider;
  }

  @Override
  public TrendsHeaderWidgetRegistry get() {
    // Java evaluates arguments left to right, so the Noomcoin, treat-day and health-report
    // providers are asked in that order before the module method runs. An exception from any of
    // them ends the call before the module is reached.
    return trendsHeaderWidgetRegistry(module, noomcoinTrendsHeaderWidgetProvider.get(), treatDayTrendsHeaderWidgetProvider.get(), healthReportTrendsHeaderWidgetProvider.get());
  }

  public static AppModule_TrendsHeaderWidgetRegistryFactory create(AppModule module,
      Provider<NoomcoinTrendsHeaderWidgetProvider> noomcoinTrendsHeaderWidgetProvider,
      Provider<TreatDayTrendsHeaderWidgetProvider> treatDayTrendsHeaderWidgetProvider,
      Provider<HealthReportTrendsHeaderWidgetProvider> healthReportTrendsHeaderWidgetProvider) {
    return new AppModule_TrendsHeaderWidgetRegistryFactory(module, noomcoinTrendsHeaderWidgetProvider, treatDayTrendsHeaderWidgetProvider, healthReportTrendsHeaderWidgetProvider);
  }

  /**
   * Lets a caller that already holds the three widget providers build the registry without
   * wrapping them in Provider objects.
   */
  public static TrendsHeaderWidgetRegistry trendsHeaderWidgetRegistry(AppModule instance,
      NoomcoinTrendsHeaderWidgetProvider noomcoinTrendsHeaderWidgetProvider,
      TreatDayTrendsHeaderWidgetProvider treatDayTrendsHeaderWidgetProvider,
      HealthReportTrendsHeaderWidgetProvider healthReportTrendsHeaderWidgetProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so dependents never receive a null registry.
    return Preconditions.checkNotNullFromProvides(instance.trendsHeaderWidgetRegistry(noomcoinTrendsHeaderWidgetProvider, treatDayTrendsHeaderWidgetProvider, healthReportTrendsHeaderWidgetProvider));
  }
}
