package com.solveren.di;

import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModelProvider;
import com.google.common.collect.ImmutableSet;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.activities.ui.ToolbeltToolNavigator;
import com.solveren.analytics.UnusedFeatureDetector;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.ToolLauncher;
import com.solveren.android.calorific.UserEventDispatcher;
import com.solveren.android.navigation.UpidRedemptionIntentProviderImpl;
import com.solveren.coachbase.Oauth2AccessTokenRefresher;
import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.food.lookup.FoodLookupToolNavigator;
import com.solveren.foodlogging.review.repo.TooltipRepo;
import com.solveren.goal.data.GoalRepoImpl;
import com.solveren.goal.data.UserGoalDataRepo;
import com.solveren.graphql.authentication.TokenRefresher;
import com.solveren.home.nx1.ToolUnlockedInterstitialRenderer;
import com.solveren.home.treatday.TreatDayEarnedInterstitialRepo;
import com.solveren.home.treatday.TreatDayNoomcoinEarnedInterstitialRepo;
import com.solveren.home.treatday.TreatDayUnlockedInterstitialRepo;
import com.solveren.home.treatday.TreatDayUpcomingInterstitialRepo;
import com.solveren.main.data.sql.UserEventSqlQueries;
import com.solveren.main.data.sql.UserGoalQueries;
import com.solveren.neonav.NeoNavHostLauncherImpl;
import com.solveren.neonav.TodayFragmentViewBindingProvider;
import com.solveren.noomcoin.NoomcoinRewardsService;
import com.solveren.noomcoin.NoomcoinService;
import com.solveren.noomdb.data.sql.UserMealMessageQueries;
import com.solveren.noomdb.data.sql.UserMessageQueries;
import com.solveren.nx1onboarding.OnboardingRepo;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.programdelivery.TaskGenerator;
import com.solveren.programdelivery.trackers.TrackerGenerator;
import com.solveren.programdelivery.trackers.TrackerGeneratorImpl;
import com.solveren.progress.api.TrendsIntentFactory;
import com.solveren.progress.data.TrendsRepo;
import com.solveren.progress.trends.TrendsHeaderWidgetRegistry;
import com.solveren.progress.trends.TrendsReducer;
import com.solveren.repository.curriculum.TaskCompletionRepoImpl;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.repository.curriculum.UpgradePendingInterstitialRepo;
import com.solveren.repository.goal.UserGoalDataRepoImpl;
import com.solveren.repository.messaging.UserMessageRepo;
import com.solveren.repository.messaging.UserMessageRepoImpl;
import com.solveren.repository.reputation.TrustPilotApi;
import com.solveren.repository.userevents.UserEventsRepoImpl;
import com.solveren.service.reputation.TrustPilotPlatform;
import com.solveren.service.treatday.TreatDayRemindersInitializer;
import com.solveren.successkit.nav.ToolNavigator;
import com.solveren.system.Clock;
import com.solveren.telehealth.CoachServerTelehealthApi;
import com.solveren.telehealth.TelehealthAnalytics;
import com.solveren.telehealth.TelehealthRepo;
import com.solveren.telehealth.TelehealthRepoImpl;
import com.solveren.telehealth.upcoming.UpcomingMedicationRepo;
import com.solveren.telehealth.upcoming.UpcomingMedicationRepoImpl;
import com.solveren.toolbelt.ToolbeltRepoImpl;
import com.solveren.toolbelt.ui.ToolbeltIntentFactory;
import com.solveren.treatday.TreatDayEarningInitializer;
import com.solveren.treatday.TreatDayModeRepo;
import com.solveren.treatday.TreatDayRepo;
import com.solveren.treatday.TreatDayRepoImpl;
import com.solveren.treatday.analytics.TreatDayAnalyticsImpl;
import com.solveren.treatday.blu.TreatDayEarnedInterstitialCreator;
import com.solveren.ui.home.TodayFragmentViewBindingProviderImpl;
import com.solveren.ui.home.interstitial.UpgradePendingRenderer;
import com.solveren.ui.home.interstitial.treatday.TreatDayEarnedRenderer;
import com.solveren.ui.home.interstitial.treatday.TreatDayNoomcoinEarnedRenderer;
import com.solveren.ui.home.interstitial.treatday.TreatDayRetroactiveRenderer;
import com.solveren.ui.home.interstitial.treatday.TreatDayUnlockedRenderer;
import com.solveren.ui.home.interstitial.treatday.TreatDayUpcomingRenderer;
import com.solveren.ui.usertools.UserCapabilitiesInitializer;
import com.solveren.upsell.ads.UpsellAdRepo;
import com.solveren.userCapabilities.UserCapabilitiesRepo;
import com.solveren.userTools.mapper.ToolMapper;
import com.solveren.userTools.mapper.UserModelToolMapper;
import com.solveren.userappstatus.UserAppStatusRepository;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.userappstatus.UserAppStatusService;
import com.solveren.userappstatus.debug.UserImpersonationRepo;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usermodel.UserModelRepoImpl;
import com.solveren.usermodel.UserModelServiceImpl;
import com.solveren.usertasks.DayTaskReader;
import com.lorbebex.noom.preferences.UpidRedemptionIntentProvider;
import com.lorbebex.noom.trainer.goals.contentdata.TimeGoalHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import java.util.Set;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Component entry point; the bindings are held by the nested implementation class.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Accessors either build a new object on every call or delegate to a Provider field. Objects
   * built here are never cached by this class. A Provider-backed object lives as long as that
   * provider decides.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The Provider fields are not final and are not set in a constructor here. Each one must be
     * assigned before any accessor that reads it runs, or get() throws NullPointerException.
     */
    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<ViewModelProvider.Factory> bindViewModelsProvider$noom_common_android_prodReleaseProvider;

    Provider<Clock> clockProvider;

    Provider<CoachServerTelehealthApi> coachServerTelehealthApiProvider;

    Provider<TaskGenerator> configurableTaskGeneratorProvider2;

    Provider<GoalRepoImpl> goalRepoImplProvider;

    Provider<com.solveren.main.data.sql.MainDatabase> mainDatabaseProvider;

    Provider<com.solveren.noomdb.data.sql.NoomDatabase> noomDatabaseProvider2;

    Provider<SharedPreferences> noomTrainerPreferencesProvider;

    Provider<NoomcoinRewardsService> noomcoinRewardsServiceProvider;

    Provider<NoomcoinService> noomcoinServiceProvider;

    Provider<Oauth2AccessTokenRefresher> oauth2AccessTokenRefresherProvider;

    Provider<SharedPreferences> provideApplicationPreferencesProvider;

    Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

    Provider<OnboardingRepo> provideOnboardingRepoProvider;

    Provider<TrustPilotApi> provideTrustPilotApiProvider;

    Provider<OkHttpClient> provideUnauthenticatedOkHttpClientProvider;

    Provider<Retrofit> provideUnauthenticatedRetrofitProvider;

    Provider<UnusedFeatureDetector> provideUnusedFeatureDetectorProvider;

    Provider<SettingsTableImpl> settingsTableProvider;

    Provider<TaskRepo> taskRepoProvider;

    Provider<DataStore<Preferences>> toolActivityFeedbackPreferencesProvider;

    Provider<DataStore<Preferences>> toolbeltFavoritesPreferencesProvider;

    Provider<DataStore<Preferences>> toolbeltInAppCardPreferencesProvider;

    Provider<TrackerGeneratorImpl> trackerGeneratorImplProvider;

    Provider<TreatDayEarningInitializer> treatDayEarningInitializerProvider;

    Provider<TreatDayModeRepo> treatDayModeRepoProvider;

    Provider<TreatDayRemindersInitializer> treatDayRemindersInitializerProvider;

    Provider<TreatDayRepoImpl> treatDayRepoImplProvider;

    Provider<TrendsHeaderWidgetRegistry> trendsHeaderWidgetRegistryProvider;

    Provider<UpcomingMedicationRepoImpl> upcomingMedicationRepoImplProvider;

    Provider<UpsellAdRepo> upsellAdRepoProvider;

    Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

    Provider<UserAppStatusService> userAppStatusServiceProvider;

    Provider<UserCapabilitiesRepo> userCapabilitiesRepoProvider;

    Provider<UserEventDispatcher> userEventDispatcherProvider;

    Provider<UserEventsRepo> userEventsRepoProvider;

    Provider<UserGoalDataRepo> userGoalDataRepoProvider;

    Provider<UserImpersonationRepo> userImpersonationRepoProvider;

    Provider<UserModelRepoImpl> userModelRepoImplProvider;

    Provider<UserModelServiceImpl> userModelServiceImplProvider;

    private final AppModule appModule;

    private final CoroutinesModule coroutinesModule;

    private final DelightDatabaseModule delightDatabaseModule;

    private final NetworkModule networkModule;

    /**
     * Returns a new repo on each call, but the clock and task repo come from shared providers. Two
     * instances can therefore see the same underlying task state.
     */
    TaskCompletionRepoImpl taskCompletionRepoImpl() {
      return new TaskCompletionRepoImpl(clockProvider.get(), taskRepoProvider.get(), articleCompletionService());
    }

    @Override
    public TaskGenerator taskGenerator() {
      return configurableTaskGeneratorProvider2.get();
    }

    @Override
    public DayTaskReader taskReader() {
      return dayTaskReaderImpl();
    }

    @Override
    public TaskRepo taskRepo() {
      return taskRepoProvider.get();
    }

    TelehealthAnalytics telehealthAnalytics() {
      return new TelehealthAnalytics(internalAnalyticsClient());
    }

    @Override
    public TelehealthRepo telehealthRepo() {
      // The module method gets the finished impl and chooses what to expose as TelehealthRepo.
      // Callers must not assume the result is a TelehealthRepoImpl.
      return AppModule_ProvideTelehealthRepoFactory.provideTelehealthRepo(appModule, telehealthRepoImpl());
    }

    TelehealthRepoImpl telehealthRepoImpl() {
      // A new impl is built per call. The user model, API and access-code dependencies still come
      // from their providers.
      return new TelehealthRepoImpl(userModelRepoImplProvider.get(), coachServerTelehealthApiProvider.get(), accessCodeRepoProvider.get());
    }

    TimeGoalHandler timeGoalHandler() {
      return new TimeGoalHandler(goalRepoImplProvider.get(), clockProvider.get(), internalAnalyticsClient());
    }

    @Override
    public TodayFragmentViewBindingProvider todayFragmentViewBindingProvider() {
      // This has no dependencies and is created new on every call. Nothing holds state between
      // callers.
      return new TodayFragmentViewBindingProviderImpl();
    }

    @Override
    public TokenRefresher tokenRefresher() {
      // A new refresher is built per call from the account repo and the OAuth2 refresher. The
      // network module decides how the two are combined.
      return NetworkModule_TokenRefreshFactory.tokenRefresh(networkModule, accountRepoProvider.get(), oauth2AccessTokenRefresherProvider.get());
    }

    @Override
    public DataStore<Preferences> toolActivityFeedbackPreferences() {
      return toolActivityFeedbackPreferencesProvider.get();
    }

    @Override
    public ToolLauncher toolLauncher() {
      return AppModule_ToolLauncherFactory.toolLauncher(appModule, moodLoggingIntentFactory(), waterLoggingIntentFactoryImpl(), moveLaunchTargetProviderImpl(), stressLoggingIntentFactory());
    }

    @Override
    public Set<ToolMapper> toolMappers() {
      // Uses the three-argument ImmutableSet.of. Iteration follows the listed order. A null
      // element throws, and an element equal to an earlier one is dropped.
      return ImmutableSet.<ToolMapper>of(
          bodyScanToolMapper(),
          new UserModelToolMapper(),
          glucoseMonitorMapper());
    }

    @Override
    public Set<ToolNavigator> toolNavigators() {
      // Uses the six-element-plus-varargs overload of ImmutableSet.of. The trailing empty array
      // fills only the varargs slot and adds no navigator. Order is kept, nulls throw and equal
      // navigators collapse to the first. To add a navigator, put it before the array or into it.
      return ImmutableSet.<ToolNavigator>of(
          fitOnToolNavigator(),
          mealPlanToolNavigator(),
          recipeToolNavigator(),
          zumbaToolNavigator(),
          new FoodLookupToolNavigator(),
          toolbeltToolNavigator(),
          new ToolNavigator[0]);
    }

    @Override
    public ToolUnlockedInterstitialRenderer toolUnlockInterstitialRenderer() {
      return new ToolUnlockedInterstitialRenderer(internalAnalyticsClient(), userToolsRepo());
    }

    @Override
    public DataStore<Preferences> toolbeltFavoritesPreferences() {
      return toolbeltFavoritesPreferencesProvider.get();
    }

    @Override
    public DataStore<Preferences> toolbeltInAppCardPreferences() {
      return toolbeltInAppCardPreferencesProvider.get();
    }

    ToolbeltIntentFactory toolbeltIntentFactory() {
      return AppModule_ToolbeltIntentFactoryFactory.toolbeltIntentFactory(appModule, toolbeltIntentFactoryImpl());
    }

    ToolbeltIntentFactoryImpl toolbeltIntentFactoryImpl() {
      return new ToolbeltIntentFactoryImpl(baseIntentFactory());
    }

    ToolbeltRepoImpl toolbeltRepoImpl() {
      // The favorites DataStore passed here comes from the same provider that
      // toolbeltFavoritesPreferences() exposes. Favorites written through one are read through the
      // other.
      return new ToolbeltRepoImpl(parameters(), dayTaskReaderImpl(), moshi(), multiDayTaskReaderImpl(), programRepo(), clockProvider.get(), supervisorScope(), toolbeltFavoritesPreferencesProvider.get());
    }

    ToolbeltToolNavigator toolbeltToolNavigator() {
      return new ToolbeltToolNavigator(clockProvider.get());
    }

    @Override
    public TooltipRepo tooltipRepo() {
      return sharedPreferenceTooltipRepo();
    }

    @Override
    public TrackerGenerator trackerGenerator() {
      return trackerGeneratorImplProvider.get();
    }

    TreatDayAnalyticsImpl treatDayAnalyticsImpl() {
      return new TreatDayAnalyticsImpl(internalAnalyticsClient(), provideLegacyMixpanelClientProvider.get());
    }

    TreatDayEarnedInterstitialRepo treatDayEarnedInterstitialRepo() {
      // The same treatDayRepoImplProvider and userEventsRepoProvider feed every treat-day
      // interstitial repo and treatDayRepo(). All of them see one repo only while those providers
      // return a shared instance.
      return new TreatDayEarnedInterstitialRepo(clockProvider.get(), new TreatDayEarnedInterstitialCreator(), treatDayRepoImplProvider.get(), userEventsRepoProvider.get(), provideOnboardingRepoProvider.get());
    }

    TreatDayEarnedRenderer treatDayEarnedRenderer() {
      // Each renderer call builds a new interstitial repo and analytics object. Renderers obtained
      // separately do not share those two objects.
      return new TreatDayEarnedRenderer(treatDayEarnedInterstitialRepo(), treatDayAnalyticsImpl());
    }

    @Override
    public TreatDayEarningInitializer treatDayEarningInitializer() {
      return treatDayEarningInitializerProvider.get();
    }

    @Override
    public TreatDayModeRepo treatDayModeRepo() {
      return treatDayModeRepoProvider.get();
    }

    TreatDayNoomcoinEarnedInterstitialRepo treatDayNoomcoinEarnedInterstitialRepo() {
      // The levels provider and requirements repo are built new here. Noomcoin service, rewards
      // service, treat-day repo and user events come from providers.
      return new TreatDayNoomcoinEarnedInterstitialRepo(clockProvider.get(), noomcoinLevelsProviderImpl(), noomcoinServiceProvider.get(), noomcoinRewardsServiceProvider.get(), treatDayRepoImplProvider.get(), userEventsRepoProvider.get(), noomcoinRequirementsRepoImpl());
    }

    TreatDayNoomcoinEarnedRenderer treatDayNoomcoinEarnedRenderer() {
      return new TreatDayNoomcoinEarnedRenderer(treatDayNoomcoinEarnedInterstitialRepo(), parameters());
    }

    @Override
    public TreatDayRemindersInitializer treatDayRemindersInitializer() {
      return treatDayRemindersInitializerProvider.get();
    }

    @Override
    public TreatDayRepo treatDayRepo() {
      // Exposed as the TreatDayRepo interface, but backed by the TreatDayRepoImpl provider that
      // the interstitial repos also read.
      return treatDayRepoImplProvider.get();
    }

    TreatDayRetroactiveRenderer treatDayRetroactiveRenderer() {
      return new TreatDayRetroactiveRenderer(retroactiveTreatDayInterstitialRepo(), treatDayAnalyticsImpl());
    }

    TreatDayUnlockedInterstitialRepo treatDayUnlockedInterstitialRepo() {
      return new TreatDayUnlockedInterstitialRepo(clockProvider.get(), treatDayRepoImplProvider.get(), userEventsRepoProvider.get(), noomcoinRepoImpl());
    }

    TreatDayUnlockedRenderer treatDayUnlockedRenderer() {
      return new TreatDayUnlockedRenderer(treatDayUnlockedInterstitialRepo(), parameters());
    }

    TreatDayUpcomingInterstitialRepo treatDayUpcomingInterstitialRepo() {
      return new TreatDayUpcomingInterstitialRepo(clockProvider.get(), treatDayRepoImplProvider.get(), userEventsRepoProvider.get());
    }

    TreatDayUpcomingRenderer treatDayUpcomingRenderer() {
      return new TreatDayUpcomingRenderer(treatDayUpcomingInterstitialRepo());
    }

    @Override
    public TrendsHeaderWidgetRegistry trendsHeaderWidgetRegistry() {
      return trendsHeaderWidgetRegistryProvider.get();
    }

    TrendsIntentFactory trendsIntentFactory() {
      return AppModule_TrendsIntentFactoryFactory.trendsIntentFactory(appModule, trendsIntentFactoryImpl());
    }

    TrendsIntentFactoryImpl trendsIntentFactoryImpl() {
      // Each call makes a new NeoNavHostLauncherImpl, with no shared launcher across factories.
      return new TrendsIntentFactoryImpl(parameters(), new NeoNavHostLauncherImpl());
    }

    TrendsReducer trendsReducer() {
      // The registry comes from the provider that trendsHeaderWidgetRegistry() also returns.
      // Widgets registered there are the ones this reducer sees.
      return new TrendsReducer(trendsHeaderWidgetRegistryProvider.get(), internalAnalyticsClient(), clockProvider.get(), trendsRepo(), programRepo(), ioScope(), parameters());
    }

    TrendsRepo trendsRepo() {
      // Receives the set of trends graph widgets as a whole. An empty set yields a repo with no
      // graph widgets, not an error.
      return new TrendsRepo(setOfTrendsGraphWidgetProvider());
    }

    TrustPilotPlatform trustPilotPlatform() {
      return new TrustPilotPlatform(accountRepoProvider.get(), provideTrustPilotApiProvider.get());
    }

    @Override
    public ViewModelProvider.Factory typedViewModels() {
      return bindViewModelsProvider$noom_common_android_prodReleaseProvider.get();
    }

    @Override
    public OkHttpClient unauthenticatedOkHttpClient() {
      return provideUnauthenticatedOkHttpClientProvider.get();
    }

    @Override
    public Retrofit unauthenticatedRetrofit() {
      return provideUnauthenticatedRetrofitProvider.get();
    }

    @Override
    public com.lorbebex.noom.preferences.units.UnitTypeRepo unitTypeRepo() {
      return AppModule_UnitTypeRepoFactory.unitTypeRepo(appModule, unitTypeRepoImpl());
    }

    com.lorbebex.noom.preferences.units.UnitTypeRepoImpl unitTypeRepoImpl() {
      return new com.lorbebex.noom.preferences.units.UnitTypeRepoImpl(settingsTableProvider.get(), provideApplicationPreferencesProvider.get());
    }

    @Override
    public UnusedFeatureDetector unusedFeatureDetector() {
      return provideUnusedFeatureDetectorProvider.get();
    }

    @Override
    public UpcomingMedicationRepo upcomingMedicationRepo() {
      return upcomingMedicationRepoImplProvider.get();
    }

    UpgradePendingInterstitialRepo upgradePendingInterstitialRepo() {
      return new UpgradePendingInterstitialRepo(noomTrainerPreferencesProvider.get());
    }

    UpgradePendingRenderer upgradePendingRenderer() {
      return new UpgradePendingRenderer(upgradePendingInterstitialRepo());
    }

    @Override
    public UpidRedemptionIntentProvider upidRedemptionIntentProvider() {
      return AppModule_UpidRedemptionIntentProviderFactory.upidRedemptionIntentProvider(appModule, new UpidRedemptionIntentProviderImpl());
    }

    @Override
    public UpsellAdRepo upsellAdRepo() {
      return upsellAdRepoProvider.get();
    }

    @Override
    public UserAppStatusRepository userAppStatusRepo() {
      // Both userAppStatusRepo() and userAppStatusRepository() read the same provider. Keep them
      // in step, or callers of the two names will diverge.
      return userAppStatusRepositoryImplProvider.get();
    }

    @Override
    public UserAppStatusRepository userAppStatusRepository() {
      return userAppStatusRepositoryImplProvider.get();
    }

    @Override
    public UserAppStatusService userAppStatusService() {
      return userAppStatusServiceProvider.get();
    }

    @Override
    public UserAppStatusSettings userAppStatusSettings() {
      // Built from the context on every call. Any caching belongs to the settings class, not to
      // this component.
      return new UserAppStatusSettings(context());
    }

    @Override
    public UserCapabilitiesInitializer userCapabilitiesInitializer() {
      // Takes the IO scope, so the work it starts runs off the main thread. The levels provider
      // and noomcoin repo are created new for this initializer.
      return new UserCapabilitiesInitializer(userModelServiceImplProvider.get(), noomcoinLevelsProviderImpl(), noomcoinRepoImpl(), parameters(), ioScope());
    }

    @Override
    public UserCapabilitiesRepo userCapabilitiesRepo() {
      return userCapabilitiesRepoProvider.get();
    }

    @Override
    public UserEventDispatcher userEventDispatcher() {
      return userEventDispatcherProvider.get();
    }

    UserEventSqlQueries userEventSqlQueries() {
      // User events and user goals read from the main database provider. Message queries below use
      // the separate Noom database provider. Swapping them would point queries at the wrong
      // schema.
      return DelightDatabaseModule_UserEventsQueriesFactory.userEventsQueries(delightDatabaseModule, mainDatabaseProvider.get());
    }

    @Override
    public UserEventsRepo userEventsRepo() {
      return userEventsRepoProvider.get();
    }

    UserEventsRepoImpl userEventsRepoImpl() {
      // The IO dispatcher comes straight from the coroutines module on each call. The
      // sync-operation repo is built new, while the SQL queries wrap the shared main database.
      return new UserEventsRepoImpl(userEventSqlQueries(), moshi(), clockProvider.get(), dataSyncOperationRepoImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule));
    }

    @Override
    public UserGoalDataRepo userGoalDataRepo() {
      return userGoalDataRepoProvider.get();
    }

    UserGoalDataRepoImpl userGoalDataRepoImpl() {
      // Goal data shares the clock, JSON adapter source and sync-operation repo type with user
      // events. Only the query object is goal-specific.
      return new UserGoalDataRepoImpl(userGoalQueries(), clockProvider.get(), moshi(), programRepo(), dataSyncOperationRepoImpl());
    }

    UserGoalQueries userGoalQueries() {
      return DelightDatabaseModule_UserGoalQueriesFactory.userGoalQueries(delightDatabaseModule, mainDatabaseProvider.get());
    }

    @Override
    public UserImpersonationRepo userImpersonationRepo() {
      return userImpersonationRepoProvider.get();
    }

    UserMealMessageQueries userMealMessageQueries() {
      // Meal messages and regular messages both wrap noomDatabaseProvider2. Both query objects
      // therefore act on the same database instance whenever that provider caches it.
      return DelightDatabaseModule_UserMealMessageQueriesFactory.userMealMessageQueries(delightDatabaseModule, noomDatabaseProvider2.get());
    }

    UserMessageQueries userMessageQueries() {
      return DelightDatabaseModule_UserMessageQueriesFactory.userMessageQueries(delightDatabaseModule, noomDatabaseProvider2.get());
    }

    UserMessageRepo userMessageRepo() {
      // The module receives the impl and decides what UserMessageRepo callers get.
      return AppModule_UserMessageRepoFactory.userMessageRepo(appModule, userMessageRepoImpl());
    }

    UserMessageRepoImpl userMessageRepoImpl() {
      // Combines the message queries, meal-message queries and access-code repo. Each call creates
      // new query wrappers over the shared database.
      return new UserMessageRepoImpl(userMessageQueries(), userMealMessageQueries(), accessCodeRepoProvider.get());
    }
  }
}
