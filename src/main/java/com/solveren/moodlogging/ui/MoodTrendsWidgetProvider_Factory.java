/*
 * Supplies MoodTrendsWidgetProvider to Dagger from six providers: the trends data repo, an Android
 * Context, a trends intent factory, a clock, parameters and the internal analytics client. Each
 * get() reads every provider once and hands the values to newInstance, which calls the
 * constructor. The factory keeps no instance of its own, so whether two results share dependencies
 * depends only on how those providers are bound. create and the public constructor build the same
 * factory.
 */
package com.solveren.moodlogging.ui;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.moodlogging.data.MoodTrendsDataRepo;
import com.solveren.parameters.Parameters;
import com.solveren.progress.api.TrendsIntentFactory;
import com.solveren.system.Clock;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class MoodTrendsWidgetProvider_Factory implements Factory<MoodTrendsWidgetProvider> {
  private final Provider<MoodTrendsDataRepo> moodTrendsDataRepoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrendsIntentFactory> trendsIntentFactoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  // Only stores the providers and calls none of them, so building the factory does no work and
  // can't fail on a missing binding.
  public MoodTrendsWidgetProvider_Factory(Provider<MoodTrendsDataRepo> moodTrendsDataRepoProvider, Provider<Context> contextProvider, Provider<TrendsIntentFactory> trendsIntentFactoryProvider, Provider<Clock> clockProvider, Provider<Parameters> parametersProvider, Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.moodTrendsDataRepoProvider = moodTrendsDataRepoProvider;
    this.contextProvider = contextProvider;
    this.trendsIntentFactoryProvider = trendsIntentFactoryProvider;
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public MoodTrendsWidgetProvider get() {
    // Providers are read left to right in constructor-parameter order. A provider that throws
    // stops the call before any later provider runs.
    return newInstance(moodTrendsDataRepoProvider.get(), contextProvider.get(), trendsIntentFactoryProvider.get(), clockProvider.get(), parametersProvider.get(), internalAnalyticsClientProvider.get());
  }

  public static MoodTrendsWidgetProvider_Factory create(Provider<MoodTrendsDataRepo> moodTrendsDataRepoProvider, Provider<Context> contextProvider, Provider<TrendsIntentFactory> trendsIntentFactoryProvider, Provider<Clock> clockProvider, Provider<Parameters> parametersProvider, Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new MoodTrendsWidgetProvider_Factory(moodTrendsDataRepoProvider, contextProvider, trendsIntentFactoryProvider, clockProvider, parametersProvider, internalAnalyticsClientProvider);
  }

  // For callers that already hold all six values; it bypasses the providers entirely.
  public static MoodTrendsWidgetProvider newInstance(MoodTrendsDataRepo moodTrendsDataRepo, Context context, TrendsIntentFactory trendsIntentFactory, Clock clock, Parameters parameters, InternalAnalyticsClient internalAnalyticsClient) {
    return new MoodTrendsWidgetProvider(moodTrendsDataRepo, context, trendsIntentFactory, clock, parameters, internalAnalyticsClient);
  }
}
