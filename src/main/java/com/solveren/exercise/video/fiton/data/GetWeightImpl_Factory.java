/*
 * Supplies GetWeightImpl objects for dependency injection, built from an action repository and a
 * weight-loss goal service that are taken from their providers when get() is called.
 */
package com.solveren.exercise.video.fiton.data;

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
    // The action repository is requested before the goal service. Each call returns a new
    // GetWeightImpl and the factory keeps no reference to it.
    return newInstance(actionRepoProvider.get(), goalServiceProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory without resolving either of
   * them.
   */
  public static GetWeightImpl_Factory create(Provider<ActionRepo> actionRepoProvider,
      Provider<WeightLossGoalService> goalServiceProvider) {
    return new GetWeightImpl_Factory(actionRepoProvider, goalServiceProvider);
  }

  public static GetWeightImpl newInstance(ActionRepo actionRepo,
      WeightLossGoalService goalService) {
    return new GetWeightImpl(actionRepo, goalService);
  }
}
