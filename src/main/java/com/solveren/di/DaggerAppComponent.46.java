package com.solveren.di;

import android.content.SharedPreferences;
import com.solveren.account.AccessCodeRepo;
import com.solveren.analytics.NoomEventSharedPropertiesInitializer;
import com.solveren.analytics.StallMonitor;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.accounts.InputActivationCodeRepo;
import com.solveren.android.base.interfaces.LauncherService;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.image.ImageStore;
import com.solveren.coachbase.LegacyAuthenticatedLoggingApi;
import com.solveren.coaching.livecoaching.api.LiveCoachingApi;
import com.solveren.coaching.livecoaching.di.LiveCoachingModule_Companion_LiveCoachingApiFactory;
import com.solveren.coaching.livecoaching.repo.LiveCoachingRepo;
import com.solveren.coaching.livecoaching.repo.LiveCoachingRepoImpl;
import com.solveren.curriculum.CurriculumContentRepo;
import com.solveren.day0to7improvements.InlineOnboardingRepo;
import com.solveren.editprofile.ProfileImageUpdatedNotifier;
import com.solveren.eventing.EventingRepoImpl;
import com.solveren.eventing.InternalAnalyticsClientConfigAwareImpl;
import com.solveren.food.lookup.IngredientAlternativeStore;
import com.solveren.food.lookup.LocalResourceFoodFactRepo;
import com.solveren.freemium.bottomsheet.LogFoodsBottomSheetReducer;
import com.solveren.freemium.bottomsheet.LoggingOptionCardConfigHelperImpl;
import com.solveren.goal.data.UserGoalDataRepo;
import com.solveren.home.HomeDataInitializer;
import com.solveren.home.HomeFeedbackReducer;
import com.solveren.home.HomeItemAggregator;
import com.solveren.home.HomeStaleDataRefresher;
import com.solveren.home.NotificationCardAggregator;
import com.solveren.home.carousel.HomeScreenCarouselPagesProvider;
import com.solveren.home.kickstart.KickstartCompletedInterstitialRepo;
import com.solveren.home.kickstart.KickstartCompletedRenderer;
import com.solveren.home.lessons.LessonsCardRepo;
import com.solveren.home.nx1.HomeToolItemAnalytics;
import com.solveren.inappmessages.InAppMessageRepo;
import com.solveren.inappmessages.data.InAppMessageRepoImpl;
import com.solveren.interstitials.InterstitialService;
import com.solveren.interstitials.LegacyInterstitialRenderService;
import com.solveren.interstitials.persistence.InterstitialPersistenceRepo;
import com.solveren.interstitials.persistence.InterstitialPersistenceRepoImpl;
import com.solveren.iterable.IterableManager;
import com.solveren.iterable.analytics.IterableAnalytics;
import com.solveren.iterable.analytics.IterableAnalyticsImpl;
import com.solveren.kickstart.KickstartRepo;
import com.solveren.kickstart.KickstartRepoImpl;
import com.solveren.kudos.domain.KudosRepo;
import com.solveren.maintenancemode.journeyinreview.JourneyInReviewDataLoader;
import com.solveren.maintenancemode.journeyinreview.JourneyInReviewDataLoaderImpl;
import com.solveren.mealreminders.settings.LegacyMealRemindersSettingsRepo;
import com.solveren.neonav.nav.HostActivityClassProvider;
import com.solveren.network.json.JsonAdapter;
import com.solveren.noomcoin.NoomcoinService;
import com.solveren.notifications.NotificationAnalyticsService;
import com.solveren.nx1onboarding.OnboardingLauncher;
import com.solveren.profile.ProfileRepo;
import com.solveren.program.ProgramDateProviderImpl;
import com.solveren.program.ProgramProgressRepo;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.program.navbar.NavBarItemRepo;
import com.solveren.programdelivery.InternalProgramDeliveryModule_JsonAdaptersFactory;
import com.solveren.programdelivery.trackers.TrackerGeneratorImpl;
import com.solveren.programprogress.ProgramProgressAvailabilityRepo;
import com.solveren.programprogress.initializers.LegacyProgramProgressInitializer;
import com.solveren.programprogress.repo.ProgramProgressModuleRepo;
import com.solveren.repository.curriculum.ActionRepoImpl;
import com.solveren.repository.curriculum.AssignmentRepo;
import com.solveren.repository.curriculum.ExperimentRepoImpl;
import com.solveren.repository.curriculum.LegacyTaskService;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.repository.program.LegacyProgramRepository;
import com.solveren.rewards.streaks.StreakStatusView;
import com.solveren.service.deeplink.DeeplinkService;
import com.solveren.service.notification.handler.KudoNotificationHandler;
import com.solveren.service.startup.LauncherServiceImpl;
import com.solveren.shared.settings.repository.UnitTypeRepo;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.ui.home.di.HomeViewModels;
import com.solveren.ui.home.interstitial.CurriculumChangeRenderer;
import com.solveren.ui.home.interstitial.InAppMessageModalRenderer;
import com.solveren.ui.home.interstitial.LegacyInterstitialRenderServiceImpl;
import com.solveren.ui.preferences.reducer.LoadingReducer;
import com.solveren.upsell.ads.UpsellAdRepo;
import com.solveren.userappstatus.LegacyUserAppStatusService;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usermodel.UserModelServiceImpl;
import com.solveren.wlc.ui.HostActivityClassProviderImpl;
import com.lorbebex.noom.trainer.goals.contentdata.InternalAnalyticsHandler;
import com.lorbebex.noom.trainer.notification.LegacyMealRemindersSettingsRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the application dependency graph; the component itself lives in the nested
 * AppComponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Dependencies held in a Provider field are fetched with get() each time a method needs them.
     * Whether the same instance comes back depends on that provider's binding. Types without a
     * provider field are built with new on every call, so callers never share those instances.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * These fields are read at call time and are not final, so each must be assigned before
         * any method below runs. A field still null would throw a NullPointerException on get().
         */
        Provider<AccessCodeRepo> accessCodeRepoProvider;
        Provider<ActionRepoImpl> actionRepoImplProvider;
        Provider<AssignmentRepo> assignmentRepoProvider;
        Provider<Clock> clockProvider;
        Provider<CurriculumContentRepo> curriculumContentRepoProvider;
        Provider<CurriculumRepo> curriculumRepoProvider;
        Provider<DeeplinkService> deeplinkServiceProvider;
        Provider<EventingRepoImpl> eventingRepoImplProvider;
        Provider<ExperimentRepoImpl> experimentRepoImplProvider;
        Provider<com.solveren.service.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;
        Provider<FoodEntriesTable> foodEntriesTableProvider;
        Provider<FreemiumUserService> freemiumService$noom_program_prodReleaseProvider;
        Provider<HomeDataInitializer> homeDataInitializerProvider;
        Provider<HomeItemAggregator> homeItemAggregatorProvider;
        Provider<ImageStore> imageStoreProvider;
        Provider<InAppMessageRepoImpl> inAppMessageRepoImplProvider;
        Provider<InlineOnboardingRepo> inlineOnboardingRepoProvider;
        Provider<InternalAnalyticsClientConfigAwareImpl> internalAnalyticsClientConfigAwareImplProvider;
        Provider<InterstitialPersistenceRepoImpl> interstitialPersistenceRepoImplProvider;
        Provider<InterstitialService> interstitialServiceProvider;
        Provider<IterableManager> iterableManagerProvider;
        Provider<LauncherServiceImpl> launcherServiceImplProvider;
        Provider<LegacyAuthenticatedLoggingApi> legacyAuthenticatedLoggingApiProvider;
        Provider<LegacyUserAppStatusService> legacyUserAppStatusServiceProvider;
        Provider<NavBarItemRepo> navBarItemRepoProvider;
        Provider<NoomcoinService> noomcoinServiceProvider;
        Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider;
        Provider<NotificationCardAggregator> notificationCardAggregatorProvider;
        Provider<ProfileImageUpdatedNotifier> profileImageUpdatedNotifierProvider;
        Provider<ProfileRepo> profileRepoProvider;
        Provider<ProgramDateProviderImpl> programDateProviderImplProvider;
        Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider;
        Provider<ProgramProgressRepo> programProgressRepoProvider;
        Provider<ProgramProgressAvailabilityRepo> progressAvailabilityRepoProvider;
        Provider<SharedPreferences> provideAccountPreferencesProvider;
        Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;
        Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;
        Provider<IngredientAlternativeStore> provideIngredientAlternativeStoreProvider;
        Provider<KudosRepo> provideKudosRepoProvider;
        Provider<MixpanelClient> provideLegacyMixpanelClientProvider;
        Provider<StallMonitor> provideStallMonitorProvider;
        Provider<OkHttpClient> provideUnauthenticatedOkHttpClientProvider;
        Provider<HomeStaleDataRefresher> staleDataRefresherProvider;
        Provider<TaskRepo> taskRepoProvider;
        Provider<TrackerGeneratorImpl> trackerGeneratorImplProvider;
        Provider<UnitTypeRepo> unitTypeRepoProvider;
        Provider<UpsellAdRepo> upsellAdRepoProvider;
        Provider<UserEventsRepo> userEventsRepoProvider;
        Provider<UserGoalDataRepo> userGoalDataRepoProvider;
        Provider<UserModelServiceImpl> userModelServiceImplProvider;
        /**
         * Unlike the other fields, this one is handed on as a Provider rather than resolved, so
         * the receiver decides when to call get().
         */
        Provider<StreakStatusView.ViewModel> viewModelProvider2;
        /**
         * The two modules are kept for factory methods that take the module instance as their
         * first argument. The coroutine and analytics bindings below depend on them.
         */
        private final AppModule appModule;
        private final CoroutinesModule coroutinesModule;

        /**
         * A fresh reducer is built on every call. Arguments are positional and must follow the
         * constructor's parameter order exactly. programDateProviderImplProvider.get() is passed
         * twice because one binding satisfies two separate parameters. The helper calls without a
         * provider field each construct their own new object graph for this reducer.
         */
        HomeFeedbackReducer homeFeedbackReducer() {
            return new HomeFeedbackReducer(
                    reducers(),
                    homeScreenCarouselPagesProvider(),
                    curriculumContentRepoProvider.get(),
                    programRepo(),
                    programConfigRepo(),
                    programAwareGoalService(),
                    shortcutService(),
                    interstitialServiceProvider.get(),
                    clockProvider.get(),
                    staleDataRefresherProvider.get(),
                    homeDataInitializerProvider.get(),
                    readingStreaksService(),
                    userEventsRepoProvider.get(),
                    navBarItemRepoProvider.get(),
                    noomcoinServiceProvider.get(),
                    notificationCardAggregatorProvider.get(),
                    mediaPlayerLauncher(),
                    provideStallMonitorProvider.get(),
                    parameters(),
                    programDateProviderImplProvider.get(),
                    programDateProviderImplProvider.get(),
                    premiumBrandingRepoImpl(),
                    programProgressModuleRepoProvider.get(),
                    curriculumRepoProvider.get(),
                    provideClientInfoRepository$Coach_prodReleaseProvider.get(),
                    toolbeltRepoImpl(),
                    featureBlocker(),
                    moveHomeTrackerServiceImpl(),
                    userToolsRepo(),
                    progressAvailabilityRepoProvider.get(),
                    dayTaskReaderImpl(),
                    kickstartRepoImpl(),
                    mediaplayerModuleInterop(),
                    achievedReadingGoalRepoImpl(),
                    profileRepoProvider.get(),
                    day07Analytics(),
                    profileImageUpdatedNotifierProvider.get(),
                    freemiumService$noom_program_prodReleaseProvider.get(),
                    homeItemAggregatorProvider.get(),
                    telehealthRepo(),
                    lessonsCardRepo());
        }

        /**
         * Built anew per call. Its carousel pages come from the nutrition provider, plus the
         * freemium service binding.
         */
        HomeScreenCarouselPagesProvider homeScreenCarouselPagesProvider() {
            return new HomeScreenCarouselPagesProvider(
                    nutritionCarouselPagesProvider(),
                    freemiumService$noom_program_prodReleaseProvider.get());
        }

        /**
         * Each call gets its own analytics client via internalAnalyticsClient(), so this object
         * does not share a client instance with others unless the underlying factory returns one.
         */
        HomeToolItemAnalytics homeToolItemAnalytics() {
            return new HomeToolItemAnalytics(
                    clockProvider.get(),
                    parameters(),
                    internalAnalyticsClient(),
                    dailyToolsInteractionPreferencesImpl(),
                    dailyArticleInteractionPreferencesImpl(),
                    eventingRepo(),
                    provideLegacyMixpanelClientProvider.get());
        }

        /**
         * Combines three factory builders with the lazily resolved StreakStatusView view model
         * provider. viewModelProvider2 is passed unresolved so the view model is created only when
         * asked for.
         */
        HomeViewModels homeViewModels() {
            return new HomeViewModels(
                    factoryBuilder(),
                    rewardsViewModelsViewModelProviderFactory(),
                    factoryBuilder2(),
                    viewModelProvider2);
        }

        /**
         * Returns a new HostActivityClassProviderImpl on each call, with no dependencies.
         */
        @Override
        public HostActivityClassProvider hostActivityClassProvider() {
            return new HostActivityClassProviderImpl();
        }

        /**
         * This generic accessor hands out the unauthenticated OkHttpClient binding. Authenticated
         * calls elsewhere go through provideAuthenticatedMoshiRetrofitProvider.
         */
        @Override
        public OkHttpClient httpClient() {
            return provideUnauthenticatedOkHttpClientProvider.get();
        }

        @Override
        public ImageStore imageStore() {
            return imageStoreProvider.get();
        }

        /**
         * Both the repo and the deeplink service come from provider fields. The renderer wrapping
         * them is new per call.
         */
        InAppMessageModalRenderer inAppMessageModalRenderer() {
            return new InAppMessageModalRenderer(
                    inAppMessageRepoImplProvider.get(),
                    deeplinkServiceProvider.get());
        }

        /**
         * Exposes the InAppMessageRepoImpl binding through the InAppMessageRepo interface. The
         * renderer above reads the same provider.
         */
        @Override
        public InAppMessageRepo inAppMessageRepo() {
            return inAppMessageRepoImplProvider.get();
        }

        @Override
        public IngredientAlternativeStore ingredientAlternativeStore() {
            return provideIngredientAlternativeStoreProvider.get();
        }

        @Override
        public InlineOnboardingRepo inlineOnboardingRepo() {
            return inlineOnboardingRepoProvider.get();
        }

        /**
         * A new repo is created per call over the account SharedPreferences. Two instances share
         * state only through those preferences.
         */
        @Override
        public InputActivationCodeRepo inputActionCodeRepo() {
            return new InputActivationCodeRepo(
                    provideAccountPreferencesProvider.get());
        }

        /**
         * The config-aware implementation is passed through AppModule's factory, which produces
         * the InternalAnalyticsClient interface. Many builders below call this method, each time
         * going through the factory again.
         */
        @Override
        public InternalAnalyticsClient internalAnalyticsClient() {
            return AppModule_InternalAnalyticsFactory.internalAnalytics(
                    appModule,
                    internalAnalyticsClientConfigAwareImplProvider.get());
        }

        /**
         * Wires the shared-property initializer from the experiment, program, clock, eventing and
         * curriculum bindings. programRepo() builds its value per call.
         */
        @Override
        public NoomEventSharedPropertiesInitializer internalAnalyticsClientInitializer() {
            return new NoomEventSharedPropertiesInitializer(
                    experimentRepoImplProvider.get(),
                    programRepo(),
                    clockProvider.get(),
                    eventingRepoImplProvider.get(),
                    curriculumRepoProvider.get());
        }

        /**
         * Wraps a freshly obtained internal analytics client.
         */
        InternalAnalyticsHandler internalAnalyticsHandler() {
            return new InternalAnalyticsHandler(internalAnalyticsClient());
        }

        /**
         * Converts the persistence implementation binding to the InterstitialPersistenceRepo
         * interface through the interstitials module factory.
         */
        @Override
        public InterstitialPersistenceRepo interstitialPersistenceRepo() {
            return InterstitialsModule_Companion_InterstitialPersistenceRepoFactory.interstitialPersistenceRepo(
                    interstitialPersistenceRepoImplProvider.get());
        }

        @Override
        public InterstitialService interstitialService() {
            return interstitialServiceProvider.get();
        }

        /**
         * Alias for ioScope(), so both names resolve through the same factory call.
         */
        @Override
        public CoroutineScope ioCoroutineScope() {
            return ioScope();
        }

        /**
         * The dispatcher is taken from the coroutines module. ioScope() asks for it again directly
         * instead of calling this method.
         */
        @Override
        public CoroutineDispatcher ioDispatcher() {
            return CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(
                    coroutinesModule);
        }

        /**
         * Builds the IO scope from coroutineScopes() and the IO dispatcher on every call. Whether
         * callers share one scope depends on what provideIoScope returns.
         */
        @Override
        public CoroutineScope ioScope() {
            return CoroutinesModule_ProvideIoScopeFactory.provideIoScope(
                    coroutinesModule,
                    coroutineScopes(),
                    CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(
                            coroutinesModule));
        }

        /**
         * ioSupervisor, ioSupervisorCoroutineScope and ioSupervisorScope are three names for the
         * same supervisorScope() call. Changing one binding means keeping all three aligned.
         */
        @Override
        public CoroutineScope ioSupervisor() {
            return supervisorScope();
        }

        @Override
        public CoroutineScope ioSupervisorCoroutineScope() {
            return supervisorScope();
        }

        @Override
        public CoroutineScope ioSupervisorScope() {
            return supervisorScope();
        }

        @Override
        public IterableAnalytics iterableAnalytics() {
            return iterableAnalyticsImpl();
        }

        /**
         * Runs on ioScope(), so any work it starts follows that scope's lifetime and dispatcher.
         */
        IterableAnalyticsImpl iterableAnalyticsImpl() {
            return new IterableAnalyticsImpl(iterableManagerProvider.get(), ioScope());
        }

        /**
         * Built per call from goal, unit, task, clock, parameters and food entry dependencies. It
         * is exposed only through journeyInReviewLoader().
         */
        JourneyInReviewDataLoaderImpl journeyInReviewDataLoaderImpl() {
            return new JourneyInReviewDataLoaderImpl(
                    weightLossGoalService(),
                    unitTypeRepoProvider.get(),
                    dayTaskReaderImpl(),
                    clockProvider.get(),
                    parameters(),
                    foodEntriesTableProvider.get());
        }

        /**
         * Passes the implementation through AppModule's factory to produce the
         * JourneyInReviewDataLoader interface.
         */
        @Override
        public JourneyInReviewDataLoader journeyInReviewLoader() {
            return AppModule_JourneyInReviewDataLoaderFactory.journeyInReviewDataLoader(
                    appModule,
                    journeyInReviewDataLoaderImpl());
        }

        /**
         * The adapter set depends on the clock, so every call returns adapters built around the
         * current clock binding.
         */
        Set<JsonAdapter<?, ?>> jsonAdapters() {
            return InternalProgramDeliveryModule_JsonAdaptersFactory.jsonAdapters(
                    clockProvider.get());
        }

        /**
         * Depends on user events and the user model. It is used by kickstartCompletedRenderer().
         */
        KickstartCompletedInterstitialRepo kickstartCompletedInterstitialRepo() {
            return new KickstartCompletedInterstitialRepo(
                    clockProvider.get(),
                    parameters(),
                    userEventsRepoProvider.get(),
                    userModelServiceImplProvider.get());
        }

        /**
         * Each renderer gets its own interstitial repo and analytics client.
         */
        KickstartCompletedRenderer kickstartCompletedRenderer() {
            return new KickstartCompletedRenderer(
                    internalAnalyticsClient(),
                    kickstartCompletedInterstitialRepo());
        }

        /**
         * The interface accessor and homeFeedbackReducer both call kickstartRepoImpl(), so each
         * gets a separately constructed repo.
         */
        @Override
        public KickstartRepo kickstartRepo() {
            return kickstartRepoImpl();
        }

        KickstartRepoImpl kickstartRepoImpl() {
            return new KickstartRepoImpl(
                    clockProvider.get(),
                    parameters(),
                    profileRepoProvider.get(),
                    userGoalDataRepoProvider.get(),
                    programRepo(),
                    userModelServiceImplProvider.get());
        }

        /**
         * Notifications are handled on the supervisor scope, so a failing child coroutine does not
         * cancel its siblings.
         */
        KudoNotificationHandler kudoNotificationHandler() {
            return new KudoNotificationHandler(
                    context(),
                    firebaseAnalyticsProvider.get(),
                    notificationAnalyticsServiceProvider.get(),
                    supervisorScope(),
                    provideKudosRepoProvider.get());
        }

        @Override
        public KudosRepo kudosRepo() {
            return provideKudosRepoProvider.get();
        }

        /**
         * The onboarding launcher is produced by AppModule from the progress intent factory.
         */
        @Override
        public OnboardingLauncher launcher() {
            return AppModule_OnboardingLauncherFactory.onboardingLauncher(
                    appModule,
                    progressIntentFactory());
        }

        /**
         * Adapts the LauncherServiceImpl binding to LauncherService through AppModule.
         */
        @Override
        public LauncherService launcherService() {
            return AppModule_LauncherServiceFactory.launcherService(
                    appModule,
                    launcherServiceImplProvider.get());
        }

        @Override
        public LegacyAuthenticatedLoggingApi legacyAuthenticatedLoggingApi() {
            return legacyAuthenticatedLoggingApiProvider.get();
        }

        /**
         * Adapts a newly built renderer implementation to the LegacyInterstitialRenderService
         * interface through AppModule.
         */
        @Override
        public LegacyInterstitialRenderService legacyInterstitialRenderService() {
            return AppModule_LegacyInterstitialRendererFactory.legacyInterstitialRenderer(
                    appModule,
                    legacyInterstitialRenderServiceImpl());
        }

        /**
         * Every renderer here is constructed per call and passed by position. The argument order
         * must match the constructor. CurriculumChangeRenderer has no dependencies, so it is built
         * inline.
         */
        LegacyInterstitialRenderServiceImpl legacyInterstitialRenderServiceImpl() {
            return new LegacyInterstitialRenderServiceImpl(
                    csatRenderer(),
                    ccsatRenderer(),
                    reviewRequestRenderer(),
                    systemPedometerUnavailableRenderer(),
                    systemPedometerPermissionRenderer(),
                    readingStreakRenderer(),
                    upgradePendingRenderer(),
                    waterLoggingIntroductionRenderer(),
                    noomcoinRenderer(),
                    treatDayUnlockedRenderer(),
                    treatDayNoomcoinEarnedRenderer(),
                    treatDayEarnedRenderer(),
                    treatDayRetroactiveRenderer(),
                    treatDayUpcomingRenderer(),
                    new CurriculumChangeRenderer(),
                    inAppMessageModalRenderer(),
                    familyPlanInterstitialRenderer(),
                    receivedHighFivesRenderer(),
                    day1ForkInterstitialRenderer(),
                    weeklyInsightsInterstitialRenderer(),
                    weighInReminderOptInInterstitialRenderer(),
                    weeklyMoveGoalReachedInterstitialRenderer(),
                    moveGoalFinishedInterstitialRenderer(),
                    moveDailyProgressInterstitialRenderer(),
                    pulseSurveySosInterstitialRenderer(),
                    capabilityUnlockedInterstitialRenderer(),
                    toolUnlockInterstitialRenderer(),
                    noomcoinBoostInterstitialRenderer(),
                    kickstartCompletedRenderer(),
                    configurableInterstitialRenderer(),
                    receivedKudosRenderer(),
                    moduleSwitchInterstitialRenderer(),
                    autoOpenArticleHandler());
        }

        /**
         * AppModule turns the context-backed implementation into the
         * LegacyMealRemindersSettingsRepo interface.
         */
        @Override
        public LegacyMealRemindersSettingsRepo legacyMealReminderSettingsRepo() {
            return AppModule_LegacyMealReminderSettingsRepoFactory.legacyMealReminderSettingsRepo(
                    appModule,
                    legacyMealRemindersSettingsRepoImpl());
        }

        LegacyMealRemindersSettingsRepoImpl legacyMealRemindersSettingsRepoImpl() {
            return new LegacyMealRemindersSettingsRepoImpl(context());
        }

        /**
         * Initialization runs on supervisorScope(), and the initializer is built fresh for each
         * request.
         */
        @Override
        public LegacyProgramProgressInitializer legacyProgramProgressInitializer() {
            return new LegacyProgramProgressInitializer(
                    userEventsRepoProvider.get(),
                    programProgressRepoProvider.get(),
                    clockProvider.get(),
                    programRepo(),
                    parameters(),
                    supervisorScope());
        }

        /**
         * A new repository is built per call from the context and the clock.
         */
        @Override
        public LegacyProgramRepository legacyProgramRepository() {
            return new LegacyProgramRepository(context(), clockProvider.get());
        }

        /**
         * Combines task, action, assignment and tracker bindings with parameters(). The service
         * object is new per call.
         */
        @Override
        public LegacyTaskService legacyTaskService() {
            return new LegacyTaskService(
                    context(),
                    taskRepoProvider.get(),
                    actionRepoImplProvider.get(),
                    assignmentRepoProvider.get(),
                    trackerGeneratorImplProvider.get(),
                    parameters());
        }

        @Override
        public LegacyUserAppStatusService legacyUserAppStatusService() {
            return legacyUserAppStatusServiceProvider.get();
        }

        /**
         * A new repo on each call, built from the clock, the context and parameters().
         */
        LessonsCardRepo lessonsCardRepo() {
            return new LessonsCardRepo(
                    clockProvider.get(),
                    context(),
                    parameters());
        }

        /**
         * The API is created from the authenticated Moshi Retrofit binding, so live coaching
         * requests carry that client's authentication.
         */
        LiveCoachingApi liveCoachingApi() {
            return LiveCoachingModule_Companion_LiveCoachingApiFactory.liveCoachingApi(
                    provideAuthenticatedMoshiRetrofitProvider.get());
        }

        @Override
        public LiveCoachingRepo liveCoachingRepo() {
            return liveCoachingRepoImpl();
        }

        /**
         * Each call builds its own LiveCoachingApi and premium upgrade repo, while the access
         * code, user model and upsell ad dependencies come from provider fields.
         */
        LiveCoachingRepoImpl liveCoachingRepoImpl() {
            return new LiveCoachingRepoImpl(
                    accessCodeRepoProvider.get(),
                    userModelServiceImplProvider.get(),
                    parameters(),
                    premiumUpgradeRepoImpl(),
                    liveCoachingApi(),
                    upsellAdRepoProvider.get());
        }

        /**
         * Availability of the medication tracker and freemium state are both inputs, so this
         * reducer depends on two separately resolved sources.
         */
        LoadingReducer loadingReducer() {
            return new LoadingReducer(
                    programConfigRepo(),
                    userModelServiceImplProvider.get(),
                    parameters(),
                    medicationTrackerAvailabilityRepo(),
                    freemiumService$noom_program_prodReleaseProvider.get());
        }

        LocalResourceFoodFactRepo localResourceFoodFactRepo() {
            return new LocalResourceFoodFactRepo(context());
        }

        /**
         * The card config helper has no dependencies and is created inline per reducer.
         */
        LogFoodsBottomSheetReducer logFoodsBottomSheetReducer() {
            return new LogFoodsBottomSheetReducer(
                    new LoggingOptionCardConfigHelperImpl(),
                    internalAnalyticsClient(),
                    mealLoggingMethodSelectorServiceImpl());
        }
    }
}
