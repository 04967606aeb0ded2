package com.solveren.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import androidx.work.WorkManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solveren.account.AccountRepo;
import com.solveren.account.UserStateService;
import com.solveren.account.UserStateService_Factory;
import com.solveren.android.calorific.database.CalorificDatabase;
import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.bodyscan.tasks.BodyScanTaskBlueprint_Factory;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.datasync.DataSyncSchedulerImpl;
import com.solveren.datasync.DataSyncSchedulerImpl_Factory;
import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.devices.steps.StepSourceStateRepo;
import com.solveren.eventing.EventingModule;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.legacylogger.Logger;
import com.solveren.moodlogging.MoodLoggingTaskBlueprint;
import com.solveren.moodlogging.MoodLoggingTaskBlueprint_Factory;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.noomdb.data.sql.ActionQueries;
import com.solveren.noomdb.data.sql.AssignmentQueries;
import com.solveren.noomdb.data.sql.DataSyncOperationQueries;
import com.solveren.parameters.Parameters;
import com.solveren.program.data.experiment.ExperimentAssignmentApi;
import com.solveren.repository.curriculum.AssignmentRepo;
import com.solveren.repository.curriculum.AssignmentRepoImpl;
import com.solveren.repository.curriculum.AssignmentRepoImpl_Factory;
import com.solveren.repository.datasync.DataSyncOperationRepoImpl;
import com.solveren.repository.datasync.DataSyncOperationRepoImpl_Factory;
import com.solveren.repository.pedometer.HardwarePedometerRepository;
import com.solveren.repository.pedometer.HardwarePedometerRepository_Factory;
import com.solveren.repository.program.LegacyProgramRepository;
import com.solveren.repository.program.LegacyProgramRepository_Factory;
import com.solveren.repository.steps.StepSourceStateRepoImpl;
import com.solveren.repository.steps.StepSourceStateRepoImpl_Factory;
import com.solveren.repository.upsell.UpsellRepositoryImpl;
import com.solveren.repository.upsell.UpsellRepositoryImpl_Factory;
import com.solveren.repository.usertasks.CoachTaskBlueprint;
import com.solveren.repository.usertasks.CoachTaskBlueprint_Factory;
import com.solveren.service.analytics.FirebaseAnalytics_Factory;
import com.solveren.service.hardwaresensor.RxSensorManager;
import com.solveren.service.hardwaresensor.SensorEventTimeService;
import com.solveren.service.hardwaresensor.SensorEventTimeService_Factory;
import com.solveren.service.hardwaresensor.StepCountSensor;
import com.solveren.service.hardwaresensor.StepCountSensor_Factory;
import com.solveren.service.pedometer.HardwarePedometerService;
import com.solveren.service.pedometer.HardwarePedometerService_Factory;
import com.solveren.service.pedometer.HardwarePedometerSyncScheduler;
import com.solveren.service.pedometer.HardwarePedometerSyncScheduler_Factory;
import com.solveren.service.pedometer.PedometerEventsService;
import com.solveren.service.pedometer.PedometerEventsService_Factory;
import com.solveren.service.system.SystemClockService_Factory;
import com.solveren.service.system.SystemRepoImpl;
import com.solveren.service.system.SystemRepoImpl_Factory;
import com.solveren.service.upsell.UpsellService;
import com.solveren.service.upsell.UpsellService_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.service.worker.WorkManagerModule_ProvideWorkManagerFactory;
import com.solveren.stresslogging.StressLoggingTaskBlueprint;
import com.solveren.stresslogging.StressLoggingTaskBlueprint_Factory;
import com.solveren.supportchat.SupportChatRepo;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.ui.account.AccountFlowLauncherService;
import com.solveren.ui.account.AccountFlowLauncherService_Factory;
import com.solveren.userappstatus.UserAppStatusApi;
import com.solveren.userappstatus.UserAppStatusModule_Companion_UserAppStatusApiFactory;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.userappstatus.UserAppStatusService;
import com.solveren.userappstatus.UserAppStatusService_Factory;
import com.solveren.userappstatus.debug.UserImpersonationRepo;
import com.solveren.usertasks.TaskBlueprint;
import com.solveren.waterlogging.WaterLoggingTaskBlueprint;
import com.solveren.waterlogging.WaterLoggingTaskBlueprint_Factory;
import com.solveren.weightlogging.WeightLoggingTaskBlueprint;
import com.solveren.weightlogging.WeightLoggingTaskBlueprint_Factory;
import com.squareup.moshi.Moshi;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

