package com.solveren.di;
import android.app.Application;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.work.WorkManager;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.HelpService;
import com.solveren.account.emaillogin.EmailLoginSignUpViewModelFactoryBuilder;
import com.solveren.account.flow.experiment.LoginLinkExperiment;
import com.solveren.account.flow.landing.LandingScreenConfiguration;
import com.solveren.account.flow.landing.LandingScreenParameters;
import com.solveren.account.reducer.EmailSignUpReducer;
import com.solveren.account.singlescreen.SignupLoginViewModel;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.calorific.finishday.FinishDayTable;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.personalfoodassociation.PersonalFoodAssociationsTable;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.android.foodlogging.fooddatabase.FoodTableProvider;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.caloriesettings.GetGender;
import com.solveren.contracts.graphql.android.schema.type.AttributionDataInput;
import com.solveren.devices.steps.data.healthconnect.HealthConnectDataProviderAuthenticator;
import com.solveren.diabetesmanagement.data.GlucoseMonitorMapper;
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepository;
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepositoryImpl;
import com.solveren.diabetesmanagement.healthconnect.DiabetesHealthConnectRepository;
import com.solveren.domore.FoodieDoMoreItemProvider;
import com.solveren.eventing.measurements.GraphqlMeasurementsRepo;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.food.colorsystem.FoodColorSystemRepo;
import com.solveren.food.lookup.FoodLoggingStatusStore;
import com.solveren.food.lookup.FoodLookupComponent_FoodLookupModule_Companion_FoodPortionExtractorFactory;
import com.solveren.food.lookup.FoodLookupRepo;
import com.solveren.food.lookup.FoodLookupRepoImpl;
import com.solveren.food.lookup.FoodPortionExtractor;
import com.solveren.food.lookup.FoodSearchRepo;
import com.solveren.food.lookup.FoodSearchRepoImpl;
import com.solveren.food.lookup.FoodSwapsRepo;
import com.solveren.foodlogging.FoodLoggingControllerFactory;
import com.solveren.goal.GoalRepo;
import com.solveren.goal.GreenCalorieGoalRepo;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.goal.data.GoalRepoImpl;
import com.solveren.graphql.GraphqlService;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.groups.repos.GroupsPictureUploadService;
import com.solveren.healthconnect.data.HealthConnectManager;
import com.solveren.healthconnect.weightsync.HealthConnectWeightMapper;
import com.solveren.healthconnect.weightsync.HealthConnectWeightSync;
import com.solveren.healthconnect.weightsync.HealthConnectWeightSyncDataStore;
import com.solveren.highfives.HighFiveRepo;
import com.solveren.highfives.HighFivesApi;
import com.solveren.highfives.HighFivesModule_Companion_HighFivesApiFactory;
import com.solveren.highfives.analytics.HighFivesAnalytics;
import com.solveren.highfives.analytics.HighFivesAnalyticsImpl;
import com.solveren.highlights.analytics.HighlightsAnalyticsImpl;
import com.solveren.highlights.repo.HighlightsRepoImpl;
import com.solveren.highlights.repo.HighlightsService;
import com.solveren.highlights.repo.HighlightsServiceImpl;
import com.solveren.home.noomcoin.FullNoomcoinEarnedInterstitialRepo;
import com.solveren.legacylogger.Logger;
import com.solveren.messaging.mealbot.GraphQLMealBotChannelService;
import com.solveren.messaging.sendbird.ChannelRepositoryImpl;
import com.solveren.messaging.sendbird.channel.recipessuggestions.GetRecipe;
import com.solveren.neonav.interstitial.FullNoomcoinEarnedInterstitialRenderer;
import com.solveren.parameters.Parameters;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.programdelivery.GenerationScheduler;
import com.solveren.rewards.di.RewardsGlobalModule_Companion_GamificationCelebrationInterstitialQueueFactory;
import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueue;
import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueueImpl;
import com.solveren.rewards.gamification.GamificationRepo;
import com.solveren.service.gdpr.GdprService;
import com.solveren.service.notification.handler.FoodLoggingHighFivesHandler;
import com.solveren.service.pedometer.HardwarePedometerService;
import com.solveren.service.tasks.ContentGenerationWorker;
import com.solveren.supportchat.ixreno.IxrenoInitializer;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.ui.account.AccountFlowAnalytics;
import com.solveren.ui.account.signuplogin.GdprViewModelFactoryBuilder;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usermodel.UserModelServiceImpl;
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbDataRepo;
import com.lorbebex.payment.googleplay.GooglePlayLifecycle;
import com.lorbebex.payment.googleplay.GooglePlayPurchaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Dagger generates this class from AppComponent and its modules. Binding changes belong in those
 * declarations.
 */
