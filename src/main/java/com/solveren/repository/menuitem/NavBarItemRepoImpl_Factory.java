/*
 * Builds NavBarItemRepoImpl from twenty-seven collaborators covering program state, user status
 * and capabilities, feature blocking, meal and workout plans, upsell, rewards and more. The
 * factory keeps one provider per collaborator. get() resolves all of them and feeds the values to
 * newInstance, which calls the constructor in the same positional order. Nothing is cached, so
 * each get() builds a fresh repo and runs all twenty-seven providers again.
 * UserNavBarItemRepo_Factory holds a Provider<NavBarItemRepoImpl> and passes it on unresolved, so
 * building through that provider waits until its get() is called.
 */
package com.solveren.repository.menuitem;

import com.solveren.featureblocking.FeatureBlocker;
import com.solveren.fitnessworkouts.data.WorkoutPlansRepo;
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeatures;
import com.solveren.home.noomTogether.NoomTogetherAvailabilityRepo;
import com.solveren.kickstart.KickstartRepo;
import com.solveren.maintenancemode.MaintenanceModeRepo;
import com.solveren.mealplan.repo.MealPlanRepo;
import com.solveren.neonav.nav.NeoNavConfigRepo;
import com.solveren.parameters.Parameters;
import com.solveren.premium.branding.PremiumBrandingRepo;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.program.ReferralRepo;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.programprogress.ProgramProgressAvailabilityRepo;
import com.solveren.rewards.repo.RewardsRepo;
import com.solveren.service.upsell.UpsellService;
import com.solveren.successkit.SuccessKitRepo;
import com.solveren.system.Clock;
import com.solveren.telehealth.TelehealthRepo;
import com.solveren.toolbelt.CoursepackToolbeltRepo;
import com.solveren.upsell.ads.UpsellAdRepo;
import com.solveren.userCapabilities.UserCapabilitiesRepo;
import com.solveren.userTools.UserToolsRepo;
import com.solveren.userappstatus.UserAppStatusRepository;
import com.solveren.usertasks.DayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NavBarItemRepoImpl_Factory implements Factory<NavBarItemRepoImpl> {
  /**
   * The fields mirror the constructor's parameters one to one and in the same order. Each is final
   * and set once in the constructor, so a factory's wiring never changes after it is built.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<ProgramConfigRepo> programConfigRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  private final Provider<ReferralRepo> referralRepoProvider;

  /**
   * Parameters is also injected by the home initializer, stale-data refresher and parameters-only
   * nav-bar repo factories in this document. Each factory resolves it separately on its own get()
   * calls.
   */
  private final Provider<Parameters> parametersProvider;

  private final Provider<PremiumBrandingRepo> premiumBrandingRepoProvider;

  private final Provider<MealPlanRepo> mealPlanRepoProvider;

  private final Provider<WorkoutPlansRepo> workoutPlansRepoProvider;

  private final Provider<UpsellService> upsellServiceProvider;

  private final Provider<FeatureBlocker> featureBlockerProvider;

  private final Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider;

  private final Provider<MaintenanceModeRepo> maintenanceModeRepoProvider;

  private final Provider<ProgramProgressAvailabilityRepo> programProgressAvailabilityRepoProvider;

  private final Provider<UserCapabilitiesRepo> userCapabilitiesRepoProvider;

  private final Provider<UserToolsRepo> userToolsRepoProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<KickstartRepo> kickstartRepoProvider;

  private final Provider<TelehealthRepo> telehealthRepoProvider;

  private final Provider<NeoNavConfigRepo> neoNavConfigRepoProvider;

  private final Provider<SuccessKitRepo> successKitRepoProvider;

  private final Provider<NoomTogetherAvailabilityRepo> noomTogetherAvailabilityRepoProvider;

  /**
   * This field is named after the constructor parameter workoutFeatures, not after its type
   * WorkoutLibraryFeatures. Search by the type name to find every place it is wired.
   */
  private final Provider<WorkoutLibraryFeatures> workoutFeaturesProvider;

  /**
   * The same service type is also injected into UserNavBarItemRepo, next to a provider of this
   * class, so a change to its binding affects both.
   */
  private final Provider<FreemiumUserService> freemiumUserServiceProvider;

  /**
   * This is the only collaborator from this package. It is resolved to an instance here, unlike
   * UserNavBarItemRepo, which receives its nav-bar repos as unresolved providers.
   */
  private final Provider<NoomVibeNavBarItemRepo> noomVibeNavBarItemRepoProvider;

  private final Provider<RewardsRepo> rewardsRepoProvider;

  /**
   * UpsellAdRepo is the dependency this class shares with FreemiumNavBarItemRepo, the other
   * nav-bar repo handed to UserNavBarItemRepo.
   */
  private final Provider<UpsellAdRepo> upsellAdRepoProvider;

  @Override
  public NavBarItemRepoImpl get() {
    // Each call makes twenty-seven provider lookups in argument order, from the clock first to the
    // upsell ad repo last. If a provider throws partway, the values already resolved go unused and
    // the later providers are never asked. Any collaborator that is costly to create is created
    // again on every get() unless its own binding caches it.
    return newInstance(clockProvider.get(), programConfigRepoProvider.get(), programRepoProvider.get(), userAppStatusRepositoryProvider.get(), referralRepoProvider.get(), parametersProvider.get(), premiumBrandingRepoProvider.get(), mealPlanRepoProvider.get(), workoutPlansRepoProvider.get(), upsellServiceProvider.get(), featureBlockerProvider.get(), coursepackToolbeltRepoProvider.get(), maintenanceModeRepoProvider.get(), programProgressAvailabilityRepoProvider.get(), userCapabilitiesRepoProvider.get(), userToolsRepoProvider.get(), dayTaskReaderProvider.get(), kickstartRepoProvider.get(), telehealthRepoProvider.get(), neoNavConfigRepoProvider.get(), successKitRepoProvider.get(), noomTogetherAvailabilityRepoProvider.get(), workoutFeaturesProvider.get(), freemiumUserServiceProvider.get(), noomVibeNavBarItemRepoProvider.get(), rewardsRepoProvider.get(), upsellAdRepoProvider.get());
  }

  /**
   * The constructor only stores the providers: it makes no lookups and no null checks. A null
   * provider therefore fails only later, with a NullPointerException inside get().
   */
  public NavBarItemRepoImpl_Factory(Provider<Clock> clockProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<ReferralRepo> referralRepoProvider, Provider<Parameters> parametersProvider,
      Provider<PremiumBrandingRepo> premiumBrandingRepoProvider,
      Provider<MealPlanRepo> mealPlanRepoProvider,
      Provider<WorkoutPlansRepo> workoutPlansRepoProvider,
      Provider<UpsellService> upsellServiceProvider, Provider<FeatureBlocker> featureBlockerProvider,
      Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider,
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider,
      Provider<ProgramProgressAvailabilityRepo> programProgressAvailabilityRepoProvider,
      Provider<UserCapabilitiesRepo> userCapabilitiesRepoProvider,
      Provider<UserToolsRepo> userToolsRepoProvider, Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<KickstartRepo> kickstartRepoProvider, Provider<TelehealthRepo> telehealthRepoProvider,
      Provider<NeoNavConfigRepo> neoNavConfigRepoProvider,
      Provider<SuccessKitRepo> successKitRepoProvider,
      Provider<NoomTogetherAvailabilityRepo> noomTogetherAvailabilityRepoProvider,
      Provider<WorkoutLibraryFeatures> workoutFeaturesProvider,
      Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<NoomVibeNavBarItemRepo> noomVibeNavBarItemRepoProvider,
      Provider<RewardsRepo> rewardsRepoProvider, Provider<UpsellAdRepo> upsellAdRepoProvider) {
    // Each field takes the provider for the parameter of the same name. Every Provider type here
    // has a distinct type argument, so crossing two assignments fails to compile instead of mixing
    // up dependencies.
    this.clockProvider = clockProvider;
    this.programConfigRepoProvider = programConfigRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
    this.referralRepoProvider = referralRepoProvider;
    this.parametersProvider = parametersProvider;
    this.premiumBrandingRepoProvider = premiumBrandingRepoProvider;
    this.mealPlanRepoProvider = mealPlanRepoProvider;
    this.workoutPlansRepoProvider = workoutPlansRepoProvider;
    this.upsellServiceProvider = upsellServiceProvider;
    this.featureBlockerProvider = featureBlockerProvider;
    this.coursepackToolbeltRepoProvider = coursepackToolbeltRepoProvider;
    this.maintenanceModeRepoProvider = maintenanceModeRepoProvider;
    this.programProgressAvailabilityRepoProvider = programProgressAvailabilityRepoProvider;
    this.userCapabilitiesRepoProvider = userCapabilitiesRepoProvider;
    this.userToolsRepoProvider = userToolsRepoProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.kickstartRepoProvider = kickstartRepoProvider;
    this.telehealthRepoProvider = telehealthRepoProvider;
    this.neoNavConfigRepoProvider = neoNavConfigRepoProvider;
    this.successKitRepoProvider = successKitRepoProvider;
    this.noomTogetherAvailabilityRepoProvider = noomTogetherAvailabilityRepoProvider;
    this.workoutFeaturesProvider = workoutFeaturesProvider;
    this.freemiumUserServiceProvider = freemiumUserServiceProvider;
    this.noomVibeNavBarItemRepoProvider = noomVibeNavBarItemRepoProvider;
    this.rewardsRepoProvider = rewardsRepoProvider;
    this.upsellAdRepoProvider = upsellAdRepoProvider;
  }

  /**
   * create is a static twin of the constructor and takes the same twenty-seven providers in the
   * same order. Either one yields a factory that resolves nothing until get() is called.
   */
  public static NavBarItemRepoImpl_Factory create(Provider<Clock> clockProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<ReferralRepo> referralRepoProvider, Provider<Parameters> parametersProvider,
      Provider<PremiumBrandingRepo> premiumBrandingRepoProvider,
      Provider<MealPlanRepo> mealPlanRepoProvider,
      Provider<WorkoutPlansRepo> workoutPlansRepoProvider,
      Provider<UpsellService> upsellServiceProvider, Provider<FeatureBlocker> featureBlockerProvider,
      Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider,
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider,
      Provider<ProgramProgressAvailabilityRepo> programProgressAvailabilityRepoProvider,
      Provider<UserCapabilitiesRepo> userCapabilitiesRepoProvider,
      Provider<UserToolsRepo> userToolsRepoProvider, Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<KickstartRepo> kickstartRepoProvider, Provider<TelehealthRepo> telehealthRepoProvider,
      Provider<NeoNavConfigRepo> neoNavConfigRepoProvider,
      Provider<SuccessKitRepo> successKitRepoProvider,
      Provider<NoomTogetherAvailabilityRepo> noomTogetherAvailabilityRepoProvider,
      Provider<WorkoutLibraryFeatures> workoutFeaturesProvider,
      Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<NoomVibeNavBarItemRepo> noomVibeNavBarItemRepoProvider,
      Provider<RewardsRepo> rewardsRepoProvider, Provider<UpsellAdRepo> upsellAdRepoProvider) {
    // This argument list must match the constructor's exactly. Adding a collaborator means
    // changing the fields, constructor, create, get and newInstance together.
    return new NavBarItemRepoImpl_Factory(clockProvider, programConfigRepoProvider, programRepoProvider, userAppStatusRepositoryProvider, referralRepoProvider, parametersProvider, premiumBrandingRepoProvider, mealPlanRepoProvider, workoutPlansRepoProvider, upsellServiceProvider, featureBlockerProvider, coursepackToolbeltRepoProvider, maintenanceModeRepoProvider, programProgressAvailabilityRepoProvider, userCapabilitiesRepoProvider, userToolsRepoProvider, dayTaskReaderProvider, kickstartRepoProvider, telehealthRepoProvider, neoNavConfigRepoProvider, successKitRepoProvider, noomTogetherAvailabilityRepoProvider, workoutFeaturesProvider, freemiumUserServiceProvider, noomVibeNavBarItemRepoProvider, rewardsRepoProvider, upsellAdRepoProvider);
  }

  /**
   * newInstance takes already-resolved values and calls the constructor directly. Code that
   * already holds the collaborators, such as a test, can build the repo without any providers.
   */
  public static NavBarItemRepoImpl newInstance(Clock clock, ProgramConfigRepo programConfigRepo,
      ProgramRepo programRepo, UserAppStatusRepository userAppStatusRepository,
      ReferralRepo referralRepo, Parameters parameters, PremiumBrandingRepo premiumBrandingRepo,
      MealPlanRepo mealPlanRepo, WorkoutPlansRepo workoutPlansRepo, UpsellService upsellService,
      FeatureBlocker featureBlocker, CoursepackToolbeltRepo coursepackToolbeltRepo,
      MaintenanceModeRepo maintenanceModeRepo,
      ProgramProgressAvailabilityRepo programProgressAvailabilityRepo,
      UserCapabilitiesRepo userCapabilitiesRepo, UserToolsRepo userToolsRepo,
      DayTaskReader dayTaskReader, KickstartRepo kickstartRepo, TelehealthRepo telehealthRepo,
      NeoNavConfigRepo neoNavConfigRepo, SuccessKitRepo successKitRepo,
      NoomTogetherAvailabilityRepo noomTogetherAvailabilityRepo,
      WorkoutLibraryFeatures workoutFeatures, FreemiumUserService freemiumUserService,
      NoomVibeNavBarItemRepo noomVibeNavBarItemRepo, RewardsRepo rewardsRepo,
      UpsellAdRepo upsellAdRepo) {
    // Because all the types are distinct, the compiler catches any mismatch between this call and
    // the constructor's signature. No argument is checked at runtime, so nulls pass straight
    // through to the constructor.
    return new NavBarItemRepoImpl(clock, programConfigRepo, programRepo, userAppStatusRepository, referralRepo, parameters, premiumBrandingRepo, mealPlanRepo, workoutPlansRepo, upsellService, featureBlocker, coursepackToolbeltRepo, maintenanceModeRepo, programProgressAvailabilityRepo, userCapabilitiesRepo, userToolsRepo, dayTaskReader, kickstartRepo, telehealthRepo, neoNavConfigRepo, successKitRepo, noomTogetherAvailabilityRepo, workoutFeatures, freemiumUserService, noomVibeNavBarItemRepo, rewardsRepo, upsellAdRepo);
  }
}
