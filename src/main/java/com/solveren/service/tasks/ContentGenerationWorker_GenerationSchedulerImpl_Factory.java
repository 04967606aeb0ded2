/*
 * Builds ContentGenerationWorker.GenerationSchedulerImpl from WorkManager, the background
 * generation service, a logger and a clock. The providers are stored at construction and resolved
 * only inside get(), which creates a new scheduler through newInstance on every call. The
 * scheduler type produced here is the one ContentGenerationWorker.Factory takes as its scheduler
 * argument.
 */
package com.solveren.service.tasks;

import androidx.work.WorkManager;

import com.solveren.legacylogger.Logger;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentGenerationWorker_GenerationSchedulerImpl_Factory implements Factory<ContentGenerationWorker.GenerationSchedulerImpl> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<BackgroundContentGenerationService> backgroundGenerationServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Clock> clockProvider;

  public ContentGenerationWorker_GenerationSchedulerImpl_Factory(
      Provider<WorkManager> workManagerProvider,
      Provider<BackgroundContentGenerationService> backgroundGenerationServiceProvider,
      Provider<Logger> loggerProvider, Provider<Clock> clockProvider) {
    this.workManagerProvider = workManagerProvider;
    this.backgroundGenerationServiceProvider = backgroundGenerationServiceProvider;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ContentGenerationWorker.GenerationSchedulerImpl get() {
    // All four providers are resolved on each call, in the order WorkManager, service, logger,
    // clock, which matches the GenerationSchedulerImpl constructor.
    return newInstance(workManagerProvider.get(), backgroundGenerationServiceProvider.get(), loggerProvider.get(), clockProvider.get());
  }

  public static ContentGenerationWorker_GenerationSchedulerImpl_Factory create(
      Provider<WorkManager> workManagerProvider,
      Provider<BackgroundContentGenerationService> backgroundGenerationServiceProvider,
      Provider<Logger> loggerProvider, Provider<Clock> clockProvider) {
    return new ContentGenerationWorker_GenerationSchedulerImpl_Factory(workManagerProvider, backgroundGenerationServiceProvider, loggerProvider, clockProvider);
  }

  public static ContentGenerationWorker.GenerationSchedulerImpl newInstance(
      WorkManager workManager,
      BackgroundContentGenerationService backgroundGenerationService, Logger logger, Clock clock) {
    // The nested constructor is called with no enclosing ContentGenerationWorker, so a scheduler
    // can be built before any worker exists.
    return new ContentGenerationWorker.GenerationSchedulerImpl(workManager, backgroundGenerationService, logger, clock);
  }
}