@DaggerGenerated
public final class DaggerAppComponent {
    /**
     * Every accessor does one of two things. It either calls get() on a Provider field, which
     * leaves sharing up to that provider, or it builds its result here with new or a factory call,
     * which keeps nothing between calls. Moving an accessor from one style to the other changes
     * how long the object lives for every caller.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Provider fields are not final, and get() on one that is still null throws
         * NullPointerException in every accessor that reaches it.
         */
        Provider<AccessCodeRepo> accessCodeRepoProvider;

        Provider<AccountFlowAnalytics> accountFlowAnalyticsProvider;

        Provider<ChannelRepositoryImpl> channelRepositoryImplProvider;

        Provider<Clock> clockProvider;

        Provider<CurriculumRepo> curriculumRepoProvider;

        Provider<AttributionDataInput> defaultAttributionProvider$impl_prodReleaseProvider;

        Provider<DiabetesHealthConnectRepository> diabetesHealthConnectRepository$diabetes_management_prodReleaseProvider;

        Provider<EmailLoginSignUpViewModelFactoryBuilder> emailLoginSignUpViewModelFactoryBuilderProvider;

        Provider<FinishDayTable> finishDayTableProvider;

        Provider<com.solveren.service.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

        Provider<FlowEffectRunner> flowRunnerProvider;

        Provider<FoodColorSystemRepo> foodColorSystemRepoProvider;

        Provider<FoodDatabaseProvider> foodDatabaseProvider;

        Provider<FoodEntriesTable> foodEntriesTableProvider;

        Provider<FoodSwapsRepo> foodSwapsRepoProvider;

        Provider<FoodTableProvider> foodTableProvider;

        Provider<ForceFoodDbDataRepo> forceFoodDbDataRepoProvider;

        Provider<IxrenoInitializer> ixrenoInitializerProvider;

        Provider<FreemiumUserService> freemiumService$noom_program_prodReleaseProvider;

        Provider<GamificationCelebrationInterstitialQueueImpl> gamificationCelebrationInterstitialQueueImplProvider;

        Provider<GamificationRepo> gamificationRepo$rewards_prodReleaseProvider;

        Provider<GdprService> gdprServiceProvider;

        Provider<GlucoseMonitorRepositoryImpl> glucoseMonitorRepositoryImplProvider;

        Provider<GoalRepoImpl> goalRepoImplProvider;

        Provider<GooglePlayLifecycle> googlePlayLifecycleProvider;

        Provider<GooglePlayPurchaseManager> googlePlayPurchaseManagerProvider;

        Provider<GraphqlServiceImpl> graphqlServiceImplProvider;

        Provider<GreenCalorieGoalRepo> greenCalorieGoalRepoProvider;

        Provider<GroupsPictureUploadService> groupsPictureUploadServiceProvider;

        Provider<HardwarePedometerService> hardwarePedometerServiceProvider;

        Provider<DataStore<Preferences>> healthConnectPreferencesProvider;

        Provider<SharedPreferences> highFivesPreferencesProvider;

        Provider<SharedPreferences> highlightsPreferencesProvider;

        Provider<LandingScreenConfiguration> landingScreenConfigurationProvider;

        Provider<LandingScreenParameters> landingScreenParametersProvider;

