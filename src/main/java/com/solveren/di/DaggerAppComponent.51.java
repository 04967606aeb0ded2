package com.solveren.di;
import android.content.SharedPreferences;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkManager;
import com.solveren.account.AccessCodeRepo;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.WebService;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.android.common.webview.WebActivityIntentProvider;
import com.solveren.android.data.WebViewActivityContractRequest;
import com.solveren.android.foodlogging.fooddatabase.FoodTableProvider;
import com.solveren.android.navigation.WebActivityIntentProviderImpl;
import com.solveren.android.navigation.WorkoutScheduleIntentProviderImpl;
import com.solveren.android.settings.UserSettings;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.calorie.NutritionBudgetRepo;
import com.solveren.devices.ValidicDataProviderAuthenticator;
import com.solveren.devices.ValidicRetrofitApi;
import com.solveren.devices.steps.data.validic.ValidicAuthenticator;
import com.solveren.devices.steps.data.validic.ValidicSourceRepo;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.fitnessworkouts.ZumbaIntentFactory;
import com.solveren.fitnessworkouts.data.WorkoutLibraryRepository;
import com.solveren.fitnessworkouts.data.WorkoutLibraryRepositoryImpl;
import com.solveren.fitnessworkouts.data.WorkoutPlansRepo;
import com.solveren.fitnessworkouts.data.WorkoutPlansRepoImpl;
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeatures;
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeaturesImpl;
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo;
import com.solveren.foodlogging.utils.Week4Dialog;
import com.solveren.goal.DefaultWeightLossProvider;
import com.solveren.goal.WaterGoalRepo;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.goal.data.GoalRepoImpl;
import com.solveren.healthconnect.weightsync.WeighInActionSyncDataStore;
import com.solveren.home.interstitial.MoveInterstitialRepo;
import com.solveren.home.interstitial.WeeklyInsightsInterstitialRepo;
import com.solveren.home.move.WeeklyMoveGoalReachedInterstitialRenderer;
import com.solveren.home.weeklyinsights.WeeklyInsightsInterstitialRenderer;
import com.solveren.maintenancemode.MaintenanceModeRepo;
import com.solveren.move.workoutvideo.ZumbaIntentFactoryImpl;
import com.solveren.move.workoutvideo.library.ZumbaToolNavigator;
import com.solveren.neonav.WeightGraphFragmentProvider;
import com.solveren.policy.consent.repo.UserPolicyRepo;
import com.solveren.policy.consent.repo.UserPolicyRepoImpl;
import com.solveren.program.navbar.NavBarItemRepo;
import com.solveren.repository.curriculum.ActionRepoImpl;
import com.solveren.service.messaging.UserMessagesService;
import com.solveren.shared.settings.repository.UnitTypeRepo;
import com.solveren.sustainabilityphase.SustainabilityPhaseRepo;
import com.solveren.sustainabilityphase.WeightGoalAchievedChecker;
import com.solveren.system.Clock;
import com.solveren.ui.home.interstitial.WaterLoggingIntroductionRenderer;
import com.solveren.ui.noomcoin.rewards.NoomcoinRewardsViewModel;
import com.solveren.ui.upsell.WebBuyflowJavascriptInterface;
import com.solveren.upsell.ads.UpsellAdRepo;
import com.solveren.userTools.UserToolsRepo;
import com.solveren.userTools.UserToolsRepoImpl;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usermodel.UserModelRepo;
import com.solveren.usermodel.UserModelRepoImpl;
import com.solveren.usermodel.UserModelService;
import com.solveren.usermodel.UserModelServiceImpl;
import com.solveren.usermodel.UserModelUpdateAppInitializer;
import com.solveren.waterlogging.WaterLoggingIntentFactory;
import com.solveren.waterlogging.WaterLoggingIntentFactoryImpl;
import com.solveren.waterlogging.WaterLoggingTaskBlueprint;
import com.solveren.waterlogging.data.WaterLoggingIntroductionRepo;
import com.solveren.weeklyinsights.analytics.WeeklyInsightsAnalyticsImpl;
import com.solveren.weeklyinsights.notification.WeeklyInsightsNotificationAlarmInitializer;
import com.solveren.weeklyinsights.repo.WeeklyInsightsReportRepoImpl;
import com.solveren.weeklyinsights.service.WeeklyInsightsReportService;
import com.solveren.weighinreminders.WeighInReminderOptInInterstitialRenderer;
import com.solveren.weighinreminders.WeighInReminderService;
import com.solveren.weightgraph.WeightGraphFeedbacks;
import com.solveren.weightgraph.WeightGraphReducer;
import com.solveren.weightgraph.data.WeightLoggingRepo;
import com.solveren.weightgraph.data.annotations.WeighInAnnotationsRepo;
import com.solveren.weightgraph.feedback.WeighInFeedbackEngine;
import com.solveren.weightlogging.WeightLoggingTaskBlueprint;
import com.solveren.weightlogging.data.WeighInAnnotationsRepoImpl;
import com.solveren.weightlogging.data.WeighInSharingRepoImpl;
import com.solveren.weightlogging.data.WeightLoggingRepoImpl;
import com.solveren.wlc.databases.dbversioncheck.DbVersionCheckRepo;
import com.solveren.wlc.ui.measurements.WeightGraphFragmentProviderImpl;
import com.lorbebex.noom.preferences.WorkoutScheduleIntentProvider;
import com.lorbebex.noom.preferences.heightadjustment.UserProfileHeight;
import com.lorbebex.noom.trainer.goals.contentdata.bigpicture.YourBigPictureRepoImpl;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityLauncher;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Holds the application's object graph. Each accessor below either reads a Provider field or
 * builds its object directly with `new`.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * There are two ways objects are made here. Provider fields hand out whatever their Provider
   * returns. Methods whose body calls `new` build a fresh object, and a fresh dependency tree
   * under it, on every call. Nothing here caches those, so two callers of such a method never
   * share an instance or its in-memory state.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<ActionRepoImpl> actionRepoImplProvider;

    Provider<CalorieBudgetService> calorieBudgetServiceProvider;

    Provider<DbVersionCheckRepo> checkVersionRepoProvider;

    Provider<Clock> clockProvider;

    Provider<com.solveren.service.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

    Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider;

    Provider<FoodEntriesTable> foodEntriesTableProvider;

    Provider<FoodTableProvider> foodTableProvider;

    Provider<GoalRepoImpl> goalRepoImplProvider;

    Provider<MaintenanceModeRepo> maintenanceModeRepoProvider;

    Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider;

    Provider<MoveInterstitialRepo> moveInterstitialRepoProvider;

    Provider<NavBarItemRepo> navBarItemRepoProvider;

    Provider<NoomcoinRewardsViewModel> noomcoinRewardsViewModelProvider;

    Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider;

    /**
     * `provideApplicationPreferencesProvider`, `userPolicyPreferencesProvider` and
     * `weightPreferencesProvider` all have type `Provider<SharedPreferences>`. Only the field name
     * tells them apart, so passing the wrong one still compiles and silently reads or writes a
     * different store.
     */
    Provider<SharedPreferences> provideApplicationPreferencesProvider;

    Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

    Provider<WorkManager> provideWorkManagerProvider;

    Provider<SustainabilityPhaseRepo> sustainabilityPhaseRepoProvider;

    Provider<UnitTypeRepo> unitTypeRepoProvider;

    Provider<UpsellAdRepo> upsellAdRepoProvider;

    Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

    Provider<UserEventsRepo> userEventsRepoProvider;

    Provider<UserModelRepoImpl> userModelRepoImplProvider;

    Provider<UserModelServiceImpl> userModelServiceImplProvider;

    Provider<UserModelUpdateAppInitializer> userModelUpdateAppInitializerProvider;

    Provider<SharedPreferences> userPolicyPreferencesProvider;

    Provider<UserPolicyRepoImpl> userPolicyRepoImplProvider;

    Provider<UserProfileTable> userProfileTableProvider;

    Provider<UserSettings> userSettingsProvider;

    Provider<UserToolsRepoImpl> userToolsRepoImplProvider;

    Provider<ValidicRetrofitApi> validicRetrofitApiProvider;

    Provider<ValidicSourceRepo> validicSourceRepoProvider;

    /**
     * The four `DataStore<Preferences>` providers share one type and differ only by field name. A
     * consumer handed the wrong one compiles fine but sees another feature's keys.
     */
    Provider<DataStore<Preferences>> voiceLoggingPreferencesProvider;

    Provider<WaterGoalRepo> waterGoalRepoProvider;

    Provider<WebActivityIntentProvider> webActivityIntentProvider;

    Provider<WebService> webServiceProvider;

    Provider<WebTaskActivityLauncher> webTaskActivityLauncherProvider;

    Provider<ActivityResultContract<WebViewActivityContractRequest, Boolean>> webViewActivityContractProvider;

    Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

    Provider<DataStore<Preferences>> weeklyInsightsInterstitialPreferencesProvider;

    Provider<WeeklyInsightsReportService> weeklyInsightsReportServiceProvider;

    Provider<DataStore<Preferences>> weighInReminderPreferencesProvider;

    Provider<SharedPreferences> weightPreferencesProvider;

    /**
     * This is the weight `DataStore`, not the weight `SharedPreferences` held in
     * `weightPreferencesProvider`. `weighInSharingRepoImpl()` and `weightPreferencesDataStore()`
     * read this one, while `weighInFeedbackEngine()` and `weightGraphFeedbacks()` read the
     * `SharedPreferences` one. Swapping them moves data to a different store.
     */
    Provider<DataStore<Preferences>> weightPreferencesProvider2;

    private final AppModule appModule;

    private final CoroutinesModule coroutinesModule;

    /**
     * A new `UserMessagesService` is built per call, over a freshly built `userMessageRepo()`.
     */
    UserMessagesService userMessagesService() {
      return new UserMessagesService(userMessageRepo(), userAppStatusRepositoryImplProvider.get());
    }

    @Override
    public UserModelRepo userModelRepo() {
      return userModelRepoImplProvider.get();
    }

    @Override
    public UserModelService userModelService() {
      return userModelServiceImplProvider.get();
    }

    @Override
    public UserModelUpdateAppInitializer userModelUpdateAppInitializer() {
      return userModelUpdateAppInitializerProvider.get();
    }

    @Override
    public SharedPreferences userPolicyPreferences() {
      return userPolicyPreferencesProvider.get();
    }

    @Override
    public UserPolicyRepo userPolicyRepo() {
      return userPolicyRepoImplProvider.get();
    }

    /**
     * `userProfile()` and `userProfileTable()` read the same Provider, so both yield whatever that
     * single binding yields.
     */
    @Override
    public UserProfileTable userProfile() {
      return userProfileTableProvider.get();
    }

    UserProfileHeight userProfileHeight() {
      return new UserProfileHeight(userProfileTableProvider.get());
    }

    @Override
    public UserProfileTable userProfileTable() {
      return userProfileTableProvider.get();
    }

    @Override
    public UserSettings userSettings() {
      return userSettingsProvider.get();
    }

    @Override
    public UserToolsRepo userToolsRepo() {
      return AppModule_ProvideUserToolsRepoFactory.provideUserToolsRepo(appModule, userToolsRepoImplProvider.get());
    }

    @Override
    public UnitTypeRepo userUnitTypeRepo() {
      return unitTypeRepoProvider.get();
    }

    /**
     * This accessor shares `userModelRepoImplProvider` with `userModelRepo()`. Both interface
     * methods resolve to the same binding.
     */
    @Override
    public UserModelRepo usermodeRepo() {
      return userModelRepoImplProvider.get();
    }

    ValidicAuthenticator validicAuthenticator() {
      return new ValidicAuthenticator(webServiceProvider.get(), validicSourceRepoProvider.get());
    }

    ValidicDataProviderAuthenticator validicDataProviderAuthenticator() {
      return new ValidicDataProviderAuthenticator(validicRetrofitApiProvider.get(), accessCodeRepoProvider.get(), webServiceProvider.get(), parameters(), externalDataProviderRedirect());
    }

    @Override
    public DbVersionCheckRepo versionCheckRepo() {
      return checkVersionRepoProvider.get();
    }

    @Override
    public String versionName() {
      return AppModule_ProvideBuildConfigVersionNameFactory.provideBuildConfigVersionName(appModule);
    }

    ViewModelProvider.Factory viewModelsViewModelProviderFactory() {
      // The Provider itself is passed, not `.get()`, so the factory can obtain a view model each
      // time it is asked rather than once at construction.
      return NoomcoinRewardsModule_Companion_ViewModelsFactory.viewModels(noomcoinRewardsViewModelProvider);
    }

    @Override
    public DataStore<Preferences> voiceLoggingPreferences() {
      return voiceLoggingPreferencesProvider.get();
    }

    @Override
    public WaterGoalRepo waterGoalRepo() {
      return waterGoalRepoProvider.get();
    }

    @Override
    public WaterLoggingIntentFactory waterLoggingIntentFactory() {
      // This delegates to the concrete builder so internal code can take
      // `WaterLoggingIntentFactoryImpl` while callers of the component see only the interface.
      return waterLoggingIntentFactoryImpl();
    }

    WaterLoggingIntentFactoryImpl waterLoggingIntentFactoryImpl() {
      return new WaterLoggingIntentFactoryImpl(baseIntentFactory());
    }

    WaterLoggingIntroductionRenderer waterLoggingIntroductionRenderer() {
      return new WaterLoggingIntroductionRenderer(waterLoggingIntroductionRepo());
    }

    WaterLoggingIntroductionRepo waterLoggingIntroductionRepo() {
      return new WaterLoggingIntroductionRepo(provideApplicationPreferencesProvider.get(), parameters());
    }

    WaterLoggingTaskBlueprint waterLoggingTaskBlueprint() {
      return new WaterLoggingTaskBlueprint(dataSyncOperationRepoImpl());
    }

    @Override
    public WebActivityIntentProvider webActivityIntentProvider() {
      // A new `WebActivityIntentProviderImpl` is created on every call and handed to the module
      // method, which decides what is returned.
      return AppModule_WebActivityIntentProviderFactory.webActivityIntentProvider(appModule, new WebActivityIntentProviderImpl());
    }

    WebBuyflowJavascriptInterface webBuyflowJavascriptInterface() {
      return new WebBuyflowJavascriptInterface(moshi(), firebaseAnalyticsProvider.get());
    }

    @Override
    public WebService webService() {
      return webServiceProvider.get();
    }

    @Override
    public WebTaskActivityLauncher webTaskActivityLauncher() {
      return webTaskActivityLauncherProvider.get();
    }

    @Override
    public ActivityResultContract<WebViewActivityContractRequest, Boolean> webViewActivityContract() {
      return webViewActivityContractProvider.get();
    }

    @Override
    public WebViewActivityLauncher webViewActivityLauncher() {
      return webViewActivityLauncherProvider.get();
    }

    @Override
    public Week4Dialog week4Dialog() {
      return AppModule_Week4DialogFactory.week4Dialog(appModule);
    }

    WeeklyInsightsAnalyticsImpl weeklyInsightsAnalyticsImpl() {
      return new WeeklyInsightsAnalyticsImpl(provideLegacyMixpanelClientProvider.get());
    }

    WeeklyInsightsInterstitialRenderer weeklyInsightsInterstitialRenderer() {
      // This builds its own `WeeklyInsightsInterstitialRepo`, and with it its own
      // `WeeklyInsightsReportRepoImpl`. It is not the repo other renderers or initializers get.
      return new WeeklyInsightsInterstitialRenderer(weeklyInsightsInterstitialRepo(), clockProvider.get(), supervisorScope());
    }

    WeeklyInsightsInterstitialRepo weeklyInsightsInterstitialRepo() {
      return new WeeklyInsightsInterstitialRepo(clockProvider.get(), weeklyInsightsReportRepoImpl(), programRepo(), weeklyInsightsInterstitialPreferencesProvider.get());
    }

    @Override
    public WeeklyInsightsNotificationAlarmInitializer weeklyInsightsNotificationAlarmInitializer() {
      // The alarm initializer receives a separately built `WeeklyInsightsReportRepoImpl`, so it
      // shares no in-memory state with the one behind the interstitial.
      return new WeeklyInsightsNotificationAlarmInitializer(context(), supervisorScope(), clockProvider.get(), weeklyInsightsAnalyticsImpl(), weeklyInsightsReportRepoImpl());
    }

    WeeklyInsightsReportRepoImpl weeklyInsightsReportRepoImpl() {
      // Arguments are positional and must follow the constructor order. `parameters()`,
      // `programRepo()`, `programConfigRepo()` and `supervisorScope()` are called again here, so
      // each report repo gets whatever those methods return on this call.
      return new WeeklyInsightsReportRepoImpl(foodTableProvider.get(), foodEntriesTableProvider.get(), calorieBudgetServiceProvider.get(), foodBudgetColorBreakdownRepoProvider.get(), parameters(), programRepo(), clockProvider.get(), programConfigRepo(), supervisorScope());
    }

    @Override
    public WeeklyInsightsReportService weeklyInsightsReportService() {
      return weeklyInsightsReportServiceProvider.get();
    }

    WeeklyMoveGoalReachedInterstitialRenderer weeklyMoveGoalReachedInterstitialRenderer() {
      return new WeeklyMoveGoalReachedInterstitialRenderer(moveInterstitialRepoProvider.get(), moveAnalyticsImpl(), supervisorScope());
    }

    WeighInActionSyncDataStore weighInActionSyncDataStore() {
      return new WeighInActionSyncDataStore(actionRepoImplProvider.get(), measurementsEventingRepoProvider.get());
    }

    @Override
    public WeighInAnnotationsRepo weighInAnnotationsRepo() {
      return weighInAnnotationsRepoImpl();
    }

    WeighInAnnotationsRepoImpl weighInAnnotationsRepoImpl() {
      return new WeighInAnnotationsRepoImpl(actionRepoImplProvider.get(), dayTaskReaderImpl(), clockProvider.get());
    }

    WeighInFeedbackEngine weighInFeedbackEngine() {
      return new WeighInFeedbackEngine(weightPreferencesProvider.get(), clockProvider.get());
    }

    WeighInReminderOptInInterstitialRenderer weighInReminderOptInInterstitialRenderer() {
      // The renderer gets a newly built `WeighInReminderService`, distinct from the one returned
      // by `weighInReminderService()`.
      return new WeighInReminderOptInInterstitialRenderer(weighInReminderService(), provideLegacyMixpanelClientProvider.get());
    }

    @Override
    public WeighInReminderService weighInReminderService() {
      // Every call constructs a new service with new `calorificSettings()`, `dayTaskReaderImpl()`
      // and `remindersRepoImpl()` dependencies.
      return new WeighInReminderService(calorificSettings(), clockProvider.get(), dayTaskReaderImpl(), supervisorScope(), weighInReminderPreferencesProvider.get(), remindersRepoImpl());
    }

    WeighInSharingRepoImpl weighInSharingRepoImpl() {
      return new WeighInSharingRepoImpl(clockProvider.get(), weightPreferencesProvider2.get());
    }

    @Override
    public WeightGoalAchievedChecker weightGoalChecker() {
      // A new checker is built per call, with its own `WeightLossGoalService` from
      // `weightLossGoalService()`.
      return new WeightGoalAchievedChecker(actionRepoImplProvider.get(), weightLossGoalService(), programRepo(), clockProvider.get());
    }

    WeightGraphFeedbacks weightGraphFeedbacks() {
      // This is a twenty-two argument positional call, so order must match the
      // `WeightGraphFeedbacks` constructor exactly. It takes `weightPreferencesProvider`
      // (`SharedPreferences`) near the end, not the `DataStore` variant. It also mixes
      // `weeklyInsightsReportServiceProvider.get()` with a separately built
      // `weeklyInsightsReportRepoImpl()`, so the service and the repo it receives are different
      // objects.
      return new WeightGraphFeedbacks(dayTaskReaderImpl(), clockProvider.get(), weightLossGoalService(), userEventsRepoProvider.get(), unitTypeRepoProvider.get(), navBarItemRepoProvider.get(), calorieAdjustmentService(), calorieBudgetServiceProvider.get(), analyticsImpl(), nutritionBudgetRepoProvider.get(), weighInAnnotationsRepoImpl(), weighInFeedbackEngine(), weeklyInsightsReportServiceProvider.get(), weeklyInsightsReportRepoImpl(), maintenanceModeRepoProvider.get(), parameters(), sustainabilityPhaseRepoProvider.get(), weighInSharingRepoImpl(), upsellAdRepoProvider.get(), plateauUpsellAnalytics(), weightPreferencesProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule));
    }

    @Override
    public WeightGraphFragmentProvider weightGraphFragmentViewBindingProvider() {
      return new WeightGraphFragmentProviderImpl();
    }

    WeightGraphReducer weightGraphReducer() {
      // Each reducer gets its own `WeightGraphFeedbacks`, rebuilt with its whole dependency tree.
      return new WeightGraphReducer(weightGraphFeedbacks(), parameters());
    }

    @Override
    public com.solveren.weightgraph.data.annotations.Analytics weightLoggingAnalytics() {
      // The annotations `Analytics` interface is served by `analyticsImpl()`, the same builder
      // `weightGraphFeedbacks()` uses. Each call yields a new object.
      return analyticsImpl();
    }

    @Override
    public WeightLoggingRepo weightLoggingRepo() {
      return weightLoggingRepoImpl();
    }

    WeightLoggingRepoImpl weightLoggingRepoImpl() {
      // The version name comes from `AppModule` at each construction, alongside the IO dispatcher
      // from `CoroutinesModule`. Argument order follows the `WeightLoggingRepoImpl` constructor.
      return new WeightLoggingRepoImpl(actionRepoImplProvider.get(), measurementsEventingRepoProvider.get(), graphqlMeasurementsRepo(), clockProvider.get(), parameters(), context(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule), AppModule_ProvideBuildConfigVersionNameFactory.provideBuildConfigVersionName(appModule));
    }

    WeightLoggingTaskBlueprint weightLoggingTaskBlueprint() {
      return new WeightLoggingTaskBlueprint(dataSyncOperationRepoImpl());
    }

    @Override
    public WeightLossGoalService weightLossGoalService() {
      // A new `WeightLossGoalService` is created on each call. Callers inside this class, such as
      // `weightGraphFeedbacks()` and `weightGoalChecker()`, each get their own.
      return new WeightLossGoalService(programRepo(), goalRepoImplProvider.get(), clockProvider.get());
    }

    @Override
    public DefaultWeightLossProvider weightLossProvider() {
      return defaultWeightLossProvider();
    }

    @Override
    public DataStore<Preferences> weightPreferencesDataStore() {
      // This returns the weight `DataStore`, the same Provider `weighInSharingRepoImpl()` reads.
      return weightPreferencesProvider2.get();
    }

    @Override
    public WorkManager workManager() {
      return provideWorkManagerProvider.get();
    }

    @Override
    public WorkoutLibraryFeatures workoutLibraryFeatures() {
      return workoutLibraryFeaturesImpl();
    }

    WorkoutLibraryFeaturesImpl workoutLibraryFeaturesImpl() {
      // This builds its own `WorkoutPlansRepoImpl`, not the object returned by
      // `workoutPlansRepo()`, though both wrap `userModelServiceImplProvider.get()`.
      return new WorkoutLibraryFeaturesImpl(userModelServiceImplProvider.get(), parameters(), workoutPlansRepoImpl());
    }

    @Override
    public WorkoutLibraryRepository workoutLibraryRepository() {
      return workoutLibraryRepositoryImpl();
    }

    WorkoutLibraryRepositoryImpl workoutLibraryRepositoryImpl() {
      // The library data source is rebuilt per call and paired with the IO dispatcher from
      // `CoroutinesModule`.
      return new WorkoutLibraryRepositoryImpl(compositeWorkoutLibraryDataSource(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule));
    }

    @Override
    public WorkoutPlansRepo workoutPlansRepo() {
      return workoutPlansRepoImpl();
    }

    WorkoutPlansRepoImpl workoutPlansRepoImpl() {
      return new WorkoutPlansRepoImpl(userModelServiceImplProvider.get());
    }

    @Override
    public WorkoutScheduleIntentProvider workoutScheduleIntentProvider() {
      // As with the web intent provider, a fresh `WorkoutScheduleIntentProviderImpl` is passed
      // through the module method on every call.
      return AppModule_WorkoutScheduleIntentProviderFactory.workoutScheduleIntentProvider(appModule, new WorkoutScheduleIntentProviderImpl());
    }

    YourBigPictureRepoImpl yourBigPictureRepoImpl() {
      return new YourBigPictureRepoImpl(clockProvider.get(), moshi(), programRepo(), dayTaskReaderImpl());
    }

    @Override
    public ZumbaIntentFactory zumbaIntentFactory() {
      // A fresh `ZumbaIntentFactoryImpl` is returned on each call.
      return new ZumbaIntentFactoryImpl();
    }

    ZumbaToolNavigator zumbaToolNavigator() {
      // The navigator builds its own `ZumbaIntentFactoryImpl` instead of calling
      // `zumbaIntentFactory()`, so it does not go through that accessor.
      return new ZumbaToolNavigator(new ZumbaIntentFactoryImpl());
    }
  }
}
