/*
 * Dagger factory for ModularCurriculumContentRepo, built from nine dependencies. They are the
 * day-task generation service and reader, the program config repo, the day-1 fork article filter,
 * the tracker settings and tracker repos, the lessons availability repo, a CoroutineScope and a
 * StallMonitor. get() resolves every provider eagerly and calls the constructor through
 * newInstance(), producing a new repo per call. CurriculumContentRepoCompat_Factory asks for this
 * repo type through a Lazy. So when this factory backs that provider, its get() and the nine
 * lookups run only once the compat object first needs the modular repo.
 */
package com.solveren.repository.curriculum;

import com.solveren.analytics.StallMonitor;
import com.solveren.curriculum.LessonsAvailabilityRepo;
import com.solveren.curriculum.TrackerRepo;
import com.solveren.curriculum.TrackerSettingsRepo;
import com.solveren.home.day1fork.Day1ForkArticleFilter;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.programdelivery.DayTaskGenerationService;
import com.solveren.usertasks.DayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModularCurriculumContentRepo_Factory implements Factory<ModularCurriculumContentRepo> {
  /**
   * Paired with the reader below; the two are passed on, in this order, as the first two
   * constructor arguments.
   */
  private final Provider<DayTaskGenerationService> dayTaskGenerationServiceProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<ProgramConfigRepo> programConfigRepoProvider;

  private final Provider<Day1ForkArticleFilter> day1ForkArticleFilterProvider;

  private final Provider<TrackerSettingsRepo> trackerSettingsRepoProvider;

  private final Provider<TrackerRepo> trackerRepoProvider;

  private final Provider<LessonsAvailabilityRepo> lessonsAvailabilityRepoProvider;

  /**
   * Scope passed as the eighth argument; like the other providers it is resolved on every get(),
   * so each new repo gets whatever scope this binding yields at that moment.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<StallMonitor> stallMonitorProvider;

  public ModularCurriculumContentRepo_Factory(
      Provider<DayTaskGenerationService> dayTaskGenerationServiceProvider,
      Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<Day1ForkArticleFilter> day1ForkArticleFilterProvider,
      Provider<TrackerSettingsRepo> trackerSettingsRepoProvider,
      Provider<TrackerRepo> trackerRepoProvider,
      Provider<LessonsAvailabilityRepo> lessonsAvailabilityRepoProvider,
      Provider<CoroutineScope> scopeProvider, Provider<StallMonitor> stallMonitorProvider) {
    this.dayTaskGenerationServiceProvider = dayTaskGenerationServiceProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.programConfigRepoProvider = programConfigRepoProvider;
    this.day1ForkArticleFilterProvider = day1ForkArticleFilterProvider;
    this.trackerSettingsRepoProvider = trackerSettingsRepoProvider;
    this.trackerRepoProvider = trackerRepoProvider;
    this.lessonsAvailabilityRepoProvider = lessonsAvailabilityRepoProvider;
    this.scopeProvider = scopeProvider;
    this.stallMonitorProvider = stallMonitorProvider;
  }

  @Override
  public ModularCurriculumContentRepo get() {
    // Nine provider calls happen here before the constructor runs; if any of them throws, no repo
    // is built and the values already resolved are dropped.
    return newInstance(dayTaskGenerationServiceProvider.get(), dayTaskReaderProvider.get(), programConfigRepoProvider.get(), day1ForkArticleFilterProvider.get(), trackerSettingsRepoProvider.get(), trackerRepoProvider.get(), lessonsAvailabilityRepoProvider.get(), scopeProvider.get(), stallMonitorProvider.get());
  }

  public static ModularCurriculumContentRepo_Factory create(
      Provider<DayTaskGenerationService> dayTaskGenerationServiceProvider,
      Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<Day1ForkArticleFilter> day1ForkArticleFilterProvider,
      Provider<TrackerSettingsRepo> trackerSettingsRepoProvider,
      Provider<TrackerRepo> trackerRepoProvider,
      Provider<LessonsAvailabilityRepo> lessonsAvailabilityRepoProvider,
      Provider<CoroutineScope> scopeProvider, Provider<StallMonitor> stallMonitorProvider) {
    return new ModularCurriculumContentRepo_Factory(dayTaskGenerationServiceProvider, dayTaskReaderProvider, programConfigRepoProvider, day1ForkArticleFilterProvider, trackerSettingsRepoProvider, trackerRepoProvider, lessonsAvailabilityRepoProvider, scopeProvider, stallMonitorProvider);
  }

  /**
   * Argument order is generation service, reader, config, filter, tracker settings, trackers,
   * lessons availability, scope, stall monitor; get() relies on this order when forwarding.
   */
  public static ModularCurriculumContentRepo newInstance(
      DayTaskGenerationService dayTaskGenerationService, DayTaskReader dayTaskReader,
      ProgramConfigRepo programConfigRepo, Day1ForkArticleFilter day1ForkArticleFilter,
      TrackerSettingsRepo trackerSettingsRepo, TrackerRepo trackerRepo,
      LessonsAvailabilityRepo lessonsAvailabilityRepo, CoroutineScope scope,
      StallMonitor stallMonitor) {
    return new ModularCurriculumContentRepo(dayTaskGenerationService, dayTaskReader, programConfigRepo, day1ForkArticleFilter, trackerSettingsRepo, trackerRepo, lessonsAvailabilityRepo, scope, stallMonitor);
  }
}
