/*
 * Assembles a CalorieTrendsWidgetProvider from a CalorieTrendsDataRepo, an Android Context, a
 * TrendsIntentFactory and a Clock. get() resolves the four providers in that order and passes the
 * results to newInstance, which calls the constructor, so each call yields a new widget provider.
 * CalorieTrendsWidgetProvider is also the concrete type that
 * CalorieModule_Companion_CalorieTrendsWidgetProviderFactory takes as input. Once wired, this
 * class therefore sits beneath the TrendsGraphWidgetProvider binding.
 */
package com.solveren.calorie;

import android.content.Context;

import com.solveren.progress.api.TrendsIntentFactory;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalorieTrendsWidgetProvider_Factory implements Factory<CalorieTrendsWidgetProvider> {
  /**
   * The data repo comes through a provider, so its own dependencies are only resolved when a
   * widget provider is built.
   */
  private final Provider<CalorieTrendsDataRepo> calorieTrendsDataRepoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrendsIntentFactory> trendsIntentFactoryProvider;

  private final Provider<Clock> clockProvider;

  public CalorieTrendsWidgetProvider_Factory(
      Provider<CalorieTrendsDataRepo> calorieTrendsDataRepoProvider,
      Provider<Context> contextProvider,
      Provider<TrendsIntentFactory> trendsIntentFactoryProvider,
      Provider<Clock> clockProvider) {
    this.calorieTrendsDataRepoProvider = calorieTrendsDataRepoProvider;
    this.contextProvider = contextProvider;
    this.trendsIntentFactoryProvider = trendsIntentFactoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CalorieTrendsWidgetProvider get() {
    // Resolution order follows the argument list: data repo, Context, intent factory, Clock. If
    // one provider throws, the later ones are not asked.
    return newInstance(calorieTrendsDataRepoProvider.get(), contextProvider.get(), trendsIntentFactoryProvider.get(), clockProvider.get());
  }

  public static CalorieTrendsWidgetProvider_Factory create(
      Provider<CalorieTrendsDataRepo> calorieTrendsDataRepoProvider,
      Provider<Context> contextProvider,
      Provider<TrendsIntentFactory> trendsIntentFactoryProvider, Provider<Clock> clockProvider) {
    return new CalorieTrendsWidgetProvider_Factory(calorieTrendsDataRepoProvider, contextProvider, trendsIntentFactoryProvider, clockProvider);
  }

  public static CalorieTrendsWidgetProvider newInstance(CalorieTrendsDataRepo calorieTrendsDataRepo,
      Context context, TrendsIntentFactory trendsIntentFactory, Clock clock) {
    // Arguments reach the constructor unchanged and unchecked for null.
    return new CalorieTrendsWidgetProvider(calorieTrendsDataRepo, context, trendsIntentFactory, clock);
  }
}
