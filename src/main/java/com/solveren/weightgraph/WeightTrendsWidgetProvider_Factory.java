/*
 * Builds WeightTrendsWidgetProvider objects for dependency injection. Five providers are stored
 * unresolved. get() resolves them in declaration order and passes the values through newInstance
 * to the widget provider constructor. One of the dependencies is a WeightTrendsDataRepo, which can
 * itself come from WeightTrendsDataRepo_Factory.
 */
package com.solveren.weightgraph;

import com.solveren.analytics.internal.InternalAnalyticsClient;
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
public final class WeightTrendsWidgetProvider_Factory implements Factory<WeightTrendsWidgetProvider> {
  // The providers are resolved lazily; building this factory creates neither the repo nor any
  // other dependency.
  private final Provider<WeightTrendsDataRepo> weightTrendsDataRepoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrendsIntentFactory> trendsIntentFactoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  // Stores the providers exactly as given, with no validation.
  public WeightTrendsWidgetProvider_Factory(Provider<WeightTrendsDataRepo> weightTrendsDataRepoProvider, Provider<Context> contextProvider, Provider<TrendsIntentFactory> trendsIntentFactoryProvider, Provider<Clock> clockProvider, Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.weightTrendsDataRepoProvider = weightTrendsDataRepoProvider;
    this.contextProvider = contextProvider;
    this.trendsIntentFactoryProvider = trendsIntentFactoryProvider;
    this.clockProvider = clockProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public WeightTrendsWidgetProvider get() {
    // A new widget provider is constructed on each call, after every provider is asked once, from
    // the repo through to the analytics client.
    return newInstance(weightTrendsDataRepoProvider.get(), contextProvider.get(), trendsIntentFactoryProvider.get(), clockProvider.get(), internalAnalyticsClientProvider.get());
  }

  // Static shortcut for the constructor, taking the providers in the same order.
  public static WeightTrendsWidgetProvider_Factory create(Provider<WeightTrendsDataRepo> weightTrendsDataRepoProvider, Provider<Context> contextProvider, Provider<TrendsIntentFactory> trendsIntentFactoryProvider, Provider<Clock> clockProvider, Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new WeightTrendsWidgetProvider_Factory(weightTrendsDataRepoProvider, contextProvider, trendsIntentFactoryProvider, clockProvider, internalAnalyticsClientProvider);
  }

  // Accepts resolved values, so the widget provider can be built without any provider. The
  // parameter order must match the widget provider's constructor.
  public static WeightTrendsWidgetProvider newInstance(WeightTrendsDataRepo weightTrendsDataRepo, Context context, TrendsIntentFactory trendsIntentFactory, Clock clock, InternalAnalyticsClient internalAnalyticsClient) {
    return new WeightTrendsWidgetProvider(weightTrendsDataRepo, context, trendsIntentFactory, clock, internalAnalyticsClient);
  }
}
