package com.solveren.di;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.OnboardingStateRepository;
import com.solveren.account.OnboardingStateRepository_Factory;
import com.solveren.account.UserStateService;
import com.solveren.analytics.StallMonitor;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.base.interfaces.LauncherService;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.buyflow.BuyflowConfigService_Factory;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.community.CommunityAccessRepo;
import com.solveren.datasync.SyncedTable;
import com.solveren.datasync.SyncedTable2;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.eventing.EventingModule;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.goal.Goal;
import com.solveren.goal.ProgramAwareGoalService;
import com.solveren.goal.ProgramAwareGoalService_Factory;
import com.solveren.goal.data.GoalProgressRepo;
import com.solveren.goal.data.GoalRepoImpl;
import com.solveren.goal.data.GoalRepoImpl_Factory;
import com.solveren.goal.data.UserGoalDataRepo;
import com.solveren.measurement.Mass;
import com.solveren.measurement.Measurement;
import com.solveren.measurement.Volume;
import com.solveren.neonav.NeoNavHostLauncherImpl_Factory;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.noomdb.data.sql.UserMealMessageQueries;
import com.solveren.noomdb.data.sql.UserMessageQueries;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.program.enrollment.EnrollmentRepository;
import com.solveren.program.enrollment.EnrollmentRepository_Factory;
import com.solveren.repository.analytics.MixpanelRepository;
import com.solveren.repository.analytics.MixpanelRepository_Factory;
import com.solveren.repository.datasync.DataSyncOperationRepoImpl;
import com.solveren.repository.goal.WeightLossGoalProgressRepoImpl;
import com.solveren.repository.goal.WeightLossGoalProgressRepoImpl_Factory;
import com.solveren.repository.messaging.UserMessageRepoImpl;
import com.solveren.repository.messaging.UserMessageRepoImpl_Factory;
import com.solveren.repository.usertasks.DayTaskReaderImpl;
import com.solveren.service.analytics.MixpanelAnalyticsInitializer;
import com.solveren.service.analytics.MixpanelAnalyticsInitializer_Factory;
import com.solveren.service.analytics.MixpanelIdentificationService;
import com.solveren.service.analytics.MixpanelIdentificationService_Factory;
import com.solveren.service.analytics.MixpanelPropertiesService;
import com.solveren.service.analytics.MixpanelPropertiesService_Factory;
import com.solveren.service.config.ForcedAppUpdateLauncherService;
import com.solveren.service.config.ForcedAppUpdateLauncherService_Factory;
import com.solveren.service.deeplink.DeeplinkService;
import com.solveren.service.lockdown.LockDownLauncherService;
import com.solveren.service.lockdown.LockDownLauncherService_Factory;
import com.solveren.service.notification.NotificationInitializer;
import com.solveren.service.notification.NotificationInitializer_Factory;
import com.solveren.service.preloadeddatabase.PreloadedDatabasesInitializer;
import com.solveren.service.preloadeddatabase.PreloadedDatabasesInitializer_Factory;
import com.solveren.service.preloadeddatabase.PreloadedDatabasesService;
import com.solveren.service.preloadeddatabase.PreloadedDatabasesService_Factory;
import com.solveren.service.startup.LauncherServiceImpl;
import com.solveren.service.startup.LauncherServiceImpl_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.ClearableUserData;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.ui.account.AccountFlowLauncherService;
import com.solveren.ui.account.relogin.AccountReloginFlowLauncherService;
import com.solveren.ui.account.relogin.AccountReloginFlowLauncherService_Factory;
import com.solveren.ui.community.CommunityAppLinkService;
import com.solveren.ui.community.CommunityAppLinkService_Factory;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.userappstatus.UserAppStatusService;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.reactivex.Scheduler;
import java.util.Set;

import kotlin.time.Duration;

