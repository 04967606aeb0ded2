/*
 * Creates GetWeightImpl objects from an ActionRepo and a WeightLossGoalService, both fetched from
 * providers when get() runs. The static newInstance does the construction itself and can be called
 * directly when both dependencies are already at hand.
 */
package com.solveren.move.workoutvideo.details;

import com.solveren.goal.WeightLossGoalService;
import com.solveren.repository.curriculum.ActionRepo;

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
public final class GetWeightImpl_Factory implements Factory<GetWeightImpl> {
  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<WeightLossGoalService> goalServiceProvider;

  public GetWeightImpl_Factory(Provider<ActionRepo> actionRepoProvider,
      Provider<WeightLossGoalService> goalServiceProvider) {
    this.actionRepoProvider = actionRepoProvider;
    this.goalServiceProvider = goalServiceProvider;
  }

  @Override
  public GetWeightImpl get() {
    // Java evaluates arguments left to right, so the action repository provider is queried before
    // the goal service provider.
    return newInstance(actionRepoProvider.get(), goalServiceProvider.get());
  }

  public static GetWeightImpl_Factory create(Provider<ActionRepo> actionRepoProvider,
      Provider<WeightLossGoalService> goalServiceProvider) {
    return new GetWeightImpl_Factory(actionRepoProvider, goalServiceProvider);
  }

  public static GetWeightImpl newInstance(ActionRepo actionRepo,
      WeightLossGoalService goalService) {
    return new GetWeightImpl(actionRepo, goalService);
  }
}
