package com.solveren.di;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.view.textservice.TextServicesManager;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.work.DelegatingWorkerFactory;
import androidx.work.WorkManager;
import com.solveren.account.OnboardingStateRepository;
import com.solveren.analytics.StallMonitor;
import com.solveren.analytics.UnusedFeatureDetector;
import com.solveren.analytics.branch.BranchAnalytics;
import com.solveren.analytics.branch.BranchEventLogger;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.calorific.personalfoodassociation.PersonalFoodAssociationsTable;
import com.solveren.android.content.WebContentLoaders;
import com.solveren.android.content.WebResourceLoader;
import com.solveren.application.initializers.application.PreloadedDatabasesInitializerLegacy;
import com.solveren.application.initializers.application.PremiumPersonalizationCardInitializer;
import com.solveren.bodyscan.analytics.EngagementQuizAnalytics;
import com.solveren.bodyscan.data.BodyScanPreferencesRepo;
import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.bodyscan.data.engagementquiz.EngagementQuizRepo;
import com.solveren.bodyscan.di.BodyScanComponent;
import com.solveren.coaching.data.net.CoachingApi;
import com.solveren.commitments.data.CommitmentsRepo;
import com.solveren.commitments.di.CommitmentComponent;
import com.solveren.common.api.ApiClient;
import com.solveren.community.network.CommunityApi;
import com.solveren.curriculum.PersonalizedTrackerTransformer;
import com.solveren.curriculum.ProgramTrackerTransformer;
import com.solveren.curriculum.RawTrackerRepo;
import com.solveren.devices.ExternalDataProviderRedirect;
import com.solveren.editprofile.ProfileImageUpdatedNotifier;
import com.solveren.eventing.OsVersionProvider;
import com.solveren.experiment.assignment.AssignEligibleExperimentsApi;
import com.solveren.fcm.FcmTokenApi;
import com.solveren.fitnessworkouts.api.FitnessApi;
import com.solveren.food.lookup.FoodLoggingStatusStore;
import com.solveren.food.lookup.IngredientAlternativeStore;
import com.solveren.foodlogging.refactor.MealLoggingSessionStore;
import com.solveren.goal.Goal;
import com.solveren.goal.ProgramAwareGoalService;
import com.solveren.goal.data.GoalProgressRepo;
import com.solveren.graphql.websocket.CompositeConnectionPayloadProvider;
import com.solveren.healthconnect.data.HealthConnectManager;
import com.solveren.healthconnect.data.HealthConnectPreferencesRepo;
import com.solveren.healthconnect.di.HealthConnectComponent;
import com.solveren.home.interstitial.OpenToolbeltTooltipInterstitialRepo;
import com.solveren.home.interstitial.PedometerInterstitialRepo;
import com.solveren.home.interstitial.PulseSurveySosInterstitialRepo;
import com.solveren.interstitials.InterstitialRepo;
import com.solveren.kudos.domain.KudosRepo;
import com.solveren.kudos.network.KudosApi;
import com.solveren.legacylogger.Logger;
import com.solveren.macros.trends.ProteinTrendsDataRepo;
import com.solveren.macros.trends.ProteinTrendsWidgetProvider;
import com.solveren.messaging.profiles.ProfileDataAccess;
import com.solveren.network.aws.AwsS3FileUploadApi;
import com.solveren.network.aws.AwsSignedS3UrlApi;
import com.solveren.network.http.UserAgent;
import com.solveren.nx1onboarding.OnboardingRepo;
import com.solveren.parameters.Parameters;
import com.solveren.parameters.ParametersInitializer;
import com.solveren.parameters.ParametersManager;
import com.solveren.parameters.providers.noom.configuration.NoomConfigurationApi;
import com.solveren.parameters.providers.noom.featureflags.NoomFeatureFlagsApi;
import com.solveren.perf.PerformanceTrace;
import com.solveren.premium.branding.PremiumBrandingRepoImpl;
import com.solveren.premium.repo.PremiumRepoImpl;
import com.solveren.premium.upgrade.PremiumUpgradeIntentProvider;
import com.solveren.premium.upgrade.repo.PremiumUpgradeRepoImpl;
import com.solveren.profile.ProfileApi;
import com.solveren.profile.ProfileRepo;
import com.solveren.profile.ProfileSettings;
import com.solveren.program.ProgramApi;
import com.solveren.program.ProgramBootInitializer;
import com.solveren.program.ProgramBootService;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramDateProviderImpl;
import com.solveren.program.ProgramProgressRepo;
import com.solveren.program.ProgramProgressRepoImpl;
import com.solveren.program.ProgramRepo;
import com.solveren.program.ProgramRepoImpl;
import com.solveren.program.curriculum.CurriculumConfiguration;
import com.solveren.program.data.program.ProgramQueriesRepo;
import com.solveren.program.data.program.ProgramQueriesRepoImpl;
import com.solveren.program.data.sql.ProgramProgress;
import com.solveren.program.data.sql.ProgramProgressQueries;
import com.solveren.program.data.sql.ProgramQueries;
import com.solveren.programprogress.ProgramProgressApi;
import com.solveren.programprogress.ProgramProgressApiFacade;
import com.solveren.programprogress.ProgramProgressAvailabilityRepo;
import com.solveren.programprogress.ProgramProgressAvailabilityRepoImpl;
import com.solveren.programprogress.repo.ProgramProgressModuleRepo;
import com.solveren.programprogress.repo.ProgramProgressReducer;
import com.solveren.programprogress.unified.ProgressedTasksRepo;
import com.solveren.programswitching.domain.switching.ProgramSwitchingRepoImpl;
import com.solveren.progress.api.ProgressIntentFactory;
import com.solveren.progress.api.TrendsGraphWidgetProvider;
import com.solveren.pulse.api.PulseApi;
import com.solveren.pulse.inappcard.PulseIntroCardProvider;
import com.solveren.pulse.inappcard.PulseRecurringCardProvider;
import com.solveren.pulse.repo.PulseRepoImpl;
import com.solveren.recipe.repo.RecipeRepo;
import com.solveren.repository.analytics.PartnerUserIdMappingRepoImpl;
import com.solveren.repository.curriculum.ProgressedTasksRepoImpl;
import com.solveren.repository.curriculum.ReadingStreaksInterstitialRepo;
import com.solveren.repository.goal.ReadingGoalProgressRepoImpl;
import com.solveren.repository.profile.ProfileRepoImpl;
import com.solveren.repository.program.PresavedArticleResolverImpl;
import com.solveren.repository.program.ProgramConfigRepoImpl;
import com.solveren.repository.reputation.TrustPilotApi;
import com.solveren.service.dpd.PostCourchContentGenerator;
import com.solveren.service.hardwaresensor.RxSensorManager;
import com.solveren.service.pedometer.PedometerDatastoreWriter;
import com.solveren.service.pedometer.PedometerEventsService;
import com.solveren.service.pedometer.PedometerInitializer;
import com.solveren.service.pedometer.PedometerSetupService;
import com.solveren.service.preloadeddatabase.PreloadedDatabasesInitializer;
import com.solveren.service.preloadeddatabase.PreloadedDatabasesService;
import com.solveren.service.program.ProgramChangeAppInitializer;
import com.solveren.service.readingstreaks.ReadingStreaksInitializer;
import com.solveren.system.SystemRepo;
import com.solveren.telehealth.TelehealthRepo;
import com.solveren.userTools.UserToolsRepo;
import com.solveren.userTools.provider.UserToolsProvider;
import com.solveren.usermodel.UserModelApi;
import com.solveren.usermodel.firebase.FirebaseTokenApi;
import com.solveren.util.spellchecker.SpellChecker;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowPreferenceRepo;
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import io.reactivex.Scheduler;

