package com.solveren.di;
import android.app.Application;
import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.analytics.NoomAnalyticsImpl;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.calorific.database.CalorificDatabase;
import com.solveren.android.calorific.database.CalorificSettings;
import com.solveren.android.data.WebViewActivityContractRequest;
import com.solveren.android.settings.CompositePreferenceScreenMapperExtension;
import com.solveren.bodyscan.data.BodyScanHealthReport;
import com.solveren.bodyscan.data.BodyScanHealthReportContract;
import com.solveren.bodyscan.data.BodyScanHealthReportResultCallback;
import com.solveren.bodyscan.data.BodyScanPreferencesRepo;
import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.bodyscan.data.BodyScanToolMapper;
import com.solveren.buyflow.BuyflowDialogProvider;
import com.solveren.calorie.CalorieAdjustmentAcknowledgementRepoImpl;
import com.solveren.calorie.CalorieAdjustmentRepoImpl;
import com.solveren.calorie.CalorieAdjustmentService;
import com.solveren.calorie.CalorieBudgetConfigurationRepo;
import com.solveren.calorie.CalorieBudgetRepository;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.calorie.CalorieBudgetSqlDelightRepository;
import com.solveren.calorie.CalorieTrackingModeService;
import com.solveren.calorie.NutritionBudgetRepo;
import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.coaching.data.net.CoachingApi;
import com.solveren.coaching.data.storage.CoachingSettings;
import com.solveren.coaching.repo.CoachingRepo;
import com.solveren.community.CommunityAccessRepo;
import com.solveren.community.CommunityIntentFactoryImpl;
import com.solveren.community.CommunityNeoNavTabNotificationProvider;
import com.solveren.community.NotificationTrayRepo;
import com.solveren.community.analytics.CommunityAnalytics;
import com.solveren.community.routing.CommunityIntentFactory;
import com.solveren.community.routing.CommunityIntents;
import com.solveren.datasync.DataSyncServiceImpl;
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics;
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepository;
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepositoryImpl;
import com.solveren.fitnessworkouts.data.CompositeWorkoutLibraryDataSource;
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo;
import com.solveren.foodlogging.breakdown.CaloriesBreakdownScreenStrategyHelperImpl;
import com.solveren.foodlogging.createdish.CreateDishRepo;
import com.solveren.home.configurableui.ConfigurableInterstitialReducer;
import com.solveren.home.configurableui.ConfigurableInterstitialRenderer;
import com.solveren.home.interstitial.ConfigurableInterstitialRepo;
import com.solveren.home.nx1.CapabilityUnlockedInterstitialRenderer;
import com.solveren.home.nx1.CapabilityUnlockedInterstitialRepo;
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalyticsImpl;
import com.solveren.macros.repo.MacroBudgetsFeatureFilter;
import com.solveren.macros.repo.MacroBudgetsRepo;
import com.solveren.messaging.CoachesListDataAccess;
import com.solveren.messaging.MessagingComponent_SingletonModule_Companion_ChannelApiFactory;
import com.solveren.messaging.sendbird.ChannelApi;
import com.solveren.messaging.sendbird.ChannelRepository;
import com.solveren.messaging.sendbird.ChannelRepositoryImpl;
import com.solveren.messaging.sendbird.ChatChannelRefreshInitializer;
import com.solveren.messaging.sendbird.user.ChatUserRepository;
import com.solveren.messaging.sendbird.user.ChatUserRepositoryImpl;
import com.solveren.neonav.CommunityWebFragmentProvider;
import com.solveren.program.ProgramBootService;
import com.solveren.repository.coaching.CoachesProfilesRepository;
import com.solveren.repository.reputation.SharedPreferenceCcsatRepository;
import com.solveren.repository.usertasks.CoachTaskBlueprint;
import com.solveren.service.analytics.BreadcrumbsInitializer;
import com.solveren.service.coaching.CoachesProfilesRefresherService;
import com.solveren.service.coaching.CoachingAppInitializer;
import com.solveren.service.deeplink.BranchInitializer;
import com.solveren.service.reputation.CcsatService;
import com.solveren.service.upsell.BuyflowPostPurchaseService;
import com.solveren.shared.settings.repository.UnitTypeRepo;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.telehealth.CoachServerTelehealthApi;
import com.solveren.toolbelt.CoursepackToolbeltRepo;
import com.solveren.toolbelt.CoursepackToolbeltRepoImpl;
import com.solveren.toolbelt.ui.coursepack.CoursepackToolbeltAnalyticsImpl;
import com.solveren.treatday.YourBigPictureRepo;
import com.solveren.ui.community.CommunityWebFragmentProviderImpl;
import com.solveren.ui.home.interstitial.CcsatRenderer;
import com.solveren.userCapabilities.UserCapabilitiesRepo;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.userappstatus.UserAppStatusService;
import com.solveren.userappstatus.debug.UserImpersonationRepo;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.util.coroutines.CoroutineScopes;
import com.lorbebex.noom.bodytrace.BodyTraceApi;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Implements AppComponent. Members backed by a Provider field hand out whatever that provider
   * yields. Members built with new return a fresh object on every call, so callers must not rely
   * on identity or shared state for those.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppModule appModule;

    private final Application application;

    private final CoroutinesModule coroutinesModule;

    /**
     * The provider fields are non-final and start as null. Any accessor that calls get() on one
     * before it is assigned throws NullPointerException.
     */
    Provider<UnitTypeRepo> unitTypeRepoProvider;

    /**
     * Several fields share the type Provider<DataStore<Preferences>> and differ only by name, so
     * swapping two of them still compiles but points a feature at another feature's stored
     * preferences.
     */
    Provider<DataStore<Preferences>> bodyScanPreferencesProvider;

    Provider<BodyScanPreferencesRepo> providesBodyScanPreferenceRepoProvider;

    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<SharedPreferenceCcsatRepository> sharedPreferenceCcsatRepositoryProvider;

    Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

    Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;

    Provider<CoachingApi> provideCoachingApiProvider;

    Provider<ActivityResultContract<WebViewActivityContractRequest, Boolean>> webViewActivityContractProvider;

    Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

    Provider<CoachingRepo> coachingRepoProvider;

    Provider<Clock> clockProvider;

    Provider<CalorieAdjustmentRepoImpl> calorieAdjustmentRepoImplProvider;

    Provider<CalorieAdjustmentAcknowledgementRepoImpl> calorieAdjustmentAcknowledgementRepoImplProvider;

    Provider<BreadcrumbsInitializer> breadcrumbsInitializerProvider;

    Provider<BranchInitializer> branchInitializerProvider;

    Provider<CalorificDatabase> calorificDatabaseProvider;

    Provider<CalorieBudgetConfigurationRepo> calorieBudgetConfigurationRepoProvider;

    Provider<CalorieBudgetSqlDelightRepository> calorieBudgetSqlDelightRepositoryProvider;

    Provider<MacroBudgetsRepo> macroBudgetsRepoProvider;

    Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider;

    Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider;

    Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider;

    Provider<CalorieBudgetService> calorieBudgetServiceProvider;

    Provider<CoachingSettings> coachingSettingsProvider;

    Provider<UserImpersonationRepo> userImpersonationRepoProvider;

    Provider<CoachingAppInitializer> coachingAppInitializerProvider;

    Provider<DataStore<Preferences>> cachedDraftMessagesPreferencesProvider;

    Provider<DataStore<Preferences>> cachedChatChannelSelectedFilterPreferencesProvider;

    Provider<ChannelRepositoryImpl> channelRepositoryImplProvider;

    Provider<ChatChannelRefreshInitializer> chatChannelRefreshInitializerProvider;

    Provider<DataStore<Preferences>> chatMetadataSharedPreferencesProvider;

    Provider<ChatUserRepositoryImpl> chatUserRepositoryImplProvider;

    Provider<UserAppStatusService> userAppStatusServiceProvider;

    Provider<ProgramBootService> programBootServiceProvider;

    Provider<DataSyncServiceImpl> dataSyncServiceImplProvider;

    Provider<FlowEffectRunner> flowRunnerProvider;

    Provider<ConfigurableInterstitialRepo> configurableInterstitialRepoProvider;

    Provider<CoachServerTelehealthApi> coachServerTelehealthApiProvider;

    Provider<BloodGlucoseAnalytics> bloodGlucoseAnalytics$diabetes_management_prodReleaseProvider;

    Provider<DataStore<Preferences>> commitmentPreferencesProvider;

    Provider<DataStore<Preferences>> coursepackToolbeltPreferencesProvider;

    Provider<CoursepackToolbeltRepoImpl> coursepackToolbeltRepoImplProvider;

    Provider<CreateDishRepo> createDishRepoProvider;

    Provider<NotificationTrayRepo> notificationTrayRepoProvider;

    Provider<UserEventsRepo> userEventsRepoProvider;

    Provider<UserCapabilitiesRepo> userCapabilitiesRepoProvider;

    Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

    Provider<NoomTrainerSettings> noomTrainerSettingsProvider;

    Provider<GlucoseMonitorRepositoryImpl> glucoseMonitorRepositoryImplProvider;

    Provider<BodyScanRepo> providesBodyScanRepoProvider;

    Provider<BodyTraceApi> bodyTraceApiProvider;

    @Override
    public YourBigPictureRepo bigPictureRepo() {
      return yourBigPictureRepoImpl();
    }

    @Override
    public BloodGlucoseAnalytics bloodGlucoseAnalytics() {
      return bloodGlucoseAnalytics$diabetes_management_prodReleaseProvider.get();
    }

    /**
     * Exposes the glucose monitor implementation only through the GlucoseMonitorRepository
     * interface.
     */
    @Override
    public GlucoseMonitorRepository bloodGlucoseRepo() {
      return glucoseMonitorRepositoryImplProvider.get();
    }

    /**
     * The report is not cached and is rebuilt on each call. That includes each call to
     * bodyScanHealthReportContract().
     */
    BodyScanHealthReport bodyScanHealthReport() {
      return new BodyScanHealthReport(unitTypeRepoProvider.get());
    }

    @Override
    public BodyScanHealthReportContract bodyScanHealthReportContract() {
      return new BodyScanHealthReportContract(webViewActivityContractProvider.get(), bodyScanHealthReport());
    }

    /**
     * The callback pairs the body-scan repo from its provider with the scope from
     * supervisorScope(), and a new callback is built each time.
     */
    BodyScanHealthReportResultCallback bodyScanHealthReportResultCallback() {
      return new BodyScanHealthReportResultCallback(providesBodyScanRepoProvider.get(), supervisorScope());
    }

    @Override
    public DataStore<Preferences> bodyScanPreferencesDataStore() {
      return bodyScanPreferencesProvider.get();
    }

    @Override
    public BodyScanPreferencesRepo bodyScanPreferencesRepo() {
      return providesBodyScanPreferenceRepoProvider.get();
    }

    BodyScanToolMapper bodyScanToolMapper() {
      return new BodyScanToolMapper(parameters());
    }

    @Override
    public BodyTraceApi bodyTraceApi() {
      return bodyTraceApiProvider.get();
    }

    @Override
    public BranchInitializer branchInitializer() {
      return branchInitializerProvider.get();
    }

    @Override
    public BreadcrumbsInitializer breadcrumbsInitializer() {
      return breadcrumbsInitializerProvider.get();
    }

    @Override
    public BuyflowDialogProvider buyflowDialogProvider() {
      return AppModule_BuyflowDialogProviderFactory.buyflowDialogProvider(appModule);
    }

    /**
     * The service receives its own new parameters() and refreshParametersImpl() results on each
     * call. Only the five provider-backed collaborators can be shared with other users.
     */
    @Override
    public BuyflowPostPurchaseService buyflowPostPurchaseService() {
      return new BuyflowPostPurchaseService(userAppStatusServiceProvider.get(), noomTrainerSettingsProvider.get(),
          programBootServiceProvider.get(), dataSyncServiceImplProvider.get(), parameters(),
          refreshParametersImpl());
    }

    /**
     * A new CalorieAdjustmentService is built per call. Its repos, client info and clock come from
     * providers, while programRepo() is called afresh.
     */
    @Override
    public CalorieAdjustmentService calorieAdjustmentService() {
      return new CalorieAdjustmentService(programRepo(), calorieAdjustmentRepoImplProvider.get(),
          calorieAdjustmentAcknowledgementRepoImplProvider.get(),
          provideClientInfoRepository$Coach_prodReleaseProvider.get(), clockProvider.get());
    }

    CalorieBudgetBarAnalyticsImpl calorieBudgetBarAnalyticsImpl() {
      return new CalorieBudgetBarAnalyticsImpl(internalAnalyticsClient());
    }

    @Override
    public CalorieBudgetConfigurationRepo calorieBudgetConfigurationRepo() {
      return calorieBudgetConfigurationRepoProvider.get();
    }

    /**
     * Callers see the CalorieBudgetRepository interface, while the object comes from the
     * SqlDelight-backed provider.
     */
    @Override
    public CalorieBudgetRepository calorieBudgetRepository() {
      return calorieBudgetSqlDelightRepositoryProvider.get();
    }

    @Override
    public CalorieBudgetService calorieBudgetService() {
      return calorieBudgetServiceProvider.get();
    }

    /**
     * A new CalorieTrackingModeService is built per call. Anything kept in it lives only as long
     * as the caller holds that object.
     */
    @Override
    public CalorieTrackingModeService calorieTrackingModeService() {
      return new CalorieTrackingModeService(programConfigRepo(), calorieBudgetServiceProvider.get());
    }

    /**
     * This calls calorieTrackingModeService(), so it gets its own tracking-mode service rather
     * than one shared with other callers. The calorie budget service, by contrast, comes from
     * calorieBudgetServiceProvider, the same provider the tracking-mode service is given.
     */
    CaloriesBreakdownScreenStrategyHelperImpl caloriesBreakdownScreenStrategyHelperImpl() {
      return new CaloriesBreakdownScreenStrategyHelperImpl(context(), clockProvider.get(),
          calorieTrackingModeService(), calorieBudgetServiceProvider.get(), macroBudgetsRepoProvider.get(),
          macroBudgetsFeatureFilterProvider.get(), foodBudgetColorBreakdownRepoProvider.get(),
          nutritionBudgetRepoProvider.get(),
          AppModule_SettingsIntentProviderFactory.settingsIntentProvider(appModule), parameters(),
          calorieBudgetBarAnalyticsImpl(), adaptiveFoodLoggingRepoImpl());
    }

    @Override
    public CalorificDatabase calorificDatabase() {
      return calorificDatabaseProvider.get();
    }

    @Override
    public CalorificSettings calorificSettings() {
      return AppModule_CalorificSettingsFactory.calorificSettings(appModule, context());
    }

    CapabilityUnlockedInterstitialRenderer capabilityUnlockedInterstitialRenderer() {
      return new CapabilityUnlockedInterstitialRenderer(internalAnalyticsClient(),
          capabilityUnlockedInterstitialRepo());
    }

    /**
     * The repo is rebuilt per call, so each renderer from capabilityUnlockedInterstitialRenderer()
     * holds its own instance.
     */
    CapabilityUnlockedInterstitialRepo capabilityUnlockedInterstitialRepo() {
      return new CapabilityUnlockedInterstitialRepo(clockProvider.get(), userCapabilitiesRepoProvider.get(),
          parameters(), userEventsRepoProvider.get(), noomcoinRepoImpl());
    }

    CcsatRenderer ccsatRenderer() {
      return new CcsatRenderer(ccsatService());
    }

    CcsatService ccsatService() {
      return new CcsatService(accountRepoProvider.get(), sharedPreferenceCcsatRepositoryProvider.get(),
          legacyProgramRepository(), userAppStatusRepositoryImplProvider.get(), userMessagesService(),
          provideCoachingApiProvider.get(), parameters());
    }

    /**
     * No field holds the ChannelApi. Each call runs the factory again with the authenticated
     * Retrofit from its provider.
     */
    @Override
    public ChannelApi channelApi() {
      return MessagingComponent_SingletonModule_Companion_ChannelApiFactory.channelApi(provideAuthenticatedMoshiRetrofitProvider.get());
    }

    @Override
    public ChannelRepository channelRepo() {
      return channelRepositoryImplProvider.get();
    }

    /**
     * channelRepo() and channelRepository() both read the same provider. Changing the binding
     * behind one changes the other, and they get the same instance whenever that provider reuses
     * its instance.
     */
    @Override
    public ChannelRepository channelRepository() {
      return channelRepositoryImplProvider.get();
    }

    @Override
    public ChatChannelRefreshInitializer chatChannelRefreshInitializer() {
      return chatChannelRefreshInitializerProvider.get();
    }

    @Override
    public DataStore<Preferences> chatChannelSelectedFilterDataStore() {
      return cachedChatChannelSelectedFilterPreferencesProvider.get();
    }

    /**
     * This accessor returns the draft-messages store, not a separate messages store. Callers that
     * write here share data with anything else reading the draft-messages provider.
     */
    @Override
    public DataStore<Preferences> chatMessagesDataStore() {
      return cachedDraftMessagesPreferencesProvider.get();
    }

    @Override
    public DataStore<Preferences> chatMetadataDataStore() {
      return chatMetadataSharedPreferencesProvider.get();
    }

    @Override
    public ChatUserRepository chatUserRepository() {
      return chatUserRepositoryImplProvider.get();
    }

    @Override
    public Clock clock() {
      return clockProvider.get();
    }

    @Override
    public CoachServerTelehealthApi coachServerTelehealthApi() {
      return coachServerTelehealthApiProvider.get();
    }

    CoachTaskBlueprint coachTaskBlueprint() {
      return new CoachTaskBlueprint(dataSyncOperationRepoImpl());
    }

    @Override
    public CoachesListDataAccess coachesListDataAccess() {
      return AppModule_ProvideCoachesListDataAccessFactory.provideCoachesListDataAccess(appModule,
          coachingDataAccess());
    }

    /**
     * A new refresher, with a new CoachesProfilesRepository, is created per call.
     */
    @Override
    public CoachesProfilesRefresherService coachesProfilesRefresherService() {
      return new CoachesProfilesRefresherService(accountRepoProvider.get(), provideCoachingApiProvider.get(),
          coachingSettingsProvider.get(), coachesProfilesRepository());
    }

    /**
     * This repository and the refresher service below both draw settings from
     * coachingSettingsProvider. They work on the same settings only to the extent that provider
     * returns one instance.
     */
    CoachesProfilesRepository coachesProfilesRepository() {
      return new CoachesProfilesRepository(coachingSettingsProvider.get());
    }

    @Override
    public CoachingApi coachingApi() {
      return provideCoachingApiProvider.get();
    }

    @Override
    public CoachingAppInitializer coachingAppInitializer() {
      return coachingAppInitializerProvider.get();
    }

    @Override
    public CoachingDataAccess coachingDataAccess() {
      return AppModule_CoachingDataAccessFactory.coachingDataAccess(appModule, context(),
          accessCodeRepoProvider.get(), userImpersonationRepoProvider.get(), provideCoachingApiProvider.get(),
          userAppStatusRepositoryImplProvider.get());
    }

    @Override
    public CoachingRepo coachingRepo() {
      return coachingRepoProvider.get();
    }

    @Override
    public DataStore<Preferences> commitmentPreferencesDataStore() {
      return commitmentPreferencesProvider.get();
    }

    @Override
    public CommunityAccessRepo communityAccessRepo() {
      return new CommunityAccessRepo(neoNavConfigRepoImpl());
    }

    CommunityAnalytics communityAnalytics() {
      return new CommunityAnalytics(provideLegacyMixpanelClientProvider.get());
    }

    /**
     * A new CommunityIntentFactoryImpl is passed to appModule on each call. The module decides
     * what is actually returned as the CommunityIntentFactory.
     */
    @Override
    public CommunityIntentFactory communityIntentFactory() {
      return AppModule_CommunityIntentFactoryFactory.communityIntentFactory(appModule,
          new CommunityIntentFactoryImpl());
    }

    /**
     * Each call builds a new CommunityAccessRepo and a new intent factory through the accessors
     * above. Only the access-code repo comes from a provider.
     */
    @Override
    public CommunityIntents communityIntents() {
      return new CommunityIntents(context(), communityAccessRepo(), communityIntentFactory(),
          accessCodeRepoProvider.get());
    }

    CommunityNeoNavTabNotificationProvider communityNeoNavTabNotificationProvider() {
      return new CommunityNeoNavTabNotificationProvider(notificationTrayRepoProvider.get());
    }

    @Override
    public CommunityWebFragmentProvider communityWebFragmentProvider() {
      return new CommunityWebFragmentProviderImpl();
    }

    CompositePreferenceScreenMapperExtension compositePreferenceScreenMapperExtension() {
      return new CompositePreferenceScreenMapperExtension(setOfPreferenceScreenMapperExtension());
    }

    CompositeWorkoutLibraryDataSource compositeWorkoutLibraryDataSource() {
      return new CompositeWorkoutLibraryDataSource(setOfWorkoutLibraryDataSource());
    }

    ConfigurableInterstitialReducer configurableInterstitialReducer() {
      return new ConfigurableInterstitialReducer(configurableInterstitialRepoProvider.get(),
          internalAnalyticsClient(), eventingRepo(), clockProvider.get());
    }

    /**
     * Each renderer gets a new reducer, while the flow runner is drawn from flowRunnerProvider.
     */
    ConfigurableInterstitialRenderer configurableInterstitialRenderer() {
      return new ConfigurableInterstitialRenderer(flowRunnerProvider.get(), configurableInterstitialReducer(),
          router());
    }

    /**
     * A new ContentDataManager is assembled per call from moshi(), the task-data handler and the
     * set of content-data handlers. Handlers added to that set reach every later call.
     */
    @Override
    public ContentDataManager contentDataQuestionsHandler() {
      return new ContentDataManager(moshi(), storeTaskDataHandler(), setOfContentDataHandler());
    }

    /**
     * The context is resolved through appModule from the application on every call. It is not
     * stored in a field here.
     */
    @Override
    public Context context() {
      return AppModule_ProvideAppContextFactory.provideAppContext(appModule, application);
    }

    /**
     * Each call builds a fresh CoroutineScopes and asks for the main dispatcher again. Nothing
     * here keeps the result, so two calls are not tied to one stored scope object.
     */
    @Override
    public CoroutineScope coroutineScope() {
      return CoroutinesModule_ProvideMainSupervisorScopeFactory.provideMainSupervisorScope(coroutinesModule,
          coroutineScopes(),
          CoroutinesModule_ProvidesMainDispatcherFactory.providesMainDispatcher(coroutinesModule));
    }

    /**
     * A new CoroutineScopes, with its own new NoomAnalyticsImpl, is created on every call. State
     * kept inside either object is never shared between callers.
     */
    CoroutineScopes coroutineScopes() {
      return new CoroutineScopes(new NoomAnalyticsImpl());
    }

    CoursepackToolbeltAnalyticsImpl coursepackToolbeltAnalyticsImpl() {
      return new CoursepackToolbeltAnalyticsImpl(provideLegacyMixpanelClientProvider.get());
    }

    @Override
    public DataStore<Preferences> coursepackToolbeltPreferences() {
      return coursepackToolbeltPreferencesProvider.get();
    }

    @Override
    public CoursepackToolbeltRepo coursepackToolbeltRepo() {
      return coursepackToolbeltRepoImplProvider.get();
    }

    @Override
    public CreateDishRepo createCustomDish() {
      return createDishRepoProvider.get();
    }

    /**
     * createCustomDish() and createDishRepo() both return from one provider, so the two entry
     * points stay bound to the same CreateDishRepo.
     */
    @Override
    public CreateDishRepo createDishRepo() {
      return createDishRepoProvider.get();
    }
  }
}