import zendesk.chat.ChatProvider;
import zendesk.chat.ConnectionProvider;
import zendesk.chat.ProfileProvider;
import zendesk.chat.Providers;

@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Holds one Provider field per binding. A field wrapped in DoubleCheck.provider yields one
     * lazily created instance for the component's lifetime. A bare factory yields a new instance
     * on every get().
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<ConnectionProvider> connectionProvider;

        Provider<ChatProvider> chatProvider;

        Provider<ProfileProvider> profileProvider;

        /**
         * One of four SharedPreferences bindings, along with provideProgramPreferencesProvider,
         * provideHardwarePedometerPreferencesProvider and stepSourcesPreferencesProvider. Each is
         * built by its own SharedPreferencesModule factory and told apart only by field, so
         * swapping them changes which preferences a consumer reads.
         */
        Provider<SharedPreferences> supportChatPreferencesProvider;

        Provider<SupportChatRepo> supportChatRepoProvider;

        Provider<AccountFlowLauncherService> accountFlowLauncherServiceProvider;

        Provider<LegacyProgramRepository> legacyProgramRepositoryProvider;

        Provider<SharedPreferences> provideProgramPreferencesProvider;

        Provider<UpsellRepositoryImpl> upsellRepositoryImplProvider;

        Provider<AppLifecycleService> appLifecycleServiceProvider;

        Provider<SharedPreferences> provideHardwarePedometerPreferencesProvider;

        Provider<HardwarePedometerRepository> hardwarePedometerRepositoryProvider;

        /**
         * The platform Firebase type. The app wrapper with the same simple name is
         * firebaseAnalyticsProvider below.
         */
        Provider<FirebaseAnalytics> firebaseAnalytics$impl_prodReleaseProvider;

        Provider<com.solveren.service.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

        Provider<Logger> provideLoggerProvider;

        Provider<PedometerEventsService> pedometerEventsServiceProvider;

        Provider<WorkManager> provideWorkManagerProvider;

        Provider<HardwarePedometerSyncScheduler> hardwarePedometerSyncSchedulerProvider;

        Provider<SensorEventTimeService> sensorEventTimeServiceProvider;

        Provider<SensorManager> provideSensorManagerProvider;

        Provider<RxSensorManager> provideStepCountSensorManagerProvider;

        Provider<StepCountSensor> stepCountSensorProvider;

        Provider<HardwarePedometerService> hardwarePedometerServiceProvider;

        Provider<SystemRepoImpl> systemRepoImplProvider;

        Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

        Provider<UpsellService> upsellServiceProvider;

        Provider<AssignmentQueries> assignmentQueriesProvider;

        Provider<ActionQueries> actionQueriesProvider2;

        Provider<DataSyncOperationQueries> dataSyncOperationQueriesProvider;

        Provider<DataSyncSchedulerImpl> dataSyncSchedulerImplProvider;

        Provider<UserStateService> userStateServiceProvider;

        Provider<CalorificDatabase> calorificDatabaseProvider;

        Provider<SettingsTableImpl> settingsTableProvider;

        Provider<SharedPreferences> stepSourcesPreferencesProvider;

        Provider<StepSourceStateRepoImpl> stepSourceStateRepoImplProvider;

        Provider<StepSourceStateRepo> stepSourceStateRepoProvider;

        Provider<DataSyncOperationRepoImpl> dataSyncOperationRepoImplProvider;

        Provider<WaterLoggingTaskBlueprint> waterLoggingTaskBlueprintProvider;

        Provider<MoodLoggingTaskBlueprint> moodLoggingTaskBlueprintProvider;

        Provider<StressLoggingTaskBlueprint> stressLoggingTaskBlueprintProvider;

        Provider<CoachTaskBlueprint> coachTaskBlueprintProvider;

        Provider<WeightLoggingTaskBlueprint> weightLoggingTaskBlueprintProvider;

        /**
         * Built from six element providers in initialize6. Read only by AssignmentRepoImpl's
         * factory.
         */
        Provider<Set<TaskBlueprint>> setOfTaskBlueprintProvider;

        Provider<AssignmentRepoImpl> assignmentRepoImplProvider;

        Provider<AssignmentRepo> assignmentRepoProvider;

        Provider<CoroutineScope> provideIoSupervisorScopeProvider;

        Provider<AccountRepo> accountRepoProvider;

        Provider<Clock> clockProvider;

        Provider<ExperimentAssignmentApi> experimentAssignmentApiProvider;

        Provider<FlowEffectRunner> flowRunnerProvider;

        Provider<Moshi> moshiProvider;

        Provider<com.solveren.noomdb.data.sql.NoomDatabase> noomDatabaseProvider2;

        Provider<SqlDriver> noomSqlDriverProvider;

        Provider<Parameters> parametersProvider;

        Provider<Context> provideAppContextProvider;

        Provider<Retrofit> provideAuthenticatedRetrofitProvider;

        Provider<Providers> providersProvider;

        Provider<UserAppStatusApi> userAppStatusApiProvider;

        Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

        Provider<UserAppStatusService> userAppStatusServiceProvider;

        Provider<UserImpersonationRepo> userImpersonationRepoProvider;

        /**
         * Builds the support chat, upsell and hardware pedometer graphs. Each create call stores
         * the Provider it is given at that moment, not the field. So providersProvider,
         * provideAppContextProvider, clockProvider, parametersProvider,
         * provideIoSupervisorScopeProvider, firebaseAnalytics$impl_prodReleaseProvider and
         * userAppStatusRepositoryImplProvider must already be assigned before this runs.
         */
        private void initialize5(final ArticleReaderModule articleReaderModuleParam,
                final com.solveren.analytics.AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
                final CoroutinesModule coroutinesModuleParam,
                final DelightDatabaseModule delightDatabaseModuleParam,
                final NetworkModule networkModuleParam,
                final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
                final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
                final CoachingApiModule coachingApiModuleParam,
                final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
                final SharedPreferencesModule sharedPreferencesModuleParam,
                final WorkManagerModule workManagerModuleParam,
                final DataStoreModule dataStoreModuleParam, final EventingModule eventingModuleParam,
                final SupportChatGlobalModule supportChatGlobalModuleParam,
                final Application applicationParam) {
            // These three chat providers are unscoped. Each get() derives a new value from
            // providersProvider.
            this.connectionProvider = SupportChatModule_Companion_ConnectionProviderFactory.create(providersProvider);
            this.chatProvider = SupportChatModule_Companion_ChatProviderFactory.create(providersProvider);
            this.profileProvider = SupportChatModule_Companion_ProfileProviderFactory.create(providersProvider);
            this.supportChatPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_SupportChatPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
            // Memoized, so the repo and the IO supervisor scope it receives are shared
            // component-wide.
            this.supportChatRepoProvider = DoubleCheck.provider(SupportChatModule_Companion_SupportChatRepoFactory.create(connectionProvider, chatProvider, profileProvider, supportChatPreferencesProvider, provideIoSupervisorScopeProvider));
            this.accountFlowLauncherServiceProvider = AccountFlowLauncherService_Factory.create(provideAppContextProvider);
            this.legacyProgramRepositoryProvider = LegacyProgramRepository_Factory.create(provideAppContextProvider, clockProvider);
            this.provideProgramPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideProgramPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
            this.upsellRepositoryImplProvider = DoubleCheck.provider(UpsellRepositoryImpl_Factory.create(parametersProvider, provideProgramPreferencesProvider));
            this.appLifecycleServiceProvider = DoubleCheck.provider(AppModule_AppLifecycleServiceFactory.create(appModuleParam));
            this.provideHardwarePedometerPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideHardwarePedometerPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
            this.hardwarePedometerRepositoryProvider = DoubleCheck.provider(HardwarePedometerRepository_Factory.create(provideHardwarePedometerPreferencesProvider));
            // Wraps the platform FirebaseAnalytics from
            // firebaseAnalytics$impl_prodReleaseProvider. The logger below depends on this
            // wrapper, so this line must come before it.
            this.firebaseAnalyticsProvider = DoubleCheck.provider(FirebaseAnalytics_Factory.create(parametersProvider, firebaseAnalytics$impl_prodReleaseProvider));
            this.provideLoggerProvider = DoubleCheck.provider(AnalyticsModule_Companion_ProvideLoggerFactory.create(firebaseAnalyticsProvider));
            // Unscoped: every get() creates a new PedometerEventsService around the shared logger.
            this.pedometerEventsServiceProvider = PedometerEventsService_Factory.create(provideLoggerProvider);
            this.provideWorkManagerProvider = DoubleCheck.provider(WorkManagerModule_ProvideWorkManagerFactory.create(workManagerModuleParam, provideAppContextProvider));
            // Unscoped scheduler over the memoized WorkManager. Each get() yields a new scheduler
            // but the same WorkManager.
            this.hardwarePedometerSyncSchedulerProvider = HardwarePedometerSyncScheduler_Factory.create(pedometerEventsServiceProvider, parametersProvider, provideWorkManagerProvider);
            // The no-arg clock factory is captured once. The memoized SensorEventTimeService keeps
            // whatever clock it got on first use.
            this.sensorEventTimeServiceProvider = DoubleCheck.provider(SensorEventTimeService_Factory.create(SystemClockService_Factory.create()));
            this.provideSensorManagerProvider = DoubleCheck.provider(AndroidSystemModule_Companion_ProvideSensorManagerFactory.create(provideAppContextProvider));
            // Depends on both the sensor time service and the platform SensorManager, so those two
            // fields must be assigned first.
            this.provideStepCountSensorManagerProvider = DoubleCheck.provider(AndroidSystemModule_Companion_ProvideStepCountSensorManagerFactory.create(sensorEventTimeServiceProvider, provideSensorManagerProvider));
            // StepCountSensor and HardwarePedometerService each call
            // pedometerEventsServiceProvider, which is unscoped, so they hold separate
            // PedometerEventsService instances.
            this.stepCountSensorProvider = DoubleCheck.provider(StepCountSensor_Factory.create(provideStepCountSensorManagerProvider, pedometerEventsServiceProvider));
            // The service is memoized, but hardwarePedometerSyncSchedulerProvider and
            // pedometerEventsServiceProvider are unscoped. The instances it receives are the ones
            // created on its first get().
            this.hardwarePedometerServiceProvider = DoubleCheck.provider(HardwarePedometerService_Factory.create(provideAppContextProvider, appLifecycleServiceProvider, hardwarePedometerRepositoryProvider, hardwarePedometerSyncSchedulerProvider, pedometerEventsServiceProvider, stepCountSensorProvider, parametersProvider, clockProvider));
            this.systemRepoImplProvider = SystemRepoImpl_Factory.create(provideAppContextProvider, hardwarePedometerServiceProvider);
            // The SystemRepo binding is one memoized SystemRepoImpl. It holds the single scoped
            // HardwarePedometerService.
            this.provideClientInfoRepository$Coach_prodReleaseProvider = DoubleCheck.provider(AndroidSystemModule_Companion_ProvideClientInfoRepository$Coach_prodReleaseFactory.create(systemRepoImplProvider));
            // The raw casts hand Impl providers to parameters typed by their interfaces. This
            // holds only while those Impl types implement what UpsellService expects.
            // userAppStatusRepositoryImplProvider is read here, so it must be non-null at this
            // point.
            this.upsellServiceProvider = DoubleCheck.provider(UpsellService_Factory.create((Provider) userAppStatusRepositoryImplProvider, legacyProgramRepositoryProvider, (Provider) upsellRepositoryImplProvider, provideClientInfoRepository$Coach_prodReleaseProvider));
        }

        /**
         * Must run after initialize5, because assignmentRepoImplProvider reads
         * provideClientInfoRepository$Coach_prodReleaseProvider, which initialize5 assigns.
         * accountRepoProvider, moshiProvider, noomSqlDriverProvider,
         * provideAuthenticatedRetrofitProvider and userImpersonationRepoProvider must also be set
         * by then.
         */
        private void initialize6(final ArticleReaderModule articleReaderModuleParam,
                final com.solveren.analytics.AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
                final CoroutinesModule coroutinesModuleParam,
                final DelightDatabaseModule delightDatabaseModuleParam,
                final NetworkModule networkModuleParam,
                final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
                final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
                final CoachingApiModule coachingApiModuleParam,
                final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
                final SharedPreferencesModule sharedPreferencesModuleParam,
                final WorkManagerModule workManagerModuleParam,
                final DataStoreModule dataStoreModuleParam, final EventingModule eventingModuleParam,
                final SupportChatGlobalModule supportChatGlobalModuleParam,
                final Application applicationParam) {
            // One shared NoomDatabase per component. The three query providers below are unscoped,
            // and each get() asks this same database for its queries object.
            this.noomDatabaseProvider2 = DoubleCheck.provider(DelightDatabaseModule_NoomDatabaseFactory.create(delightDatabaseModuleParam, noomSqlDriverProvider));
            this.assignmentQueriesProvider = DelightDatabaseModule_AssignmentQueriesFactory.create(delightDatabaseModuleParam, noomDatabaseProvider2);
            this.actionQueriesProvider2 = DelightDatabaseModule_ActionQueriesFactory.create(delightDatabaseModuleParam, noomDatabaseProvider2);
            this.dataSyncOperationQueriesProvider = DelightDatabaseModule_DataSyncOperationQueriesFactory.create(delightDatabaseModuleParam, noomDatabaseProvider2);
            // Unscoped: each get() creates a new DataSyncSchedulerImpl, including each time the
            // data sync repo is built.
            this.dataSyncSchedulerImplProvider = DataSyncSchedulerImpl_Factory.create(provideAppContextProvider, clockProvider);
            this.userStateServiceProvider = DoubleCheck.provider(UserStateService_Factory.create(accountRepoProvider));
            // Memoized, so the settings table and any other user see one CalorificDatabase.
            this.calorificDatabaseProvider = DoubleCheck.provider(LegacyModule_Companion_CalorificDatabaseFactory.create(provideAppContextProvider, clockProvider));
            // The settings table and the data sync operation repo depend on each other, so the repo is bound late.
            DelegateFactory dataSyncOperationRepoImplProvider = new DelegateFactory<DataSyncOperationRepoImpl>();
            // The settings table receives this delegate before it has a target. Calling get() on
            // it before setDelegate below throws, and setting a delegate twice also throws. So
            // nothing may resolve the settings table until the setDelegate call has run.
            this.dataSyncOperationRepoImplProvider = dataSyncOperationRepoImplProvider;
            // Receives the DelegateFactory, not a finished repo.
            this.settingsTableProvider = DoubleCheck.provider(LegacyModule_Companion_SettingsTableFactory.create(provideAppContextProvider, calorificDatabaseProvider, dataSyncOperationRepoImplProvider, clockProvider));
            this.stepSourcesPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_StepSourcesPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
            this.stepSourceStateRepoImplProvider = StepSourceStateRepoImpl_Factory.create(settingsTableProvider, moshiProvider, stepSourcesPreferencesProvider);
            // Wrapping the unscoped Impl factory makes the StepSourceStateRepo binding one shared
            // instance per component. Injecting stepSourceStateRepoImplProvider directly would
            // still give a new object on each get(). The raw cast relies on
            // StepSourceStateRepoImpl implementing StepSourceStateRepo.
            this.stepSourceStateRepoProvider = DoubleCheck.provider((Provider) stepSourceStateRepoImplProvider);
            // Closes the cycle: settings table, then this repo, then stepSourceStateRepoProvider,
            // then stepSourceStateRepoImplProvider, then the settings table again. The repo
            // factory is not wrapped in DoubleCheck, so every get() through the delegate builds a
            // new DataSyncOperationRepoImpl.
            DelegateFactory.setDelegate(dataSyncOperationRepoImplProvider, DataSyncOperationRepoImpl_Factory.create(dataSyncOperationQueriesProvider, (Provider) dataSyncSchedulerImplProvider, userStateServiceProvider, stepSourceStateRepoProvider));
            this.waterLoggingTaskBlueprintProvider = WaterLoggingTaskBlueprint_Factory.create(dataSyncOperationRepoImplProvider);
            this.moodLoggingTaskBlueprintProvider = MoodLoggingTaskBlueprint_Factory.create(dataSyncOperationRepoImplProvider);
            this.stressLoggingTaskBlueprintProvider = StressLoggingTaskBlueprint_Factory.create(dataSyncOperationRepoImplProvider);
            this.coachTaskBlueprintProvider = CoachTaskBlueprint_Factory.create(dataSyncOperationRepoImplProvider);
            this.weightLoggingTaskBlueprintProvider = WeightLoggingTaskBlueprint_Factory.create(dataSyncOperationRepoImplProvider);
            // The builder takes 6 individual providers and 0 collection providers; the 6 must
            // match the number of addProvider calls. The set is not scoped. Each get() rebuilds it
            // and asks every element provider again, and the five unscoped blueprint factories
            // return new instances.
            this.setOfTaskBlueprintProvider = SetFactory.<TaskBlueprint>builder(6, 0).addProvider(BodyScanTaskBlueprint_Factory.create()).addProvider(waterLoggingTaskBlueprintProvider).addProvider(moodLoggingTaskBlueprintProvider).addProvider(stressLoggingTaskBlueprintProvider).addProvider(coachTaskBlueprintProvider).addProvider(weightLoggingTaskBlueprintProvider).build();
            this.assignmentRepoImplProvider = AssignmentRepoImpl_Factory.create(clockProvider, provideClientInfoRepository$Coach_prodReleaseProvider, assignmentQueriesProvider, actionQueriesProvider2, setOfTaskBlueprintProvider);
            // Same pattern as stepSourceStateRepoProvider: the interface binding is memoized while
            // assignmentRepoImplProvider stays per-call.
            this.assignmentRepoProvider = DoubleCheck.provider((Provider) assignmentRepoImplProvider);
            this.userAppStatusApiProvider = DoubleCheck.provider(UserAppStatusModule_Companion_UserAppStatusApiFactory.create(provideAuthenticatedRetrofitProvider));
            this.userAppStatusServiceProvider = DoubleCheck.provider(UserAppStatusService_Factory.create(accountRepoProvider, (Provider) userAppStatusRepositoryImplProvider, userAppStatusApiProvider, userImpersonationRepoProvider));
            // Unscoped, unlike userAppStatusApiProvider: every get() asks the authenticated
            // Retrofit for a new API object.
            this.experimentAssignmentApiProvider = CurriculumModule_Companion_ExperimentAssignmentApiFactory.create(provideAuthenticatedRetrofitProvider);
            this.flowRunnerProvider = DoubleCheck.provider(AppModule_FlowRunnerFactory.create(appModuleParam));
        }

    }
}
