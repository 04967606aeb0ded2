package com.solveren.di;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.emaillogin.EmailLogInReducer;
import com.solveren.account.emaillogin.EmailLogInReducer_Factory;
import com.solveren.account.emaillogin.EmailLoginSignUpViewModelFactoryBuilder_Factory;
import com.solveren.account.emaillogin.EmailSignUpFeedbacks_Factory;
import com.solveren.account.emaillogin.SignUpLoginResourceProvider_Factory;
import com.solveren.account.emaillogin.SignUpLoginValidator_Factory;
import com.solveren.account.flow.AccountFlowComponent_AccountFlowModule_Companion_LoginLinkApiFactory;
import com.solveren.account.flow.data.LoginLinkRepoImpl_Factory;
import com.solveren.analytics.StallMonitor;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.doze.DozeStateFlowImpl;
import com.solveren.android.image.ImageStoreImpl_Factory;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.bodyscan.tasks.BodyScanShareHomeItemProvider;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.eventing.EventingModule;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.highlights.HighlightsComponent_Module_Companion_HighlightsPreferencesFactory;
import com.solveren.highlights.repo.HighlightsRepoImpl;
import com.solveren.highlights.repo.HighlightsRepoImpl_Factory;
import com.solveren.highlights.repo.HighlightsService;
import com.solveren.highlights.repo.HighlightsServiceImpl;
import com.solveren.highlights.repo.HighlightsServiceImpl_Factory;
import com.solveren.home.HomeItemAggregator;
import com.solveren.home.HomeItemAggregator_Factory;
import com.solveren.home.dataproviders.HomeItem;
import com.solveren.home.dataproviders.HomeItemProvider;
import com.solveren.home.providers.CurriculumOnboardingItemProvider;
import com.solveren.home.providers.FixedContentItemsProvider;
import com.solveren.home.providers.HighlightsItemProvider;
import com.solveren.home.providers.HighlightsItemProvider_Factory;
import com.solveren.home.providers.StandaloneContentItemsProvider;
import com.solveren.home.providers.StandaloneContentItemsProvider_Factory;
import com.solveren.home.providers.TelehealthOnboardingItemsProvider;
import com.solveren.home.providers.TelehealthOnboardingItemsProvider_Factory;
import com.solveren.home.providers.TreatDayItemProvider;
import com.solveren.iterable.analytics.IterableAnalyticsImpl;
import com.solveren.mealreminders.settings.MealRemindersSettingsRepoImpl_Factory;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.noomcoin.analytics.AnalyticsImpl;
import com.solveren.noomcoin.analytics.AnalyticsImpl_Factory;
import com.solveren.noomcoin.levels.NoomcoinLevelsService_Factory;
import com.solveren.noomcoin.rewards.reducer.NoomcoinUserRewardsReducer_Factory;
import com.solveren.noomcoin.rewards.reducer.RewardsContentActionReducer_Factory;
import com.solveren.noomcoin.rewards.reducer.RewardsLoadActionReducer_Factory;
import com.solveren.notifications.MixpanelNotificationUtil;
import com.solveren.notifications.MixpanelNotificationUtil_Factory;
import com.solveren.notifications.NotificationAnalyticsService;
import com.solveren.notifications.NotificationAnalyticsService_Factory;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramDateProviderImpl;
import com.solveren.program.ProgramRepo;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.repository.usertasks.DayTaskReaderImpl;
import com.solveren.rewards.di.RewardsGlobalModule_Companion_StreaksRepoFactory;
import com.solveren.rewards.repo.StreaksRepo;
import com.solveren.rewards.repo.StreaksRepoImpl;
import com.solveren.rewards.repo.StreaksRepoImpl_Factory;
import com.solveren.rewards.streaks.StreakStatusView;
import com.solveren.rewards.streaks.StreakStatusView_Reducer_Factory;
import com.solveren.rewards.streaks.StreakStatusView_ViewModel_Factory;
import com.solveren.service.program.ProgramChangeAppInitializer;
import com.solveren.service.program.ProgramChangeAppInitializer_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.standalonecontent.StandaloneContentRepoImpl;
import com.solveren.standalonecontent.StandaloneContentRepoImpl_Factory;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.telehealth.CoachServerTelehealthApi;
import com.solveren.telehealth.TelehealthAnalytics;
import com.solveren.telehealth.TelehealthAnalytics_Factory;
import com.solveren.telehealth.TelehealthOnboardingTasksRepo;
import com.solveren.telehealth.TelehealthOnboardingTasksRepo_Factory;
import com.solveren.telehealth.TelehealthRepo;
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepo;
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepoImpl;
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepoImpl_Factory;
import com.solveren.telehealth.onboarding.TelehealthOnboardingCardRepo;
import com.solveren.telehealth.onboarding.TelehealthOnboardingCardRepo_Factory;
import com.solveren.ui.home.NoomHomeItemComparator_Factory;
import com.solveren.ui.noomcoin.rewards.NoomcoinRewardsViewModel_Factory;
import com.solveren.ui.profile.BasicProfileInputValidator;
import com.solveren.ui.profile.BasicProfileInputValidator_Factory;
import com.solveren.ui.profile.BasicProfileMapper;
import com.solveren.ui.profile.BasicProfileMapper_Factory;
import com.solveren.ui.profile.BasicProfileResourceProvider;
import com.solveren.ui.profile.BasicProfileResourceProvider_Factory;
import com.solveren.ui.profile.BasicProfileViewModelFactoryBuilder;
import com.solveren.ui.profile.BasicProfileViewModelFactoryBuilder_Factory;
import com.solveren.ui.profile.BasicProfile_Reducer_Factory;
import com.solveren.ui.profile.photo.SetPhoto_Reducer_Factory;
import com.solveren.ui.profile.photo.confirm.ConfirmPhotoViewModelFactoryBuilder_Factory;
import com.solveren.ui.profile.photo.confirm.ConfirmPhoto_Reducer_Factory;
import com.solveren.upsell.ads.home.FreemiumUpsellAdHomeItemsProvider;
import com.solveren.userTools.provider.UserToolsProvider;
import com.solveren.userappstatus.UserAppStatusService;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usermodel.UserModelRepoImpl;
import com.solveren.usermodel.UserModelServiceImpl;
import com.solveren.weeklyinsights.service.WeeklyInsightsReportService;
import com.solveren.weeklyinsights.service.WeeklyInsightsReportService_Factory;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Comparator;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

