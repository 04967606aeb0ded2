/*
 * Assembles ProgramProgressFeedbacks, the widest object in this group, from fourteen injected
 * dependencies. They include the progress module repository, a clock, several coin and level
 * services, the curriculum, treat day, onboarding and maintenance mode repositories, a feature
 * blocker, user capabilities, Parameters and SystemRepo. create stores one provider per
 * dependency. Each get call reads all fourteen in declaration order and hands them by position to
 * newInstance, which calls the constructor. ProgramProgressViewModel_FactoryBuilder_Factory takes
 * a provider of this type, so every FactoryBuilder it builds triggers this chain. No result is
 * cached here.
 */
package com.solveren.programprogress;

import com.solveren.featureblocking.FeatureBlocker;
import com.solveren.maintenancemode.MaintenanceModeRepo;
import com.solveren.noomcoin.NoomcoinRewardsService;
import com.solveren.noomcoin.NoomcoinService;
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider;
import com.solveren.nx1onboarding.OnboardingRepo;
import com.solveren.parameters.Parameters;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.programprogress.repo.ProgramProgressModuleRepo;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.treatday.NoomcoinLevelsRepo;
import com.solveren.treatday.TreatDayRepo;
import com.solveren.userCapabilities.UserCapabilitiesRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgramProgressFeedbacks_Factory implements Factory<ProgramProgressFeedbacks> {
  private final Provider<ProgramProgressModuleRepo> progressRepoProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Unlike the other fields, this name is just the dependency type's name with no extra Provider
   * suffix. The field and the newInstance parameter with the same name therefore hold different
   * things: a Provider here and the plain levels object there.
   */
  private final Provider<NoomcoinLevelsProvider> noomcoinLevelsProvider;

  /**
   * This levels repository is a different type from a different package than the levels provider
   * above, and the two are passed as separate constructor arguments, third and fourth.
   */
  private final Provider<NoomcoinLevelsRepo> noomcoinLevelsRepoProvider;

  private final Provider<NoomcoinService> noomcoinServiceProvider;

  private final Provider<NoomcoinRewardsService> noomcoinRewardsServiceProvider;

  /**
   * Parameters sits in the middle of the argument list, seventh of fourteen. Adding or removing a
   * dependency shifts every later position, so the field list, constructor, create, get and
   * newInstance must all change together.
   */
  private final Provider<Parameters> parametersProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  private final Provider<CurriculumRepo> curriculumRepoProvider;

  private final Provider<TreatDayRepo> treatDayRepoProvider;

  private final Provider<FeatureBlocker> featureBlockerProvider;

  private final Provider<MaintenanceModeRepo> maintenanceModeRepoProvider;

  private final Provider<UserCapabilitiesRepo> userCapabilitiesRepoProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  @Override
  public ProgramProgressFeedbacks get() {
    // Each of the fourteen providers is called exactly once per get, so building one feedbacks
    // object may construct up to fourteen new objects, depending on how each provider is set up.
    return newInstance(progressRepoProvider.get(), clockProvider.get(), noomcoinLevelsProvider.get(), noomcoinLevelsRepoProvider.get(), noomcoinServiceProvider.get(), noomcoinRewardsServiceProvider.get(), parametersProvider.get(), systemRepoProvider.get(), curriculumRepoProvider.get(), treatDayRepoProvider.get(), featureBlockerProvider.get(), maintenanceModeRepoProvider.get(), userCapabilitiesRepoProvider.get(), onboardingRepoProvider.get());
  }

  public ProgramProgressFeedbacks_Factory(Provider<ProgramProgressModuleRepo> progressRepoProvider,
      Provider<Clock> clockProvider, Provider<NoomcoinLevelsProvider> noomcoinLevelsProvider,
      Provider<NoomcoinLevelsRepo> noomcoinLevelsRepoProvider,
      Provider<NoomcoinService> noomcoinServiceProvider,
      Provider<NoomcoinRewardsService> noomcoinRewardsServiceProvider,
      Provider<Parameters> parametersProvider, Provider<SystemRepo> systemRepoProvider,
      Provider<CurriculumRepo> curriculumRepoProvider, Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<FeatureBlocker> featureBlockerProvider,
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider,
      Provider<UserCapabilitiesRepo> userCapabilitiesRepoProvider,
      Provider<OnboardingRepo> onboardingRepoProvider) {
    // The constructor only assigns. No provider is called or checked here, so a wrong or null
    // provider only shows up when get runs.
    this.progressRepoProvider = progressRepoProvider;
    this.clockProvider = clockProvider;
    this.noomcoinLevelsProvider = noomcoinLevelsProvider;
    this.noomcoinLevelsRepoProvider = noomcoinLevelsRepoProvider;
    this.noomcoinServiceProvider = noomcoinServiceProvider;
    this.noomcoinRewardsServiceProvider = noomcoinRewardsServiceProvider;
    this.parametersProvider = parametersProvider;
    this.systemRepoProvider = systemRepoProvider;
    this.curriculumRepoProvider = curriculumRepoProvider;
    this.treatDayRepoProvider = treatDayRepoProvider;
    this.featureBlockerProvider = featureBlockerProvider;
    this.maintenanceModeRepoProvider = maintenanceModeRepoProvider;
    this.userCapabilitiesRepoProvider = userCapabilitiesRepoProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
  }

  public static ProgramProgressFeedbacks_Factory create(
      Provider<ProgramProgressModuleRepo> progressRepoProvider, Provider<Clock> clockProvider,
      Provider<NoomcoinLevelsProvider> noomcoinLevelsProvider,
      Provider<NoomcoinLevelsRepo> noomcoinLevelsRepoProvider,
      Provider<NoomcoinService> noomcoinServiceProvider,
      Provider<NoomcoinRewardsService> noomcoinRewardsServiceProvider,
      Provider<Parameters> parametersProvider, Provider<SystemRepo> systemRepoProvider,
      Provider<CurriculumRepo> curriculumRepoProvider, Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<FeatureBlocker> featureBlockerProvider,
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider,
      Provider<UserCapabilitiesRepo> userCapabilitiesRepoProvider,
      Provider<OnboardingRepo> onboardingRepoProvider) {
    // The arguments of create are forwarded unchanged and in the same order to the constructor.
    return new ProgramProgressFeedbacks_Factory(progressRepoProvider, clockProvider, noomcoinLevelsProvider, noomcoinLevelsRepoProvider, noomcoinServiceProvider, noomcoinRewardsServiceProvider, parametersProvider, systemRepoProvider, curriculumRepoProvider, treatDayRepoProvider, featureBlockerProvider, maintenanceModeRepoProvider, userCapabilitiesRepoProvider, onboardingRepoProvider);
  }

  public static ProgramProgressFeedbacks newInstance(ProgramProgressModuleRepo progressRepo,
      Clock clock, NoomcoinLevelsProvider noomcoinLevelsProvider,
      NoomcoinLevelsRepo noomcoinLevelsRepo, NoomcoinService noomcoinService,
      NoomcoinRewardsService noomcoinRewardsService, Parameters parameters, SystemRepo systemRepo,
      CurriculumRepo curriculumRepo, TreatDayRepo treatDayRepo, FeatureBlocker featureBlocker,
      MaintenanceModeRepo maintenanceModeRepo, UserCapabilitiesRepo userCapabilitiesRepo,
      OnboardingRepo onboardingRepo) {
    // All fourteen parameter types differ, so the compiler rejects an argument placed in the wrong
    // position.
    return new ProgramProgressFeedbacks(progressRepo, clock, noomcoinLevelsProvider, noomcoinLevelsRepo, noomcoinService, noomcoinRewardsService, parameters, systemRepo, curriculumRepo, treatDayRepo, featureBlocker, maintenanceModeRepo, userCapabilitiesRepo, onboardingRepo);
  }
}
