/*
 * Fills the two injected fields of WeeklyInsightsReportFragment, viewModelFactory and analytics,
 * from stored providers. injectMembers resolves both providers and sets the fields through the
 * static inject methods. Those methods can also be called on their own to set a single field.
 */
package com.solveren.weeklyinsights.ui;

import com.solveren.weeklyinsights.analytics.WeeklyInsightsAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeeklyInsightsReportFragment_MembersInjector implements MembersInjector<WeeklyInsightsReportFragment> {
  // Yields a WeeklyInsightsReportViewModel.FactoryBuilder, not a view model; injection only hands
  // the fragment this builder.
  private final Provider<WeeklyInsightsReportViewModel.FactoryBuilder> viewModelFactoryProvider;

  private final Provider<WeeklyInsightsAnalytics> analyticsProvider;

  public WeeklyInsightsReportFragment_MembersInjector(
      Provider<WeeklyInsightsReportViewModel.FactoryBuilder> viewModelFactoryProvider,
      Provider<WeeklyInsightsAnalytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<WeeklyInsightsReportFragment> create(
      Provider<WeeklyInsightsReportViewModel.FactoryBuilder> viewModelFactoryProvider,
      Provider<WeeklyInsightsAnalytics> analyticsProvider) {
    return new WeeklyInsightsReportFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(WeeklyInsightsReportFragment instance) {
    // Sets viewModelFactory before analytics; both providers are resolved again on every call, so
    // injecting the same fragment twice replaces both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.solveren.weeklyinsights.ui.WeeklyInsightsReportFragment.viewModelFactory")
  public static void injectViewModelFactory(WeeklyInsightsReportFragment instance,
      WeeklyInsightsReportViewModel.FactoryBuilder viewModelFactory) {
    // Writes the field directly, so the field must be visible from this package and cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.solveren.weeklyinsights.ui.WeeklyInsightsReportFragment.analytics")
  public static void injectAnalytics(WeeklyInsightsReportFragment instance,
      WeeklyInsightsAnalytics analytics) {
    instance.analytics = analytics;
  }
}