import java.io.File;
import java.util.List;
import java.util.Set;

import kotlin.time.Duration;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import zendesk.chat.ProfileProvider;
import zendesk.chat.Providers;

/**
 * This class is produced by Dagger's annotation processor from AppComponent and the modules it
 * lists. Regenerating replaces the file, so binding changes belong in those modules rather than
 * here.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Holds one Provider per binding of the app-wide graph. Fields are sorted alphabetically by
   * name, not by dependency, so their position says nothing about which is set or built first.
   * They are neither private nor final: each is assigned after the instance is constructed, and a
   * read before that assignment yields null.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Every field is a dagger.internal.Provider. Whether get() returns one shared instance or a
     * fresh one per call is decided by how the provider was wrapped when assigned, not by the
     * declared field type.
     */
    Provider<OnboardingStateRepository> onboardingStateRepositoryProvider;

    Provider<OpenToolbeltTooltipInterstitialRepo> openToolbeltTooltipInterstitialRepoProvider;

    /**
     * This comes from the same binding name as the field above, but is typed as the
     * InterstitialRepo interface. The numeric suffix is how Dagger keeps two otherwise identical
     * field names apart.
     */
    Provider<InterstitialRepo> openToolbeltTooltipInterstitialRepoProvider2;

    /**
     * The field is typed as the OsVersionProvider interface even though its name ends in Impl. Go
     * by the type when wiring.
     */
    Provider<OsVersionProvider> osVersionProviderImplProvider;

    /**
     * This is one of several DataStore<Preferences> fields, along with partner user id, photo
     * logging, premium feature access and pulse. Only the name tells them apart, so swapping one
     * for another still compiles but reads and writes the wrong store.
     */
    Provider<DataStore<Preferences>> parametersDebugPreferencesProvider;

    Provider<ParametersInitializer> parametersInitializerProvider;

    Provider<ParametersManager> parametersManagerProvider;

    Provider<Parameters> parametersProvider;

    Provider<PartnerUserIdMappingRepoImpl> partnerUserIdMappingRepoImplProvider;

    Provider<DataStore<Preferences>> partnerUserIdPreferencesProvider;

    Provider<CompositeConnectionPayloadProvider> payloadProvider;

    Provider<PedometerDatastoreWriter> pedometerDatastoreWriterProvider;

    Provider<PedometerEventsService> pedometerEventsServiceProvider;

    Provider<PedometerInitializer> pedometerInitializerProvider;

    /**
     * The $domain_prodRelease part is how Kotlin names an internal member on the JVM, with its
     * module and build variant appended. The same holds for the other $..._prodRelease fields, so
     * renaming such a provider method or changing its visibility renames the field.
     */
    Provider<InterstitialRepo> pedometerInterstitialRepo$domain_prodReleaseProvider;

    Provider<PedometerInterstitialRepo> pedometerInterstitialRepoProvider;

    Provider<PedometerSetupService> pedometerSetupServiceProvider;

    Provider<PerformanceTrace.Factory> performanceTraceFactoryProvider;

    Provider<PersonalFoodAssociationsTable> personalFoodAssociationsTableProvider;

    Provider<PersonalizedTrackerTransformer> personalizedTrackerTransformerProvider;

    Provider<DataStore<Preferences>> photoLoggingPreferencesProvider;

    Provider<PostCourchContentGenerator> postCourchContentGeneratorProvider;

    Provider<PreloadedDatabasesInitializerLegacy> preloadedDatabasesInitializerLegacyProvider;

    Provider<PreloadedDatabasesInitializer> preloadedDatabasesInitializerProvider;

    Provider<PreloadedDatabasesService> preloadedDatabasesServiceProvider;

    Provider<PremiumBrandingRepoImpl> premiumBrandingRepoImplProvider;

    Provider<DataStore<Preferences>> premiumFeatureAccessPreferencesProvider;

    Provider<PremiumPersonalizationCardInitializer> premiumPersonalizationCardInitializerProvider;

    Provider<PremiumRepoImpl> premiumRepoImplProvider;

    Provider<PremiumUpgradeIntentProvider> premiumUpgradeIntentProvider;

    Provider<PremiumUpgradeRepoImpl> premiumUpgradeRepoImplProvider;

    Provider<PresavedArticleResolverImpl> presavedArticleResolverImplProvider;

    Provider<ProfileDataAccess> profileDataAccessProvider;

    Provider<ProfileImageUpdatedNotifier> profileImageUpdatedNotifierProvider;

    /**
     * SharedPreferences is bound many times here, including profile, account, analytics,
     * application, ccsat, food, maintenance, mixpanel, program and telehealth. As with the
     * DataStore fields, the name is the only distinction between them.
     */
    Provider<SharedPreferences> profilePreferencesProvider;

    Provider<ProfileProvider> profileProvider;

    Provider<ProfileRepoImpl> profileRepoImplProvider;

    Provider<ProfileRepo> profileRepoProvider;

    Provider<ProfileSettings> profileSettingsProvider;

    Provider<ProgramApi> programApiProvider;

    Provider<ProgramAwareGoalService> programAwareGoalServiceProvider;

    Provider<ProgramBootInitializer> programBootInitializerProvider;

    Provider<ProgramBootService> programBootServiceProvider;

    Provider<ProgramChangeAppInitializer> programChangeAppInitializerProvider;

    /**
     * Implementation and interface pairs like this one let consumers ask for either type. Dropping
     * one side makes Dagger fail at build time for every consumer of that type.
     */
    Provider<ProgramConfigRepoImpl> programConfigRepoImplProvider;

    Provider<ProgramConfigRepo> programConfigRepoProvider;

    /**
     * The name says program database, but the type is MainDatabase from the program SQL package,
     * written fully qualified.
     */
    Provider<com.solveren.program.data.sql.MainDatabase> programDatabaseProvider;

    Provider<ProgramDateProviderImpl> programDateProviderImplProvider;

    Provider<ProgramProgress.Adapter> programProgressAdapterProvider;

    Provider<ProgramProgressApiFacade> programProgressApiFacadeProvider;

    Provider<ProgramProgressApi> programProgressApiProvider;

    Provider<ProgramProgressAvailabilityRepoImpl> programProgressAvailabilityRepoImplProvider;

    Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider;

    Provider<ProgramProgressQueries> programProgressQueriesProvider;

    Provider<ProgramProgressReducer> programProgressReducerProvider;

    Provider<ProgramProgressRepoImpl> programProgressRepoImplProvider;

    Provider<ProgramProgressRepo> programProgressRepoProvider;

    Provider<ProgramQueries> programQueriesProvider;

    Provider<ProgramQueriesRepoImpl> programQueriesRepoImplProvider;

    Provider<ProgramQueriesRepo> programQueriesRepoProvider;

    Provider<ProgramRepoImpl> programRepoImplProvider;

    Provider<ProgramRepo> programRepoProvider;

    Provider<ProgramSwitchingRepoImpl> programSwitchingRepoImplProvider;

    Provider<ProgramTrackerTransformer> programTrackerTransformerProvider;

    Provider<ProgramProgressAvailabilityRepo> progressAvailabilityRepoProvider;

    Provider<ProgressIntentFactoryImpl> progressIntentFactoryImplProvider;

    Provider<ProgressIntentFactory> progressIntentFactoryProvider;

    Provider<ProgressedTasksRepoImpl> progressedTasksRepoImplProvider;

    Provider<ProgressedTasksRepo> progressedTasksRepoProvider;

    Provider<ProteinTrendsDataRepo> proteinTrendsDataRepoProvider;

    Provider<ProteinTrendsWidgetProvider> proteinTrendsWidgetProvider;

    /**
     * The protein trends widget is exposed again as TrendsGraphWidgetProvider.
     * provideMoodTrendsWidgetProvider shares this type, so only the name separates the two.
     */
    Provider<TrendsGraphWidgetProvider> proteinTrendsWidgetProvider2;

    Provider<SharedPreferences> provideAccountPreferencesProvider;

    Provider<AlarmManager> provideAlarmManagerProvider;

    Provider<SharedPreferences> provideAnalyticsPreferencesProvider;

    /**
     * The anonymous and authenticated NoomConfigurationApi fields share a type. The same split
     * holds for the two NoomFeatureFlagsApi fields.
     */
    Provider<NoomConfigurationApi> provideAnonymousConfigurationApiProvider;

    Provider<NoomFeatureFlagsApi> provideAnonymousFeatureFlagsApiProvider;

    /**
     * Eight Retrofit fields exist: anonymous config Moshi, authenticated, authenticated Moshi,
     * community, growth, product, unauthenticated and unauthenticated Moshi. The type cannot
     * distinguish them, so take care when choosing by name.
     */
    Provider<Retrofit> provideAnonymousNoomConfigMoshiRetrofitProvider;

    /**
     * Four OkHttpClient fields exist: anonymous config, authenticated, content and
     * unauthenticated. They are told apart by name only.
     */
    Provider<OkHttpClient> provideAnonymousNoomConfigOkHttpClientProvider;

    /**
     * Two Cache fields exist, for the API and for content. They share the type, and each should
     * stay paired with its own client.
     */
    Provider<Cache> provideApiCacheProvider;

    Provider<ApiClient> provideApiClientProvider;

    Provider<Context> provideAppContextProvider;

    Provider<SharedPreferences> provideAppDefaultSharedPrefsProvider;

    /**
     * Three Provider<String> fields exist: app source identifier, app version and build config
     * version name. The type says nothing about which string is returned.
     */
    Provider<String> provideAppSourceIdentifierProvider;

    Provider<String> provideAppVersionProvider;

    Provider<SharedPreferences> provideApplicationPreferencesProvider;

    Provider<AssignEligibleExperimentsApi> provideAssignExperimentsApiProvider;

    Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;

    Provider<OkHttpClient> provideAuthenticatedOkHttpClientProvider;

    Provider<Retrofit> provideAuthenticatedRetrofitProvider;

    /**
     * This field is typed ProfileApi despite its name. The AwsS3FileUploadApi binding is the
     * ...Provider2 field that follows it.
     */
    Provider<ProfileApi> provideAwsS3FileUploadApiProvider;

    Provider<AwsS3FileUploadApi> provideAwsS3FileUploadApiProvider2;

    Provider<AwsSignedS3UrlApi> provideAwsSignedS3UrlApiProvider;

    Provider<BranchAnalytics> provideBranchAnalytics$impl_prodReleaseProvider;

    Provider<BranchEventLogger> provideBranchLogger$impl_prodReleaseProvider;

    /**
     * The Boolean is boxed because Provider takes only reference types.
     */
    Provider<Boolean> provideBuildConfigDebugProvider;

    Provider<String> provideBuildConfigVersionNameProvider;

    /**
     * Three File fields exist: cache dir, user model cache dir and usages cache dir. They are
     * distinguished by name only.
     */
    Provider<File> provideCacheDirProvider;

    Provider<SharedPreferences> provideCcsatPreferencesProvider;

    Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

    Provider<CoachingApi> provideCoachingApiProvider;

    Provider<CommunityApi> provideCommunityApiProvider;

    Provider<Retrofit> provideCommunityRetrofitProvider;

    Provider<NoomConfigurationApi> provideConfigurationApiProvider;

    Provider<Cache> provideContentCacheProvider;

    Provider<OkHttpClient> provideContentOkHttpClientProvider;

    Provider<CurriculumConfiguration> provideCurriculumConfigurationProvider;

    Provider<DelegatingWorkerFactory> provideDefaultDelegatingFactoryProvider;

    /**
     * Five CoroutineScope fields exist: default, io, io supervisor, main and main supervisor. With
     * a supervisor scope, one child's failure does not cancel its siblings; with a plain scope, it
     * does. Picking the wrong one changes failure behavior without any compile error.
     */
    Provider<CoroutineScope> provideDefaultScopeProvider;

    Provider<java.time.Clock> provideDefaultTimezoneClockProvider;

    Provider<com.solveren.experiment.ExperimentApi> provideExperimentApiProvider;

    Provider<FcmTokenApi> provideFcmTokenRepositoryProvider;

    Provider<NoomFeatureFlagsApi> provideFeatureFlagsApiProvider;

    Provider<FirebaseTokenApi> provideFirebaseTokenApiProvider;

    Provider<FoodLoggingStatusStore> provideFoodLoggingStatusStoreProvider;

    Provider<SharedPreferences> provideFoodPreferencesProvider;

    Provider<Retrofit> provideGrowthRetrofitProvider;

    Provider<SharedPreferences> provideHardwarePedometerPreferencesProvider;

    Provider<HealthConnectComponent> provideHealthConnectComponentProvider;

    Provider<HealthConnectManager> provideHealthConnectManagerProvider;

    Provider<HealthConnectPreferencesRepo> provideHealthConnectPreferencesRepoProvider;

    Provider<IngredientAlternativeStore> provideIngredientAlternativeStoreProvider;

    /**
     * This shares the Set<Interceptor> type with the routing interceptor field. They are separate
     * bindings that differ only in name.
     */
    Provider<Set<Interceptor>> provideInterceptorsProvider;

    Provider<Scheduler> provideIoSchedulerProvider;

    Provider<CoroutineScope> provideIoScopeProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<KudosApi> provideKudosApiProvider;

    Provider<KudosRepo> provideKudosRepoProvider;

    Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<CoroutineScope> provideMainScopeProvider;

    Provider<CoroutineScope> provideMainSupervisorScopeProvider;

    Provider<SharedPreferences> provideMaintenancePreferencesProvider;

    Provider<ExternalDataProviderRedirect> provideMarketplaceRedirectorProvider;

    Provider<MealLoggingSessionStore> provideMealLoggingSessionStoreProvider;

    Provider<SharedPreferences> provideMixpanelPreferencesProvider;

    Provider<TrendsGraphWidgetProvider> provideMoodTrendsWidgetProvider;

    Provider<OnboardingRepo> provideOnboardingRepoProvider;

    Provider<Retrofit> provideProductRetrofitProvider;

    Provider<SharedPreferences> provideProgramPreferencesProvider;

    Provider<Set<Interceptor>> provideRoutingInterceptor$Coach_prodReleaseProvider;

    Provider<SensorManager> provideSensorManagerProvider;

    Provider<SpellChecker> provideSpellCheckerProvider;

    Provider<StallMonitor> provideStallMonitorProvider;

    Provider<RxSensorManager> provideStepCountSensorManagerProvider;

    Provider<SharedPreferences> provideTelehealthPreferencesProvider;

    Provider<TelehealthRepo> provideTelehealthRepoProvider;

    Provider<TextServicesManager> provideTextServicesManagerProvider;

    Provider<ContentDataHandler> provideTimeGoalHandlerProvider;

    Provider<TrustPilotApi> provideTrustPilotApiProvider;

    Provider<Retrofit> provideUnauthenticatedMoshiRetrofitProvider;

    Provider<OkHttpClient> provideUnauthenticatedOkHttpClientProvider;

    Provider<Retrofit> provideUnauthenticatedRetrofitProvider;

    Provider<UnusedFeatureDetector> provideUnusedFeatureDetectorProvider;

    Provider<UserAgent> provideUserAgentProvider;

    Provider<UserModelApi> provideUserModelApiProvider;

    Provider<File> provideUserModelCacheDirProvider;

    Provider<UserToolsProvider> provideUserToolsProvider;

    Provider<UserToolsRepo> provideUserToolsRepoProvider;

    Provider<WebContentLoaders> provideWebContentLoadersProvider;

    Provider<List<WebResourceLoader>> provideWebResourceLoadersListProvider;

    Provider<WorkManager> provideWorkManagerProvider;

    Provider<FitnessApi> provideWorkoutApi$fitness_workouts_prodReleaseProvider;

    Provider<Providers> providersProvider;

    Provider<BodyScanPreferencesRepo> providesBodyScanPreferenceRepoProvider;

    Provider<BodyScanComponent> providesBodyScanProvider;

    Provider<BodyScanRepo> providesBodyScanRepoProvider;

    Provider<CommitmentsRepo> providesCommitmentRepo$commitments_prodReleaseProvider;

    Provider<CommitmentComponent> providesComponent$commitments_prodReleaseProvider;

    Provider<DebugFreemiumBuyflowPreferenceRepo> providesDebugFreemiumBuyflowPreferenceRepoProvider;

    Provider<EngagementQuizAnalytics> providesEngagementQuizAnalyticsProvider;

    Provider<EngagementQuizRepo> providesEngagementQuizRepoProvider;

    /**
     * The io and main dispatchers share the CoroutineDispatcher type. Swapping them compiles but
     * moves work onto the other thread pool.
     */
    Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    Provider<CoroutineDispatcher> providesMainDispatcherProvider;

    Provider<RecipeRepo> providesRecipeRepoProvider;

    Provider<File> providesUsagesCacheDirProvider;

    Provider<PulseApi> pulseApiProvider;

    Provider<PulseIntroCardProvider> pulseIntroCardProvider;

    Provider<DataStore<Preferences>> pulsePreferencesProvider;

    Provider<PulseRecurringCardProvider> pulseRecurringCardProvider;

    Provider<PulseRepoImpl> pulseRepoImplProvider;

    Provider<PulseSurveySosInterstitialRepo> pulseSurveySosInterstitialRepoProvider;

    Provider<RawTrackerRepo> rawTrackerRepoProvider;

    Provider<ReadingGoalProgressRepoImpl> readingGoalProgressRepoImplProvider;

    /**
     * Duration here is kotlin.time.Duration, not java.time.Duration. A GoalProgressRepo
     * parameterized with the java.time class is a different key and would not match this binding.
     */
    Provider<GoalProgressRepo<Duration, Goal.Reading>> readingGoalProgressRepoProvider;

    Provider<ReadingStreaksInitializer> readingStreaksInitializerProvider;

    Provider<ReadingStreaksInterstitialRepo> readingStreaksInterstitialRepoProvider;
  }
}
