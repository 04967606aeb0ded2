package com.solveren.di;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AuthServiceInitializer;
import com.solveren.android.base.Initializer;
import com.solveren.android.image.GlideInitializer;
import com.solveren.android.lifecycle.AppLifecycleInitializer;
import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.android.metrics.AppLifecycleAnalyticsInitializer;
import com.solveren.application.initializers.InitializersModule_ApplicationInitializers$Coach_prodReleaseFactory;
import com.solveren.application.initializers.application.NeoUiInitializer;
import com.solveren.application.initializers.application.NeoUiInitializer_Factory;
import com.solveren.application.initializers.application.PreloadedDatabasesInitializerLegacy;
import com.solveren.application.initializers.application.PremiumPersonalizationCardInitializer;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.curriculum.CurriculumContentRepo;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.devices.steps.StepSourceRepo;
import com.solveren.devices.steps.data.StepsDataModule_Companion_StepSourceRepoFactory;
import com.solveren.devices.steps.data.googlefit.DisableableGoogleFitAuthenticator;
import com.solveren.devices.steps.data.googlefit.DisableableGoogleFitAuthenticator_Factory;
import com.solveren.devices.steps.data.googlefit.DisableableGoogleFitStepSourceRepo;
import com.solveren.devices.steps.data.googlefit.DisableableGoogleFitStepSourceRepo_Factory;
import com.solveren.devices.steps.data.googlefit.GoogleFitAuthenticator;
import com.solveren.devices.steps.data.googlefit.GoogleFitAuthenticator_Factory;
import com.solveren.devices.steps.data.googlefit.GoogleFitStepSourceRepo;
import com.solveren.devices.steps.data.googlefit.GoogleFitStepSourceRepo_Factory;
import com.solveren.devices.steps.data.samsunghealth.SamsungHealthAuthenticator;
import com.solveren.devices.steps.data.samsunghealth.SamsungHealthAuthenticator_Factory;
import com.solveren.devices.steps.data.samsunghealth.SamsungHealthStepSourceRepo;
import com.solveren.devices.steps.data.samsunghealth.SamsungHealthStepSourceRepo_Factory;
import com.solveren.devices.steps.data.system.SystemStepSourceRepo;
import com.solveren.devices.steps.data.system.SystemStepSourceRepo_Factory;
import com.solveren.devices.steps.data.validic.InternalValidicModule_Companion_ValidicRetrofitApiFactory;
import com.solveren.devices.steps.data.validic.ValidicSourceRepoImpl_Factory;
import com.solveren.devices.steps.data.validic.ValidicStepSourceRepo_Factory;
import com.solveren.eventing.EventingModule;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.home.HomeDomainModule_Companion_Day1ForkInterstitialRepoFactory;
import com.solveren.home.day1fork.Day1ForkArticleFilter;
import com.solveren.home.day1fork.Day1ForkChoiceRepo;
import com.solveren.home.day1fork.Day1ForkInterstitialRepo;
import com.solveren.home.day1fork.Day1ForkInterstitialRepo_Factory;
import com.solveren.inappmessages.data.InAppMessageRepoImpl;
import com.solveren.interstitials.InterstitialRepo;
import com.solveren.iterable.IterableAppInitializer;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.parameters.AppetizeParametersInitializer;
import com.solveren.parameters.Parameters;
import com.solveren.parameters.ParametersInitializer;
import com.solveren.perf.PerformanceTrace;
import com.solveren.programprogress.initializers.LastReachedMigrationInitializer;
import com.solveren.rewards.di.RewardsGlobalModule_Companion_GamificationCelebrationInterstitialQueueConsumerFactory;
import com.solveren.rewards.di.RewardsGlobalModule_Companion_RewardInterstitialRepoFactory;
import com.solveren.rewards.di.RewardsGlobalModule_Companion_RewardsRepoFactory;
import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueueConsumer;
import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueueImpl;
import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueueImpl_Factory;
import com.solveren.rewards.repo.RewardsRepo;
import com.solveren.rewards.repo.RewardsRepoImpl;
import com.solveren.rewards.repo.RewardsRepoImpl_Factory;
import com.solveren.rewards.repo.interstitial.RewardInterstitialRepo;
import com.solveren.rewards.repo.interstitial.RewardInterstitialRepo_Factory;
import com.solveren.service.analytics.CrashlyticsInitializer;
import com.solveren.service.analytics.FirebaseAnalyticsInitializer;
import com.solveren.service.analytics.MixpanelAnalyticsInitializer;
import com.solveren.service.deeplink.BranchInitializer;
import com.solveren.service.deeplink.SingularInitializer;
import com.solveren.service.notification.NotificationInitializer;
import com.solveren.service.preloadeddatabase.PreloadedDatabasesInitializer;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.userappstatus.UserStatusRepoImpl_Factory;
import com.lorbebex.noom.ApplicationStartupAnalytics;
import com.lorbebex.noom.trainer.DayOfTrainingInitializer;
import com.lorbebex.payment.googleplay.GooglePlayPurchaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

