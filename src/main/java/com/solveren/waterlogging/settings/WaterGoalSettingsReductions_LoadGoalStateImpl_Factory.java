/*
 * Supplies WaterGoalSettingsReductions.LoadGoalStateImpl objects from a Clock, a WaterGoalRepo and
 * Parameters. The constructor or create captures three providers. get resolves them in the order
 * clock, goal repo, parameters and passes the values to newInstance, which invokes the
 * LoadGoalStateImpl constructor. The SaveGoalStateImpl factory in this package needs the same
 * three types and takes its own providers for them.
 */
package com.solveren.waterlogging.settings;

import com.solveren.goal.WaterGoalRepo;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaterGoalSettingsReductions_LoadGoalStateImpl_Factory implements Factory<WaterGoalSettingsReductions.LoadGoalStateImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<WaterGoalRepo> goalRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public WaterGoalSettingsReductions_LoadGoalStateImpl_Factory(Provider<Clock> clockProvider,
      Provider<WaterGoalRepo> goalRepoProvider, Provider<Parameters> parametersProvider) {
    this.clockProvider = clockProvider;
    this.goalRepoProvider = goalRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public WaterGoalSettingsReductions.LoadGoalStateImpl get() {
    // Arguments are evaluated left to right, so if the goal-repo provider fails, the parameters
    // provider is never called and no instance results.
    return newInstance(clockProvider.get(), goalRepoProvider.get(), parametersProvider.get());
  }

  public static WaterGoalSettingsReductions_LoadGoalStateImpl_Factory create(
      Provider<Clock> clockProvider, Provider<WaterGoalRepo> goalRepoProvider,
      Provider<Parameters> parametersProvider) {
    return new WaterGoalSettingsReductions_LoadGoalStateImpl_Factory(clockProvider, goalRepoProvider, parametersProvider);
  }

  public static WaterGoalSettingsReductions.LoadGoalStateImpl newInstance(Clock clock,
      WaterGoalRepo goalRepo, Parameters parameters) {
    return new WaterGoalSettingsReductions.LoadGoalStateImpl(clock, goalRepo, parameters);
  }
}