/**
 * Component entry point. Provider wiring is split across numbered initialize methods, and each one
 * assumes the earlier ones have already run.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Holds one Provider per binding. The fields are not final because they are filled in step by
   * step by the initialize methods, not in a constructor.
   */
  private static final class AppComponentImpl implements AppComponent {

    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<AnalyticsImpl> analyticsImplProvider;

    Provider<Application> applicationProvider;

    Provider<BasicProfileInputValidator> basicProfileInputValidatorProvider;

    Provider<BasicProfileMapper> basicProfileMapperProvider;

    Provider<BasicProfileResourceProvider> basicProfileResourceProvider;

    Provider<BasicProfileViewModelFactoryBuilder> basicProfileViewModelFactoryBuilderProvider;

    Provider<BodyScanShareHomeItemProvider> bodyScanShareHomeItemProvider;

    Provider<Clock> clockProvider;

    Provider<CoachServerTelehealthApi> coachServerTelehealthApiProvider;

    Provider<CurriculumOnboardingItemProvider> curriculumOnboardingItemProvider;

    Provider<CurriculumRepo> curriculumRepoProvider;

    Provider<DayTaskReaderImpl> dayTaskReaderImplProvider;

    Provider<DozeStateFlowImpl> dozeStateFlowImplProvider;

    Provider<EmailLogInReducer> emailLogInReducerProvider;

    Provider<com.solveren.service.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

    Provider<FixedContentItemsProvider> fixedContentItemsProvider;

    Provider<FreemiumUpsellAdHomeItemsProvider> freemiumUpsellAdHomeItemsProvider;

    Provider<GraphqlServiceImpl> graphqlServiceImplProvider;

    Provider<HighlightsItemProvider> highlightsItemProvider;

    Provider<SharedPreferences> highlightsPreferencesProvider;

    Provider<HighlightsRepoImpl> highlightsRepoImplProvider;

    Provider<HighlightsServiceImpl> highlightsServiceImplProvider;

    Provider<HighlightsService> highlightsServiceProvider;

    Provider<HomeItemAggregator> homeItemAggregatorProvider;

    Provider<Comparator<HomeItem>> homeItemComparatorProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsProvider;

    Provider<IterableAnalyticsImpl> iterableAnalyticsImplProvider;

    Provider<MedicationTrackerAvailabilityRepoImpl> medicationTrackerAvailabilityRepoImplProvider;

    Provider<MedicationTrackerAvailabilityRepo> medicationTrackerAvailabilityRepoProvider;

    Provider<MixpanelNotificationUtil> mixpanelNotificationUtilProvider;

    Provider<Moshi> moshiProvider;

    Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider;

    Provider<Parameters> parametersProvider;

    Provider<ProgramChangeAppInitializer> programChangeAppInitializerProvider;

    Provider<ProgramDateProviderImpl> programDateProviderImplProvider;

    Provider<ProgramRepo> programRepoProvider;

    Provider<Context> provideAppContextProvider;

    Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

    Provider<CoroutineScope> provideIoScopeProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

    Provider<StallMonitor> provideStallMonitorProvider;

    Provider<TelehealthRepo> provideTelehealthRepoProvider;

    Provider<UserToolsProvider> provideUserToolsProvider;

    Provider<StreakStatusView.Reducer> reducerProvider3;

    Provider<Set<HomeItemProvider<? extends HomeItem>>> setOfHomeItemProviderOfProvider;

    Provider<StandaloneContentItemsProvider> standaloneContentItemsProvider;

    Provider<StandaloneContentRepoImpl> standaloneContentRepoImplProvider;

    Provider<StreaksRepo> streaksRepoProvider;

    Provider<StreaksRepoImpl> streaksRepoImplProvider;

    Provider<TelehealthAnalytics> telehealthAnalyticsProvider;

    Provider<TelehealthOnboardingCardRepo> telehealthOnboardingCardRepoProvider;

    Provider<TelehealthOnboardingItemsProvider> telehealthOnboardingItemsProvider;

    Provider<TelehealthOnboardingTasksRepo> telehealthOnboardingTasksRepoProvider;

    Provider<TreatDayItemProvider> treatDayItemProvider;

    Provider<UserAppStatusService> userAppStatusServiceProvider;

    Provider<UserEventsRepo> userEventsRepoProvider;

    Provider<UserModelRepoImpl> userModelRepoImplProvider;

    Provider<UserModelServiceImpl> userModelServiceImplProvider;

    Provider<WeeklyInsightsReportService> weeklyInsightsReportServiceProvider;

    Provider<DataStore<Preferences>> weightPreferencesProvider2;

    Provider<DataStore<Preferences>> weeklyInsightPreferencesProvider;

    Provider<StreakStatusView.ViewModel> viewModelProvider2;

    /**
     * Receives every module instance so all initialize steps share one signature, even when a step
     * uses only some of them. Here only the app module and data store module are read directly.
     */
    private void initialize37(ArticleReaderModule articleReaderModuleParam,
        com.solveren.analytics.AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
        CoroutinesModule coroutinesModuleParam, DelightDatabaseModule delightDatabaseModuleParam,
        NetworkModule networkModuleParam, AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        CoachingApiModule coachingApiModuleParam, FcmTokenApiModule fcmTokenApiModuleParam,
        RxProviders rxProvidersParam, SharedPreferencesModule sharedPreferencesModuleParam,
        WorkManagerModule workManagerModuleParam, DataStoreModule dataStoreModuleParam,
        EventingModule eventingModuleParam,
        SupportChatGlobalModule supportChatGlobalModuleParam, Application applicationParam) {
      // Every provider field read in this method must already be assigned by an earlier initialize
      // step. Factories keep the reference they are given at create time, so a field that is still
      // null here stays null inside the factory and fails only on the first get().
      this.standaloneContentRepoImplProvider = StandaloneContentRepoImpl_Factory.create((Provider) dayTaskReaderImplProvider, userEventsRepoProvider, provideIoScopeProvider, (Provider) graphqlServiceImplProvider, accessCodeRepoProvider, (Provider) programDateProviderImplProvider, clockProvider);
      this.standaloneContentItemsProvider = StandaloneContentItemsProvider_Factory.create(standaloneContentRepoImplProvider, parametersProvider);
      this.telehealthAnalyticsProvider = TelehealthAnalytics_Factory.create(internalAnalyticsProvider);
      this.telehealthOnboardingTasksRepoProvider = TelehealthOnboardingTasksRepo_Factory.create(provideTelehealthRepoProvider, (Provider) userModelRepoImplProvider, clockProvider, telehealthAnalyticsProvider, parametersProvider);
      this.medicationTrackerAvailabilityRepoImplProvider = MedicationTrackerAvailabilityRepoImpl_Factory.create(provideUserToolsProvider);
      // This binds the interface through the app module, so it must come after the impl provider
      // on the line above is assigned.
      this.medicationTrackerAvailabilityRepoProvider = AppModule_MedicationTrackerAvailabilityRepoFactory.create(appModuleParam, medicationTrackerAvailabilityRepoImplProvider);
      // The card repo is built once. Its unscoped medication tracker dependency is resolved only
      // when that single instance is created, so the card repo holds one availability repo for its
      // lifetime.
      this.telehealthOnboardingCardRepoProvider = DoubleCheck.provider(TelehealthOnboardingCardRepo_Factory.create(accessCodeRepoProvider, coachServerTelehealthApiProvider, provideTelehealthRepoProvider, medicationTrackerAvailabilityRepoProvider));
      this.telehealthOnboardingItemsProvider = TelehealthOnboardingItemsProvider_Factory.create(provideStallMonitorProvider, telehealthOnboardingTasksRepoProvider, telehealthOnboardingCardRepoProvider);
      this.highlightsRepoImplProvider = HighlightsRepoImpl_Factory.create(provideAppContextProvider, moshiProvider, provideClientInfoRepository$Coach_prodReleaseProvider, parametersProvider);
      // Cached so every highlights service built from the unscoped factory below shares one
      // SharedPreferences instance.
      this.highlightsPreferencesProvider = DoubleCheck.provider(HighlightsComponent_Module_Companion_HighlightsPreferencesFactory.create(provideAppContextProvider));
      // The raw Provider cast passes a Provider of the concrete repo where the factory expects its
      // interface type. The cast is unchecked, so it holds only while HighlightsRepoImpl keeps
      // implementing that type. The same applies to every raw cast in these methods.
      this.highlightsServiceImplProvider = HighlightsServiceImpl_Factory.create((Provider) highlightsRepoImplProvider, moshiProvider, curriculumRepoProvider, parametersProvider, programRepoProvider, highlightsPreferencesProvider);
      // The interface binding is not scoped, and neither is the impl factory it wraps. Each get()
      // may therefore build a new HighlightsServiceImpl.
      this.highlightsServiceProvider = AppModule_HighlightsServiceFactory.create(appModuleParam, highlightsServiceImplProvider);
      this.highlightsItemProvider = HighlightsItemProvider_Factory.create(highlightsServiceProvider);
      // The 8 passed to the builder is the number of single-element contributions and must match
      // the eight addProvider calls below. The 0 says no collection contributions are added. Each
      // provider added here must already be assigned, or a null is captured and fails only when
      // the set is first built.
      this.setOfHomeItemProviderOfProvider = SetFactory.<HomeItemProvider<? extends HomeItem>>builder(8, 0).addProvider(bodyScanShareHomeItemProvider).addProvider(freemiumUpsellAdHomeItemsProvider).addProvider(treatDayItemProvider).addProvider(curriculumOnboardingItemProvider).addProvider(fixedContentItemsProvider).addProvider(standaloneContentItemsProvider).addProvider(telehealthOnboardingItemsProvider).addProvider(highlightsItemProvider).build();
      // The comparator has no dependencies and is cached, so every consumer shares one comparator
      // instance.
      this.homeItemComparatorProvider = DoubleCheck.provider(NoomHomeItemComparator_Factory.create());
      // The aggregator is cached by DoubleCheck, so the set of home item providers and the
      // comparator are resolved once for its single instance. The display order comes from the
      // comparator passed here, not from the order of the addProvider calls.
      this.homeItemAggregatorProvider = DoubleCheck.provider(HomeItemAggregator_Factory.create(setOfHomeItemProviderOfProvider, homeItemComparatorProvider));
      // Scoped so all streak consumers that go through streaksRepoProvider receive the same cached
      // StreaksRepoImpl and not a fresh repo per request.
      this.streaksRepoImplProvider = DoubleCheck.provider(StreaksRepoImpl_Factory.create((Provider) graphqlServiceImplProvider, provideIoSupervisorScopeProvider, parametersProvider, clockProvider, (Provider) dozeStateFlowImplProvider));
      // Unscoped wrapper over the cached impl. Moving it above the previous line would capture a
      // null impl provider.
      this.streaksRepoProvider = RewardsGlobalModule_Companion_StreaksRepoFactory.create(streaksRepoImplProvider);
      // The reducer is unscoped, so every new streak view model gets its own reducer instance.
      this.reducerProvider3 = StreakStatusView_Reducer_Factory.create(streaksRepoProvider, clockProvider);
      // Each get() creates a new ViewModel. Only the reducer provider is shared.
      this.viewModelProvider2 = StreakStatusView_ViewModel_Factory.create(reducerProvider3);
      // The initializer is cached so it is created once however many times it is requested.
      this.programChangeAppInitializerProvider = DoubleCheck.provider(ProgramChangeAppInitializer_Factory.create(userAppStatusServiceProvider, (Provider) userModelServiceImplProvider, provideIoSupervisorScopeProvider, firebaseAnalyticsProvider));
      // Reads weeklyInsightPreferencesProvider, which is assigned outside this method and must
      // already be set when this line runs.
      this.weeklyInsightsReportServiceProvider = DoubleCheck.provider(WeeklyInsightsReportService_Factory.create(weeklyInsightPreferencesProvider, clockProvider));
      // Kept as a single cached instance. Preferences DataStore permits only one active instance
      // per file in a process, so this binding must stay scoped if the module creates a new store
      // on each call.
      this.weightPreferencesProvider2 = DoubleCheck.provider(DataStoreModule_WeightPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.mixpanelNotificationUtilProvider = DoubleCheck.provider(MixpanelNotificationUtil_Factory.create(provideLegacyMixpanelClientProvider));
      // Depends on the notification util cached on the line above, so this assignment must stay
      // after it.
      this.notificationAnalyticsServiceProvider = DoubleCheck.provider(NotificationAnalyticsService_Factory.create((Provider) iterableAnalyticsImplProvider, mixpanelNotificationUtilProvider));
    }

    /**
     * Continues the wiring from the previous step. It reads fields such as clock, app context and
     * flow runner providers that must already be assigned.
     */
    private void initialize38(ArticleReaderModule articleReaderModuleParam,
        com.solveren.analytics.AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
        CoroutinesModule coroutinesModuleParam, DelightDatabaseModule delightDatabaseModuleParam,
        NetworkModule networkModuleParam, AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        CoachingApiModule coachingApiModuleParam, FcmTokenApiModule fcmTokenApiModuleParam,
        RxProviders rxProvidersParam, SharedPreferencesModule sharedPreferencesModuleParam,
        WorkManagerModule workManagerModuleParam, DataStoreModule dataStoreModuleParam,
        EventingModule eventingModuleParam,
        SupportChatGlobalModule supportChatGlobalModuleParam, Application applicationParam) {
      // One cached SharedPreferences for meal reminders, shared by every settings repo the factory
      // below builds.
      this.mealRemindersPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_MealRemindersPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
      this.mealRemindersSettingsRepoImplProvider = MealRemindersSettingsRepoImpl_Factory.create(clockProvider, provideAppContextProvider, mealRemindersPreferencesProvider, provideAlarmManagerProvider);
      // The settings repo interface is scoped while its impl factory is not. All consumers of the
      // interface therefore share one repo even though the impl provider alone would create a new
      // one per get().
      this.mealRemindersSettingsRepoProvider = DoubleCheck.provider(AppModule_MealRemindersSettingsRepoFactory.create(appModuleParam, mealRemindersSettingsRepoImplProvider));
      this.analyticsImplProvider = AnalyticsImpl_Factory.create(provideLegacyMixpanelClientProvider, internalAnalyticsProvider);
      this.rewardsLoadActionReducerProvider = RewardsLoadActionReducer_Factory.create(analyticsImplProvider, noomcoinRewardsServiceProvider, userEventsRepoProvider, clockProvider);
      // The content action reducer factory has no dependencies, so it is created inline and not
      // stored in a field. It produces a new reducer on each get().
      this.noomcoinUserRewardsReducerProvider = NoomcoinUserRewardsReducer_Factory.create(RewardsContentActionReducer_Factory.create(), rewardsLoadActionReducerProvider);
      this.noomcoinRewardsViewModelProvider = NoomcoinRewardsViewModel_Factory.create(noomcoinUserRewardsReducerProvider, flowRunnerProvider);
      // Scoped, so the levels service is created once. The raw casts hand concrete impl providers
      // to parameters typed as their interfaces.
      this.noomcoinLevelsServiceProvider = DoubleCheck.provider(NoomcoinLevelsService_Factory.create((Provider) dayTaskReaderImplProvider, (Provider) goalRepoImplProvider, programRepoProvider, unitTypeRepoProvider2));
      this.basicProfileResourceProvider = BasicProfileResourceProvider_Factory.create(provideAppContextProvider);
      this.basicProfileInputValidatorProvider = BasicProfileInputValidator_Factory.create(basicProfileResourceProvider);
      this.basicProfileMapperProvider = BasicProfileMapper_Factory.create(basicProfileInputValidatorProvider);
      this.reducerProvider4 = BasicProfile_Reducer_Factory.create(basicProfileMapperProvider, onboardingProfileServiceProvider);
      // Only the builder is cached. Its reducer chain above is unscoped, so holding the builder
      // does not pin any one mapper or validator instance.
      this.basicProfileViewModelFactoryBuilderProvider = DoubleCheck.provider(BasicProfileViewModelFactoryBuilder_Factory.create(reducerProvider4, flowRunnerProvider));
      this.reducerProvider5 = ConfirmPhoto_Reducer_Factory.create(onboardingProfileServiceProvider);
      this.confirmPhotoViewModelFactoryBuilderProvider = DoubleCheck.provider(ConfirmPhotoViewModelFactoryBuilder_Factory.create(flowRunnerProvider, reducerProvider5));
      this.imageStoreImplProvider = ImageStoreImpl_Factory.create(applicationProvider, providesIoDispatcherProvider);
      // The image store interface is cached over an unscoped impl factory, giving one shared store
      // for the app.
      this.imageStoreProvider = DoubleCheck.provider(AppModule_ImageStoreFactory.create(appModuleParam, imageStoreImplProvider));
      this.signUpLoginResourceProvider = SignUpLoginResourceProvider_Factory.create(provideAppContextProvider);
      this.signUpLoginValidatorProvider = SignUpLoginValidator_Factory.create(signUpLoginResourceProvider);
      // Built on the unauthenticated Retrofit provider, so login link calls are made without the
      // session used by authenticated APIs.
      this.loginLinkApiProvider = AccountFlowComponent_AccountFlowModule_Companion_LoginLinkApiFactory.create(provideUnauthenticatedMoshiRetrofitProvider);
      this.loginLinkRepoImplProvider = LoginLinkRepoImpl_Factory.create(loginLinkApiProvider, moshiProvider);
      // Takes the concrete login link repo through a raw cast. It must run after
      // loginLinkRepoImplProvider is assigned on the line above.
      this.emailSignUpFeedbacksProvider = EmailSignUpFeedbacks_Factory.create(signUpLoginValidatorProvider, (Provider) loginLinkRepoImplProvider, provideLegacyMixpanelClientProvider, providesIoDispatcherProvider);
      this.emailLogInReducerProvider = EmailLogInReducer_Factory.create(emailSignUpFeedbacksProvider);
      // The builder is cached once, and the email log in reducer it depends on must be assigned
      // first.
      this.emailLoginSignUpViewModelFactoryBuilderProvider = DoubleCheck.provider(EmailLoginSignUpViewModelFactoryBuilder_Factory.create(emailLogInReducerProvider, flowRunnerProvider));
      this.reducerProvider6 = SetPhoto_Reducer_Factory.create(onboardingProfileServiceProvider);
    }
  }
}
