/*
 * Supplies NoomcoinLevelsService objects through Dagger's Factory interface, from providers of the
 * day task reader, goal repo, program repo and unit type repo. get() resolves the four providers
 * and forwards the results to newInstance, which constructs the service. create() builds the
 * factory from providers, and newInstance() serves callers that already hold the four objects.
 */
package com.solveren.noomcoin.levels;

import com.solveren.goal.GoalRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.usertasks.DayTaskReader;
import com.lorbebex.noom.preferences.units.UnitTypeRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoomcoinLevelsService_Factory implements Factory<NoomcoinLevelsService> {
  /**
   * The four provider fields follow the constructor's parameter order, and none is resolved before
   * get() runs.
   */
  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<GoalRepo> goalRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<UnitTypeRepo> unitTypeRepoProvider;

  public NoomcoinLevelsService_Factory(Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<GoalRepo> goalRepoProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<UnitTypeRepo> unitTypeRepoProvider) {
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.goalRepoProvider = goalRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.unitTypeRepoProvider = unitTypeRepoProvider;
  }

  @Override
  public NoomcoinLevelsService get() {
    // Each call looks up all four dependencies again, in argument order, and returns a new service
    // object. Any sharing of the repos comes from their bindings, not from this factory.
    return newInstance(dayTaskReaderProvider.get(), goalRepoProvider.get(), programRepoProvider.get(), unitTypeRepoProvider.get());
  }

  public static NoomcoinLevelsService_Factory create(
      Provider<DayTaskReader> dayTaskReaderProvider, Provider<GoalRepo> goalRepoProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<UnitTypeRepo> unitTypeRepoProvider) {
    return new NoomcoinLevelsService_Factory(dayTaskReaderProvider, goalRepoProvider, programRepoProvider, unitTypeRepoProvider);
  }

  /**
   * The parameters carry resolved objects even though they are named like providers. They reach
   * the constructor by position, so their order must stay aligned with NoomcoinLevelsService.
   */
  public static NoomcoinLevelsService newInstance(DayTaskReader dayTaskReaderProvider,
      GoalRepo goalRepoProvider, ProgramRepo programRepoProvider,
      UnitTypeRepo unitTypeRepoProvider) {
    return new NoomcoinLevelsService(dayTaskReaderProvider, goalRepoProvider, programRepoProvider, unitTypeRepoProvider);
  }
}
