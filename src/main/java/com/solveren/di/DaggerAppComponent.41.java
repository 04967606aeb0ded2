package com.solveren.di;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModelProvider;

import com.apollographql.apollo.ApolloClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.account.AuthCookieInitializer;
import com.solveren.account.AuthRepository;
import com.solveren.account.data.AuthRepositoryImpl;
import com.solveren.activities.ui.ActivitiesIntentFactory;
import com.solveren.ai.insights.settings.AiInsightSettingsRepo;
import com.solveren.ai.insights.settings.AiInsightSettingsRepoImpl;
import com.solveren.analytics.AnalyticsPropertyUpdaterService;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.image.ImageStore;
import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.android.navigation.ArticleIntentProviderImpl;
import com.solveren.articlereader.ArticleIntentFactory;
import com.solveren.articlereader.ArticleNavigator;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.articlereader.ArticleReaderModule_ProvideArticleNavigatorFactory;
import com.solveren.articles.ArticlesAnalytics;
import com.solveren.articles.util.ArticleIntentProvider;
import com.solveren.calorie.DynamicCalorieGoalSettingRepo;
import com.solveren.common.api.ApiClient;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.featureblocking.ArticleDistanceCalculator;
import com.solveren.food.AdaptiveFoodLoggingRepo;
import com.solveren.food.AdaptiveFoodLoggingRepoImpl;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.foodlogging.refactor.BarcodesTableProvider;
import com.solveren.home.Home;
import com.solveren.home.readinggoal.AchievedReadingGoalRepoImpl;
import com.solveren.mediaplayer.AudioInteractionAnalytics;
import com.solveren.mediaplayer.AudioResourceResolver;
import com.solveren.messaging.aidisclaimer.AiDisclaimerRepo;
import com.solveren.messaging.aidisclaimer.AiDisclaimerRepoImpl;
import com.solveren.network.AuthenticationStateProvider;
import com.solveren.network.aws.AwsS3FileUploadService;
import com.solveren.noomcoin.analytics.Analytics;
import com.solveren.noomcoin.analytics.AnalyticsImpl;
import com.solveren.noomdb.data.sql.ActionQueries;
import com.solveren.noomdb.data.sql.AssignmentQueries;
import com.solveren.profile.ProfileRepo;
import com.solveren.program.ProgramDateProviderImpl;
import com.solveren.program.ProgramRepo;
import com.solveren.recipe.search.AvailableFilterProviderImpl;
import com.solveren.repository.curriculum.ActionObserversInitializer;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.repository.curriculum.ActionRepoImpl;
import com.solveren.repository.curriculum.AssignmentRepo;
import com.solveren.repository.curriculum.AssignmentRepoImpl;
import com.solveren.repository.curriculum.AutoOpenInterstitialRepo;
import com.solveren.repository.curriculum.ExperimentRepoImpl;
import com.solveren.service.analytics.MixpanelPropertiesService;
import com.solveren.service.curriculum.ArticleCompletionService;
import com.solveren.service.curriculum.ArticleContentDataService;
import com.solveren.service.tasks.BackgroundContentGenerationService;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.ui.home.HomeAnalyticsReducer;
import com.solveren.ui.home.interstitial.AutoOpenArticleHandler;
import com.solveren.ui.home.tasks.steps.AddStepsTrackerReducer;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usermodel.UserModelServiceImpl;
import com.solveren.wlc.signup.AccountDataRestoreActivityLauncher;
import com.solveren.wlc.ui.measurements.WeighInFragment;
import com.solveren.wlc.ui.measurements.WeighInFragment_MembersInjector;
import com.solveren.wlc.ui.measurements.WeightGraphFragment;
import com.solveren.wlc.ui.measurements.WeightGraphFragment_MembersInjector;
import com.lorbebex.common.android.uiutils.WebViewActivity;
import com.lorbebex.common.android.uiutils.WebViewActivity_MembersInjector;
import com.lorbebex.noom.trainer.goals.contentdata.AccountabilityBuddyHandler;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityControllerFactory;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityLauncher;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityControllerFactory;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;
import com.lorbebex.noom.trainer.notification.WeeklyInsightsNotificationReceiver;
import com.lorbebex.noom.trainer.notification.WeeklyInsightsNotificationReceiver_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Module instances and the Application are fixed for the component's lifetime. Providers
     * decide the lifetime of everything they supply.
     */
    private final NetworkModule networkModule;

    private final Application application;

    private final AppModule appModule;

    private final DelightDatabaseModule delightDatabaseModule;

    private final ArticleReaderModule articleReaderModule;

    /**
     * Several providers below share one type (DataStore<Preferences>, SharedPreferences,
     * Retrofit). Only the field identifies which store or client is meant, so check the field name
     * when rewiring.
     */
    Provider<DataStore<Preferences>> aiInsightSettingsDataStoreProvider;

    Provider<DataStore<Preferences>> aiInsightSettingsActiveDatesDataStoreProvider;

    Provider<Retrofit> provideUnauthenticatedMoshiRetrofitProvider;

    Provider<AutoOpenInterstitialRepo> autoOpenInterstitialRepoProvider;

    Provider<FoodDatabaseProvider> foodDatabaseProvider;

    Provider<ProgramDateProviderImpl> programDateProviderImplProvider;

    Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider;

    Provider<SharedPreferences> weightPreferencesProvider;

    Provider<com.solveren.noomdb.data.sql.NoomDatabase> noomDatabaseProvider2;

    Provider<Clock> clockProvider;

    Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;

    Provider<OkHttpClient> provideAuthenticatedOkHttpClientProvider;

    Provider<AppLifecycleService> appLifecycleServiceProvider;

    Provider<MixpanelPropertiesService> mixpanelPropertiesServiceProvider;

    Provider<ImageStore> imageStoreProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

    Provider<DynamicCalorieGoalSettingRepo> dynamicCalorieGoalSettingRepoProvider;

    Provider<WebViewActivityControllerFactory> webViewActivityControllerFactoryProvider;

    Provider<WebTaskActivityLauncher> webTaskActivityLauncherProvider;

    Provider<WebTaskActivityControllerFactory> webTaskActivityControllerFactoryProvider;

    Provider<AwsS3FileUploadService> awsS3FileUploadServiceProvider;

    Provider<AuthCookieInitializer> authCookieInitializerProvider;

    Provider<ProfileRepo> profileRepoProvider;

    Provider<ArticleContentDataService> articleContentDataServiceProvider;

    Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

    Provider<AssignmentRepo> assignmentRepoProvider;

    Provider<ApiClient> provideApiClientProvider;

    Provider<ActionObserversInitializer> actionObserversInitializerProvider;

    Provider<ActionRepoImpl> actionRepoImplProvider;

    Provider<ApolloClient> apolloClientProvider;

    Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

    Provider<HomeAnalyticsReducer> homeAnalyticsReducerProvider;

    Provider<SharedPreferences> achievedReadingGoalPreferencesProvider;

    Provider<SharedPreferences> allTodayArticlesReadPreferencesProvider;

    Provider<UserEventsRepo> userEventsRepoProvider;

    Provider<ViewModelProvider.Factory> bindViewModelsProvider$noom_common_android_prodReleaseProvider;

    Provider<UserModelServiceImpl> userModelServiceImplProvider;

    Provider<ExperimentRepoImpl> experimentRepoImplProvider;

    Provider<AddToCalendarJavaScriptInterfaceFactory> addToCalendarJavaScriptInterfaceFactoryProvider;

    @Override
    public Application app() {
      return application;
    }

    @Override
    public Context appContext() {
      return context();
    }

    @Override
    public AppLifecycleService appLifecycleService() {
      return appLifecycleServiceProvider.get();
    }

    @Override
    public Application application() {
      return application;
    }

    @Override
    public ArticleContentDataService articleContentDataService() {
      return articleContentDataServiceProvider.get();
    }

    @Override
    public ArticleNavigator articleNavigator() {
      // Built on every call. It wraps articleIntentFactory(), which in turn wraps a new
      // ArticleIntentFactoryImpl each time.
      return ArticleReaderModule_ProvideArticleNavigatorFactory.provideArticleNavigator(articleReaderModule, articleIntentFactory());
    }

    @Override
    public ImageStore ImageStore() {
      return imageStoreProvider.get();
    }

    @Override
    public ProgramRepo ProgramRepo() {
      return programRepo();
    }

    @Override
    public AccessCodeRepo accessCodeRepo() {
      return accessCodeRepoProvider.get();
    }

    /**
     * Entry point named for activity level. It returns the dynamic calorie goal setting repo's
     * provider.
     */
    @Override
    public DynamicCalorieGoalSettingRepo activityLevelRepo() {
      return dynamicCalorieGoalSettingRepoProvider.get();
    }

    @Override
    public AlarmManager alarmManager() {
      return AndroidSystemModule_Companion_ProvideAlarmManagerFactory.provideAlarmManager(context());
    }

    @Override
    public Analytics analytics() {
      return analyticsImpl2();
    }

    @Override
    public AnalyticsPropertyUpdaterService analyticsPropertyUpdater() {
      return AppModule_AnalyticsPropertyUpdaterFactory.analyticsPropertyUpdater(appModule, mixpanelPropertiesServiceProvider.get());
    }

    @Override
    public ApiClient apiClient() {
      return provideApiClientProvider.get();
    }

    @Override
    public ApolloClient apolloClient() {
      return apolloClientProvider.get();
    }

    @Override
    public String appVersion() {
      return AppModule_ProvideBuildConfigVersionNameFactory.provideBuildConfigVersionName(appModule);
    }

    @Override
    public AudioResourceResolver audioResourceResolver() {
      // New resolver per call, sharing only parameters().
      return new AudioResourceResolver(parameters());
    }

    @Override
    public AuthCookieInitializer authCookieInitializer() {
      return authCookieInitializerProvider.get();
    }

    @Override
    public AuthRepository authRepository() {
      return authRepositoryImpl();
    }

    @Override
    public Retrofit authenticatedMoshiRetrofit() {
      return provideAuthenticatedMoshiRetrofitProvider.get();
    }

    @Override
    public OkHttpClient authenticatedOkHttpClient() {
      return provideAuthenticatedOkHttpClientProvider.get();
    }

    @Override
    public AuthenticationStateProvider authenticationStateProvider() {
      return NetworkModule_AuthStateProviderFactory.authStateProvider(networkModule, accountRepoProvider.get());
    }

    @Override
    public AwsS3FileUploadService awsS3FileUploadService() {
      return awsS3FileUploadServiceProvider.get();
    }

    /**
     * Action and assignment queries both come from noomDatabaseProvider2, so they share whatever
     * database instance that provider yields.
     */
    ActionQueries actionQueries() {
      return DelightDatabaseModule_ActionQueriesFactory.actionQueries(delightDatabaseModule, noomDatabaseProvider2.get());
    }

    AssignmentQueries assignmentQueries() {
      return DelightDatabaseModule_AssignmentQueriesFactory.assignmentQueries(delightDatabaseModule, noomDatabaseProvider2.get());
    }

    @Override
    public ActionObserversInitializer actionObserversInitializer() {
      return actionObserversInitializerProvider.get();
    }

    @Override
    public ActionRepo actionRepo() {
      // Callers see the ActionRepo interface, backed by the ActionRepoImpl provider.
      return actionRepoImplProvider.get();
    }

    @Override
    public ArticleCompletionService articleCompletionService() {
      // Passes the same build version name that appVersion() returns. Each call creates a new
      // service with fresh analytics helpers.
      return new ArticleCompletionService(clockProvider.get(), userEventsRepoProvider.get(), curriculumProgressService(), eventingRepo(), measurementsEventingRepoProvider.get(), parameters(), internalAnalyticsClient(), articlesAnalytics(), context(), AppModule_ProvideBuildConfigVersionNameFactory.provideBuildConfigVersionName(appModule));
    }

    AchievedReadingGoalRepoImpl achievedReadingGoalRepoImpl() {
      return new AchievedReadingGoalRepoImpl(achievedReadingGoalPreferencesProvider.get());
    }

    AudioInteractionAnalytics audioInteractionAnalytics() {
      return new AudioInteractionAnalytics(internalAnalyticsClient());
    }

    ArticlesAnalytics articlesAnalytics() {
      return new ArticlesAnalytics(internalAnalyticsClient());
    }

    AutoOpenArticleHandler autoOpenArticleHandler() {
      // Gets its own AudioResourceResolver and internal analytics client from per-call factory
      // methods. Only the interstitial repo and date provider come from Providers.
      return new AutoOpenArticleHandler(internalAnalyticsClient(), audioResourceResolver(), mediaPlayerLauncher(), autoOpenInterstitialRepoProvider.get(), programDateProviderImplProvider.get());
    }

    /**
     * The noomcoin AnalyticsImpl behind analytics(). Not the same class as analyticsImpl() despite
     * the shared simple name.
     */
    AnalyticsImpl analyticsImpl2() {
      return new AnalyticsImpl(provideLegacyMixpanelClientProvider.get(), internalAnalyticsClient());
    }

    AssignmentRepoImpl assignmentRepoImpl() {
      // Takes assignment queries before action queries. Their types differ, so a swap would not
      // compile.
      return new AssignmentRepoImpl(clockProvider.get(), provideClientInfoRepository$Coach_prodReleaseProvider.get(), assignmentQueries(), actionQueries(), setOfTaskBlueprint());
    }

    @Override
    public BaseIntentFactory baseIntentFactory() {
      return AppModule_BaseIntentFactoryFactory.baseIntentFactory(appModule, webViewActivityLauncherProvider.get());
    }

    @Override
    public AddToCalendarJavaScriptInterfaceFactory addToCalendarJavaScriptInterfaceFactory() {
      return addToCalendarJavaScriptInterfaceFactoryProvider.get();
    }

    /**
     * Fills fields in place on the given activity and hands back that same object, so the return
     * value may be ignored. Base-class members are set before the WebViewActivity controller
     * factories.
     */
    @CanIgnoreReturnValue
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      WebViewActivity_MembersInjector.injectWebTaskActivityControllerFactory(instance, webTaskActivityControllerFactoryProvider.get());
      WebViewActivity_MembersInjector.injectWebViewActivityControllerFactory(instance, webViewActivityControllerFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WeeklyInsightsNotificationReceiver injectWeeklyInsightsNotificationReceiver(WeeklyInsightsNotificationReceiver receiver) {
      WeeklyInsightsNotificationReceiver_MembersInjector.injectParameters(receiver, parameters());
      WeeklyInsightsNotificationReceiver_MembersInjector.injectWeeklyInsighsReportRepo(receiver, weeklyInsightsReportRepoImpl());
      WeeklyInsightsNotificationReceiver_MembersInjector.injectProfileRepo(receiver, profileRepoProvider.get());
      return receiver;
    }

    @CanIgnoreReturnValue
    private WeighInFragment injectWeighInFragment(WeighInFragment fragment) {
      WeighInFragment_MembersInjector.injectWeightPreferences(fragment, weightPreferencesProvider.get());
      WeighInFragment_MembersInjector.injectEventingRepo(fragment, measurementsEventingRepoProvider.get());
      WeighInFragment_MembersInjector.injectWeightRepo(fragment, weightLoggingRepoImpl());
      return fragment;
    }

    @CanIgnoreReturnValue
    private WeightGraphFragment injectWeightGraphFragment(WeightGraphFragment fragment) {
      WeightGraphFragment_MembersInjector.injectWeeklyInsightsAnalytics(fragment, weeklyInsightsAnalyticsImpl());
      WeightGraphFragment_MembersInjector.injectViewModels(fragment, factoryBuilder3());
      WeightGraphFragment_MembersInjector.injectWeightGraphAnalytics(fragment, analyticsImpl());
      WeightGraphFragment_MembersInjector.injectSharingBuilderFactory(fragment, sharingBuilderFactory());
      WeightGraphFragment_MembersInjector.injectRouter(fragment, router());
      return fragment;
    }

    AccountabilityBuddyHandler accountabilityBuddyHandler() {
      return new AccountabilityBuddyHandler(iterableAnalyticsImpl());
    }

    AddStepsTrackerReducer addStepsTrackerReducer() {
      return new AddStepsTrackerReducer(stepsRewardsReducer());
    }

    @Override
    public AccountDataRestoreActivityLauncher accountDataRestoreActivityLauncher() {
      return AppModule_AccountDataRestoreActivityLauncherFactory.accountDataRestoreActivityLauncher(appModule);
    }

    @Override
    public AccountRepo accountRepo() {
      return accountRepoProvider.get();
    }

    @Override
    public ActivitiesIntentFactory activitiesIntentFactory() {
      return AppModule_ActivitiesIntentFactoryFactory.activitiesIntentFactory(appModule, activitiesIntentFactoryImpl());
    }

    @Override
    public AdaptiveFoodLoggingRepo adaptiveFoodLoggingRepo() {
      return adaptiveFoodLoggingRepoImpl();
    }

    AdaptiveFoodLoggingRepoImpl adaptiveFoodLoggingRepoImpl() {
      return new AdaptiveFoodLoggingRepoImpl(parameters(), userModelServiceImplProvider.get());
    }

    @Override
    public AiDisclaimerRepo aiDisclaimerRepo() {
      return aiDisclaimerRepoImpl();
    }

    AiDisclaimerRepoImpl aiDisclaimerRepoImpl() {
      return new AiDisclaimerRepoImpl(userModelServiceImplProvider.get(), clockProvider.get());
    }

    @Override
    public DataStore<Preferences> aiInsightSettingsDataStore() {
      return aiInsightSettingsDataStoreProvider.get();
    }

    /**
     * Backed by the active-dates provider, not the settings provider. Both return the same type,
     * so a mix-up here would compile.
     */
    @Override
    public DataStore<Preferences> aiInsightSettingsDatesDataStore() {
      return aiInsightSettingsActiveDatesDataStoreProvider.get();
    }

    @Override
    public AiInsightSettingsRepo aiInsightSettingsRepo() {
      return aiInsightSettingsRepoImpl();
    }

    AiInsightSettingsRepoImpl aiInsightSettingsRepoImpl() {
      // Settings and active-dates stores share the type DataStore<Preferences>, so only argument
      // position tells them apart: settings first, dates second. Swapping them still compiles.
      return new AiInsightSettingsRepoImpl(aiInsightSettingsDataStoreProvider.get(), aiInsightSettingsActiveDatesDataStoreProvider.get(), clockProvider.get(), parameters());
    }

    /**
     * Same result as aiInsightSettingsRepo(). Each call builds a new AiInsightSettingsRepoImpl, so
     * the two entry points share state only through the provided DataStores and clock.
     */
    @Override
    public AiInsightSettingsRepo aiInsightsRepository() {
      return aiInsightSettingsRepoImpl();
    }

    @Override
    public SharedPreferences allTodayArticlesReadPreferences() {
      return allTodayArticlesReadPreferencesProvider.get();
    }

    /**
     * The weightlogging AnalyticsImpl, used by the weight graph. The noomcoin one comes from
     * analyticsImpl2(). Both take the legacy Mixpanel client and the internal analytics client.
     */
    com.solveren.weightlogging.annotations.AnalyticsImpl analyticsImpl() {
      return new com.solveren.weightlogging.annotations.AnalyticsImpl(provideLegacyMixpanelClientProvider.get(), internalAnalyticsClient());
    }

    Home.AnalyticsReducer analyticsReducer() {
      return HomeModule_Companion_ProvideHomeAnalyticsReducer$Coach_prodReleaseFactory.provideHomeAnalyticsReducer$Coach_prodRelease(homeAnalyticsReducerProvider.get());
    }

    ActivitiesIntentFactoryImpl activitiesIntentFactoryImpl() {
      // Base intents come from baseIntentFactory(), which is built per call around the web view
      // launcher.
      return new ActivitiesIntentFactoryImpl(baseIntentFactory(), moodLoggingIntentFactory(), toolbeltIntentFactory());
    }

    ArticleDistanceCalculator articleDistanceCalculator() {
      return new ArticleDistanceCalculator(experimentRepoImplProvider.get());
    }

    @Override
    public ArticleIntentFactory articleIntentFactory() {
      return AppModule_ArticleIntentFactoryFactory.articleIntentFactory(appModule, articleIntentFactoryImpl());
    }

    ArticleIntentFactoryImpl articleIntentFactoryImpl() {
      // Article intents are launched through the web view activity launcher.
      return new ArticleIntentFactoryImpl(webViewActivityLauncherProvider.get());
    }

    @Override
    public ArticleIntentProvider articleIntentProvider() {
      return AppModule_ArticleIntentProviderFactory.articleIntentProvider(appModule, articleIntentProviderImpl());
    }

    ArticleIntentProviderImpl articleIntentProviderImpl() {
      // Article intent provider uses the web task launcher, not the web view launcher that
      // articleIntentFactoryImpl() uses.
      return new ArticleIntentProviderImpl(webTaskActivityLauncherProvider.get());
    }

    @Override
    public AssignmentRepo assignmentRepo() {
      return assignmentRepoProvider.get();
    }

    AuthRepositoryImpl authRepositoryImpl() {
      // The auth repository is built on the unauthenticated Retrofit. The authenticated one has
      // the same type, so passing it instead would still compile.
      return new AuthRepositoryImpl(moshi(), provideUnauthenticatedMoshiRetrofitProvider.get());
    }

    AvailableFilterProviderImpl availableFilterProviderImpl() {
      // Goes through the foodDatabaseProvider() method, not the Provider field of the same name.
      // supervisorScope() is called again for each instance.
      return new AvailableFilterProviderImpl(foodDatabaseProvider(), supervisorScope(), parameters());
    }

    BackgroundContentGenerationService backgroundContentGenerationService() {
      return new BackgroundContentGenerationService(context(), parameters());
    }

    BarcodesTableProvider barcodesTableProvider() {
      // Uses the foodDatabaseProvider() method and a supervisorScope() per call, just as
      // availableFilterProviderImpl() does.
      return new BarcodesTableProvider(foodDatabaseProvider(), supervisorScope());
    }
  }
}
