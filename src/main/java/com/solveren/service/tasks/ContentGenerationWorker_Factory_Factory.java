/*
 * Assembles the ContentGenerationWorker.Factory object from nine dependencies: the generation
 * scheduler, the background generation service, a logger, a clock, the curriculum content and
 * program config repos, a data-sync scheduler, parameters and the day-task generation service. The
 * constructor and create() only store the providers. get() resolves all nine and forwards them to
 * newInstance, which calls the nested Factory constructor directly, so a new worker factory comes
 * from every get() call.
 */
package com.solveren.service.tasks;

import com.solveren.curriculum.CurriculumContentRepo;
import com.solveren.datasync.DataSyncScheduler;
import com.solveren.legacylogger.Logger;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.programdelivery.DayTaskGenerationService;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentGenerationWorker_Factory_Factory implements Factory<ContentGenerationWorker.Factory> {
  /**
   * GenerationSchedulerImpl is itself built from a BackgroundContentGenerationService. Whether
   * that object and the one from backgroundGenerationServiceProvider are the same instance depends
   * on how the component scopes that binding.
   */
  private final Provider<ContentGenerationWorker.GenerationSchedulerImpl> schedulerProvider;

  private final Provider<BackgroundContentGenerationService> backgroundGenerationServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CurriculumContentRepo> curriculumContentRepoProvider;

  private final Provider<DataSyncScheduler> dataSyncSchedulerProvider;

  private final Provider<ProgramConfigRepo> programConfigRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<DayTaskGenerationService> dayTaskGenerationServiceProvider;

  public ContentGenerationWorker_Factory_Factory(
      Provider<ContentGenerationWorker.GenerationSchedulerImpl> schedulerProvider,
      Provider<BackgroundContentGenerationService> backgroundGenerationServiceProvider,
      Provider<Logger> loggerProvider, Provider<Clock> clockProvider,
      Provider<CurriculumContentRepo> curriculumContentRepoProvider,
      Provider<DataSyncScheduler> dataSyncSchedulerProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider, Provider<Parameters> parametersProvider,
      Provider<DayTaskGenerationService> dayTaskGenerationServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.backgroundGenerationServiceProvider = backgroundGenerationServiceProvider;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
    this.curriculumContentRepoProvider = curriculumContentRepoProvider;
    this.dataSyncSchedulerProvider = dataSyncSchedulerProvider;
    this.programConfigRepoProvider = programConfigRepoProvider;
    this.parametersProvider = parametersProvider;
    this.dayTaskGenerationServiceProvider = dayTaskGenerationServiceProvider;
  }

  @Override
  public ContentGenerationWorker.Factory get() {
    // Each provider is resolved once per call, in field order. If one throws, the call ends before
    // the worker factory is built, but the providers earlier in the list have already been
    // resolved.
    return newInstance(schedulerProvider.get(), backgroundGenerationServiceProvider.get(), loggerProvider.get(), clockProvider.get(), curriculumContentRepoProvider.get(), dataSyncSchedulerProvider.get(), programConfigRepoProvider.get(), parametersProvider.get(), dayTaskGenerationServiceProvider.get());
  }

  public static ContentGenerationWorker_Factory_Factory create(
      Provider<ContentGenerationWorker.GenerationSchedulerImpl> schedulerProvider,
      Provider<BackgroundContentGenerationService> backgroundGenerationServiceProvider,
      Provider<Logger> loggerProvider, Provider<Clock> clockProvider,
      Provider<CurriculumContentRepo> curriculumContentRepoProvider,
      Provider<DataSyncScheduler> dataSyncSchedulerProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider, Provider<Parameters> parametersProvider,
      Provider<DayTaskGenerationService> dayTaskGenerationServiceProvider) {
    return new ContentGenerationWorker_Factory_Factory(schedulerProvider, backgroundGenerationServiceProvider, loggerProvider, clockProvider, curriculumContentRepoProvider, dataSyncSchedulerProvider, programConfigRepoProvider, parametersProvider, dayTaskGenerationServiceProvider);
  }

  /**
   * Builds the worker factory from objects already in hand, without any providers. Its parameter
   * order mirrors the ContentGenerationWorker.Factory constructor, and get() relies on that order
   * when it forwards the resolved values.
   */
  public static ContentGenerationWorker.Factory newInstance(
      ContentGenerationWorker.GenerationSchedulerImpl scheduler,
      BackgroundContentGenerationService backgroundGenerationService, Logger logger, Clock clock,
      CurriculumContentRepo curriculumContentRepo, DataSyncScheduler dataSyncScheduler,
      ProgramConfigRepo programConfigRepo, Parameters parameters,
      DayTaskGenerationService dayTaskGenerationService) {
    // The nested Factory is created without an enclosing ContentGenerationWorker instance, so it
    // can exist before any worker does.
    return new ContentGenerationWorker.Factory(scheduler, backgroundGenerationService, logger, clock, curriculumContentRepo, dataSyncScheduler, programConfigRepo, parameters, dayTaskGenerationService);
  }
}
