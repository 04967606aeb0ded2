/*
 * Builds UnifiedCurriculumContentRepo objects for Dagger from seventeen dependency providers:
 * content generators, a content writer, program and tracker repositories, day task readers and
 * assigners, a Clock and a CoroutineScope. The constructor or create only stores the providers.
 * Each get call resolves all seventeen in field order and passes them to newInstance, which calls
 * the UnifiedCurriculumContentRepo constructor with the same order. Nothing is cached, so every
 * get call produces a new repository. Adding or reordering a constructor parameter means changing
 * the fields, both factory constructors, get and newInstance together, because each lists the
 * dependencies positionally.
 */
package com.solveren.repository.curriculum;

import com.solveren.curriculum.LessonsAvailabilityRepo;
import com.solveren.curriculum.TrackerRepo;
import com.solveren.curriculum.TrackerSettingsRepo;
import com.solveren.home.day1fork.Day1ForkArticleFilter;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.programdelivery.articles.StaticContentGenerator;
import com.solveren.programdelivery.trackers.TrackerGenerator;
import com.solveren.service.dpd.ExperimentContentGenerator;
import com.solveren.service.dpd.GeneratedContentWriter;
import com.solveren.service.dpd.PostCourchContentGenerator;
import com.solveren.system.Clock;
import com.solveren.usertasks.DayTaskAssigner;
import com.solveren.usertasks.DayTaskReader;
import com.solveren.usertasks.multiday.MultiDayTaskAssigner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnifiedCurriculumContentRepo_Factory implements Factory<UnifiedCurriculumContentRepo> {
  /**
   * Each field holds one provider and is read only inside get; the factory never calls a provider
   * during construction.
   */
  private final Provider<StaticContentGenerator> staticGeneratorProvider;

  /**
   * Holds the ExperimentContentGenerator provider; its value becomes the second argument,
   * dynamicGenerator, of newInstance.
   */
  private final Provider<ExperimentContentGenerator> dynamicGeneratorProvider;

  private final Provider<PostCourchContentGenerator> postCourchGeneratorProvider;

  /**
   * CoachContentGenerator has no import, so it resolves from this same package.
   */
  private final Provider<CoachContentGenerator> coachGeneratorProvider;

  /**
   * Provides the GeneratedContentWriter passed as the writer argument.
   */
  private final Provider<GeneratedContentWriter> writerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<ProgramConfigRepo> programConfigRepoProvider;

  /**
   * DayTaskReader, DayTaskAssigner and MultiDayTaskAssigner come from separate providers, so each
   * new repository may get distinct or shared instances depending on how those providers are
   * bound.
   */
  private final Provider<DayTaskReader> dayTaskReaderProvider;

  /**
   * The CoroutineScope is resolved per get call like every other dependency.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Day1ForkArticleFilter> day1ForkArticleFilterProvider;

  private final Provider<TrackerSettingsRepo> trackerSettingsRepoProvider;

  /**
   * TrackerRepo and TrackerSettingsRepo are separate providers, fed into the thirteenth and
   * twelfth constructor arguments.
   */
  private final Provider<TrackerRepo> trackerRepoProvider;

  private final Provider<DayTaskAssigner> dayTaskAssignerProvider;

  private final Provider<MultiDayTaskAssigner> multiDayTaskAssignerProvider;

  private final Provider<TrackerGenerator> trackerGeneratorProvider;

  private final Provider<LessonsAvailabilityRepo> lessonsAvailabilityRepoProvider;

  /**
   * Takes the seventeen providers in the same order as create and newInstance; only stores them.
   */
  public UnifiedCurriculumContentRepo_Factory(
      Provider<StaticContentGenerator> staticGeneratorProvider,
      Provider<ExperimentContentGenerator> dynamicGeneratorProvider,
      Provider<PostCourchContentGenerator> postCourchGeneratorProvider,
      Provider<CoachContentGenerator> coachGeneratorProvider,
      Provider<GeneratedContentWriter> writerProvider, Provider<Clock> clockProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<DayTaskReader> dayTaskReaderProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Day1ForkArticleFilter> day1ForkArticleFilterProvider,
      Provider<TrackerSettingsRepo> trackerSettingsRepoProvider,
      Provider<TrackerRepo> trackerRepoProvider, Provider<DayTaskAssigner> dayTaskAssignerProvider,
      Provider<MultiDayTaskAssigner> multiDayTaskAssignerProvider,
      Provider<TrackerGenerator> trackerGeneratorProvider,
      Provider<LessonsAvailabilityRepo> lessonsAvailabilityRepoProvider) {
    this.staticGeneratorProvider = staticGeneratorProvider;
    this.dynamicGeneratorProvider = dynamicGeneratorProvider;
    this.postCourchGeneratorProvider = postCourchGeneratorProvider;
    this.coachGeneratorProvider = coachGeneratorProvider;
    this.writerProvider = writerProvider;
    this.clockProvider = clockProvider;
    this.programRepoProvider = programRepoProvider;
    this.programConfigRepoProvider = programConfigRepoProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.scopeProvider = scopeProvider;
    this.day1ForkArticleFilterProvider = day1ForkArticleFilterProvider;
    this.trackerSettingsRepoProvider = trackerSettingsRepoProvider;
    this.trackerRepoProvider = trackerRepoProvider;
    this.dayTaskAssignerProvider = dayTaskAssignerProvider;
    this.multiDayTaskAssignerProvider = multiDayTaskAssignerProvider;
    this.trackerGeneratorProvider = trackerGeneratorProvider;
    this.lessonsAvailabilityRepoProvider = lessonsAvailabilityRepoProvider;
  }

  @Override
  public UnifiedCurriculumContentRepo get() {
    // Resolves the seventeen providers strictly left to right. If one throws, the providers after
    // it are never queried and no repository is built; those before it have already been called.
    return newInstance(staticGeneratorProvider.get(), dynamicGeneratorProvider.get(), postCourchGeneratorProvider.get(), coachGeneratorProvider.get(), writerProvider.get(), clockProvider.get(), programRepoProvider.get(), programConfigRepoProvider.get(), dayTaskReaderProvider.get(), scopeProvider.get(), day1ForkArticleFilterProvider.get(), trackerSettingsRepoProvider.get(), trackerRepoProvider.get(), dayTaskAssignerProvider.get(), multiDayTaskAssignerProvider.get(), trackerGeneratorProvider.get(), lessonsAvailabilityRepoProvider.get());
  }

  /**
   * Static equivalent of the constructor, with an identical parameter list and order.
   */
  public static UnifiedCurriculumContentRepo_Factory create(
      Provider<StaticContentGenerator> staticGeneratorProvider,
      Provider<ExperimentContentGenerator> dynamicGeneratorProvider,
      Provider<PostCourchContentGenerator> postCourchGeneratorProvider,
      Provider<CoachContentGenerator> coachGeneratorProvider,
      Provider<GeneratedContentWriter> writerProvider, Provider<Clock> clockProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<DayTaskReader> dayTaskReaderProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Day1ForkArticleFilter> day1ForkArticleFilterProvider,
      Provider<TrackerSettingsRepo> trackerSettingsRepoProvider,
      Provider<TrackerRepo> trackerRepoProvider, Provider<DayTaskAssigner> dayTaskAssignerProvider,
      Provider<MultiDayTaskAssigner> multiDayTaskAssignerProvider,
      Provider<TrackerGenerator> trackerGeneratorProvider,
      Provider<LessonsAvailabilityRepo> lessonsAvailabilityRepoProvider) {
    return new UnifiedCurriculumContentRepo_Factory(staticGeneratorProvider, dynamicGeneratorProvider, postCourchGeneratorProvider, coachGeneratorProvider, writerProvider, clockProvider, programRepoProvider, programConfigRepoProvider, dayTaskReaderProvider, scopeProvider, day1ForkArticleFilterProvider, trackerSettingsRepoProvider, trackerRepoProvider, dayTaskAssignerProvider, multiDayTaskAssignerProvider, trackerGeneratorProvider, lessonsAvailabilityRepoProvider);
  }

  /**
   * Builds the repository from already resolved dependencies, bypassing providers; get uses this
   * too, so construction happens in one place.
   */
  public static UnifiedCurriculumContentRepo newInstance(StaticContentGenerator staticGenerator,
      ExperimentContentGenerator dynamicGenerator,
      PostCourchContentGenerator postCourchGenerator, CoachContentGenerator coachGenerator,
      GeneratedContentWriter writer, Clock clock, ProgramRepo programRepo,
      ProgramConfigRepo programConfigRepo, DayTaskReader dayTaskReader, CoroutineScope scope,
      Day1ForkArticleFilter day1ForkArticleFilter, TrackerSettingsRepo trackerSettingsRepo,
      TrackerRepo trackerRepo, DayTaskAssigner dayTaskAssigner,
      MultiDayTaskAssigner multiDayTaskAssigner, TrackerGenerator trackerGenerator,
      LessonsAvailabilityRepo lessonsAvailabilityRepo) {
    // Arguments are forwarded unchanged in declaration order, which must match the
    // UnifiedCurriculumContentRepo constructor.
    return new UnifiedCurriculumContentRepo(staticGenerator, dynamicGenerator, postCourchGenerator, coachGenerator, writer, clock, programRepo, programConfigRepo, dayTaskReader, scope, day1ForkArticleFilter, trackerSettingsRepo, trackerRepo, dayTaskAssigner, multiDayTaskAssigner, trackerGenerator, lessonsAvailabilityRepo);
  }
}