        Provider<LoginLinkExperiment> loginLinkExperimentProvider;

        Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider;

        Provider<PersonalFoodAssociationsTable> personalFoodAssociationsTableProvider;

        Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;

        Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

        Provider<FoodLoggingStatusStore> provideFoodLoggingStatusStoreProvider;

        Provider<HealthConnectManager> provideHealthConnectManagerProvider;

        Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

        Provider<Logger> provideLoggerProvider;

        Provider<WorkManager> provideWorkManagerProvider;

        Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

        Provider<UserEventsRepo> userEventsRepoProvider;

        Provider<UserModelServiceImpl> userModelServiceImplProvider;

        Provider<UserProfileTable> userProfileTableProvider;

        /**
         * Passed to every AppModule_* factory used here, so all of those bindings see the same
         * module object.
         */
        private final AppModule appModule;

        /**
         * Returned unchanged by getApplication().
         */
        private final Application application;

        @Override
        public FoodLoggingControllerFactory foodLoggingControllerFactory() {
            // The arguments are positional and must follow the module method's parameter order.
            // experimentService(), foodDatabaseProvider(), foodColorSystem(), moshi() and the
            // version name lookup all run again on every call.
            return AppModule_FoodLoggingControllerFactoryFactory.foodLoggingControllerFactory(appModule, context(), foodEntriesTableProvider.get(), clockProvider.get(), finishDayTableProvider.get(), personalFoodAssociationsTableProvider.get(), experimentService(), measurementsEventingRepoProvider.get(), foodDatabaseProvider(), foodColorSystem(), moshi(), AppModule_ProvideBuildConfigVersionNameFactory.provideBuildConfigVersionName(appModule));
        }

        FoodLoggingHighFivesHandler foodLoggingHighFivesHandler() {
            // highFivesAnalyticsImpl() builds a new HighFivesAnalyticsImpl here, separate from the
            // one highFivesAnalytics() returns. Both wrap whatever
            // provideLegacyMixpanelClientProvider yields.
            return new FoodLoggingHighFivesHandler(context(), clockProvider.get(), receivedHighFivesRepoImpl(), parameters(), highFivesAnalyticsImpl(), firebaseAnalyticsProvider.get());
        }

        @Override
        public FoodLoggingStatusStore foodLoggingStatusStore() {
            return provideFoodLoggingStatusStoreProvider.get();
        }

        @Override
        public FoodLookupRepo foodLookupRepo() {
            // The module receives a FoodLookupRepoImpl built on this call and decides what
            // FoodLookupRepo goes out. Nothing is cached here, so each call builds a new impl.
            return AppModule_FoodLookupRepoFactory.foodLookupRepo(appModule, foodLookupRepoImpl());
        }

        FoodLookupRepoImpl foodLookupRepoImpl() {
            return new FoodLookupRepoImpl(moshi(), context(), foodDatabaseProvider(), userModelServiceImplProvider.get(), parameters());
        }

        @Override
        public FoodPortionExtractor foodPortionExtractor() {
            // This is a static companion factory with no module instance. The extractor depends
            // only on context() and moshi(), and the factory runs on every call.
            return FoodLookupComponent_FoodLookupModule_Companion_FoodPortionExtractorFactory.foodPortionExtractor(context(), moshi());
        }

        @Override
        public ResourceAbstraction.FoodResources foodResources() {
            return AppModule_ProvideResourceAbstractionFactory.provideResourceAbstraction(appModule, context());
        }

        @Override
        public FoodSearchRepo foodSearchRepo() {
            // Same pattern as foodLookupRepo: a new FoodSearchRepoImpl per call, passed through
            // the module.
            return AppModule_ProvideFoodSearchRepoFactory.provideFoodSearchRepo(appModule, foodSearchRepoImpl());
        }

        FoodSearchRepoImpl foodSearchRepoImpl() {
            return new FoodSearchRepoImpl(context(), curriculumConfiguration(), foodDatabaseProvider(), supervisorScope(), recentlyLoggedFoodCacheProvider(), foodColorSystemRepoProvider.get(), loggableFoodFactory());
        }