/**
 * Holder for the Dagger component for the application. Bindings are wired through the nested
 * implementation, and callers reach them through the AppComponent interface.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Each field holds a Provider, never an instance. A field wrapped in DoubleCheck hands out one
   * memoized instance per component. A bare factory builds a new object on every get().
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<AppLifecycleAnalyticsInitializer> appLifecycleAnalyticsInitializerProvider;

    Provider<AppLifecycleInitializer> appLifecycleInitializerProvider;

    Provider<AppLifecycleService> appLifecycleServiceProvider;

    Provider<AppetizeParametersInitializer> appetizeParametersInitializerProvider;

    Provider<List<Initializer>> applicationInitializers$Coach_prodReleaseProvider;

    Provider<Application> applicationProvider;

    Provider<Set<Initializer>> applicationScopeInitializersSetOfInitializerProvider;

    Provider<ApplicationStartupAnalytics> applicationStartupAnalyticsProvider;

    Provider<AuthServiceInitializer> authServiceProvider;

    Provider<BranchInitializer> branchInitializerProvider;

    Provider<Clock> clockProvider;

    Provider<CrashlyticsInitializer> crashlyticsInitializerProvider;

    Provider<CurriculumContentRepo> curriculumContentRepoProvider;

    Provider<Day1ForkArticleFilter> day1ForkArticleFilterProvider;

    Provider<Day1ForkChoiceRepo> day1ForkChoiceRepoProvider;

    Provider<Day1ForkInterstitialRepo> day1ForkInterstitialRepoProvider;

    Provider<Set<InterstitialRepo>> day1ForkInterstitialRepoProvider2;

    Provider<DayOfTrainingInitializer> dayOfTrainingInitializerProvider;

    Provider<DisableableGoogleFitAuthenticator> disableableGoogleFitAuthenticatorProvider;

    Provider<DisableableGoogleFitStepSourceRepo> disableableGoogleFitStepSourceRepoProvider;

    Provider<FirebaseAnalyticsInitializer> firebaseAnalyticsInitializerProvider;

    Provider<com.solveren.service.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

    Provider<GamificationCelebrationInterstitialQueueConsumer> gamificationCelebrationInterstitialQueueConsumerProvider;

    Provider<GamificationCelebrationInterstitialQueueImpl> gamificationCelebrationInterstitialQueueImplProvider;

    Provider<GlideInitializer> glideInitializerProvider;

    Provider<GoogleFitAuthenticator> googleFitAuthenticatorProvider;

    Provider<GoogleFitStepSourceRepo> googleFitStepSourceRepoProvider;

    Provider<GooglePlayPurchaseManager> googlePlayPurchaseManagerProvider;

    Provider<GraphqlServiceImpl> graphqlServiceImplProvider;

    Provider<InAppMessageRepoImpl> inAppMessageRepoImplProvider;

    Provider<SettingsTable> isettingsTableProvider;

    Provider<IterableAppInitializer> iterableAppInitializerProvider;

    Provider<LastReachedMigrationInitializer> lastReachedMigrationInitializerProvider;

    Provider<MixpanelAnalyticsInitializer> mixpanelAnalyticsInitializerProvider;

    Provider<NeoUiInitializer> neoUiInitializerProvider;

    Provider<NotificationInitializer> notificationInitializerProvider;

    Provider<ParametersInitializer> parametersInitializerProvider;

    Provider<Parameters> parametersProvider;

    Provider<PerformanceTrace.Factory> performanceTraceFactoryProvider;

    Provider<PreloadedDatabasesInitializerLegacy> preloadedDatabasesInitializerLegacyProvider;

    Provider<PreloadedDatabasesInitializer> preloadedDatabasesInitializerProvider;

    Provider<PremiumPersonalizationCardInitializer> premiumPersonalizationCardInitializerProvider;

    Provider<SharedPreferences> profilePreferencesProvider;

    Provider<Context> provideAppContextProvider;

    Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;

    Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<RewardInterstitialRepo> rewardInterstitialRepoProvider;

    Provider<Set<InterstitialRepo>> rewardInterstitialRepoProvider2;

    Provider<RewardsRepoImpl> rewardsRepoImplProvider;

    Provider<RewardsRepo> rewardsRepoProvider;

    Provider<SamsungHealthAuthenticator> samsungHealthAuthenticatorProvider;

    Provider<SamsungHealthStepSourceRepo> samsungHealthStepSourceRepoProvider;

    Provider<Set<StepSourceRepo>> setOfStepSourceRepoProvider;

    Provider<SettingsTableImpl> settingsTableProvider;

    Provider<SingularInitializer> singularInitializerProvider;

    Provider<StepSourceRepo> stepSourceRepoProvider;

    Provider<SystemStepSourceRepo> systemStepSourceRepoProvider;

    Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

    /**
     * Runs as one step in a chain of initialize methods. Fields read here but not assigned here,
     * such as parametersProvider, must already be set. Each create() call captures the field's
     * value at that moment, so a field still null then stays null inside that factory.
     */
    private void initialize23(ArticleReaderModule articleReaderModuleParam,
        com.solveren.analytics.AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
        CoroutinesModule coroutinesModuleParam, DelightDatabaseModule delightDatabaseModuleParam,
        NetworkModule networkModuleParam, AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        CoachingApiModule coachingApiModuleParam, FcmTokenApiModule fcmTokenApiModuleParam,
        RxProviders rxProvidersParam, SharedPreferencesModule sharedPreferencesModuleParam,
        WorkManagerModule workManagerModuleParam, DataStoreModule dataStoreModuleParam,
        EventingModule eventingModuleParam, SupportChatGlobalModule supportChatGlobalModuleParam,
        Application applicationParam) {

      // Memoized so the same NeoUiInitializer is handed to the initializer list below on every
      // build of that list.
      this.neoUiInitializerProvider = DoubleCheck.provider(NeoUiInitializer_Factory.create());
      // Not memoized, so each get() builds a new List<Initializer> from these providers.
      // neoUiInitializerProvider is assigned just above because create() reads its current value.
      this.applicationInitializers$Coach_prodReleaseProvider = InitializersModule_ApplicationInitializers$Coach_prodReleaseFactory.create(applicationProvider,
          parametersProvider, performanceTraceFactoryProvider,
          applicationScopeInitializersSetOfInitializerProvider, appLifecycleInitializerProvider,
          firebaseAnalyticsProvider, branchInitializerProvider, singularInitializerProvider,
          applicationStartupAnalyticsProvider, isettingsTableProvider,
          (Provider) inAppMessageRepoImplProvider, userProfileTableProvider, parametersInitializerProvider,
          crashlyticsInitializerProvider, firebaseAnalyticsInitializerProvider,
          mixpanelAnalyticsInitializerProvider, notificationInitializerProvider,
          preloadedDatabasesInitializerProvider, authServiceProvider, iterableAppInitializerProvider,
          lastReachedMigrationInitializerProvider, googlePlayPurchaseManagerProvider,
          preloadedDatabasesInitializerLegacyProvider, appLifecycleAnalyticsInitializerProvider,
          dayOfTrainingInitializerProvider, premiumPersonalizationCardInitializerProvider,
          appetizeParametersInitializerProvider, glideInitializerProvider, neoUiInitializerProvider);

      // One RewardsRepoImpl per component. It must be assigned before the next line, which
      // captures this field.
      this.rewardsRepoImplProvider = DoubleCheck.provider(RewardsRepoImpl_Factory.create(parametersProvider,
          (Provider) graphqlServiceImplProvider, accessCodeRepoProvider, provideIoSupervisorScopeProvider,
          appLifecycleServiceProvider));
      // Exposes the memoized implementation as RewardsRepo. Every caller therefore reaches the
      // same instance as rewardsRepoImplProvider.
      this.rewardsRepoProvider = RewardsGlobalModule_Companion_RewardsRepoFactory.create(rewardsRepoImplProvider);

      // Unscoped, so each get() builds a new Day1ForkInterstitialRepo.
      this.day1ForkInterstitialRepoProvider = Day1ForkInterstitialRepo_Factory.create(day1ForkChoiceRepoProvider,
          curriculumContentRepoProvider, clockProvider, day1ForkArticleFilterProvider, parametersProvider);
      // The set contribution is memoized, so the repo built from the factory above is created once
      // on first get() and then reused.
      this.day1ForkInterstitialRepoProvider2 = DoubleCheck.provider(HomeDomainModule_Companion_Day1ForkInterstitialRepoFactory.create(parametersProvider,
          day1ForkInterstitialRepoProvider));

      // One queue instance per component. The consumer below and any other user of this field
      // share it.
      this.gamificationCelebrationInterstitialQueueImplProvider = DoubleCheck.provider(GamificationCelebrationInterstitialQueueImpl_Factory.create());
      // Unscoped binding, but it draws on the memoized queue, so every consumer it builds sees the
      // same queue.
      this.gamificationCelebrationInterstitialQueueConsumerProvider = RewardsGlobalModule_Companion_GamificationCelebrationInterstitialQueueConsumerFactory.create(gamificationCelebrationInterstitialQueueImplProvider);
      // Shares the GraphQL service, access-code repo, IO scope and lifecycle service with
      // RewardsRepoImpl above. Only the queue consumer is extra.
      this.rewardInterstitialRepoProvider = DoubleCheck.provider(RewardInterstitialRepo_Factory.create((Provider) graphqlServiceImplProvider,
          accessCodeRepoProvider, provideIoSupervisorScopeProvider, appLifecycleServiceProvider,
          gamificationCelebrationInterstitialQueueConsumerProvider));
      // Memoized set contribution. As with the day-1 fork set, the inner repo is fetched once and
      // then kept.
      this.rewardInterstitialRepoProvider2 = DoubleCheck.provider(RewardsGlobalModule_Companion_RewardInterstitialRepoFactory.create(parametersProvider,
          rewardInterstitialRepoProvider));

      this.googleFitStepSourceRepoProvider = GoogleFitStepSourceRepo_Factory.create(provideAppContextProvider);
      // Wraps the plain Google Fit repo and also takes Parameters. googleFitStepSourceRepoProvider
      // must be assigned first.
      this.disableableGoogleFitStepSourceRepoProvider = DisableableGoogleFitStepSourceRepo_Factory.create(parametersProvider, googleFitStepSourceRepoProvider);
      this.samsungHealthStepSourceRepoProvider = SamsungHealthStepSourceRepo_Factory.create(provideAppContextProvider, parametersProvider);

      this.systemStepSourceRepoProvider = SystemStepSourceRepo_Factory.create(provideAppContextProvider, parametersProvider, provideClientInfoRepository$Coach_prodReleaseProvider);
      // One Validic retrofit API per component. It is built from the authenticated Moshi Retrofit
      // instance.
      this.validicRetrofitApiProvider = DoubleCheck.provider(InternalValidicModule_Companion_ValidicRetrofitApiFactory.create(provideAuthenticatedMoshiRetrofitProvider));

      // Unscoped. Reaching it directly builds a new instance each time.
      this.userStatusRepoImplProvider = UserStatusRepoImpl_Factory.create((Provider) userAppStatusRepositoryImplProvider, settingsTableProvider, profilePreferencesProvider);
      // Memoizes the impl factory above. Code that should share one user-status repo has to go
      // through this field, not userStatusRepoImplProvider.
      this.userStatusRepoProvider = DoubleCheck.provider((Provider) this.userStatusRepoImplProvider);

      // Depends on the memoized user-status repo and Validic API. Both must be assigned above this
      // line.
      this.validicSourceRepoImplProvider = ValidicSourceRepoImpl_Factory.create(validicRetrofitApiProvider, accessCodeRepoProvider, userStatusRepoProvider, parametersProvider);
      // Memoized, so the Validic step source below wraps one shared source repo even though its
      // own factory is unscoped.
      this.validicSourceRepoProvider = DoubleCheck.provider((Provider) this.validicSourceRepoImplProvider);
      this.validicStepSourceRepoProvider = ValidicStepSourceRepo_Factory.create(validicSourceRepoProvider);

      // The builder(4, 0) counts are 4 single-element contributions and 0 whole-set contributions.
      // They match the four addProvider calls. Adding or removing a step source means changing the
      // first count to match. Each contributing provider must be assigned above this line.
      this.setOfStepSourceRepoProvider = SetFactory.<StepSourceRepo>builder(4, 0).addProvider(disableableGoogleFitStepSourceRepoProvider).addProvider(samsungHealthStepSourceRepoProvider).addProvider(systemStepSourceRepoProvider).addProvider(validicStepSourceRepoProvider).build();
      // Memoized, so the set is gathered once on first get(). Step sources added to the set after
      // this line are not part of it.
      this.stepSourceRepoProvider = DoubleCheck.provider(StepsDataModule_Companion_StepSourceRepoFactory.create(setOfStepSourceRepoProvider));

      // Unscoped. The disableable wrapper on the next line creates its own instance through this
      // provider.
      this.googleFitAuthenticatorProvider = GoogleFitAuthenticator_Factory.create(provideAppContextProvider, parametersProvider);
      this.disableableGoogleFitAuthenticatorProvider = DisableableGoogleFitAuthenticator_Factory.create(parametersProvider, googleFitAuthenticatorProvider);

      // Unlike GoogleFitAuthenticator, this one takes only the app Context, not Parameters.
      this.samsungHealthAuthenticatorProvider = SamsungHealthAuthenticator_Factory.create(provideAppContextProvider);

    }

  }
}
