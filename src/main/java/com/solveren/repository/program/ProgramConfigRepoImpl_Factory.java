/*
 * Builds ProgramConfigRepoImpl objects for Dagger from ten dependency providers. They cover user
 * app status, experiments, the program, the system, two referral services, the curriculum,
 * parameters, a presaved article resolver and a CoroutineScope. The constructor and the static
 * create only store the providers. get() resolves all ten in one call and forwards them, in the
 * same positional order, to newInstance, which invokes the repository constructor. Because every
 * dependency is passed by position, the parameter order in the constructor, create, get and
 * newInstance must stay aligned whenever a dependency is added or removed.
 */
package com.solveren.repository.program;

import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.program.experiment.ExperimentRepo;
import com.solveren.referral.ShareReferralService;
import com.solveren.service.refer.WelnovikReferralService;
import com.solveren.system.SystemRepo;
import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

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
public final class ProgramConfigRepoImpl_Factory implements Factory<ProgramConfigRepoImpl> {
  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  private final Provider<ExperimentRepo> experimentRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  private final Provider<WelnovikReferralService> welnovikReferralServiceProvider;

  private final Provider<ShareReferralService> shareReferralServiceProvider;

  private final Provider<CurriculumRepo> curriculumRepoProvider;

  private final Provider<Parameters> parametersProvider;

  // Typed as PresavedArticleResolver rather than PresavedArticleResolverImpl, so the repository
  // receives whatever the graph binds to that type.
  private final Provider<PresavedArticleResolver> savedArticleResolverProvider;

  // Supplies the CoroutineScope that reaches the repository as shareInScope; like the other nine,
  // it is resolved again on each get().
  private final Provider<CoroutineScope> shareInScopeProvider;

  // Keeps the ten providers without calling any of them. None is checked for null, so a missing
  // one surfaces only as a NullPointerException inside get().
  public ProgramConfigRepoImpl_Factory(Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<ExperimentRepo> experimentRepoProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<SystemRepo> systemRepoProvider,
      Provider<WelnovikReferralService> welnovikReferralServiceProvider,
      Provider<ShareReferralService> shareReferralServiceProvider,
      Provider<CurriculumRepo> curriculumRepoProvider, Provider<Parameters> parametersProvider,
      Provider<PresavedArticleResolver> savedArticleResolverProvider,
      Provider<CoroutineScope> shareInScopeProvider) {
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
    this.experimentRepoProvider = experimentRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.systemRepoProvider = systemRepoProvider;
    this.welnovikReferralServiceProvider = welnovikReferralServiceProvider;
    this.shareReferralServiceProvider = shareReferralServiceProvider;
    this.curriculumRepoProvider = curriculumRepoProvider;
    this.parametersProvider = parametersProvider;
    this.savedArticleResolverProvider = savedArticleResolverProvider;
    this.shareInScopeProvider = shareInScopeProvider;
  }

  @Override
  public ProgramConfigRepoImpl get() {
    // Resolves the providers strictly left to right, from userAppStatusRepoProvider through
    // shareInScopeProvider. If any of them throws, the later providers are never asked and no
    // repository is created. Each successful call returns a new ProgramConfigRepoImpl.
    return newInstance(userAppStatusRepoProvider.get(), experimentRepoProvider.get(), programRepoProvider.get(), systemRepoProvider.get(), welnovikReferralServiceProvider.get(), shareReferralServiceProvider.get(), curriculumRepoProvider.get(), parametersProvider.get(), savedArticleResolverProvider.get(), shareInScopeProvider.get());
  }

  // Static form of the constructor, with the same parameter order and no provider calls.
  public static ProgramConfigRepoImpl_Factory create(
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<ExperimentRepo> experimentRepoProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<SystemRepo> systemRepoProvider,
      Provider<WelnovikReferralService> welnovikReferralServiceProvider,
      Provider<ShareReferralService> shareReferralServiceProvider,
      Provider<CurriculumRepo> curriculumRepoProvider, Provider<Parameters> parametersProvider,
      Provider<PresavedArticleResolver> savedArticleResolverProvider,
      Provider<CoroutineScope> shareInScopeProvider) {
    return new ProgramConfigRepoImpl_Factory(userAppStatusRepoProvider, experimentRepoProvider, programRepoProvider, systemRepoProvider, welnovikReferralServiceProvider, shareReferralServiceProvider, curriculumRepoProvider, parametersProvider, savedArticleResolverProvider, shareInScopeProvider);
  }

  // Lets callers pass already-resolved dependencies in the constructor's order, bypassing the
  // providers entirely.
  public static ProgramConfigRepoImpl newInstance(UserAppStatusRepository userAppStatusRepo,
      ExperimentRepo experimentRepo, ProgramRepo programRepo, SystemRepo systemRepo,
      WelnovikReferralService welnovikReferralService, ShareReferralService shareReferralService,
      CurriculumRepo curriculumRepo, Parameters parameters,
      PresavedArticleResolver savedArticleResolver, CoroutineScope shareInScope) {
    return new ProgramConfigRepoImpl(userAppStatusRepo, experimentRepo, programRepo, systemRepo, welnovikReferralService, shareReferralService, curriculumRepo, parameters, savedArticleResolver, shareInScope);
  }
}
