/*
 * Builds SetGoalWeightImpl objects for the dependency graph. get() pulls one WeightLossGoalService
 * and one DefaultWeightLossProvider from the stored providers and passes them to newInstance,
 * which calls the constructor. create() only wraps the two providers. newInstance() lets callers
 * that already hold both dependencies skip the providers.
 */
package com.solveren.bodyscan.data;

import com.solveren.goal.DefaultWeightLossProvider;
import com.solveren.goal.WeightLossGoalService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetGoalWeightImpl_Factory implements Factory<SetGoalWeightImpl> {
  private final Provider<WeightLossGoalService> weightLossGoalServiceProvider;

  private final Provider<DefaultWeightLossProvider> defaultWeightLossProvider;

  public SetGoalWeightImpl_Factory(Provider<WeightLossGoalService> weightLossGoalServiceProvider,
      Provider<DefaultWeightLossProvider> defaultWeightLossProvider) {
    this.weightLossGoalServiceProvider = weightLossGoalServiceProvider;
    this.defaultWeightLossProvider = defaultWeightLossProvider;
  }

  /**
   * Each call resolves both providers again and builds a fresh SetGoalWeightImpl, so this factory
   * caches nothing. The argument order matches the constructor: goal service first, then the
   * default provider.
   */
  @Override
  public SetGoalWeightImpl get() {
    return newInstance(weightLossGoalServiceProvider.get(), defaultWeightLossProvider.get());
  }

  public static SetGoalWeightImpl_Factory create(
      Provider<WeightLossGoalService> weightLossGoalServiceProvider,
      Provider<DefaultWeightLossProvider> defaultWeightLossProvider) {
    return new SetGoalWeightImpl_Factory(weightLossGoalServiceProvider, defaultWeightLossProvider);
  }

  public static SetGoalWeightImpl newInstance(WeightLossGoalService weightLossGoalService,
      DefaultWeightLossProvider defaultWeightLossProvider) {
    return new SetGoalWeightImpl(weightLossGoalService, defaultWeightLossProvider);
  }
}
