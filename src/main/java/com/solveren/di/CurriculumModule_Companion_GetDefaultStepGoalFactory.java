/*
 * Supplies a GetDefaultStepGoal built by CurriculumModule.Companion.getDefaultStepGoal from a
 * StepsGoalCalculationConfigRepo. get() pulls the repo from its provider and passes it to the
 * static getDefaultStepGoal, which calls the companion method and rejects null. Because the
 * companion is reached statically, no module instance is stored.
 */
package com.solveren.di;

import com.solveren.goal.GetDefaultStepGoal;
import com.solveren.steps.data.StepsGoalCalculationConfigRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class CurriculumModule_Companion_GetDefaultStepGoalFactory implements Factory<GetDefaultStepGoal> {
  private final Provider<StepsGoalCalculationConfigRepo> repoProvider;

  public CurriculumModule_Companion_GetDefaultStepGoalFactory(
      Provider<StepsGoalCalculationConfigRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetDefaultStepGoal get() {
    // The repo is requested from its provider on every get(), and the companion method runs again
    // each time.
    return getDefaultStepGoal(repoProvider.get());
  }

  public static CurriculumModule_Companion_GetDefaultStepGoalFactory create(
      Provider<StepsGoalCalculationConfigRepo> repoProvider) {
    return new CurriculumModule_Companion_GetDefaultStepGoalFactory(repoProvider);
  }

  public static GetDefaultStepGoal getDefaultStepGoal(StepsGoalCalculationConfigRepo repo) {
    return Preconditions.checkNotNullFromProvides(CurriculumModule.Companion.getDefaultStepGoal(repo));
  }
}
