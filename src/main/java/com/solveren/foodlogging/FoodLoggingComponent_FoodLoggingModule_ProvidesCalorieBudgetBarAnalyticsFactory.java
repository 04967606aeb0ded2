/*
 * Exposes a CalorieBudgetBarAnalyticsImpl under the CalorieBudgetBarAnalytics type. get resolves
 * the implementation from its provider and passes it to
 * FoodLoggingModule.providesCalorieBudgetBarAnalytics, and consumers of the interface receive that
 * method's result.
 */
package com.solveren.foodlogging;

import com.solveren.foodlogging.FoodLoggingComponent.FoodLoggingModule;
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalytics;
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalyticsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodLoggingComponent_FoodLoggingModule_ProvidesCalorieBudgetBarAnalyticsFactory implements Factory<CalorieBudgetBarAnalytics> {
  private final FoodLoggingModule module;

  /**
   * Typed on the implementation class, so the graph must be able to supply
   * CalorieBudgetBarAnalyticsImpl itself for this factory to work.
   */
  private final Provider<CalorieBudgetBarAnalyticsImpl> implProvider;

  public FoodLoggingComponent_FoodLoggingModule_ProvidesCalorieBudgetBarAnalyticsFactory(
      FoodLoggingModule module, Provider<CalorieBudgetBarAnalyticsImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CalorieBudgetBarAnalytics get() {
    // Whether consumers share one analytics object depends on implProvider and the module method,
    // because this factory adds no caching of its own.
    return providesCalorieBudgetBarAnalytics(module, implProvider.get());
  }

  public static FoodLoggingComponent_FoodLoggingModule_ProvidesCalorieBudgetBarAnalyticsFactory create(
      FoodLoggingModule module, Provider<CalorieBudgetBarAnalyticsImpl> implProvider) {
    return new FoodLoggingComponent_FoodLoggingModule_ProvidesCalorieBudgetBarAnalyticsFactory(module, implProvider);
  }

  public static CalorieBudgetBarAnalytics providesCalorieBudgetBarAnalytics(
      FoodLoggingModule module, CalorieBudgetBarAnalyticsImpl impl) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesCalorieBudgetBarAnalytics(impl));
  }
}
