/*
 * Creates a StepsRepoImpl from a step goal repo, a day task reader, a settings repo and a
 * StepsGoalCalculationConfigRepo. get asks all four providers on every call and passes their
 * values to newInstance, so each call yields a new repo. create wraps providers in a factory, and
 * newInstance takes ready objects.
 */
package com.solveren.steps.data;

import com.solveren.datasync.settings.SettingsRepo;
import com.solveren.goal.StepGoalRepo;
import com.solveren.usertasks.DayTaskReader;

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
public final class StepsRepoImpl_Factory implements Factory<StepsRepoImpl> {
  private final Provider<StepGoalRepo> stepGoalRepoProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<SettingsRepo> settingsRepoProvider;

  // The repo takes the config as its StepsGoalCalculationConfigRepo type, so whichever
  // implementation is bound to that type is what this provider returns.
  private final Provider<StepsGoalCalculationConfigRepo> stepsGoalCalculationConfigRepoProvider;

  public StepsRepoImpl_Factory(Provider<StepGoalRepo> stepGoalRepoProvider, Provider<DayTaskReader> dayTaskReaderProvider, Provider<SettingsRepo> settingsRepoProvider, Provider<StepsGoalCalculationConfigRepo> stepsGoalCalculationConfigRepoProvider) {
    this.stepGoalRepoProvider = stepGoalRepoProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.stepsGoalCalculationConfigRepoProvider = stepsGoalCalculationConfigRepoProvider;
  }

  @Override
  public StepsRepoImpl get() {
    // The arguments keep the constructor's parameter order. They are evaluated left to right, so a
    // provider that throws stops the ones after it from being called.
    return newInstance(stepGoalRepoProvider.get(), dayTaskReaderProvider.get(), settingsRepoProvider.get(), stepsGoalCalculationConfigRepoProvider.get());
  }

  public static StepsRepoImpl_Factory create(Provider<StepGoalRepo> stepGoalRepoProvider, Provider<DayTaskReader> dayTaskReaderProvider, Provider<SettingsRepo> settingsRepoProvider, Provider<StepsGoalCalculationConfigRepo> stepsGoalCalculationConfigRepoProvider) {
    return new StepsRepoImpl_Factory(stepGoalRepoProvider, dayTaskReaderProvider, settingsRepoProvider, stepsGoalCalculationConfigRepoProvider);
  }

  // Calls the constructor directly, so the repo can be built from plain objects without any
  // providers.
  public static StepsRepoImpl newInstance(StepGoalRepo stepGoalRepo, DayTaskReader dayTaskReader, SettingsRepo settingsRepo, StepsGoalCalculationConfigRepo stepsGoalCalculationConfigRepo) {
    return new StepsRepoImpl(stepGoalRepo, dayTaskReader, settingsRepo, stepsGoalCalculationConfigRepo);
  }
}
