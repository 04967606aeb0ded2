/*
 * Builds MealPlansViewModel.FactoryBuilder objects from three providers. get() fetches a reducer,
 * the parameters and a clock, then passes them to newInstance, which calls the builder's
 * constructor.
 */
package com.solveren.mealplan.ui;

import com.solveren.mealplan.state.MealPlanDashboardReducer;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlansViewModel_FactoryBuilder_Factory implements Factory<MealPlansViewModel.FactoryBuilder> {
  private final Provider<MealPlanDashboardReducer> reducerProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<Clock> clockProvider;

  public MealPlansViewModel_FactoryBuilder_Factory(
      Provider<MealPlanDashboardReducer> reducerProvider, Provider<Parameters> parametersProvider,
      Provider<Clock> clockProvider) {
    this.reducerProvider = reducerProvider;
    this.parametersProvider = parametersProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * newInstance uses new, so every get() returns a fresh builder. The three dependencies are
   * fetched again on each call.
   */
  @Override
  public MealPlansViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get(), parametersProvider.get(), clockProvider.get());
  }

  public static MealPlansViewModel_FactoryBuilder_Factory create(
      Provider<MealPlanDashboardReducer> reducerProvider, Provider<Parameters> parametersProvider,
      Provider<Clock> clockProvider) {
    return new MealPlansViewModel_FactoryBuilder_Factory(reducerProvider, parametersProvider, clockProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold the three values. The
   * arguments must be in the order reducer, parameters, clock.
   */
  public static MealPlansViewModel.FactoryBuilder newInstance(MealPlanDashboardReducer reducer,
      Parameters parameters, Clock clock) {
    return new MealPlansViewModel.FactoryBuilder(reducer, parameters, clock);
  }
}
