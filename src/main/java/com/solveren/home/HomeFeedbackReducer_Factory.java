/*
 * Builds HomeFeedbackReducer objects under Dagger's Factory contract by holding one Provider per
 * reducer dependency and resolving them only when an instance is requested. A component gets the
 * factory through create or the constructor, and both only store the 41 providers. Each later call
 * to get() asks every provider for its current object and passes the results, in a fixed
 * positional order, to newInstance, which calls the HomeFeedbackReducer constructor. Only the
 * provider references are kept, so the factory can be called repeatedly and each call yields a
 * newly constructed reducer.
 */
package com.solveren.home;

import com.solveren.analytics.StallMonitor;
import com.solveren.curriculum.CurriculumContentRepo;
import com.solveren.day0to7improvements.Day07Analytics;
import com.solveren.editprofile.ProfileImageUpdatedNotifier;
import com.solveren.featureblocking.FeatureBlocker;
import com.solveren.goal.ProgramAwareGoalService;
import com.solveren.home.carousel.HomeScreenCarouselPagesProvider;
import com.solveren.home.dataproviders.HomeItem;
import com.solveren.home.dataproviders.HomeItemProvider;
import com.solveren.home.lessons.LessonsCardRepo;
import com.solveren.home.readinggoal.AchievedReadingGoalRepo;
import com.solveren.home.readingstreaks.ReadingStreaksService;
import com.solveren.interstitials.InterstitialService;
import com.solveren.kickstart.KickstartRepo;
import com.solveren.mediaplayer.MediaPlayerLauncher;
import com.solveren.mediaplayer.MediaplayerModuleInterop;
import com.solveren.move.tracker.MoveHomeTrackerService;
import com.solveren.noomcoin.NoomcoinService;
import com.solveren.parameters.Parameters;
import com.solveren.premium.branding.PremiumBrandingRepo;
import com.solveren.profile.ProfileRepo;
import com.solveren.program.MutableProgramDateProvider;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.program.ProgramTimelineProvider;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.program.navbar.NavBarItemRepo;
import com.solveren.programprogress.ProgramProgressAvailabilityRepo;
import com.solveren.programprogress.repo.ProgramProgressModuleRepo;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.telehealth.TelehealthRepo;
import com.solveren.toolbelt.ToolbeltRepo;
import com.solveren.userTools.UserToolsRepo;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usertasks.DayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds 41 final provider fields, one per HomeFeedbackReducer constructor parameter and declared
 * in that parameter's order. The same order repeats in the constructor, get, create and
 * newInstance, so adding or removing a reducer dependency means editing all five places together.
 * Every dependency type here is distinct, so a misplaced argument shows up as a type error rather
 * than a silent swap.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeFeedbackReducer_Factory implements Factory<HomeFeedbackReducer> {
  /**
   * Supplies the Home.Reducers bundle, which Home_Reducers_Factory in this package builds from a
   * Home.Reducer, a Home.AnalyticsReducer and a set of AddHomeChildReducer instances; the feedback
   * reducer receives those child reducers through this single object.
   */
  private final Provider<Home.Reducers> reducersProvider;

  private final Provider<HomeScreenCarouselPagesProvider> carouselPagesProvider;

  private final Provider<CurriculumContentRepo> curriculumContentRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<ProgramConfigRepo> programConfigRepoProvider;

  private final Provider<ProgramAwareGoalService> goalServiceProvider;

  private final Provider<ShortcutService> shortcutServiceProvider;

  private final Provider<InterstitialService> interstitialServiceProvider;

  /**
   * The Clock arrives through a provider like every other dependency, so the component decides
   * which Clock implementation the reducer sees without any change to this factory.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<HomeStaleDataRefresher> staleDataRefresherProvider;

  private final Provider<HomeDataInitializer> initializerProvider;

  private final Provider<ReadingStreaksService> readingStreaksServiceProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<NavBarItemRepo> navBarItemRepoProvider;

  private final Provider<NoomcoinService> noomcoinServiceProvider;

  /**
   * NotificationCardAggregator is itself produced by NotificationCardAggregator_Factory from the
   * set of NotificationCardProvider bindings plus Parameters; newInstance receives it under the
   * shorter parameter name aggregator.
   */
  private final Provider<NotificationCardAggregator> notificationCardAggregatorProvider;

  /**
   * A separate dependency from mediaPlayerModuleInteropProvider further down; the reducer receives
   * both a MediaPlayerLauncher and a MediaplayerModuleInterop, each through its own provider call.
   */
  private final Provider<MediaPlayerLauncher> mediaPlayerLauncherProvider;

  private final Provider<StallMonitor> stallMonitorProvider;

  /**
   * Parameters is also requested by Home_Reducer_Factory and NotificationCardAggregator_Factory.
   * Whether all three get the same object or separate ones depends on how the component binds
   * Parameters, not on these factories.
   */
  private final Provider<Parameters> parametersProvider;

  /**
   * The declared type is MutableProgramDateProvider, while the field is named programDateProvider
   * and the matching newInstance parameter programDate, so the names alone do not show the mutable
   * type.
   */
  private final Provider<MutableProgramDateProvider> programDateProvider;

  private final Provider<ProgramTimelineProvider> programTimelineProvider;

  private final Provider<PremiumBrandingRepo> premiumBrandingRepoProvider;

  private final Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider;

  private final Provider<CurriculumRepo> curriculumRepoProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  private final Provider<ToolbeltRepo> toolbeltRepoProvider;

  private final Provider<FeatureBlocker> featureBlockerProvider;

  private final Provider<MoveHomeTrackerService> moveHomeTrackerServiceProvider;

  private final Provider<UserToolsRepo> userToolsRepoProvider;

  private final Provider<ProgramProgressAvailabilityRepo> programProgressAvailabilityRepoProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<KickstartRepo> kickstartRepoProvider;

  private final Provider<MediaplayerModuleInterop> mediaPlayerModuleInteropProvider;

  private final Provider<AchievedReadingGoalRepo> achievedReadingGoalRepoProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<Day07Analytics> day07AnalyticsProvider;

  private final Provider<ProfileImageUpdatedNotifier> profileImageUpdatedNotifierProvider;

  private final Provider<FreemiumUserService> freemiumUserServiceProvider;

  /**
   * A single HomeItemProvider with a wildcard item type, whereas HomeItemAggregator_Factory takes
   * a whole Set of such providers; the component's binding decides which one fills this slot, and
   * get() passes whatever it returns straight through.
   */
  private final Provider<HomeItemProvider<? extends HomeItem>> homeItemsProvider;

  private final Provider<TelehealthRepo> telehealthRepoProvider;

  private final Provider<LessonsCardRepo> lessonsCardRepoProvider;

  /**
   * Only copies the provider references into fields. No provider is invoked here, so building the
   * factory creates none of the reducer's dependencies, and the cost of constructing them waits
   * until get().
   */
  public HomeFeedbackReducer_Factory(
      Provider<Home.Reducers> reducersProvider,
      Provider<HomeScreenCarouselPagesProvider> carouselPagesProvider,
      Provider<CurriculumContentRepo> curriculumContentRepoProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<ProgramAwareGoalService> goalServiceProvider,
      Provider<ShortcutService> shortcutServiceProvider,
      Provider<InterstitialService> interstitialServiceProvider,
      Provider<Clock> clockProvider,
      Provider<HomeStaleDataRefresher> staleDataRefresherProvider,
      Provider<HomeDataInitializer> initializerProvider,
      Provider<ReadingStreaksService> readingStreaksServiceProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<NavBarItemRepo> navBarItemRepoProvider,
      Provider<NoomcoinService> noomcoinServiceProvider,
      Provider<NotificationCardAggregator> notificationCardAggregatorProvider,
      Provider<MediaPlayerLauncher> mediaPlayerLauncherProvider,
      Provider<StallMonitor> stallMonitorProvider,
      Provider<Parameters> parametersProvider,
      Provider<MutableProgramDateProvider> programDateProvider,
      Provider<ProgramTimelineProvider> programTimelineProvider,
      Provider<PremiumBrandingRepo> premiumBrandingRepoProvider,
      Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider,
      Provider<CurriculumRepo> curriculumRepoProvider,
      Provider<SystemRepo> systemRepoProvider,
      Provider<ToolbeltRepo> toolbeltRepoProvider,
      Provider<FeatureBlocker> featureBlockerProvider,
      Provider<MoveHomeTrackerService> moveHomeTrackerServiceProvider,
      Provider<UserToolsRepo> userToolsRepoProvider,
      Provider<ProgramProgressAvailabilityRepo> programProgressAvailabilityRepoProvider,
      Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<KickstartRepo> kickstartRepoProvider,
      Provider<MediaplayerModuleInterop> mediaPlayerModuleInteropProvider,
      Provider<AchievedReadingGoalRepo> achievedReadingGoalRepoProvider,
      Provider<ProfileRepo> profileRepoProvider,
      Provider<Day07Analytics> day07AnalyticsProvider,
      Provider<ProfileImageUpdatedNotifier> profileImageUpdatedNotifierProvider,
      Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<HomeItemProvider<? extends HomeItem>> homeItemsProvider,
      Provider<TelehealthRepo> telehealthRepoProvider,
      Provider<LessonsCardRepo> lessonsCardRepoProvider) {
    // None of these assignments checks for null, so a null provider surfaces only later, as a
    // NullPointerException when get() calls it.
    this.reducersProvider = reducersProvider;
    this.carouselPagesProvider = carouselPagesProvider;
    this.curriculumContentRepoProvider = curriculumContentRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.programConfigRepoProvider = programConfigRepoProvider;
    this.goalServiceProvider = goalServiceProvider;
    this.shortcutServiceProvider = shortcutServiceProvider;
    this.interstitialServiceProvider = interstitialServiceProvider;
    this.clockProvider = clockProvider;
    this.staleDataRefresherProvider = staleDataRefresherProvider;
    this.initializerProvider = initializerProvider;
    this.readingStreaksServiceProvider = readingStreaksServiceProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.navBarItemRepoProvider = navBarItemRepoProvider;
    this.noomcoinServiceProvider = noomcoinServiceProvider;
    this.notificationCardAggregatorProvider = notificationCardAggregatorProvider;
    this.mediaPlayerLauncherProvider = mediaPlayerLauncherProvider;
    this.stallMonitorProvider = stallMonitorProvider;
    this.parametersProvider = parametersProvider;
    this.programDateProvider = programDateProvider;
    this.programTimelineProvider = programTimelineProvider;
    this.premiumBrandingRepoProvider = premiumBrandingRepoProvider;
    this.programProgressModuleRepoProvider = programProgressModuleRepoProvider;
    this.curriculumRepoProvider = curriculumRepoProvider;
    this.systemRepoProvider = systemRepoProvider;
    this.toolbeltRepoProvider = toolbeltRepoProvider;
    this.featureBlockerProvider = featureBlockerProvider;
    this.moveHomeTrackerServiceProvider = moveHomeTrackerServiceProvider;
    this.userToolsRepoProvider = userToolsRepoProvider;
    this.programProgressAvailabilityRepoProvider = programProgressAvailabilityRepoProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.kickstartRepoProvider = kickstartRepoProvider;
    this.mediaPlayerModuleInteropProvider = mediaPlayerModuleInteropProvider;
    this.achievedReadingGoalRepoProvider = achievedReadingGoalRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.day07AnalyticsProvider = day07AnalyticsProvider;
    this.profileImageUpdatedNotifierProvider = profileImageUpdatedNotifierProvider;
    this.freemiumUserServiceProvider = freemiumUserServiceProvider;
    this.homeItemsProvider = homeItemsProvider;
    this.telehealthRepoProvider = telehealthRepoProvider;
    this.lessonsCardRepoProvider = lessonsCardRepoProvider;
  }

  /**
   * Every call constructs a new HomeFeedbackReducer because neither this method nor newInstance
   * caches the result; any sharing of one reducer across callers must come from whatever wraps
   * this factory in the component.
   */
  @Override
  public HomeFeedbackReducer get() {
    // Java evaluates the arguments left to right, so the 41 providers are asked for their objects
    // in declaration order, from reducersProvider through lessonsCardRepoProvider. If building one
    // dependency throws, the providers after it are never asked and no reducer is constructed. The
    // returned objects are forwarded unchanged, with no null check in this factory.
    return newInstance(reducersProvider.get(), carouselPagesProvider.get(), curriculumContentRepoProvider.get(), programRepoProvider.get(), programConfigRepoProvider.get(), goalServiceProvider.get(), shortcutServiceProvider.get(), interstitialServiceProvider.get(), clockProvider.get(), staleDataRefresherProvider.get(), initializerProvider.get(), readingStreaksServiceProvider.get(), userEventsRepoProvider.get(), navBarItemRepoProvider.get(), noomcoinServiceProvider.get(), notificationCardAggregatorProvider.get(), mediaPlayerLauncherProvider.get(), stallMonitorProvider.get(), parametersProvider.get(), programDateProvider.get(), programTimelineProvider.get(), premiumBrandingRepoProvider.get(), programProgressModuleRepoProvider.get(), curriculumRepoProvider.get(), systemRepoProvider.get(), toolbeltRepoProvider.get(), featureBlockerProvider.get(), moveHomeTrackerServiceProvider.get(), userToolsRepoProvider.get(), programProgressAvailabilityRepoProvider.get(), dayTaskReaderProvider.get(), kickstartRepoProvider.get(), mediaPlayerModuleInteropProvider.get(), achievedReadingGoalRepoProvider.get(), profileRepoProvider.get(), day07AnalyticsProvider.get(), profileImageUpdatedNotifierProvider.get(), freemiumUserServiceProvider.get(), homeItemsProvider.get(), telehealthRepoProvider.get(), lessonsCardRepoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor with the same 41 providers in the same order;
   * it returns a new factory on each call rather than a shared one.
   */
  public static HomeFeedbackReducer_Factory create(
      Provider<Home.Reducers> reducersProvider,
      Provider<HomeScreenCarouselPagesProvider> carouselPagesProvider,
      Provider<CurriculumContentRepo> curriculumContentRepoProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<ProgramAwareGoalService> goalServiceProvider,
      Provider<ShortcutService> shortcutServiceProvider,
      Provider<InterstitialService> interstitialServiceProvider,
      Provider<Clock> clockProvider,
      Provider<HomeStaleDataRefresher> staleDataRefresherProvider,
      Provider<HomeDataInitializer> initializerProvider,
      Provider<ReadingStreaksService> readingStreaksServiceProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<NavBarItemRepo> navBarItemRepoProvider,
      Provider<NoomcoinService> noomcoinServiceProvider,
      Provider<NotificationCardAggregator> notificationCardAggregatorProvider,
      Provider<MediaPlayerLauncher> mediaPlayerLauncherProvider,
      Provider<StallMonitor> stallMonitorProvider,
      Provider<Parameters> parametersProvider,
      Provider<MutableProgramDateProvider> programDateProvider,
      Provider<ProgramTimelineProvider> programTimelineProvider,
      Provider<PremiumBrandingRepo> premiumBrandingRepoProvider,
      Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider,
      Provider<CurriculumRepo> curriculumRepoProvider,
      Provider<SystemRepo> systemRepoProvider,
      Provider<ToolbeltRepo> toolbeltRepoProvider,
      Provider<FeatureBlocker> featureBlockerProvider,
      Provider<MoveHomeTrackerService> moveHomeTrackerServiceProvider,
      Provider<UserToolsRepo> userToolsRepoProvider,
      Provider<ProgramProgressAvailabilityRepo> programProgressAvailabilityRepoProvider,
      Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<KickstartRepo> kickstartRepoProvider,
      Provider<MediaplayerModuleInterop> mediaPlayerModuleInteropProvider,
      Provider<AchievedReadingGoalRepo> achievedReadingGoalRepoProvider,
      Provider<ProfileRepo> profileRepoProvider,
      Provider<Day07Analytics> day07AnalyticsProvider,
      Provider<ProfileImageUpdatedNotifier> profileImageUpdatedNotifierProvider,
      Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<HomeItemProvider<? extends HomeItem>> homeItemsProvider,
      Provider<TelehealthRepo> telehealthRepoProvider,
      Provider<LessonsCardRepo> lessonsCardRepoProvider) {
    // Passes the providers through in unchanged order; the factory returned holds no dependency
    // objects yet, only the providers.
    return new HomeFeedbackReducer_Factory(reducersProvider, carouselPagesProvider, curriculumContentRepoProvider, programRepoProvider, programConfigRepoProvider, goalServiceProvider, shortcutServiceProvider, interstitialServiceProvider, clockProvider, staleDataRefresherProvider, initializerProvider, readingStreaksServiceProvider, userEventsRepoProvider, navBarItemRepoProvider, noomcoinServiceProvider, notificationCardAggregatorProvider, mediaPlayerLauncherProvider, stallMonitorProvider, parametersProvider, programDateProvider, programTimelineProvider, premiumBrandingRepoProvider, programProgressModuleRepoProvider, curriculumRepoProvider, systemRepoProvider, toolbeltRepoProvider, featureBlockerProvider, moveHomeTrackerServiceProvider, userToolsRepoProvider, programProgressAvailabilityRepoProvider, dayTaskReaderProvider, kickstartRepoProvider, mediaPlayerModuleInteropProvider, achievedReadingGoalRepoProvider, profileRepoProvider, day07AnalyticsProvider, profileImageUpdatedNotifierProvider, freemiumUserServiceProvider, homeItemsProvider, telehealthRepoProvider, lessonsCardRepoProvider);
  }

  /**
   * Builds a reducer directly from already-resolved objects, bypassing the providers; get()
   * delegates here, and any caller that already holds the 41 dependencies can use it the same way.
   * The parameter order must match the HomeFeedbackReducer constructor exactly.
   */
  public static HomeFeedbackReducer newInstance(Home.Reducers reducers,
      HomeScreenCarouselPagesProvider carouselPages, CurriculumContentRepo curriculumContentRepo,
      ProgramRepo programRepo, ProgramConfigRepo programConfigRepo,
      ProgramAwareGoalService goalService, ShortcutService shortcutService,
      InterstitialService interstitialService, Clock clock, HomeStaleDataRefresher staleDataRefresher,
      HomeDataInitializer initializer, ReadingStreaksService readingStreaksService,
      UserEventsRepo userEventsRepo, NavBarItemRepo navBarItemRepo,
      NoomcoinService noomcoinService, NotificationCardAggregator aggregator,
      MediaPlayerLauncher mediaPlayerLauncher, StallMonitor stallMonitor, Parameters parameters,
      MutableProgramDateProvider programDate, ProgramTimelineProvider programTimeline,
      PremiumBrandingRepo premiumBrandingRepo,
      ProgramProgressModuleRepo programProgressModuleRepo, CurriculumRepo curriculumRepo,
      SystemRepo systemRepo, ToolbeltRepo toolbeltRepo, FeatureBlocker featureBlocker,
      MoveHomeTrackerService moveHomeTrackerService, UserToolsRepo userToolsRepo,
      ProgramProgressAvailabilityRepo programProgressAvailabilityRepo, DayTaskReader dayTaskReader,
      KickstartRepo kickstartRepo, MediaplayerModuleInterop mediaPlayerModuleInterop,
      AchievedReadingGoalRepo achievedReadingGoalRepo, ProfileRepo profileRepo,
      Day07Analytics day07Analytics, ProfileImageUpdatedNotifier profileImageUpdatedNotifier,
      FreemiumUserService freemiumUserService,
      HomeItemProvider<? extends HomeItem> homeItems, TelehealthRepo telehealthRepo,
      LessonsCardRepo lessonsCardRepo) {
    return new HomeFeedbackReducer(reducers, carouselPages, curriculumContentRepo, programRepo, programConfigRepo, goalService, shortcutService, interstitialService, clock, staleDataRefresher, initializer, readingStreaksService, userEventsRepo, navBarItemRepo, noomcoinService, aggregator, mediaPlayerLauncher, stallMonitor, parameters, programDate, programTimeline, premiumBrandingRepo, programProgressModuleRepo, curriculumRepo, systemRepo, toolbeltRepo, featureBlocker, moveHomeTrackerService, userToolsRepo, programProgressAvailabilityRepo, dayTaskReader, kickstartRepo, mediaPlayerModuleInterop, achievedReadingGoalRepo, profileRepo, day07Analytics, profileImageUpdatedNotifier, freemiumUserService, homeItems, telehealthRepo, lessonsCardRepo);
  }
}
