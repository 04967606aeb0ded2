package com.solveren.di;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.solveren.account.AccountRepo;
import com.solveren.android.WebService;
import com.solveren.android.calorific.database.CalorificSettings;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.coaching.data.net.CoachingApi;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.curriculum.CurriculumContentRepo;
import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.devices.steps.StepSource;
import com.solveren.devices.steps.StepSourceAuthRepo;
import com.solveren.devices.steps.StepSourceRepo;
import com.solveren.devices.steps.StepSourceStateRepo;
import com.solveren.devices.steps.StepSourceStateService;
import com.solveren.devices.steps.StepSourceStateService_Factory;
import com.solveren.devices.steps.data.StepSourceAuthRepoImpl;
import com.solveren.devices.steps.data.StepSourceAuthRepoImpl_Factory;
import com.solveren.devices.steps.data.StepSourceAuthenticator;
import com.solveren.devices.steps.data.googlefit.DisableableGoogleFitAuthenticator;
import com.solveren.devices.steps.data.samsunghealth.SamsungHealthAuthenticator;
import com.solveren.devices.steps.data.system.SystemPedometerAuthenticator;
import com.solveren.devices.steps.data.system.SystemPedometerAuthenticator_Factory;
import com.solveren.devices.steps.data.validic.ValidicAuthenticator;
import com.solveren.devices.steps.data.validic.ValidicAuthenticator_Factory;
import com.solveren.devices.steps.data.validic.ValidicSourceRepo;
import com.solveren.eventing.EventingModule;
import com.solveren.eventing.EventingRepo;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.home.interstitial.PedometerInterstitialRepo;
import com.solveren.home.interstitial.PedometerInterstitialRepo_Factory;
import com.solveren.home.noomcoin.NoomcoinInterstitialRepo;
import com.solveren.home.noomcoin.NoomcoinInterstitialRepo_Factory;
import com.solveren.home.readingstreaks.ReadingStreaksService_Factory;
import com.solveren.home.treatday.TreatDayEarnedInterstitialRepo_Factory;
import com.solveren.interstitials.InterstitialRepo;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.noomcoin.NoomcoinFeedbacks;
import com.solveren.noomcoin.NoomcoinFeedbacks_Factory;
import com.solveren.noomcoin.NoomcoinRepoImpl;
import com.solveren.noomcoin.NoomcoinRepoImpl_Factory;
import com.solveren.noomcoin.NoomcoinRequirementsRepoImpl;
import com.solveren.noomcoin.NoomcoinRequirementsRepoImpl_Factory;
import com.solveren.noomcoin.NoomcoinRewardsService_Factory;
import com.solveren.noomcoin.NoomcoinService;
import com.solveren.noomcoin.NoomcoinService_Factory;
import com.solveren.noomcoin.levels.NoomcoinLevelsProviderImpl;
import com.solveren.noomcoin.levels.NoomcoinLevelsProviderImpl_Factory;
import com.solveren.nx1onboarding.OnboardingRepoImpl_Factory;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramDateProviderImpl_Factory;
import com.solveren.program.ProgramRepo;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.repository.curriculum.AutoOpenInterstitialRepo;
import com.solveren.repository.curriculum.AutoOpenInterstitialRepo_Factory;
import com.solveren.repository.curriculum.ExperimentRepoImpl;
import com.solveren.repository.curriculum.ReadingStreaksInterstitialRepo_Factory;
import com.solveren.repository.curriculum.UpgradePendingInterstitialRepo_Factory;
import com.solveren.repository.messaging.UserMessageRepo;
import com.solveren.repository.messaging.UserMessageRepoImpl;
import com.solveren.repository.program.LegacyProgramRepository;
import com.solveren.repository.reputation.DefaultReviewRequestRepository;
import com.solveren.repository.reputation.DefaultReviewRequestRepository_Factory;
import com.solveren.repository.reputation.SharedPreferenceCcsatRepository;
import com.solveren.repository.reputation.SharedPreferenceCcsatRepository_Factory;
import com.solveren.repository.reputation.TrustPilotApi;
import com.solveren.repository.reputation.TrustPilotApiModule_ProvideTrustPilotApiFactory;
import com.solveren.repository.usertasks.DayTaskReaderImpl;
import com.solveren.service.messaging.UserMessagesService;
import com.solveren.service.messaging.UserMessagesService_Factory;
import com.solveren.service.reputation.CcsatInterstitialRepo;
import com.solveren.service.reputation.CcsatInterstitialRepo_Factory;
import com.solveren.service.reputation.CcsatService;
import com.solveren.service.reputation.CcsatService_Factory;
import com.solveren.service.reputation.CsatInterstitialRepo;
import com.solveren.service.reputation.CsatInterstitialRepo_Factory;
import com.solveren.service.reputation.ReviewRequestInterstitialRepo;
import com.solveren.service.reputation.ReviewRequestInterstitialRepo_Factory;
import com.solveren.service.reputation.ReviewRequestProcessService;
import com.solveren.service.reputation.ReviewRequestProcessService_Factory;
import com.solveren.service.reputation.ReviewRequestService;
import com.solveren.service.reputation.ReviewRequestService_Factory;
import com.solveren.service.reputation.TrustPilotPlatform;
import com.solveren.service.reputation.TrustPilotPlatform_Factory;
import com.solveren.service.web.WebServiceImpl;
import com.solveren.service.web.WebServiceImpl_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.treatday.NoomcoinLevelsRepoImpl;
import com.solveren.treatday.NoomcoinLevelsRepoImpl_Factory;
import com.solveren.treatday.TreatDayRepoImpl_Factory;
import com.solveren.treatday.TreatDayUsagesSyncer_Factory;
import com.solveren.treatday.blu.TreatDayEarnedInterstitialCreator_Factory;
import com.solveren.ui.architecture.feedback.FeedbackSystemBridgeImpl_Factory;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Provider;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Holds the application-wide dependency graph. Every provider is wired once, up front, and no
 * object is built until some get() is called.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Fields are assigned in a fixed order across the initializeN steps. A factory keeps the
   * provider references it was given at create() time, so a field read before it is assigned stays
   * null inside that factory for good.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<Context> provideAppContextProvider;

    Provider<StepSourceStateRepo> stepSourceStateRepoProvider;

    Provider<StepSourceRepo> stepSourceRepoProvider;

    Provider<ProgramRepo> programRepoProvider;

    Provider<Parameters> parametersProvider;

    Provider<LegacyProgramRepository> legacyProgramRepositoryProvider;

    Provider<EventingRepo> eventingRepoProvider;

    Provider<Clock> clockProvider;

    Provider<CurriculumContentRepo> curriculumContentRepoProvider;

    Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

    Provider<WebServiceImpl> webServiceImplProvider;

    Provider<WebService> webServiceProvider;

    Provider<DisableableGoogleFitAuthenticator> disableableGoogleFitAuthenticatorProvider;

    Provider<SamsungHealthAuthenticator> samsungHealthAuthenticatorProvider;

    Provider<SystemPedometerAuthenticator> systemPedometerAuthenticatorProvider;

    Provider<ValidicSourceRepo> validicSourceRepoProvider;

    Provider<ValidicAuthenticator> validicAuthenticatorProvider;

    Provider<Map<StepSource.Aggregator, StepSourceAuthenticator>> mapOfAggregatorAndStepSourceAuthenticatorProvider;

    Provider<StepSourceAuthRepoImpl> stepSourceAuthRepoImplProvider;

    Provider<StepSourceAuthRepo> stepSourceAuthRepo$data_prodReleaseProvider;

    Provider<StepSourceStateService> stepSourceStateServiceProvider;

    Provider<PedometerInterstitialRepo> pedometerInterstitialRepoProvider;

    Provider<InterstitialRepo> pedometerInterstitialRepo$domain_prodReleaseProvider;

    Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

    Provider<SettingsTableImpl> settingsTableProvider;

    Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

    Provider<SharedPreferences> provideApplicationPreferencesProvider;

    Provider<CurriculumRepo> curriculumRepoProvider;

    Provider<ExperimentRepoImpl> experimentRepoImplProvider;

    Provider<CsatInterstitialRepo> csatInterstitialRepoProvider;

    Provider<InterstitialRepo> csatInterstitialRepoProvider2;

    Provider<SharedPreferences> provideCcsatPreferencesProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<CoachingApi> provideCoachingApiProvider;

    Provider<SharedPreferenceCcsatRepository> sharedPreferenceCcsatRepositoryProvider;

    Provider<UserMessageRepo> userMessageRepoProvider;

    Provider<UserMessageRepoImpl> userMessageRepoImplProvider;

    Provider<UserMessagesService> userMessagesServiceProvider;

    Provider<CcsatService> ccsatServiceProvider;

    Provider<CcsatInterstitialRepo> ccsatInterstitialRepoProvider;

    Provider<InterstitialRepo> ccsatInterstitialRepoProvider2;

    Provider<DefaultReviewRequestRepository> defaultReviewRequestRepositoryProvider;

    Provider<Retrofit> provideProductRetrofitProvider;

    Provider<Retrofit> provideAuthenticatedRetrofitProvider;

    Provider<TrustPilotApi> provideTrustPilotApiProvider;

    Provider<TrustPilotPlatform> trustPilotPlatformProvider;

    Provider<ReviewRequestProcessService> reviewRequestProcessServiceProvider;

    Provider<ReviewRequestService> reviewRequestServiceProvider;

    Provider<ReviewRequestInterstitialRepo> reviewRequestInterstitialRepoProvider;

    Provider<AutoOpenInterstitialRepo> autoOpenInterstitialRepoProvider;

    Provider<NoomcoinLevelsProviderImpl> noomcoinLevelsProviderImplProvider;

    Provider<NoomcoinLevelsRepoImpl> noomcoinLevelsRepoImplProvider;

    Provider<NoomcoinRepoImpl> noomcoinRepoImplProvider;

    Provider<FreemiumUserService> freemiumService$noom_program_prodReleaseProvider;

    Provider<NoomcoinRequirementsRepoImpl> noomcoinRequirementsRepoImplProvider;

    Provider<NoomcoinFeedbacks> noomcoinFeedbacksProvider;

    Provider<NoomcoinService> noomcoinServiceProvider;

    Provider<NoomcoinInterstitialRepo> noomcoinInterstitialRepoProvider;

    Provider<InterstitialRepo> noomcoinInterstitialRepoProvider2;

    Provider<DayTaskReaderImpl> dayTaskReaderImplProvider;

    Provider<SharedPreferences> noomcoinBoostPreferencesProvider;

    Provider<CalorificSettings> calorificSettingsProvider;

    Provider<SharedPreferences> noomTrainerPreferencesProvider;

    /**
     * One of several wiring steps, each taking the same full set of modules. This one reads only
     * appModule and networkModule. Provider fields it reads but does not assign must already be
     * set when it runs.
     */
    private void initialize24(final ArticleReaderModule articleReaderModule,
        final com.solveren.analytics.AnalyticsModule analyticsModule, final AppModule appModule,
        final CoroutinesModule coroutinesModule, final DelightDatabaseModule delightDatabaseModule,
        final NetworkModule networkModule, final AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModule,
        final CoachingApiModule coachingApiModule, final FcmTokenApiModule fcmTokenApiModule,
        final RxProviders rxProviders, final SharedPreferencesModule sharedPreferencesModule,
        final WorkManagerModule workManagerModule, final DataStoreModule dataStoreModule,
        final EventingModule eventingModule, final SupportChatGlobalModule supportChatGlobalModule,
        final Application applicationParam) {
      this.systemPedometerAuthenticatorProvider = SystemPedometerAuthenticator_Factory.create(provideAppContextProvider);
      // Unscoped, so every get() builds a new WebServiceImpl. Callers that should share one
      // instance go through webServiceProvider instead.
      this.webServiceImplProvider = WebServiceImpl_Factory.create(provideAppContextProvider, webViewActivityLauncherProvider);
      // DoubleCheck memoizes the first get() result and is safe across threads, so every
      // WebService consumer shares one instance. The raw cast widens Provider<WebServiceImpl> to
      // Provider<WebService>, because generic Provider types are invariant.
      this.webServiceProvider = DoubleCheck.provider((Provider) webServiceImplProvider);
      // webServiceProvider must be assigned on the line above first, or this factory would hold a
      // null reference.
      this.validicAuthenticatorProvider = ValidicAuthenticator_Factory.create(webServiceProvider, validicSourceRepoProvider);
      // The capacity of 4 matches the four put calls, one authenticator per StepSource.Aggregator
      // value listed. Adding an aggregator means adding a put and raising this number. Each map
      // value comes from its own provider. The system pedometer and Validic authenticators are
      // unscoped, so a fresh map gets fresh instances of those two.
      mapOfAggregatorAndStepSourceAuthenticatorProvider = MapFactory.<StepSource.Aggregator, StepSourceAuthenticator>builder(4)
          .put(StepSource.Aggregator.GoogleFit, (Provider) disableableGoogleFitAuthenticatorProvider)
          .put(StepSource.Aggregator.SamsungHealth, (Provider) samsungHealthAuthenticatorProvider)
          .put(StepSource.Aggregator.System, (Provider) systemPedometerAuthenticatorProvider)
          .put(StepSource.Aggregator.Validic, (Provider) validicAuthenticatorProvider)
          .build();
      stepSourceAuthRepoImplProvider = StepSourceAuthRepoImpl_Factory.create(mapOfAggregatorAndStepSourceAuthenticatorProvider);
      // The repo is a singleton, and StepSourceAuthRepoImpl takes the map in its constructor. That
      // means the authenticator map is built only once on this path, no matter how many consumers
      // inject StepSourceAuthRepo.
      stepSourceAuthRepo$data_prodReleaseProvider = DoubleCheck.provider((Provider) stepSourceAuthRepoImplProvider);
      // Depends on stepSourceAuthRepo$data_prodReleaseProvider from the line above. It also
      // depends on six providers that earlier steps must have assigned, including
      // curriculumRepoProvider and provideClientInfoRepository$Coach_prodReleaseProvider.
      stepSourceStateServiceProvider = DoubleCheck.provider(StepSourceStateService_Factory.create(stepSourceRepoProvider, stepSourceStateRepoProvider, stepSourceAuthRepo$data_prodReleaseProvider, programRepoProvider, clockProvider, provideClientInfoRepository$Coach_prodReleaseProvider, curriculumRepoProvider));
      pedometerInterstitialRepoProvider = PedometerInterstitialRepo_Factory.create(stepSourceStateServiceProvider, parametersProvider);
      // Interstitial repos come in pairs. The plain provider builds a new instance on each get().
      // The $domain or "2" provider is the shared singleton exposed as InterstitialRepo. Injecting
      // the plain one gives a separate instance with its own state.
      pedometerInterstitialRepo$domain_prodReleaseProvider = DoubleCheck.provider((Provider) pedometerInterstitialRepoProvider);
      csatInterstitialRepoProvider = CsatInterstitialRepo_Factory.create(provideApplicationPreferencesProvider, (Provider) userAppStatusRepositoryImplProvider, programRepoProvider, clockProvider, (Provider) experimentRepoImplProvider, provideClientInfoRepository$Coach_prodReleaseProvider);
      csatInterstitialRepoProvider2 = DoubleCheck.provider((Provider) csatInterstitialRepoProvider);
      // CcsatService and its interstitial repo are unscoped, but they all share this one
      // preferences-backed ccsat repository.
      sharedPreferenceCcsatRepositoryProvider = DoubleCheck.provider(SharedPreferenceCcsatRepository_Factory.create(provideCcsatPreferencesProvider, parametersProvider));
      // userMessageRepoImplProvider must already be assigned. AppModule decides how the
      // implementation is exposed as UserMessageRepo.
      userMessageRepoProvider = AppModule_UserMessageRepoFactory.create(appModule, userMessageRepoImplProvider);
      userMessagesServiceProvider = UserMessagesService_Factory.create(userMessageRepoProvider, (Provider) userAppStatusRepositoryImplProvider);
      ccsatServiceProvider = CcsatService_Factory.create(accountRepoProvider, (Provider) sharedPreferenceCcsatRepositoryProvider, legacyProgramRepositoryProvider, (Provider) userAppStatusRepositoryImplProvider, userMessagesServiceProvider, provideCoachingApiProvider, parametersProvider);
      ccsatInterstitialRepoProvider = CcsatInterstitialRepo_Factory.create(ccsatServiceProvider);
      ccsatInterstitialRepoProvider2 = DoubleCheck.provider((Provider) ccsatInterstitialRepoProvider);
      defaultReviewRequestRepositoryProvider = DefaultReviewRequestRepository_Factory.create(parametersProvider);
      // The product Retrofit is derived from the authenticated Retrofit, so
      // provideAuthenticatedRetrofitProvider must be assigned before this step. Both the product
      // Retrofit and the TrustPilot API built from it are created once and then reused.
      provideProductRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideProductRetrofitFactory.create(networkModule, provideAuthenticatedRetrofitProvider));
      provideTrustPilotApiProvider = DoubleCheck.provider(TrustPilotApiModule_ProvideTrustPilotApiFactory.create(provideProductRetrofitProvider));
      trustPilotPlatformProvider = TrustPilotPlatform_Factory.create(accountRepoProvider, provideTrustPilotApiProvider);
      reviewRequestProcessServiceProvider = ReviewRequestProcessService_Factory.create(trustPilotPlatformProvider);
      // ReviewRequestService is unscoped. The interstitial repo built from it is memoized only in
      // initialize25, so that wrapping step must follow this one.
      reviewRequestServiceProvider = ReviewRequestService_Factory.create(legacyProgramRepositoryProvider, (Provider) defaultReviewRequestRepositoryProvider, reviewRequestProcessServiceProvider, settingsTableProvider, (Provider) userAppStatusRepositoryImplProvider, userMessagesServiceProvider, provideClientInfoRepository$Coach_prodReleaseProvider, (Provider) dayTaskReaderImplProvider, clockProvider);
      reviewRequestInterstitialRepoProvider = ReviewRequestInterstitialRepo_Factory.create(reviewRequestServiceProvider);
    }

    /**
     * Continues the wiring begun in initialize24 and must run after it. Its first line wraps
     * reviewRequestInterstitialRepoProvider, which initialize24 assigns last.
     */
    private void initialize25(final ArticleReaderModule articleReaderModule,
        final com.solveren.analytics.AnalyticsModule analyticsModule, final AppModule appModule,
        final CoroutinesModule coroutinesModule, final DelightDatabaseModule delightDatabaseModule,
        final NetworkModule networkModule, final AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModule,
        final CoachingApiModule coachingApiModule, final FcmTokenApiModule fcmTokenApiModule,
        final RxProviders rxProviders, final SharedPreferencesModule sharedPreferencesModule,
        final WorkManagerModule workManagerModule, final DataStoreModule dataStoreModule,
        final EventingModule eventingModule, final SupportChatGlobalModule supportChatGlobalModule,
        final Application applicationParam) {
      reviewRequestInterstitialRepoProvider2 = DoubleCheck.provider((Provider) reviewRequestInterstitialRepoProvider);
      // Unscoped. The reading streaks interstitial repo receives its own service instance through
      // this provider.
      readingStreaksServiceProvider = ReadingStreaksService_Factory.create(clockProvider, programRepoProvider, userEventsRepoProvider);
      readingStreaksInterstitialRepoProvider = ReadingStreaksInterstitialRepo_Factory.create(userEventsRepoProvider, programAwareGoalServiceProvider, readingStreaksServiceProvider, programRepoProvider, clockProvider, programConfigRepoProvider);
      readingStreaksInterstitialRepoProvider2 = DoubleCheck.provider((Provider) readingStreaksInterstitialRepoProvider);
      autoOpenInterstitialRepoProvider = DoubleCheck.provider(AutoOpenInterstitialRepo_Factory.create(clockProvider, curriculumContentRepoProvider));
      // Reads noomTrainerPreferencesProvider, which an earlier step must have assigned.
      upgradePendingInterstitialRepoProvider = UpgradePendingInterstitialRepo_Factory.create(noomTrainerPreferencesProvider);
      upgradePendingInterstitialRepoProvider2 = DoubleCheck.provider((Provider) upgradePendingInterstitialRepoProvider);
      noomcoinLevelsProviderImplProvider = NoomcoinLevelsProviderImpl_Factory.create(parametersProvider);
      noomcoinLevelsRepoImplProvider = NoomcoinLevelsRepoImpl_Factory.create(parametersProvider);
      // NoomcoinRepoImpl is unscoped. The rewards service, requirements repo, feedbacks,
      // NoomcoinService and TreatDayRepoImpl each get a separate instance rather than sharing one.
      noomcoinRepoImplProvider = NoomcoinRepoImpl_Factory.create(clockProvider, parametersProvider, (Provider) noomcoinLevelsProviderImplProvider, userEventsRepoProvider, programRepoProvider);
      // Singleton, so its reference to NoomcoinRepoImpl is fixed at first use and never replaced.
      noomcoinRewardsServiceProvider = DoubleCheck.provider(NoomcoinRewardsService_Factory.create(clockProvider, (Provider) dayTaskReaderImplProvider, userEventsRepoProvider, parametersProvider, (Provider) noomcoinRepoImplProvider));
      // Shared date provider. It depends on freemiumService$noom_program_prodReleaseProvider,
      // which must already be assigned.
      programDateProviderImplProvider = DoubleCheck.provider(ProgramDateProviderImpl_Factory.create(clockProvider, programRepoProvider, freemiumService$noom_program_prodReleaseProvider));
      // Reads provideUserToolsRepoProvider, which must already be assigned.
      noomcoinRequirementsRepoImplProvider = NoomcoinRequirementsRepoImpl_Factory.create(clockProvider, parametersProvider, provideUserToolsRepoProvider, (Provider) dayTaskReaderImplProvider, userEventsRepoProvider, curriculumContentRepoProvider, (Provider) noomcoinRepoImplProvider);
      // Unscoped. The singleton NoomcoinService below calls get() once and keeps that one
      // feedbacks instance.
      noomcoinFeedbacksProvider = NoomcoinFeedbacks_Factory.create(userEventsRepoProvider, (Provider) dayTaskReaderImplProvider, clockProvider, noomcoinRewardsServiceProvider, parametersProvider, (Provider) programDateProviderImplProvider, programRepoProvider, (Provider) noomcoinRequirementsRepoImplProvider, (Provider) noomcoinRepoImplProvider, eventingRepoProvider);
      // FeedbackSystemBridgeImpl needs no dependencies, so its factory is created inline. Because
      // NoomcoinService is memoized, only one bridge is ever obtained through this path.
      noomcoinServiceProvider = DoubleCheck.provider(NoomcoinService_Factory.create(noomcoinFeedbacksProvider, userEventsRepoProvider, clockProvider, (Provider) programDateProviderImplProvider, (Provider) noomcoinRepoImplProvider, (Provider) noomcoinRequirementsRepoImplProvider, (Provider) FeedbackSystemBridgeImpl_Factory.create()));
      noomcoinInterstitialRepoProvider = NoomcoinInterstitialRepo_Factory.create((Provider) noomcoinLevelsProviderImplProvider, (Provider) noomcoinLevelsRepoImplProvider, noomcoinServiceProvider, parametersProvider, (Provider) programDateProviderImplProvider, noomcoinRewardsServiceProvider, userEventsRepoProvider);
      noomcoinInterstitialRepoProvider2 = DoubleCheck.provider((Provider) noomcoinInterstitialRepoProvider);
      // Both the syncer and the treat day repo read userModelServiceImplProvider and
      // provideIoScopeProvider, which must be assigned before this step.
      treatDayUsagesSyncerProvider = TreatDayUsagesSyncer_Factory.create((Provider) userModelServiceImplProvider, provideIoScopeProvider);
      // A single TreatDayRepoImpl is shared, so its syncer and usages cache are also fixed at
      // first use.
      treatDayRepoImplProvider = DoubleCheck.provider(TreatDayRepoImpl_Factory.create((Provider) userModelServiceImplProvider, treatDayUsagesSyncerProvider, treatDayUsagesCacheProvider, provideIoScopeProvider, clockProvider, parametersProvider, (Provider) noomcoinRepoImplProvider));
      onboardingRepoImplProvider = OnboardingRepoImpl_Factory.create(parametersProvider, (Provider) userModelServiceImplProvider, provideIoScopeProvider, noomcoinBoostPreferencesProvider);
      // The onboarding repo reached through AppModule is a singleton. The plain
      // onboardingRepoImplProvider above still builds a new instance on each get().
      provideOnboardingRepoProvider = DoubleCheck.provider(AppModule_ProvideOnboardingRepoFactory.create(appModule, onboardingRepoImplProvider));
      // TreatDayEarnedInterstitialCreator has no dependencies and is created inline. A new creator
      // is made each time this unscoped repo is built.
      treatDayEarnedInterstitialRepoProvider = TreatDayEarnedInterstitialRepo_Factory.create(clockProvider, TreatDayEarnedInterstitialCreator_Factory.create(), (Provider) treatDayRepoImplProvider, userEventsRepoProvider, provideOnboardingRepoProvider);
      treatDayEarnedInterstitialRepoProvider2 = DoubleCheck.provider((Provider) treatDayEarnedInterstitialRepoProvider);
      // Unscoped. Every get() asks AppModule for CalorificSettings again.
      calorificSettingsProvider = AppModule_CalorificSettingsFactory.create(appModule, provideAppContextProvider);
      // Memoized, so every consumer sees the same weigh-in reminder preferences object for the app
      // context.
      weighInReminderPreferencesProvider = DoubleCheck.provider(DataStoreModule_WeighInReminderPreferencesFactory.create(dataStoreModule, provideAppContextProvider));
    }
  }
}
