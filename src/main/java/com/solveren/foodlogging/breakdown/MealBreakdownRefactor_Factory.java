/*
 * Provides MealBreakdownRefactor objects to Dagger. Each one is built from a Parameters value that
 * get() pulls from its provider at call time and passes through newInstance to the constructor.
 */
package com.solveren.foodlogging.breakdown;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealBreakdownRefactor_Factory implements Factory<MealBreakdownRefactor> {
  private final Provider<Parameters> parametersProvider;

  public MealBreakdownRefactor_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public MealBreakdownRefactor get() {
    return newInstance(parametersProvider.get());
  }

  public static MealBreakdownRefactor_Factory create(Provider<Parameters> parametersProvider) {
    return new MealBreakdownRefactor_Factory(parametersProvider);
  }

  /**
   * This is the direct construction path for callers that already have a Parameters instance; it
   * skips the provider entirely.
   */
  public static MealBreakdownRefactor newInstance(Parameters parameters) {
    return new MealBreakdownRefactor(parameters);
  }
}
