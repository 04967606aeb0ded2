/*
 * Creates CurriculumReset.Reducer objects from four dependencies: a reset repository, a clock, a
 * program repository and an experiment repository. The providers are fixed at construction. Each
 * get() asks every provider once, in that order, and passes the results to newInstance, which
 * calls the reducer constructor. newInstance can also be used directly when the four values are
 * already at hand.
 */
package com.solveren.ui.debug.curriculumreset;

import com.solveren.curriculum.CurriculumResetRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.program.experiment.ExperimentRepo;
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
public final class CurriculumReset_Reducer_Factory implements Factory<CurriculumReset.Reducer> {
  private final Provider<CurriculumResetRepo> resetRepoProvider;

  // The clock is supplied as a dependency, so the reducer gets whatever Clock this provider
  // returns rather than picking its own.
  private final Provider<Clock> clockProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<ExperimentRepo> experimentRepoProvider;

  public CurriculumReset_Reducer_Factory(Provider<CurriculumResetRepo> resetRepoProvider,
      Provider<Clock> clockProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<ExperimentRepo> experimentRepoProvider) {
    this.resetRepoProvider = resetRepoProvider;
    this.clockProvider = clockProvider;
    this.programRepoProvider = programRepoProvider;
    this.experimentRepoProvider = experimentRepoProvider;
  }

  @Override
  public CurriculumReset.Reducer get() {
    // Providers are read left to right: reset repo, clock, program repo, experiment repo. If any
    // of them throws, no reducer is built.
    return newInstance(resetRepoProvider.get(), clockProvider.get(), programRepoProvider.get(), experimentRepoProvider.get());
  }

  // Same as calling the constructor with the four providers in the same order.
  public static CurriculumReset_Reducer_Factory create(
      Provider<CurriculumResetRepo> resetRepoProvider, Provider<Clock> clockProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<ExperimentRepo> experimentRepoProvider) {
    return new CurriculumReset_Reducer_Factory(resetRepoProvider, clockProvider, programRepoProvider, experimentRepoProvider);
  }

  public static CurriculumReset.Reducer newInstance(CurriculumResetRepo resetRepo, Clock clock,
      ProgramRepo programRepo, ExperimentRepo experimentRepo) {
    return new CurriculumReset.Reducer(resetRepo, clock, programRepo, experimentRepo);
  }
}