/**
 * Holds the object graph for AppComponent. Every binding is a Provider field, and the initialize
 * methods wire these fields once when the component is set up.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Bindings wrapped in DoubleCheck are scoped: the first get() builds the instance, and every
     * later get() returns that same object. Bare factories are unscoped and build a new instance
     * on each get().
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Fields are non-final because the initialize methods assign them after construction. A
         * field read before its assigning line has run is still null, and any factory created with
         * it keeps that null.
         */
        Provider<ClearableUserData> addApplicationPreferencesProvider;

        Provider<Context> provideAppContextProvider;

        Provider<StallMonitor> provideStallMonitorProvider;

        Provider<Set<ClearableUserData>> clearableUserDataProvider;

        Provider<SharedPreferences> provideApplicationPreferencesProvider;

        Provider<NotificationInitializer> notificationInitializerProvider;

        Provider<OnboardingStateRepository> onboardingStateRepositoryProvider;

        Provider<EnrollmentRepository> enrollmentRepositoryProvider;

        Provider<MixpanelPropertiesService> mixpanelPropertiesServiceProvider;

        Provider<ClearableUserData> addMixpanelPreferencesProvider;

        Provider<com.solveren.noomdb.data.sql.NoomDatabase> noomDatabaseProvider2;

        Provider<UserMessageQueries> userMessageQueriesProvider;

        Provider<UserMealMessageQueries> userMealMessageQueriesProvider;

        Provider<WeightLossGoalProgressRepoImpl> weightLossGoalProgressRepoImplProvider;

        Provider<GoalProgressRepo<Measurement<Mass>, Goal.WeightLoss>> weightLossGoalProgressRepoProvider;

        Provider<UserGoalDataRepo> userGoalDataRepoProvider;

        Provider<GoalProgressRepo<Measurement<Volume>, Goal.Water>> waterGoalProgressRepoProvider;

        Provider<GoalProgressRepo<Duration, Goal.Reading>> readingGoalProgressRepoProvider;

        Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

        Provider<PreloadedDatabasesService> preloadedDatabasesServiceProvider;

        Provider<AccessCodeRepo> accessCodeRepoProvider;

        Provider<AccountFlowLauncherService> accountFlowLauncherServiceProvider;

        Provider<AccountReloginFlowLauncherService> accountReloginFlowLauncherServiceProvider;

        Provider<LockDownLauncherService> lockDownLauncherServiceProvider;

        Provider<ForcedAppUpdateLauncherService> forcedAppUpdateLauncherServiceProvider;

        Provider<DeeplinkService> deeplinkServiceProvider;

        Provider<UserStateService> userStateServiceProvider;

        Provider<com.solveren.service.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

        Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

        Provider<UserAppStatusService> userAppStatusServiceProvider;

        Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

        Provider<ProgramRepo> programRepoProvider;

        Provider<Clock> clockProvider;

        Provider<LauncherServiceImpl> launcherServiceImplProvider;

        Provider<Parameters> parametersProvider;

        Provider<LauncherService> launcherServiceProvider;

        Provider<CommunityAccessRepo> communityAccessRepoProvider;

        Provider<CommunityAppLinkService> communityAppLinkServiceProvider;

        Provider<UserMessageRepoImpl> userMessageRepoImplProvider;

        Provider<DataSyncOperationRepoImpl> dataSyncOperationRepoImplProvider;

        Provider<Set<SyncedTable<?>>> setOfSyncedTableOfProvider;

        Provider<Set<SyncedTable2<?>>> setOfSyncedTable2OfProvider;

        Provider<ProgramAwareGoalService> programAwareGoalServiceProvider;

        Provider<ProgramConfigRepo> programConfigRepoProvider;

        Provider<GoalRepoImpl> goalRepoImplProvider;

        Provider<SharedPreferences> provideMixpanelPreferencesProvider;

        Provider<MixpanelRepository> mixpanelRepositoryProvider;

        Provider<MixpanelIdentificationService> mixpanelIdentificationServiceProvider;

        Provider<Scheduler> provideIoSchedulerProvider;

        Provider<MixpanelAnalyticsInitializer> mixpanelAnalyticsInitializerProvider;

        Provider<PreloadedDatabasesInitializer> preloadedDatabasesInitializerProvider;

        Provider<Moshi> moshiProvider;

        Provider<ClearableUserData> addHardwarePedometerPreferencesProvider;

        Provider<ClearableUserData> addProgramPreferencesProvider;

        Provider<ClearableUserData> addCcsatPreferencesProvider;

        Provider<ClearableUserData> addFoodPreferencesProvider;

        Provider<ClearableUserData> addProfilePreferencesProvider;

        Provider<ClearableUserData> addCoachingPreferencesProvider;

        Provider<ClearableUserData> addNoomTrainerPreferencesProvider;

        Provider<ClearableUserData> addRemindersPreferencesProvider;

        Provider<ClearableUserData> addInstallationIdPreferencesProvider;

        Provider<SettingsTable> isettingsTableProvider;

        Provider<SharedPreferences> provideAccountPreferencesProvider;

        Provider<DayTaskReaderImpl> dayTaskReaderImplProvider;

        /**
         * The order of assignments here is a dependency order. Each factory's create() captures
         * the Provider references it is given at that moment, so a provider must be assigned above
         * every line that passes it. Fields read here but assigned elsewhere, such as
         * dayTaskReaderImplProvider, parametersProvider and programConfigRepoProvider, must
         * already be set when this method runs.
         */
        private void initialize18(final ArticleReaderModule articleReaderModuleParam,
                final com.solveren.analytics.AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
                final CoroutinesModule coroutinesModuleParam, final DelightDatabaseModule delightDatabaseModuleParam,
                final NetworkModule networkModuleParam, final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
                final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam, final CoachingApiModule coachingApiModuleParam,
                final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
                final SharedPreferencesModule sharedPreferencesModuleParam, final WorkManagerModule workManagerModuleParam,
                final DataStoreModule dataStoreModuleParam, final EventingModule eventingModuleParam,
                final SupportChatGlobalModule supportChatGlobalModuleParam,
                final Application applicationParam) {
            // This binding is unscoped, so each get() builds a new WeightLossGoalProgressRepoImpl.
            // The raw Provider cast drops the generic type, so the compiler does not check the
            // element type. A mismatch would only show up as a ClassCastException when an instance
            // is used.
            this.weightLossGoalProgressRepoImplProvider = WeightLossGoalProgressRepoImpl_Factory.create((Provider) this.dayTaskReaderImplProvider);
            // The interface binding is scoped while the impl binding above is not. Callers asking
            // for GoalProgressRepo share one instance, but callers asking for
            // WeightLossGoalProgressRepoImpl directly each get a fresh one.
            this.weightLossGoalProgressRepoProvider = DoubleCheck.provider((Provider) this.weightLossGoalProgressRepoImplProvider);
            // Reads weightLossGoalProgressRepoProvider from the line above. Moving this line
            // earlier would hand the factory a null provider.
            this.goalRepoImplProvider = DoubleCheck.provider(GoalRepoImpl_Factory.create(this.parametersProvider, this.readingGoalProgressRepoProvider, this.userGoalDataRepoProvider, this.waterGoalProgressRepoProvider, this.weightLossGoalProgressRepoProvider));
            // Unscoped, so each ProgramAwareGoalService is new, but all of them draw from the
            // single GoalRepoImpl held by goalRepoImplProvider.
            this.programAwareGoalServiceProvider = ProgramAwareGoalService_Factory.create((Provider) this.goalRepoImplProvider, this.programConfigRepoProvider);
            this.enrollmentRepositoryProvider = DoubleCheck.provider(EnrollmentRepository_Factory.create(this.provideAccountPreferencesProvider));
            this.mixpanelPropertiesServiceProvider = DoubleCheck.provider(MixpanelPropertiesService_Factory.create(this.provideAppContextProvider, this.clockProvider, this.isettingsTableProvider));
            this.provideMixpanelPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideMixpanelPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.mixpanelRepositoryProvider = DoubleCheck.provider(MixpanelRepository_Factory.create(this.provideMixpanelPreferencesProvider));
            this.onboardingStateRepositoryProvider = DoubleCheck.provider(OnboardingStateRepository_Factory.create(this.provideAccountPreferencesProvider, this.firebaseAnalyticsProvider, this.moshiProvider));
            // Needs the enrollment, properties, repository and onboarding providers assigned
            // above. All four are scoped, so this service shares their single instances. For
            // example, onboardingStateRepositoryProvider is also passed to LauncherServiceImpl,
            // and both see one OnboardingStateRepository.
            this.mixpanelIdentificationServiceProvider = DoubleCheck.provider(MixpanelIdentificationService_Factory.create(this.enrollmentRepositoryProvider, this.provideLegacyMixpanelClientProvider, this.mixpanelPropertiesServiceProvider, this.mixpanelRepositoryProvider, this.onboardingStateRepositoryProvider, this.userStateServiceProvider));
            // Must follow both programAwareGoalServiceProvider and
            // mixpanelIdentificationServiceProvider, which are assigned on the lines above.
            this.mixpanelAnalyticsInitializerProvider = DoubleCheck.provider(MixpanelAnalyticsInitializer_Factory.create(this.clockProvider, this.parametersProvider, this.provideIoSchedulerProvider, this.programAwareGoalServiceProvider, this.mixpanelIdentificationServiceProvider, this.mixpanelPropertiesServiceProvider, (Provider) this.userAppStatusRepositoryImplProvider, this.programRepoProvider));
            this.notificationInitializerProvider = DoubleCheck.provider(NotificationInitializer_Factory.create(this.provideAppContextProvider));
            this.preloadedDatabasesServiceProvider = DoubleCheck.provider(PreloadedDatabasesService_Factory.create(this.provideAppContextProvider));
            // Reads preloadedDatabasesServiceProvider from the line above. Both bindings are
            // scoped, so the initializer and every other user of the service share one
            // PreloadedDatabasesService.
            this.preloadedDatabasesInitializerProvider = DoubleCheck.provider(PreloadedDatabasesInitializer_Factory.create(this.provideIoSchedulerProvider, this.preloadedDatabasesServiceProvider, this.userStateServiceProvider));
            // The relogin, lock-down, forced-update and community app-link bindings are unscoped;
            // each get() creates a new object.
            this.accountReloginFlowLauncherServiceProvider = AccountReloginFlowLauncherService_Factory.create(this.provideAppContextProvider);
            // BuyflowConfigService_Factory.create() takes no inputs and is not wrapped in
            // DoubleCheck, so the lock-down launcher's dependency is unscoped as well.
            this.lockDownLauncherServiceProvider = LockDownLauncherService_Factory.create(this.provideAppContextProvider, BuyflowConfigService_Factory.create());
            this.forcedAppUpdateLauncherServiceProvider = ForcedAppUpdateLauncherService_Factory.create(this.provideAppContextProvider);
            this.communityAppLinkServiceProvider = CommunityAppLinkService_Factory.create(this.provideAppContextProvider, this.communityAccessRepoProvider, (Provider) NeoNavHostLauncherImpl_Factory.create());
            this.launcherServiceImplProvider = DoubleCheck.provider(LauncherServiceImpl_Factory.create(this.accountFlowLauncherServiceProvider, this.accountReloginFlowLauncherServiceProvider, this.lockDownLauncherServiceProvider, this.forcedAppUpdateLauncherServiceProvider, this.deeplinkServiceProvider, this.onboardingStateRepositoryProvider, this.userStateServiceProvider, this.firebaseAnalyticsProvider, this.provideLegacyMixpanelClientProvider, (Provider) this.userAppStatusRepositoryImplProvider, this.userAppStatusServiceProvider, this.provideClientInfoRepository$Coach_prodReleaseProvider, this.programRepoProvider, this.clockProvider, this.provideStallMonitorProvider, this.parametersProvider, this.communityAppLinkServiceProvider));
            this.launcherServiceProvider = AppModule_LauncherServiceFactory.create(appModuleParam, this.launcherServiceImplProvider);
            // Both query providers draw from noomDatabaseProvider2, which must be assigned before
            // this method runs.
            this.userMessageQueriesProvider = DelightDatabaseModule_UserMessageQueriesFactory.create(delightDatabaseModuleParam, this.noomDatabaseProvider2);
            this.userMealMessageQueriesProvider = DelightDatabaseModule_UserMealMessageQueriesFactory.create(delightDatabaseModuleParam, this.noomDatabaseProvider2);
            this.userMessageRepoImplProvider = UserMessageRepoImpl_Factory.create(this.userMessageQueriesProvider, this.userMealMessageQueriesProvider, this.accessCodeRepoProvider);
            this.clearableUserDataProvider = AppModule_ClearableUserDataFactory.create(appModuleParam, this.setOfSyncedTable2OfProvider, this.setOfSyncedTableOfProvider, (Provider) this.userMessageRepoImplProvider, this.dataSyncOperationRepoImplProvider);
            // Registers the application preferences as clearable user data.
            // provideApplicationPreferencesProvider must already be set when this line runs.
            this.addApplicationPreferencesProvider = SharedPreferencesModule_AddApplicationPreferencesFactory.create(sharedPreferencesModuleParam, this.provideApplicationPreferencesProvider);
        }

        private void initialize19(final ArticleReaderModule articleReaderModuleParam,
                final com.solveren.analytics.AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
                final CoroutinesModule coroutinesModuleParam, final DelightDatabaseModule delightDatabaseModuleParam,
                final NetworkModule networkModuleParam, final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
                final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam, final CoachingApiModule coachingApiModuleParam,
                final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
                final SharedPreferencesModule sharedPreferencesModuleParam, final WorkManagerModule workManagerModuleParam,
                final DataStoreModule dataStoreModuleParam, final EventingModule eventingModuleParam,
                final SupportChatGlobalModule supportChatGlobalModuleParam,
                final Application applicationParam) {
            // Each add*PreferencesProvider wraps a preferences provider as ClearableUserData and
            // is unscoped. When a pair is built together, as with ccsat and food below, the scoped
            // preferences line comes first because the add factory captures it at creation.
            this.addHardwarePedometerPreferencesProvider = SharedPreferencesModule_AddHardwarePedometerPreferencesFactory.create(sharedPreferencesModuleParam, this.provideHardwarePedometerPreferencesProvider);
            this.addMixpanelPreferencesProvider = SharedPreferencesModule_AddMixpanelPreferencesFactory.create(sharedPreferencesModuleParam, this.provideMixpanelPreferencesProvider);
            // provideProgramPreferencesProvider is not assigned in this method, and neither are
            // the hardware pedometer, step sources, coaching, support chat and installation id
            // providers. All of them must already be set.
            this.addProgramPreferencesProvider = SharedPreferencesModule_AddProgramPreferencesFactory.create(sharedPreferencesModuleParam, this.provideProgramPreferencesProvider);
            // Scoped, so every reader of the ccsat preferences shares one SharedPreferences
            // object, including the clearable wrapper built on the next line.
            this.provideCcsatPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideCcsatPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.addCcsatPreferencesProvider = SharedPreferencesModule_AddCcsatPreferencesFactory.create(sharedPreferencesModuleParam, this.provideCcsatPreferencesProvider);
            this.provideFoodPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideFoodPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.addFoodPreferencesProvider = SharedPreferencesModule_AddFoodPreferencesFactory.create(sharedPreferencesModuleParam, this.provideFoodPreferencesProvider);
            this.addStepSourcesPreferencesProvider = SharedPreferencesModule_AddStepSourcesPreferencesFactory.create(sharedPreferencesModuleParam, this.stepSourcesPreferencesProvider);
            // The profile, trainer, reminders, referrals, in-app messages, weight and tracked tool
            // item preferences follow the same pair order: first the scoped preferences, then the
            // unscoped wrapper that captures them.
            this.profilePreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProfilePreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.addProfilePreferencesProvider = SharedPreferencesModule_AddProfilePreferencesFactory.create(sharedPreferencesModuleParam, this.profilePreferencesProvider);
            this.addCoachingPreferencesProvider = SharedPreferencesModule_AddCoachingPreferencesFactory.create(sharedPreferencesModuleParam, this.coachingPreferencesProvider);
            this.noomTrainerPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_NoomTrainerPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.addNoomTrainerPreferencesProvider = SharedPreferencesModule_AddNoomTrainerPreferencesFactory.create(sharedPreferencesModuleParam, this.noomTrainerPreferencesProvider);
            this.remindersPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_RemindersPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.addRemindersPreferencesProvider = SharedPreferencesModule_AddRemindersPreferencesFactory.create(sharedPreferencesModuleParam, this.remindersPreferencesProvider);
            this.addSupportChatPreferencesProvider = SharedPreferencesModule_AddSupportChatPreferencesFactory.create(sharedPreferencesModuleParam, this.supportChatPreferencesProvider);
            this.referralsPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ReferralsPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.addreferralsPreferencesProvider = SharedPreferencesModule_AddreferralsPreferencesFactory.create(sharedPreferencesModuleParam, this.referralsPreferencesProvider);
            this.inAppMessagesPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_InAppMessagesPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.addinAppMessagesPreferencesProvider = SharedPreferencesModule_AddinAppMessagesPreferencesFactory.create(sharedPreferencesModuleParam, this.inAppMessagesPreferencesProvider);
            this.addInstallationIdPreferencesProvider = SharedPreferencesModule_AddInstallationIdPreferencesFactory.create(sharedPreferencesModuleParam, this.installationIdPreferencesProvider);
            this.weightPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_WeightPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.addWeightPreferencesProvider = SharedPreferencesModule_AddWeightPreferencesFactory.create(sharedPreferencesModuleParam, this.weightPreferencesProvider);
            this.trackedToolItemPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_TrackedToolItemPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
            this.addTrackedToolItemPreferencesProvider = SharedPreferencesModule_AddTrackedToolItemPreferencesFactory.create(sharedPreferencesModuleParam, this.trackedToolItemPreferencesProvider);
        }
    }
}
