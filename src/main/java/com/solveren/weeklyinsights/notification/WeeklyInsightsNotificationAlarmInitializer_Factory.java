/*
 * Supplies WeeklyInsightsNotificationAlarmInitializer instances for Dagger from five providers: an
 * Android Context, a CoroutineScope, a Clock, the weekly insights analytics and the report repo.
 * The constructor or create only stores the providers. get() resolves each one and passes the
 * values, in constructor order, to newInstance, which calls the initializer's constructor. Nothing
 * is cached here, so every get() builds a fresh initializer.
 */
package com.solveren.weeklyinsights.notification;

import android.content.Context;

import com.solveren.system.Clock;
import com.solveren.weeklyinsights.analytics.WeeklyInsightsAnalytics;
import com.solveren.weeklyinsights.repo.WeeklyInsightsReportRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeeklyInsightsNotificationAlarmInitializer_Factory implements Factory<WeeklyInsightsNotificationAlarmInitializer> {
  // Held unresolved; each provider is asked for its value only when get() builds an initializer.
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<WeeklyInsightsAnalytics> weeklyInsightsAnalyticsProvider;

  private final Provider<WeeklyInsightsReportRepo> weeklyInsightsReportRepoProvider;

  public WeeklyInsightsNotificationAlarmInitializer_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Clock> clockProvider,
      Provider<WeeklyInsightsAnalytics> weeklyInsightsAnalyticsProvider,
      Provider<WeeklyInsightsReportRepo> weeklyInsightsReportRepoProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.clockProvider = clockProvider;
    this.weeklyInsightsAnalyticsProvider = weeklyInsightsAnalyticsProvider;
    this.weeklyInsightsReportRepoProvider = weeklyInsightsReportRepoProvider;
  }

  @Override
  public WeeklyInsightsNotificationAlarmInitializer get() {
    // Resolves all five providers at call time, in the order of newInstance's parameters, and
    // returns a new initializer on each call.
    return newInstance(contextProvider.get(), scopeProvider.get(), clockProvider.get(), weeklyInsightsAnalyticsProvider.get(), weeklyInsightsReportRepoProvider.get());
  }

  // Does the same as the constructor: it wraps the five providers without resolving any of them.
  public static WeeklyInsightsNotificationAlarmInitializer_Factory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Clock> clockProvider,
      Provider<WeeklyInsightsAnalytics> weeklyInsightsAnalyticsProvider,
      Provider<WeeklyInsightsReportRepo> weeklyInsightsReportRepoProvider) {
    return new WeeklyInsightsNotificationAlarmInitializer_Factory(contextProvider, scopeProvider, clockProvider, weeklyInsightsAnalyticsProvider, weeklyInsightsReportRepoProvider);
  }

  // Takes values that are already resolved, so a caller that holds the dependencies can build an
  // initializer without any providers.
  public static WeeklyInsightsNotificationAlarmInitializer newInstance(Context context,
      CoroutineScope scope, Clock clock, WeeklyInsightsAnalytics weeklyInsightsAnalytics,
      WeeklyInsightsReportRepo weeklyInsightsReportRepo) {
    return new WeeklyInsightsNotificationAlarmInitializer(context, scope, clock, weeklyInsightsAnalytics, weeklyInsightsReportRepo);
  }
}
