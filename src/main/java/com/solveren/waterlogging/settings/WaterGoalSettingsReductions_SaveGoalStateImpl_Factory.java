/*
 * Supplies WaterGoalSettingsReductions.SaveGoalStateImpl objects that need five dependencies: a
 * Clock, the water goal repo, the water logging assignment and action repos, and Parameters. The
 * constructor or create stores five providers. get resolves all five and routes them through
 * newInstance to the SaveGoalStateImpl constructor. Callers that already hold the dependencies can
 * call newInstance directly.
 */
package com.solveren.waterlogging.settings;

import com.solveren.goal.WaterGoalRepo;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.waterlogging.data.WaterLoggingActionRepo;
import com.solveren.waterlogging.data.WaterLoggingAssignmentRepo;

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
public final class WaterGoalSettingsReductions_SaveGoalStateImpl_Factory implements Factory<WaterGoalSettingsReductions.SaveGoalStateImpl> {
  // All five providers are final and set once, and none is resolved until get runs.
  private final Provider<Clock> clockProvider;

  private final Provider<WaterGoalRepo> waterGoalRepoProvider;

  // The assignment repo and action repo are distinct types, so the compiler checks their relative
  // order in the constructor call.
  private final Provider<WaterLoggingAssignmentRepo> waterLoggingAssignmentRepoProvider;

  private final Provider<WaterLoggingActionRepo> waterLoggingActionRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public WaterGoalSettingsReductions_SaveGoalStateImpl_Factory(Provider<Clock> clockProvider,
      Provider<WaterGoalRepo> waterGoalRepoProvider,
      Provider<WaterLoggingAssignmentRepo> waterLoggingAssignmentRepoProvider,
      Provider<WaterLoggingActionRepo> waterLoggingActionRepoProvider,
      Provider<Parameters> parametersProvider) {
    this.clockProvider = clockProvider;
    this.waterGoalRepoProvider = waterGoalRepoProvider;
    this.waterLoggingAssignmentRepoProvider = waterLoggingAssignmentRepoProvider;
    this.waterLoggingActionRepoProvider = waterLoggingActionRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public WaterGoalSettingsReductions.SaveGoalStateImpl get() {
    // Providers are queried in the order clock, goal repo, assignment repo, action repo, then
    // parameters, and the first one to throw aborts the rest. Each call returns a new
    // SaveGoalStateImpl, with no caching in this class.
    return newInstance(clockProvider.get(), waterGoalRepoProvider.get(), waterLoggingAssignmentRepoProvider.get(), waterLoggingActionRepoProvider.get(), parametersProvider.get());
  }

  public static WaterGoalSettingsReductions_SaveGoalStateImpl_Factory create(
      Provider<Clock> clockProvider, Provider<WaterGoalRepo> waterGoalRepoProvider,
      Provider<WaterLoggingAssignmentRepo> waterLoggingAssignmentRepoProvider,
      Provider<WaterLoggingActionRepo> waterLoggingActionRepoProvider,
      Provider<Parameters> parametersProvider) {
    return new WaterGoalSettingsReductions_SaveGoalStateImpl_Factory(clockProvider, waterGoalRepoProvider, waterLoggingAssignmentRepoProvider, waterLoggingActionRepoProvider, parametersProvider);
  }

  // The five parameter types are distinct and follow the order of the SaveGoalStateImpl
  // constructor, so swapping two would fail to compile.
  public static WaterGoalSettingsReductions.SaveGoalStateImpl newInstance(Clock clock,
      WaterGoalRepo waterGoalRepo, WaterLoggingAssignmentRepo waterLoggingAssignmentRepo,
      WaterLoggingActionRepo waterLoggingActionRepo, Parameters parameters) {
    return new WaterGoalSettingsReductions.SaveGoalStateImpl(clock, waterGoalRepo, waterLoggingAssignmentRepo, waterLoggingActionRepo, parameters);
  }
}
