/*
 * Assembles StepSourceStateService from seven dependencies: StepSourceRepo, StepSourceStateRepo
 * and StepSourceAuthRepo, plus the program repo, a clock, the system repo and the curriculum repo.
 * get pulls one value from each provider in constructor order and forwards them through
 * newInstance. newInstance can also be called directly with ready instances.
 */
package com.solveren.devices.steps;

import com.solveren.program.ProgramRepo;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;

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
public final class StepSourceStateService_Factory implements Factory<StepSourceStateService> {
  // The same three step source repo types are taken, in the same order, by
  // StepSourcesFeedbacks_Factory, so both services can be wired to the same repos when their
  // providers are shared.
  private final Provider<StepSourceRepo> stepSourceRepoProvider;

  private final Provider<StepSourceStateRepo> stepSourceStateRepoProvider;

  private final Provider<StepSourceAuthRepo> stepSourceAuthRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  // Time reaches the service through this injected Clock, so any Clock implementation the provider
  // yields is the one the service sees.
  private final Provider<Clock> clockProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  private final Provider<CurriculumRepo> curriculumRepoProvider;

  public StepSourceStateService_Factory(Provider<StepSourceRepo> stepSourceRepoProvider,
      Provider<StepSourceStateRepo> stepSourceStateRepoProvider,
      Provider<StepSourceAuthRepo> stepSourceAuthRepoProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider,
      Provider<SystemRepo> systemRepoProvider, Provider<CurriculumRepo> curriculumRepoProvider) {
    this.stepSourceRepoProvider = stepSourceRepoProvider;
    this.stepSourceStateRepoProvider = stepSourceStateRepoProvider;
    this.stepSourceAuthRepoProvider = stepSourceAuthRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.clockProvider = clockProvider;
    this.systemRepoProvider = systemRepoProvider;
    this.curriculumRepoProvider = curriculumRepoProvider;
  }

  @Override
  public StepSourceStateService get() {
    // Java evaluates these calls left to right in constructor order. If one provider throws, the
    // later ones are not consulted and no service is built.
    return newInstance(stepSourceRepoProvider.get(), stepSourceStateRepoProvider.get(), stepSourceAuthRepoProvider.get(), programRepoProvider.get(), clockProvider.get(), systemRepoProvider.get(), curriculumRepoProvider.get());
  }

  public static StepSourceStateService_Factory create(
      Provider<StepSourceRepo> stepSourceRepoProvider,
      Provider<StepSourceStateRepo> stepSourceStateRepoProvider,
      Provider<StepSourceAuthRepo> stepSourceAuthRepoProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider,
      Provider<SystemRepo> systemRepoProvider, Provider<CurriculumRepo> curriculumRepoProvider) {
    return new StepSourceStateService_Factory(stepSourceRepoProvider, stepSourceStateRepoProvider, stepSourceAuthRepoProvider, programRepoProvider, clockProvider, systemRepoProvider, curriculumRepoProvider);
  }

  // Parameter order mirrors the StepSourceStateService constructor. Because all seven types are
  // distinct, a reordering would fail to compile rather than swap two dependencies.
  public static StepSourceStateService newInstance(StepSourceRepo stepSourceRepo,
      StepSourceStateRepo stepSourceStateRepo, StepSourceAuthRepo stepSourceAuthRepo,
      ProgramRepo programRepo, Clock clock, SystemRepo systemRepo, CurriculumRepo curriculumRepo) {
    return new StepSourceStateService(stepSourceRepo, stepSourceStateRepo, stepSourceAuthRepo, programRepo, clock, systemRepo, curriculumRepo);
  }
}
