/*
 * Builds ExperimentContentGenerator instances for Dagger from seven dependencies, each held behind
 * a Provider. The constructor only stores the providers, so no dependency is looked up until get()
 * runs. get() then takes one value from every provider and hands them to newInstance, which calls
 * the ExperimentContentGenerator constructor. create is a static shortcut to the constructor. Code
 * that already holds all seven dependencies can call newInstance directly.
 */
package com.solveren.service.dpd;

import com.solveren.curriculum.CurriculumResetRepo;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.programdelivery.articles.hardcoded.HardcodedArticleResolver;
import com.solveren.repository.curriculum.LegacyTasksRepository;
import com.solveren.repository.experiment.LegacyExperimentRepo;
import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExperimentContentGenerator_Factory implements Factory<ExperimentContentGenerator> {
  /**
   * The seven provider fields are final and set once in the constructor, and the factory holds no
   * other state, so one factory can serve any number of get() calls.
   */
  private final Provider<LegacyTasksRepository> taskRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<LegacyExperimentRepo> legacyExperimentRepoProvider;

  private final Provider<CurriculumResetRepo> curriculumResetRepoProvider;

  private final Provider<HardcodedArticleResolver> articleResolverProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public ExperimentContentGenerator_Factory(
      Provider<LegacyTasksRepository> taskRepoProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<LegacyExperimentRepo> legacyExperimentRepoProvider,
      Provider<CurriculumResetRepo> curriculumResetRepoProvider,
      Provider<HardcodedArticleResolver> articleResolverProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<Parameters> parametersProvider) {
    this.taskRepoProvider = taskRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.legacyExperimentRepoProvider = legacyExperimentRepoProvider;
    this.curriculumResetRepoProvider = curriculumResetRepoProvider;
    this.articleResolverProvider = articleResolverProvider;
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  /**
   * Each call resolves all seven providers again and builds a new generator; whether a provider
   * hands back the same object each time depends on how it was bound, not on this factory.
   */
  @Override
  public ExperimentContentGenerator get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from taskRepoProvider to parametersProvider. If one throws, the later ones are not queried
    // and no generator is built.
    return newInstance(taskRepoProvider.get(), programRepoProvider.get(), legacyExperimentRepoProvider.get(), curriculumResetRepoProvider.get(), articleResolverProvider.get(), userAppStatusRepoProvider.get(), parametersProvider.get());
  }

  public static ExperimentContentGenerator_Factory create(
      Provider<LegacyTasksRepository> taskRepoProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<LegacyExperimentRepo> legacyExperimentRepoProvider,
      Provider<CurriculumResetRepo> curriculumResetRepoProvider,
      Provider<HardcodedArticleResolver> articleResolverProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<Parameters> parametersProvider) {
    return new ExperimentContentGenerator_Factory(taskRepoProvider, programRepoProvider, legacyExperimentRepoProvider, curriculumResetRepoProvider, articleResolverProvider, userAppStatusRepoProvider, parametersProvider);
  }

  /**
   * Parameter order matches the ExperimentContentGenerator constructor, since the arguments are
   * passed through by position.
   */
  public static ExperimentContentGenerator newInstance(LegacyTasksRepository taskRepo,
      ProgramRepo programRepo, LegacyExperimentRepo legacyExperimentRepo,
      CurriculumResetRepo curriculumResetRepo, HardcodedArticleResolver articleResolver,
      UserAppStatusRepository userAppStatusRepo, Parameters parameters) {
    return new ExperimentContentGenerator(taskRepo, programRepo, legacyExperimentRepo, curriculumResetRepo, articleResolver, userAppStatusRepo, parameters);
  }
}
