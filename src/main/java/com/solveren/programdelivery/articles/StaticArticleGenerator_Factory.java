/*
 * Builds StaticArticleGenerator instances from four repository providers: curriculum, experiment,
 * user events and program. get() resolves each provider once per call and passes the results to
 * newInstance, which calls the constructor with them in that same order. create() is the static
 * way to wrap the providers, and newInstance builds a generator from repositories the caller
 * already holds. No instance is cached, so every get() returns a new generator.
 */
package com.solveren.programdelivery.articles;

import com.solveren.program.ProgramRepo;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.program.experiment.ExperimentRepo;
import com.solveren.userevents.UserEventsRepo;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StaticArticleGenerator_Factory implements Factory<StaticArticleGenerator> {
  // Only the provider is stored at construction, and the repository itself is fetched when get()
  // runs.
  private final Provider<CurriculumRepo> curriculumRepoProvider;

  private final Provider<ExperimentRepo> experimentRepoProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  public StaticArticleGenerator_Factory(Provider<CurriculumRepo> curriculumRepoProvider, Provider<ExperimentRepo> experimentRepoProvider, Provider<UserEventsRepo> userEventsRepoProvider, Provider<ProgramRepo> programRepoProvider) {
    this.curriculumRepoProvider = curriculumRepoProvider;
    this.experimentRepoProvider = experimentRepoProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.programRepoProvider = programRepoProvider;
  }

  @Override
  public StaticArticleGenerator get() {
    // Lookups happen in argument order (curriculum, experiment, user events, program). A provider
    // that throws leaves the later ones unresolved and creates no generator.
    return newInstance(curriculumRepoProvider.get(), experimentRepoProvider.get(), userEventsRepoProvider.get(), programRepoProvider.get());
  }

  public static StaticArticleGenerator_Factory create(Provider<CurriculumRepo> curriculumRepoProvider, Provider<ExperimentRepo> experimentRepoProvider, Provider<UserEventsRepo> userEventsRepoProvider, Provider<ProgramRepo> programRepoProvider) {
    return new StaticArticleGenerator_Factory(curriculumRepoProvider, experimentRepoProvider, userEventsRepoProvider, programRepoProvider);
  }

  public static StaticArticleGenerator newInstance(CurriculumRepo curriculumRepo, ExperimentRepo experimentRepo, UserEventsRepo userEventsRepo, ProgramRepo programRepo) {
    // The arguments pass through unchanged, with no null checks.
    return new StaticArticleGenerator(curriculumRepo, experimentRepo, userEventsRepo, programRepo);
  }
}
