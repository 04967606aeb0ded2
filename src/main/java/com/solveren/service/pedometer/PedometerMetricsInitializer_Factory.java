/*
 * Builds a PedometerMetricsInitializer from three injected providers: a Context, a
 * FirebaseAnalytics and a MixpanelAnalyticsInitializer. Dagger calls get(), which passes the
 * stored providers to provideInstance. provideInstance resolves each provider at that moment and
 * passes the results to the constructor. create wraps providers in a factory, while
 * newPedometerMetricsInitializer builds the initializer straight from values that are already
 * resolved.
 */
package com.solveren.service.pedometer;

import android.content.Context;

import com.solveren.service.analytics.FirebaseAnalytics;
import com.solveren.service.analytics.MixpanelAnalyticsInitializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PedometerMetricsInitializer_Factory implements Factory<PedometerMetricsInitializer> {
  /**
   * Held unresolved and read only inside provideInstance, so whatever this provider hands out at
   * call time is what the new initializer receives.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<MixpanelAnalyticsInitializer> mixpanelAnalyticsInitializerProvider;

  public PedometerMetricsInitializer_Factory(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<MixpanelAnalyticsInitializer> mixpanelAnalyticsInitializerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.mixpanelAnalyticsInitializerProvider = mixpanelAnalyticsInitializerProvider;
  }

  /**
   * Every call constructs a new PedometerMetricsInitializer; this factory keeps no cached
   * instance.
   */
  @Override
  public PedometerMetricsInitializer get() {
    return provideInstance(contextProvider, analyticsProvider, mixpanelAnalyticsInitializerProvider);
  }

  public static PedometerMetricsInitializer_Factory create(
      Provider<Context> contextProvider, Provider<FirebaseAnalytics> analyticsProvider,
      Provider<MixpanelAnalyticsInitializer> mixpanelAnalyticsInitializerProvider) {
    return new PedometerMetricsInitializer_Factory(
        contextProvider, analyticsProvider, mixpanelAnalyticsInitializerProvider);
  }

  public static PedometerMetricsInitializer newPedometerMetricsInitializer(Context context,
      FirebaseAnalytics analytics, MixpanelAnalyticsInitializer mixpanelAnalyticsInitializer) {
    return new PedometerMetricsInitializer(context, analytics, mixpanelAnalyticsInitializer);
  }

  /**
   * Resolves the providers in argument order (context, analytics, Mixpanel initializer) and uses
   * each result once.
   */
  public static PedometerMetricsInitializer provideInstance(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<MixpanelAnalyticsInitializer> mixpanelAnalyticsInitializerProvider) {
    return new PedometerMetricsInitializer(
        contextProvider.get(), analyticsProvider.get(), mixpanelAnalyticsInitializerProvider.get());
  }
}