        @Override
        public FoodSwapsRepo foodSwapsRepo() {
            return foodSwapsRepoProvider.get();
        }

        @Override
        public FoodTableProvider foodTableProvider() {
            return foodTableProvider.get();
        }

        FoodieDoMoreItemProvider foodieDoMoreItemProvider() {
            return new FoodieDoMoreItemProvider(provideClientInfoRepository$Coach_prodReleaseProvider.get(), curriculumRepoProvider.get());
        }

        @Override
        public ForceFoodDbDataRepo forceFoodDbRepo() {
            return forceFoodDbDataRepoProvider.get();
        }

        @Override
        public IxrenoInitializer ixrenoInitializer() {
            return ixrenoInitializerProvider.get();
        }

        @Override
        public FreemiumUserService freemiumUserService() {
            return freemiumService$noom_program_prodReleaseProvider.get();
        }

        @Override
        public FullNoomcoinEarnedInterstitialRenderer fullNoomcoinEarnedInterstitialRenderer() {
            return new FullNoomcoinEarnedInterstitialRenderer(ioScope(), fullNoomcoinEarnedInterstitialRepo());
        }

        FullNoomcoinEarnedInterstitialRepo fullNoomcoinEarnedInterstitialRepo() {
            return new FullNoomcoinEarnedInterstitialRepo(clockProvider.get(), userEventsRepoProvider.get());
        }

