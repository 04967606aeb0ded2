/*
 * Builds a HealthReportTrendsHeaderWidgetProvider from five providers: body scan repo, Context,
 * parameters, analytics client and clock. The providers are stored at construction. They are
 * resolved on each get, and the results go to newInstance, which calls the widget provider's
 * constructor. Each get therefore builds a new widget provider.
 */
package com.solveren.programprogress.trends;

import android.content.Context;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthReportTrendsHeaderWidgetProvider_Factory implements Factory<HealthReportTrendsHeaderWidgetProvider> {
  private final Provider<BodyScanRepo> bodyScanRepoProvider;

  /**
   * Supplies the Android Context passed to the widget provider. Which context it is depends on how
   * this provider is bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<Clock> clockProvider;

  public HealthReportTrendsHeaderWidgetProvider_Factory(
      Provider<BodyScanRepo> bodyScanRepoProvider, Provider<Context> contextProvider,
      Provider<Parameters> parametersProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<Clock> clockProvider) {
    this.bodyScanRepoProvider = bodyScanRepoProvider;
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Resolves all five providers in constructor order and returns a new widget provider each time.
   */
  @Override
  public HealthReportTrendsHeaderWidgetProvider get() {
    return newInstance(bodyScanRepoProvider.get(), contextProvider.get(), parametersProvider.get(), internalAnalyticsClientProvider.get(), clockProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical parameter order.
   */
  public static HealthReportTrendsHeaderWidgetProvider_Factory create(
      Provider<BodyScanRepo> bodyScanRepoProvider, Provider<Context> contextProvider,
      Provider<Parameters> parametersProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<Clock> clockProvider) {
    return new HealthReportTrendsHeaderWidgetProvider_Factory(bodyScanRepoProvider, contextProvider, parametersProvider, internalAnalyticsClientProvider, clockProvider);
  }

  /**
   * Constructs the widget provider directly from ready-made values. Its argument order must match
   * the widget provider's constructor.
   */
  public static HealthReportTrendsHeaderWidgetProvider newInstance(BodyScanRepo bodyScanRepo,
      Context context, Parameters parameters, InternalAnalyticsClient internalAnalyticsClient,
      Clock clock) {
    return new HealthReportTrendsHeaderWidgetProvider(bodyScanRepo, context, parameters, internalAnalyticsClient, clock);
  }
}
