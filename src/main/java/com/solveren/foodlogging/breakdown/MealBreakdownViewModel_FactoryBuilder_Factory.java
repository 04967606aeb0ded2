/*
 * Gives Dagger a way to obtain MealBreakdownViewModel.FactoryBuilder, whose single input is a
 * MealBreakdownReducer resolved from its provider when get() runs.
 */
package com.solveren.foodlogging.breakdown;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealBreakdownViewModel_FactoryBuilder_Factory implements Factory<MealBreakdownViewModel.FactoryBuilder> {
  private final Provider<MealBreakdownReducer> reducerProvider;

  public MealBreakdownViewModel_FactoryBuilder_Factory(Provider<MealBreakdownReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public MealBreakdownViewModel.FactoryBuilder get() {
    // Each call resolves the reducer provider and wraps the result in a new FactoryBuilder, so
    // builders from separate get() calls are always distinct objects.
    return newInstance(reducerProvider.get());
  }

  public static MealBreakdownViewModel_FactoryBuilder_Factory create(
      Provider<MealBreakdownReducer> reducerProvider) {
    return new MealBreakdownViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static MealBreakdownViewModel.FactoryBuilder newInstance(MealBreakdownReducer reducer) {
    return new MealBreakdownViewModel.FactoryBuilder(reducer);
  }
}