        @Override
        public FullscreenModalActivityChecker fullscreenModalActivityChecker() {
            // Takes only appModule and no other dependency.
            return AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule);
        }

        @Override
        public GamificationCelebrationInterstitialQueue gamificationCelebrationInterstitialQueue() {
            return RewardsGlobalModule_Companion_GamificationCelebrationInterstitialQueueFactory.gamificationCelebrationInterstitialQueue(gamificationCelebrationInterstitialQueueImplProvider.get());
        }

        /**
         * This delegates to gamificationCelebrationInterstitialQueue(), so both names always go
         * through the same module factory with the same Impl provider, and a change to one carries
         * over to the other.
         */
        @Override
        public GamificationCelebrationInterstitialQueue gamificationCelebrationInterstitialRepo() {
            return gamificationCelebrationInterstitialQueue();
        }

        @Override
        public GamificationRepo gamificationRepo() {
            return gamificationRepo$rewards_prodReleaseProvider.get();
        }

        GdprViewModelFactoryBuilder gdprViewModelFactoryBuilder() {
            return new GdprViewModelFactoryBuilder(gdprServiceProvider.get());
        }

        @Override
        public GenerationScheduler generationScheduler() {
            // The module wraps a GenerationSchedulerImpl built on this call. Only its WorkManager,
            // Logger and Clock come from providers.
            return AppModule_GenerationSchedulerFactory.generationScheduler(appModule, generationSchedulerImpl());
        }

        ContentGenerationWorker.GenerationSchedulerImpl generationSchedulerImpl() {
            return new ContentGenerationWorker.GenerationSchedulerImpl(provideWorkManagerProvider.get(), backgroundContentGenerationService(), provideLoggerProvider.get(), clockProvider.get());
        }

        /**
         * getAccountAnalytics, getAccountFlowAnalytics and getAnalytics all read
         * accountFlowAnalyticsProvider. Both Analytics interfaces are therefore served by the one
         * AccountFlowAnalytics binding, and splitting them needs a separate provider.
         */
        @Override
        public com.solveren.account.Analytics getAccountAnalytics() {
            return accountFlowAnalyticsProvider.get();
        }

        @Override
        public com.solveren.account.Analytics getAccountFlowAnalytics() {
            return accountFlowAnalyticsProvider.get();
        }

        @Override
        public com.solveren.account.flow.Analytics getAnalytics() {
            return accountFlowAnalyticsProvider.get();
        }

        @Override
        public Application getApplication() {
            return application;
        }

        @Override
        public EmailLoginSignUpViewModelFactoryBuilder getEmailLoginSignUpViewModelFactoryBuilder() {
            return emailLoginSignUpViewModelFactoryBuilderProvider.get();
        }

        @Override
        public GetGender getGender() {
            // GetGender comes through the module from the UserProfileTable provider.
            return AppModule_GetGenderFactory.getGender(appModule, userProfileTableProvider.get());
        }

        @Override
        public LandingScreenConfiguration getLandingScreenConfig() {
            return landingScreenConfigurationProvider.get();
        }

        @Override
        public LandingScreenParameters getLandingScreenParameters() {
            return landingScreenParametersProvider.get();
        }

        @Override
        public LoginLinkExperiment getLoginLinkExperiment() {
            return loginLinkExperimentProvider.get();
        }

        @Override
        public MixpanelClient getMixpanelClient() {
            return provideLegacyMixpanelClientProvider.get();
        }

        @Override
        public Parameters getParameters() {
            return parameters();
        }

        @Override
        public GetRecipe getRecipe() {
            return AppModule_GetRecipeFactory.getRecipe(appModule, recipeRepo());
        }

        @Override
        public EmailSignUpReducer getReducer() {
            // A new EmailSignUpReducer per call. Only the analytics comes from a provider.
            return new EmailSignUpReducer(accountFlowAnalyticsProvider.get());
        }

        @Override
        public SignupLoginViewModel.FactoryBuilder getSignupLoginViewModelFactoryBuilder() {
            // A new FactoryBuilder per call, combining signupLoginReducer() with the
            // FlowEffectRunner from its provider.
            return new SignupLoginViewModel.FactoryBuilder(signupLoginReducer(), flowRunnerProvider.get());
        }

        GlucoseMonitorMapper glucoseMonitorMapper() {
            return new GlucoseMonitorMapper(parameters());
        }

        @Override
        public GlucoseMonitorRepository glucoseMonitorRepo() {
            return glucoseMonitorRepositoryImplProvider.get();
        }

        @Override
        public GoalRepo goalRepo() {
            return goalRepoImplProvider.get();
        }

        @Override
        public WeightLossGoalService goalService() {
            return weightLossGoalService();
        }

        @Override
        public GooglePlayLifecycle googlePlayLifecycle() {
            return googlePlayLifecycleProvider.get();
        }

        @Override
        public GooglePlayPurchaseManager googlePlayPurchaseManager() {
            return googlePlayPurchaseManagerProvider.get();
        }

        GraphQLMealBotChannelService graphQLMealBotChannelService() {
            return new GraphQLMealBotChannelService(accessCodeRepoProvider.get(), graphqlServiceImplProvider.get(), channelRepositoryImplProvider.get());
        }

        /**
         * Each call builds a new repo from the GraphQL service and access code repo providers.
         */
        GraphqlMeasurementsRepo graphqlMeasurementsRepo() {
            // The attribution provider itself is injected, not its current value.
            return new GraphqlMeasurementsRepo(graphqlServiceImplProvider.get(), accessCodeRepoProvider.get(), defaultAttributionProvider$impl_prodReleaseProvider);
        }

        @Override
        public GraphqlService graphqlService() {
            return graphqlServiceImplProvider.get();
        }

        @Override
        public GreenCalorieGoalRepo greenCalorieGoalRepo() {
            return greenCalorieGoalRepoProvider.get();
        }

        /**
         * Both spellings of the group picture upload accessor read
         * groupsPictureUploadServiceProvider, so keep them in step if that binding changes.
         */
        @Override
        public GroupsPictureUploadService groupPictureUploadService() {
            return groupsPictureUploadServiceProvider.get();
        }

        @Override
        public GroupsPictureUploadService groupsPictureUploadService() {
            return groupsPictureUploadServiceProvider.get();
        }

        @Override
        public HardwarePedometerService hardwarePedometerService() {
            return hardwarePedometerServiceProvider.get();
        }

        HealthConnectDataProviderAuthenticator healthConnectDataProviderAuthenticator() {
            return new HealthConnectDataProviderAuthenticator(context(), provideHealthConnectManagerProvider.get());
        }

        @Override
        public DataStore<Preferences> healthConnectPreferencesDataStore() {
            return healthConnectPreferencesProvider.get();
        }

        @Override
        public DiabetesHealthConnectRepository healthConnectRepository() {
            return diabetesHealthConnectRepository$diabetes_management_prodReleaseProvider.get();
        }

        HealthConnectWeightMapper healthConnectWeightMapper() {
            return new HealthConnectWeightMapper(clockProvider.get(), context());
        }

        /**
         * Each HealthConnectWeightSync gets its own HealthConnectWeightSyncDataStore and
         * HealthConnectWeightMapper, built on this call. HealthConnectManager is fetched from its
         * provider separately for the sync and for the data store.
         */
        HealthConnectWeightSync healthConnectWeightSync() {
            return new HealthConnectWeightSync(parameters(), clockProvider.get(), provideHealthConnectManagerProvider.get(), weighInActionSyncDataStore(), healthConnectWeightSyncDataStore(), healthConnectWeightMapper());
        }

        HealthConnectWeightSyncDataStore healthConnectWeightSyncDataStore() {
            return new HealthConnectWeightSyncDataStore(context(), provideHealthConnectManagerProvider.get());
        }

        @Override
        public HelpService helpService() {
            // A new HelpService per call. The user app status and client info come from providers,
            // while programConfigRepo() runs again each time.
            return new HelpService(context(), userAppStatusRepositoryImplProvider.get(), programConfigRepo(), provideClientInfoRepository$Coach_prodReleaseProvider.get());
        }

        @Override
        public HighFiveRepo highFiveRepo() {
            // A new HighFiveRepo is returned per call. highFivesApi() runs the module factory
            // again against the authenticated Moshi Retrofit each time.
            return new HighFiveRepo(parameters(), dayTaskReaderImpl(), highFivesPreferencesProvider.get(), moshi(), clockProvider.get(), programRepo(), highFivesApi());
        }

        @Override
        public HighFivesAnalytics highFivesAnalytics() {
            return highFivesAnalyticsImpl();
        }

        HighFivesAnalyticsImpl highFivesAnalyticsImpl() {
            return new HighFivesAnalyticsImpl(provideLegacyMixpanelClientProvider.get());
        }

        @Override
        public HighFivesApi highFivesApi() {
            // No module instance is passed, and the only dependency is the Retrofit from
            // provideAuthenticatedMoshiRetrofitProvider.
            return HighFivesModule_Companion_HighFivesApiFactory.highFivesApi(provideAuthenticatedMoshiRetrofitProvider.get());
        }

        @Override
        public SharedPreferences highFivesPreferences() {
            return highFivesPreferencesProvider.get();
        }

        HighlightsAnalyticsImpl highlightsAnalyticsImpl() {
            return new HighlightsAnalyticsImpl(internalAnalyticsClient());
        }

        HighlightsRepoImpl highlightsRepoImpl() {
            return new HighlightsRepoImpl(context(), moshi(), provideClientInfoRepository$Coach_prodReleaseProvider.get(), parameters());
        }

        @Override
        public HighlightsService highlightsService() {
            // The module wraps a HighlightsServiceImpl built on this call, so each call yields a
            // service over its own new HighlightsRepoImpl.
            return AppModule_HighlightsServiceFactory.highlightsService(appModule, highlightsServiceImpl());
        }

        /**
         * A fresh HighlightsRepoImpl is built for every service, so two services obtained here
         * never share a repo created by this method.
         */
        HighlightsServiceImpl highlightsServiceImpl() {
            return new HighlightsServiceImpl(highlightsRepoImpl(), moshi(), curriculumRepoProvider.get(), parameters(), programRepo(), highlightsPreferencesProvider.get());
        }
    }
}
