/*
 * Provides CalorieBudgetService for Dagger from a context, a CalorieBudgetRepository, a
 * CalorieBudgetCalculator and an analytics object. The four providers are stored when the factory
 * is made and resolved only inside provideInstance, which get() calls, so every call constructs a
 * new service. newCalorieBudgetService is the value-based path for callers that have already
 * resolved the four dependencies.
 */
package com.solveren.service.caloriebudget;

import android.content.Context;

import com.solveren.repository.caloriebudget.CalorieBudgetRepository;
import com.solveren.service.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalorieBudgetService_Factory implements Factory<CalorieBudgetService> {
  private final Provider<Context> contextProvider;

  private final Provider<CalorieBudgetRepository> calorieBudgetRepositoryProvider;

  /**
   * Asked again for every service built, so each service receives whatever calculator this
   * provider returns at that moment, not one captured when the factory was made.
   */
  private final Provider<CalorieBudgetCalculator> calorieBudgetCalculatorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public CalorieBudgetService_Factory(Provider<Context> contextProvider,
      Provider<CalorieBudgetRepository> calorieBudgetRepositoryProvider,
      Provider<CalorieBudgetCalculator> calorieBudgetCalculatorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.calorieBudgetRepositoryProvider = calorieBudgetRepositoryProvider;
    this.calorieBudgetCalculatorProvider = calorieBudgetCalculatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CalorieBudgetService get() {
    // Because get() uses the static provideInstance, instance calls and direct static callers
    // share one construction path.
    return provideInstance(contextProvider, calorieBudgetRepositoryProvider, calorieBudgetCalculatorProvider, analyticsProvider);
  }

  public static CalorieBudgetService_Factory create(Provider<Context> contextProvider,
      Provider<CalorieBudgetRepository> calorieBudgetRepositoryProvider,
      Provider<CalorieBudgetCalculator> calorieBudgetCalculatorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new CalorieBudgetService_Factory(contextProvider, calorieBudgetRepositoryProvider, calorieBudgetCalculatorProvider, analyticsProvider);
  }

  public static CalorieBudgetService newCalorieBudgetService(Context context,
      CalorieBudgetRepository calorieBudgetRepository,
      CalorieBudgetCalculator calorieBudgetCalculator, FirebaseAnalytics analytics) {
    return new CalorieBudgetService(context, calorieBudgetRepository, calorieBudgetCalculator, analytics);
  }

  public static CalorieBudgetService provideInstance(Provider<Context> contextProvider,
      Provider<CalorieBudgetRepository> calorieBudgetRepositoryProvider,
      Provider<CalorieBudgetCalculator> calorieBudgetCalculatorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    // Dependencies are resolved left to right in constructor order; if one provider throws, the
    // providers before it have already been resolved and the service is not built.
    return new CalorieBudgetService(contextProvider.get(), calorieBudgetRepositoryProvider.get(), calorieBudgetCalculatorProvider.get(), analyticsProvider.get());
  }
}
