/*
 * Creates a StepsTrendsWidgetProvider from a StepsTrendsDataRepo, an Android Context, a
 * TrendsIntentFactory and a clock. get asks the four providers on every call and builds a new
 * widget provider through newInstance. The data repo provider is one that a factory such as
 * StepsTrendsDataRepo_Factory can fill.
 */
package com.solveren.steps.data;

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
public final class StepsTrendsWidgetProvider_Factory implements Factory<StepsTrendsWidgetProvider> {
  private final Provider<StepsTrendsDataRepo> stepsTrendsDataRepoProvider;

  // Whichever Context is bound here is passed on unchanged; this factory does not pick between an
  // application and an activity context.
  private final Provider<Context> contextProvider;

  private final Provider<TrendsIntentFactory> trendsIntentFactoryProvider;

  private final Provider<Clock> clockProvider;

  public StepsTrendsWidgetProvider_Factory(Provider<StepsTrendsDataRepo> stepsTrendsDataRepoProvider, Provider<Context> contextProvider, Provider<TrendsIntentFactory> trendsIntentFactoryProvider, Provider<Clock> clockProvider) {
    this.stepsTrendsDataRepoProvider = stepsTrendsDataRepoProvider;
    this.contextProvider = contextProvider;
    this.trendsIntentFactoryProvider = trendsIntentFactoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public StepsTrendsWidgetProvider get() {
    // All four providers are asked on every call, from left to right, so this factory keeps no
    // instance between calls.
    return newInstance(stepsTrendsDataRepoProvider.get(), contextProvider.get(), trendsIntentFactoryProvider.get(), clockProvider.get());
  }

  public static StepsTrendsWidgetProvider_Factory create(Provider<StepsTrendsDataRepo> stepsTrendsDataRepoProvider, Provider<Context> contextProvider, Provider<TrendsIntentFactory> trendsIntentFactoryProvider, Provider<Clock> clockProvider) {
    return new StepsTrendsWidgetProvider_Factory(stepsTrendsDataRepoProvider, contextProvider, trendsIntentFactoryProvider, clockProvider);
  }

  // Calls the constructor directly, with the arguments in the constructor's order, so the widget
  // provider can be built without providers.
  public static StepsTrendsWidgetProvider newInstance(StepsTrendsDataRepo stepsTrendsDataRepo, Context context, TrendsIntentFactory trendsIntentFactory, Clock clock) {
    return new StepsTrendsWidgetProvider(stepsTrendsDataRepo, context, trendsIntentFactory, clock);
  }
}
