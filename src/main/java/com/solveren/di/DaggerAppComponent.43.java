package com.solveren.di;

import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.account.UserStateService;
import com.solveren.android.CurriculumLauncher;
import com.solveren.android.calorific.UserEventDispatcher;
import com.solveren.android.calorific.finishday.FinishDayTable;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.personalfoodassociation.PersonalFoodAssociationsTable;
import com.solveren.android.calorific.savedmeal.SavedMealsTable;
import com.solveren.articles.DailyArticleInteractionPreferences;
import com.solveren.articles.DailyArticleInteractionPreferencesImpl;
import com.solveren.curriculum.CurriculumContentRepo;
import com.solveren.curriculum.CurriculumResetRepo;
import com.solveren.curriculum.CurriculumResetService;
import com.solveren.curriculum.progress.CurriculumProgressService;
import com.solveren.datasync.DataSyncOperationRepo;
import com.solveren.datasync.DataSyncRepo;
import com.solveren.datasync.DataSyncRepoImpl;
import com.solveren.datasync.DataSyncSchedulerImpl;
import com.solveren.datasync.DataSyncService;
import com.solveren.datasync.DataSyncServiceImpl;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.day0to7improvements.Day07Analytics;
import com.solveren.day0to7improvements.Day07AnalyticsImpl;
import com.solveren.devices.steps.StepSourceStateRepo;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepository;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.food.colorsystem.FoodColorSystemRepo;
import com.solveren.food.lookup.DbExistingMealsRepo;
import com.solveren.food.lookup.DbMealLoggingRepo;
import com.solveren.food.lookup.FoodLoggingStatusStore;
import com.solveren.food.lookup.IngredientAlternativeStore;
import com.solveren.foodlogging.recipe.RecipeItemTableProvider;
import com.solveren.foodlogging.review.repo.CustomFoodNameExtractor;
import com.solveren.foodlogging.review.repo.CustomFoodTypeNameExtractor;
import com.solveren.foodlogging.review.repo.DbMealReviewRepo;
import com.solveren.goal.DefaultWeightLossProvider;
import com.solveren.home.day1fork.Day1ForkChoiceRepo;
import com.solveren.home.day1fork.Day1ForkInterstitialRenderer;
import com.solveren.home.nx1.DailyToolsInteractionPreferencesImpl;
import com.solveren.main.data.sql.CurriculumResetQueries;
import com.solveren.messaging.sendbird.csat.CSATRepo;
import com.solveren.messaging.sendbird.csat.CSATRepoImpl;
import com.solveren.noomcoin.reminder.DefaultNoomcoinReminderEligibilityProvider;
import com.solveren.noomdb.data.sql.DataSyncOperationQueries;
import com.solveren.program.ProgramProgressRepo;
import com.solveren.program.curriculum.CurriculumConfiguration;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.programdelivery.DayTaskGenerationService;
import com.solveren.programprogress.unified.ProgressedTasksRepo;
import com.solveren.repository.curriculum.ActionRepoImpl;
import com.solveren.repository.curriculum.AssignmentRepo;
import com.solveren.repository.curriculum.CurriculumChangeRepo;
import com.solveren.repository.curriculum.CurriculumResetDataSyncBridge;
import com.solveren.repository.curriculum.CurriculumResetInitializer;
import com.solveren.repository.curriculum.ExperimentRepoImpl;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.repository.datasync.DataSyncOperationRepoImpl;
import com.solveren.repository.reputation.DefaultReviewRequestRepository;
import com.solveren.repository.usertasks.DayTaskReaderImpl;
import com.solveren.repository.usertasks.DayTaskRecorderImpl;
import com.solveren.repository.weightloss.DefaultWeightLossProviderImpl;
import com.solveren.rewards.di.RewardsGlobalModule_Companion_DebugStreaksRepoFactory;
import com.solveren.rewards.repo.DebugStreaksRepo;
import com.solveren.rewards.repo.StreaksRepoImpl;
import com.solveren.service.curriculum.CurriculumAppInitializer;
import com.solveren.service.curriculum.CurriculumChangeInitializer;
import com.solveren.service.reputation.CsatInterstitialRepo;
import com.solveren.supportchat.decagon.DecagonRepo;
import com.solveren.supportchat.decagon.DecagonRepoImpl;
import com.solveren.supportchat.decagon.DecagonWebFragmentProvider;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.supportchat.di.SupportChatGlobalModule_DecagonRepoFactory;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.ui.decagon.DecagonWebFragmentProviderImpl;
import com.solveren.ui.home.interstitial.CsatRenderer;
import com.solveren.ui.preferences.reducer.CurriculumResetReducer;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.userappstatus.UserAppStatusService;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usertasks.DayTaskReader;
import com.solveren.usertasks.DayTaskRecorder;
import com.solveren.usertasks.InMemoryDayTaskConfigsRepo;
import com.solveren.wlc.databases.DatabaseUpdateRepo;
import com.solveren.wlc.databases.dbversioncheck.DbVersionCheckRepo;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowPreferenceRepo;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowPreferenceRepoImpl;
import com.solveren.wlc.ui.debug.recentlyused.DebugRecentlyUsedSettingRepo;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseRepo;
import com.lorbebex.noom.preferences.CustomPreferenceHelperFactory;
import com.lorbebex.noom.trainer.goals.contentdata.DailyNotificationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holder for AppComponentImpl, the object that wires every binding listed below.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Accessors that build with new return a fresh object on every call, including any helper
   * objects built inside. Accessors that return a provider's get() hand back whatever that
   * provider yields. Callers must not assume two calls to a new-built accessor share state held in
   * the object itself.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These provider fields are not final and are read without null checks. Each one must be
     * assigned before any accessor that reads it runs, or that call throws NullPointerException.
     */
    Provider<Clock> clockProvider;

    Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

    Provider<StepSourceStateRepo> stepSourceStateRepoProvider;

    Provider<UserEventDispatcher> userEventDispatcherProvider;

    Provider<FoodDatabaseProvider> foodDatabaseProvider;

    Provider<SharedPreferences> provideApplicationPreferencesProvider;

    Provider<AssignmentRepo> assignmentRepoProvider;

    Provider<TaskRepo> taskRepoProvider;

    Provider<ExerciseRepo> exerciseRepoProvider;

    Provider<FoodEntriesTable> foodEntriesTableProvider;

    Provider<FinishDayTable> finishDayTableProvider;

    Provider<InMemoryDayTaskConfigsRepo> inMemoryDayTaskConfigsRepoProvider;

    Provider<ActionRepoImpl> actionRepoImplProvider;

    Provider<DayTaskGenerationService> taskGenerationServiceProvider;

    Provider<UserEventsRepo> userEventsRepoProvider;

    Provider<ProgramProgressRepo> programProgressRepoProvider;

    Provider<ExperimentRepoImpl> experimentRepoImplProvider;

    Provider<ProgressedTasksRepo> progressedTasksRepoProvider;

    Provider<DecagonRepoImpl> decagonRepoImplProvider;

    Provider<SharedPreferences> day1ForkPreferencesProvider;

    Provider<DefaultWeightLossProviderImpl> defaultWeightLossProviderImplProvider;

    /**
     * Backs dataSyncOperationQueries only. curriculumResetQueries reads mainDatabaseProvider
     * instead, so the two query sets sit on different database objects.
     */
    Provider<com.solveren.noomdb.data.sql.NoomDatabase> noomDatabaseProvider2;

    Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

    Provider<UserStateService> userStateServiceProvider;

    Provider<PersonalFoodAssociationsTable> personalFoodAssociationsTableProvider;

    Provider<SavedMealsTable> savedMealsTableProvider;

    Provider<IngredientAlternativeStore> provideIngredientAlternativeStoreProvider;

    Provider<RecipeItemTableProvider> recipeItemTableProvider;

    Provider<SettingsTable> isettingsTableProvider;

    Provider<DataSyncServiceImpl> dataSyncServiceImplProvider;

    Provider<DbVersionCheckRepo> checkVersionRepoProvider;

    Provider<DatabaseUpdateRepo> databaseUpdateRepoProvider;

    Provider<SharedPreferences> trackedToolItemPreferencesProvider;

    Provider<DataStore<Preferences>> singularDataPreferencesProvider;

    Provider<CSATRepoImpl> cSATRepoImplProvider;

    Provider<com.solveren.main.data.sql.MainDatabase> mainDatabaseProvider;

    Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider;

    Provider<CurriculumChangeRepo> curriculumChangeRepoProvider;

    Provider<UserAppStatusService> userAppStatusServiceProvider;

    Provider<CurriculumAppInitializer> curriculumAppInitializerProvider;

    Provider<CurriculumRepo> curriculumRepoProvider;

    Provider<CurriculumContentRepo> curriculumContentRepoProvider;

    Provider<CurriculumResetRepo> curriculumResetRepoProvider;

    Provider<CurriculumResetService> curriculumResetServiceProvider;

    Provider<DiabetesAlertsRepository> bindDiabetesAlertsRepository$diabetes_management_prodReleaseProvider;

    Provider<DataStore<Preferences>> debugFreemiumBuyflowPreferencesProvider;

    Provider<DataStore<Preferences>> debugPreferencesProvider;

    Provider<FoodColorSystemRepo> foodColorSystemRepoProvider;

    Provider<DataStore<Preferences>> mealReviewPreferencesProvider;

    Provider<FoodLoggingStatusStore> provideFoodLoggingStatusStoreProvider;

    Provider<StreaksRepoImpl> streaksRepoImplProvider;

    /**
     * Module instances are fixed for the component's life. The factory calls below pass them in so
     * the module's provision methods run against this instance.
     */
    private final AppModule appModule;

    private final CoroutinesModule coroutinesModule;

    private final DelightDatabaseModule delightDatabaseModule;

    private final SupportChatGlobalModule supportChatGlobalModule;

    /**
     * Built anew per call, together with a fresh programRepo(). Preferences, clock and the other
     * inputs come from their providers.
     */
    CsatInterstitialRepo csatInterstitialRepo() {
      return new CsatInterstitialRepo(provideApplicationPreferencesProvider.get(), userAppStatusRepositoryImplProvider.get(), programRepo(), clockProvider.get(), experimentRepoImplProvider.get(), provideClientInfoRepository$Coach_prodReleaseProvider.get());
    }

    /**
     * Each renderer gets its own CsatInterstitialRepo. Two renderers share only what the
     * underlying providers share.
     */
    CsatRenderer csatRenderer() {
      return new CsatRenderer(csatInterstitialRepo(), internalAnalyticsClient());
    }

    @Override
    public CurriculumChangeInitializer curriculumChangeInitializer() {
      return new CurriculumChangeInitializer(curriculumChangeRepoProvider.get(), userAppStatusServiceProvider.get(), experimentRepoImplProvider.get());
    }

    /**
     * Not cached here: every call asks the module again, passing the current context().
     */
    CurriculumConfiguration curriculumConfiguration() {
      return AppModule_ProvideCurriculumConfigurationFactory.provideCurriculumConfiguration(appModule, context());
    }

    @Override
    public CurriculumLauncher curriculumLauncher() {
      return AppModule_CurriculumLauncherFactory.curriculumLauncher(appModule);
    }

    CurriculumProgressService curriculumProgressService() {
      return new CurriculumProgressService(clockProvider.get(), programRepo(), userEventsRepoProvider.get(), programProgressRepoProvider.get(), progressedTasksRepoProvider.get(), experimentRepoImplProvider.get());
    }

    CurriculumResetDataSyncBridge curriculumResetDataSyncBridge() {
      return new CurriculumResetDataSyncBridge(curriculumResetQueries());
    }

    /**
     * A new queries object per call, wrapping whatever mainDatabaseProvider returns at that
     * moment.
     */
    CurriculumResetQueries curriculumResetQueries() {
      return DelightDatabaseModule_CurriculumResetQueriesFactory.curriculumResetQueries(delightDatabaseModule, mainDatabaseProvider.get());
    }

    CurriculumResetReducer curriculumResetReducer() {
      return new CurriculumResetReducer(curriculumResetServiceProvider.get());
    }

    CustomFoodTypeNameExtractor customFoodTypeNameExtractor() {
      return new CustomFoodTypeNameExtractor(context());
    }

    /**
     * This and dailyToolsInteractionPreferencesImpl read the same trackedToolItemPreferences
     * SharedPreferences with moshi(). They are two objects over one preferences source.
     */
    DailyArticleInteractionPreferencesImpl dailyArticleInteractionPreferencesImpl() {
      return new DailyArticleInteractionPreferencesImpl(clockProvider.get(), trackedToolItemPreferencesProvider.get(), moshi());
    }

    DailyNotificationHandler dailyNotificationHandler() {
      return new DailyNotificationHandler(clockProvider.get(), sXEN607NotificationScheduler());
    }

    DailyToolsInteractionPreferencesImpl dailyToolsInteractionPreferencesImpl() {
      return new DailyToolsInteractionPreferencesImpl(clockProvider.get(), trackedToolItemPreferencesProvider.get(), moshi());
    }

    DataSyncOperationQueries dataSyncOperationQueries() {
      return DelightDatabaseModule_DataSyncOperationQueriesFactory.dataSyncOperationQueries(delightDatabaseModule, noomDatabaseProvider2.get());
    }

    DataSyncOperationRepoImpl dataSyncOperationRepoImpl() {
      // stepSourceStateRepoProvider is passed unresolved. StepSourceStateRepo is therefore
      // obtained only when the repo calls get(), not when the repo is built. The scheduler is
      // built fresh for this repo.
      return new DataSyncOperationRepoImpl(dataSyncOperationQueries(), dataSyncSchedulerImpl(), userStateServiceProvider.get(), stepSourceStateRepoProvider);
    }

    DataSyncRepoImpl dataSyncRepoImpl() {
      return new DataSyncRepoImpl(provideApplicationPreferencesProvider.get());
    }

    DataSyncSchedulerImpl dataSyncSchedulerImpl() {
      return new DataSyncSchedulerImpl(context(), clockProvider.get());
    }

    Day07AnalyticsImpl day07AnalyticsImpl() {
      return new Day07AnalyticsImpl(internalAnalyticsClient());
    }

    /**
     * Reads the day1Fork SharedPreferences, not the application preferences used by
     * CsatInterstitialRepo and DataSyncRepoImpl.
     */
    Day1ForkChoiceRepo day1ForkChoiceRepo() {
      return new Day1ForkChoiceRepo(day1ForkPreferencesProvider.get());
    }

    Day1ForkInterstitialRenderer day1ForkInterstitialRenderer() {
      // Each renderer wraps its own Day1ForkChoiceRepo. The stored choice is shared only through
      // the preferences object.
      return new Day1ForkInterstitialRenderer(day1ForkChoiceRepo());
    }

    DayTaskReaderImpl dayTaskReaderImpl() {
      // Twelve dependencies. settingsRepoImpl() and stepsGoalCalculationConfigRepoImpl() are built
      // anew each time, while the rest come from providers.
      return new DayTaskReaderImpl(actionRepoImplProvider.get(), assignmentRepoProvider.get(), inMemoryDayTaskConfigsRepoProvider.get(), clockProvider.get(), taskRepoProvider.get(), stepSourceStateRepoProvider.get(), exerciseRepoProvider.get(), userEventDispatcherProvider.get(), foodEntriesTableProvider.get(), finishDayTableProvider.get(), settingsRepoImpl(), stepsGoalCalculationConfigRepoImpl());
    }

    DayTaskRecorderImpl dayTaskRecorderImpl() {
      // The recorder gets its own reader, not the one dayTaskReader() returns. The two agree only
      // through the providers they both read, such as the action and assignment repos.
      return new DayTaskRecorderImpl(dayTaskReaderImpl(), actionRepoImplProvider.get(), assignmentRepoProvider.get(), clockProvider.get());
    }

    DbExistingMealsRepo dbExistingMealsRepo() {
      return new DbExistingMealsRepo(clockProvider.get(), context(), foodDatabaseProvider(), displayableFoodEntryFactory(), foodEntriesTableProvider.get(), foodResources(), savedMealsTableProvider.get(), isettingsTableProvider.get(), foodColorSystemRepoProvider.get(), supervisorScope());
    }

    DbMealLoggingRepo dbMealLoggingRepo() {
      // The version name is fetched from the module on every call and handed to the repo with the
      // other eighteen dependencies.
      return new DbMealLoggingRepo(clockProvider.get(), context(), experimentService(), finishDayTableProvider.get(), foodEntryFactory(), foodEntriesTableProvider.get(), foodColorSystem(), foodLoggingControllerFactory(), provideFoodLoggingStatusStoreProvider.get(), foodDatabaseProvider(), personalFoodAssociationsTableProvider.get(), recentlyLoggedFoodCacheProvider(), foodSearchRepo(), barcodesTableProvider(), loggableFoodFactory(), moshi(), measurementsEventingRepoProvider.get(), AppModule_ProvideBuildConfigVersionNameFactory.provideBuildConfigVersionName(appModule));
    }

    DbMealReviewRepo dbMealReviewRepo() {
      // mealLoggingRepo() and adaptiveFoodLoggingRepoImpl() are resolved here per call. A review
      // repo does not share them with a separately built logging repo.
      return new DbMealReviewRepo(provideIngredientAlternativeStoreProvider.get(), calorificSettings(), customFoodTypeNameExtractor(), foodEntriesTableProvider.get(), foodSearchRepo(), mealLoggingRepo(), recipeItemTableProvider.get(), adaptiveFoodLoggingRepoImpl(), sharedPreferenceTooltipRepo(), mealReviewPreferencesProvider.get(), supervisorScope());
    }

    DebugFreemiumBuyflowPreferenceRepoImpl debugFreemiumBuyflowPreferenceRepoImpl() {
      return new DebugFreemiumBuyflowPreferenceRepoImpl(singularDataPreferencesProvider.get());
    }

    DebugRecentlyUsedSettingRepo debugRecentlyUsedSettingRepo() {
      return new DebugRecentlyUsedSettingRepo(debugPreferencesProvider.get(), moshi());
    }

    DefaultNoomcoinReminderEligibilityProvider defaultNoomcoinReminderEligibilityProvider() {
      return new DefaultNoomcoinReminderEligibilityProvider(noomcoinRepoImpl());
    }

    DefaultReviewRequestRepository defaultReviewRequestRepository() {
      return new DefaultReviewRequestRepository(parameters());
    }

    @Override
    public CSATRepo csatRepo() {
      return cSATRepoImplProvider.get();
    }

    @Override
    public CurriculumAppInitializer curriculumAppInitializer() {
      return curriculumAppInitializerProvider.get();
    }

    @Override
    public CurriculumContentRepo curriculumContentRepo() {
      return curriculumContentRepoProvider.get();
    }

    /**
     * Alias of curriculumContentRepo(). Both read curriculumContentRepoProvider, so rebinding it
     * changes both names at once.
     */
    @Override
    public CurriculumContentRepo curriculumContentRepository() {
      return curriculumContentRepoProvider.get();
    }

    @Override
    public CurriculumRepo curriculumRepo() {
      return curriculumRepoProvider.get();
    }

    @Override
    public CurriculumResetInitializer curriculumResetInitializer() {
      // Built per call. programRepo() is constructed fresh, while the reset repo comes from its
      // provider.
      return new CurriculumResetInitializer(clockProvider.get(), programRepo(), curriculumResetRepoProvider.get(), supervisorScope());
    }

    @Override
    public CustomFoodNameExtractor customMealNameCreator() {
      // The CustomFoodNameExtractor binding is satisfied by CustomFoodTypeNameExtractor. A new
      // instance is built from context() on each call.
      return customFoodTypeNameExtractor();
    }

    @Override
    public CustomPreferenceHelperFactory customPreferenceHelperFactory() {
      return AppModule_CustomPreferenceHelperFactoryFactory.customPreferenceHelperFactory(appModule);
    }

    @Override
    public DailyArticleInteractionPreferences dailyArticleInteractionPreferences() {
      return dailyArticleInteractionPreferencesImpl();
    }

    @Override
    public DataSyncOperationRepo dataSyncOperationRepo() {
      // Exposes the interface but builds the full DataSyncOperationRepoImpl graph each time,
      // including new queries and a new scheduler.
      return dataSyncOperationRepoImpl();
    }

    @Override
    public DataSyncRepo dataSyncRepo() {
      return dataSyncRepoImpl();
    }

    @Override
    public DataSyncService dataSyncService() {
      return dataSyncServiceImplProvider.get();
    }

    @Override
    public DatabaseUpdateRepo databaseUpdateRepo() {
      return databaseUpdateRepoProvider.get();
    }

    @Override
    public Day07Analytics day07Analytics() {
      // The module receives the concrete implementation and decides what is exposed as
      // Day07Analytics.
      return AppModule_Day07AnalyticsFactory.day07Analytics(appModule, day07AnalyticsImpl());
    }

    @Override
    public DayTaskGenerationService dayTaskGenerationService() {
      return taskGenerationServiceProvider.get();
    }

    @Override
    public DayTaskReader dayTaskReader() {
      return dayTaskReaderImpl();
    }

    @Override
    public DayTaskRecorder dayTaskRecorder() {
      return dayTaskRecorderImpl();
    }

    @Override
    public DbVersionCheckRepo dbVersionCheckRepo() {
      return checkVersionRepoProvider.get();
    }

    DebugFreemiumBuyflowPreferenceRepo debugFreemiumBuyflowPreferenceRepo() {
      // Not an override. The module receives the implementation, which is itself built over
      // singularDataPreferencesProvider.
      return AppModule_ProvidesDebugFreemiumBuyflowPreferenceRepoFactory.providesDebugFreemiumBuyflowPreferenceRepo(appModule, debugFreemiumBuyflowPreferenceRepoImpl());
    }

    @Override
    public DataStore<Preferences> debugRoadblocksPreferences() {
      // The accessor name and the provider name differ. This returns the store held by
      // debugFreemiumBuyflowPreferencesProvider.
      return debugFreemiumBuyflowPreferencesProvider.get();
    }

    @Override
    public DebugStreaksRepo debugStreaksRepo() {
      // The debug view is derived from whatever streaksRepoImplProvider yields. Its state follows
      // that provider, not this method.
      return RewardsGlobalModule_Companion_DebugStreaksRepoFactory.debugStreaksRepo(streaksRepoImplProvider.get());
    }

    @Override
    public DecagonRepo decagonRepo() {
      // The module is given the implementation from the provider and chooses the exposed
      // DecagonRepo.
      return SupportChatGlobalModule_DecagonRepoFactory.decagonRepo(supportChatGlobalModule, decagonRepoImplProvider.get());
    }

    @Override
    public DecagonWebFragmentProvider decagonWebFragmentProvider() {
      // A new DecagonWebFragmentProviderImpl with no dependencies is created on each call before
      // the module wraps it.
      return SupportChatModule_Companion_DecagonWebFragmentProviderFactory.decagonWebFragmentProvider(new DecagonWebFragmentProviderImpl());
    }

    @Override
    public CoroutineScope defaultCoroutineScope() {
      // This and defaultSupervisorCoroutineScope each call coroutineScopes() afresh. The module
      // then selects the plain or the supervisor scope from that result.
      return CoroutinesModule_ProvideDefaultScopeFactory.provideDefaultScope(coroutinesModule, coroutineScopes());
    }

    @Override
    public SharedPreferences defaultSharedPrefs() {
      // Resolved through the module with context() on every call. This accessor is separate from
      // provideApplicationPreferencesProvider.
      return AppModule_ProvideAppDefaultSharedPrefsFactory.provideAppDefaultSharedPrefs(appModule, context());
    }

    @Override
    public CoroutineScope defaultSupervisorCoroutineScope() {
      return CoroutinesModule_ProvideDefaultSupervisorScopeFactory.provideDefaultSupervisorScope(coroutinesModule, coroutineScopes());
    }

    @Override
    public DefaultWeightLossProvider defaultWeightLossProvider() {
      // The module receives the provider's implementation and decides what is exposed as
      // DefaultWeightLossProvider.
      return AppModule_DefaultWeightLossFactory.defaultWeightLoss(appModule, defaultWeightLossProviderImplProvider.get());
    }

    /**
     * Alias of diabetesAlertsRepository(). Both names return the same provider's result.
     */
    @Override
    public DiabetesAlertsRepository diabetesAlertSettingsRepository() {
      return bindDiabetesAlertsRepository$diabetes_management_prodReleaseProvider.get();
    }

    @Override
    public DiabetesAlertsRepository diabetesAlertsRepository() {
      return bindDiabetesAlertsRepository$diabetes_management_prodReleaseProvider.get();
    }

  }
}
