/*
 * Fills the five injected fields of a WeightGraphFragment from five providers. The constructor or
 * create stores the providers. Each injectMembers call then asks every provider for one value and
 * hands it to a static setter that writes the matching fragment field directly. The static setters
 * also work alone, for a component that already holds the values. Each setter is tagged with the
 * fully qualified name of the field it writes.
 */
package com.solveren.wlc.ui.measurements;

import com.solveren.android.navigation.Router;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.weeklyinsights.analytics.WeeklyInsightsAnalytics;
import com.solveren.weightgraph.data.annotations.Analytics;
import com.solveren.weightlogging.WeightGraphViewModel;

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
public final class WeightGraphFragment_MembersInjector implements MembersInjector<WeightGraphFragment> {
  // The providers are kept rather than their values, so every injectMembers call runs get() again.
  // Whether two fragments share an instance depends on how each provider is bound.
  private final Provider<Analytics> weightGraphAnalyticsProvider;

  private final Provider<SharingBuilderFactory> sharingBuilderFactoryProvider;

  private final Provider<WeeklyInsightsAnalytics> weeklyInsightsAnalyticsProvider;

  private final Provider<WeightGraphViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<Router> routerProvider;

  public WeightGraphFragment_MembersInjector(Provider<Analytics> weightGraphAnalyticsProvider,
      Provider<SharingBuilderFactory> sharingBuilderFactoryProvider,
      Provider<WeeklyInsightsAnalytics> weeklyInsightsAnalyticsProvider,
      Provider<WeightGraphViewModel.FactoryBuilder> viewModelsProvider,
      Provider<Router> routerProvider) {
    this.weightGraphAnalyticsProvider = weightGraphAnalyticsProvider;
    this.sharingBuilderFactoryProvider = sharingBuilderFactoryProvider;
    this.weeklyInsightsAnalyticsProvider = weeklyInsightsAnalyticsProvider;
    this.viewModelsProvider = viewModelsProvider;
    this.routerProvider = routerProvider;
  }

  // Does the same as the constructor, with the arguments in the same order. That is also the order
  // in which injectMembers writes the fields.
  public static MembersInjector<WeightGraphFragment> create(
      Provider<Analytics> weightGraphAnalyticsProvider,
      Provider<SharingBuilderFactory> sharingBuilderFactoryProvider,
      Provider<WeeklyInsightsAnalytics> weeklyInsightsAnalyticsProvider,
      Provider<WeightGraphViewModel.FactoryBuilder> viewModelsProvider,
      Provider<Router> routerProvider) {
    return new WeightGraphFragment_MembersInjector(weightGraphAnalyticsProvider, sharingBuilderFactoryProvider, weeklyInsightsAnalyticsProvider, viewModelsProvider, routerProvider);
  }

  @Override
  public void injectMembers(WeightGraphFragment instance) {
    // Fields are written in a fixed order: analytics, sharing factory, weekly analytics,
    // view-model factory builder, router. Each get() runs just before its own write. If a provider
    // throws, the fields before it are already set and the ones after it keep their old values.
    injectWeightGraphAnalytics(instance, weightGraphAnalyticsProvider.get());
    injectSharingBuilderFactory(instance, sharingBuilderFactoryProvider.get());
    injectWeeklyInsightsAnalytics(instance, weeklyInsightsAnalyticsProvider.get());
    injectViewModels(instance, viewModelsProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.measurements.WeightGraphFragment.weightGraphAnalytics")
  public static void injectWeightGraphAnalytics(WeightGraphFragment instance,
      Analytics weightGraphAnalytics) {
    // Assigns the field directly, so the field cannot be private in WeightGraphFragment. A null
    // argument is stored as is.
    instance.weightGraphAnalytics = weightGraphAnalytics;
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.measurements.WeightGraphFragment.sharingBuilderFactory")
  public static void injectSharingBuilderFactory(WeightGraphFragment instance,
      SharingBuilderFactory sharingBuilderFactory) {
    instance.sharingBuilderFactory = sharingBuilderFactory;
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.measurements.WeightGraphFragment.weeklyInsightsAnalytics")
  public static void injectWeeklyInsightsAnalytics(WeightGraphFragment instance,
      WeeklyInsightsAnalytics weeklyInsightsAnalytics) {
    instance.weeklyInsightsAnalytics = weeklyInsightsAnalytics;
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.measurements.WeightGraphFragment.viewModels")
  public static void injectViewModels(WeightGraphFragment instance,
      WeightGraphViewModel.FactoryBuilder viewModels) {
    // The field receives a WeightGraphViewModel.FactoryBuilder, not a view model.
    instance.viewModels = viewModels;
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.measurements.WeightGraphFragment.router")
  public static void injectRouter(WeightGraphFragment instance, Router router) {
    instance.router = router;
  }
}
