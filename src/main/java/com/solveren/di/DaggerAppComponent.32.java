package com.solveren.di;
import android.app.Application;
import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.account.OnboardingStateRepository;
import com.solveren.account.UserStateService;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.coaching.data.net.CoachingApi;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.coaching.data.storage.CoachingSettings;
import com.solveren.common.android.externalDataSync.ExternalDataProviderSyncerImpl;
import com.solveren.common.android.externalDataSync.ExternalDataProviderSyncerImpl_Factory;
import com.solveren.devices.connecteddevices.ExternalDataProviderSyncer;
import com.solveren.devices.steps.StepDataSyncer;
import com.solveren.devices.steps.StepSourceStateRepo;
import com.solveren.diabetesmanagement.glucosemonitor.di.GlucoseMonitorComponent_Module_ProvideAppSourceIdentifierFactory;
import com.solveren.diabetesmanagement.glucosemonitor.di.GlucoseMonitorComponent_Module_ProvideAppVersionFactory;
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepositoryImpl;
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepositoryImpl_Factory;
import com.solveren.diabetesmanagement.healthconnect.DiabetesHealthConnectRepository;
import com.solveren.diabetesmanagement.healthconnect.DiabetesHealthConnectRepositoryImpl;
import com.solveren.diabetesmanagement.healthconnect.DiabetesHealthConnectRepositoryImpl_Factory;
import com.solveren.eventing.EventingModule;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.goal.ProgramAwareGoalService;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.healthconnect.data.HealthConnectManager;
import com.solveren.healthconnect.weightsync.HealthConnectWeightMapper;
import com.solveren.healthconnect.weightsync.HealthConnectWeightMapper_Factory;
import com.solveren.healthconnect.weightsync.HealthConnectWeightSync;
import com.solveren.healthconnect.weightsync.HealthConnectWeightSyncDataStore;
import com.solveren.healthconnect.weightsync.HealthConnectWeightSyncDataStore_Factory;
import com.solveren.healthconnect.weightsync.HealthConnectWeightSync_Factory;
import com.solveren.healthconnect.weightsync.WeighInActionSyncDataStore;
import com.solveren.healthconnect.weightsync.WeighInActionSyncDataStore_Factory;
import com.solveren.home.readingstreaks.ReadingStreaksService;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.parameters.Parameters;
import com.solveren.profile.ProfileRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.repository.coaching.CoachesProfilesRepository;
import com.solveren.repository.curriculum.ActionObserversInitializer;
import com.solveren.repository.curriculum.ActionObserversInitializer_Factory;
import com.solveren.repository.curriculum.ActionRepoImpl;
import com.solveren.repository.curriculum.LegacyTaskService;
import com.solveren.repository.pedometer.HardwarePedometerRepository;
import com.solveren.rewards.streaks.celebrations.commitment.StreakCommitment;
import com.solveren.rewards.streaks.celebrations.commitment.StreakCommitment_Reducer_Factory;
import com.solveren.rewards.streaks.celebrations.commitment.StreakCommitment_ViewModel_Factory;
import com.solveren.service.analytics.BreadcrumbsInitializer;
import com.solveren.service.analytics.BreadcrumbsInitializer_Factory;
import com.solveren.service.analytics.FacebookAnalytics;
import com.solveren.service.analytics.FacebookAnalyticsInitializer;
import com.solveren.service.analytics.FacebookAnalyticsInitializer_Factory;
import com.solveren.service.analytics.FacebookEventsService;
import com.solveren.service.coaching.CoachesProfilesRefresherService;
import com.solveren.service.coaching.CoachesProfilesRefresherService_Factory;
import com.solveren.service.coaching.CoachingAppInitializer;
import com.solveren.service.coaching.CoachingAppInitializer_Factory;
import com.solveren.service.curriculum.CurriculumAppInitializer;
import com.solveren.service.curriculum.CurriculumAppInitializer_Factory;
import com.solveren.service.pedometer.HardwarePedometerService;
import com.solveren.service.pedometer.HardwarePedometerSyncScheduler;
import com.solveren.service.pedometer.PedometerDatastoreWriter;
import com.solveren.service.pedometer.PedometerDatastoreWriter_Factory;
import com.solveren.service.pedometer.PedometerEventsService;
import com.solveren.service.pedometer.PedometerInitializer;
import com.solveren.service.pedometer.PedometerInitializer_Factory;
import com.solveren.service.pedometer.PedometerSetupService;
import com.solveren.service.pedometer.PedometerSetupService_Factory;
import com.solveren.service.readingstreaks.ReadingStreaksInitializer;
import com.solveren.service.readingstreaks.ReadingStreaksInitializer_Factory;
import com.solveren.service.readingstreaks.ReadingStreaksTracker;
import com.solveren.service.readingstreaks.ReadingStreaksTracker_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.userappstatus.UserAppStatusService;
import com.solveren.userevents.UserEventsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Generated dependency injection component. Wires the app's providers, initializers and
 * repositories together during component setup.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Holds every binding as a Provider field. Fields are not final because they are filled in after
   * construction by the initialize methods, and any field still unassigned reads as null.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AccessCodeRepo> accessCodeRepoProvider;
    Provider<AccountRepo> accountRepoProvider;
    Provider<ActionObserversInitializer> actionObserversInitializerProvider;
    Provider<ActionRepoImpl> actionRepoImplProvider;
    Provider<Application> applicationProvider;
    Provider<BreadcrumbsInitializer> breadcrumbsInitializerProvider;
    Provider<Clock> clockProvider;
    Provider<CoachesProfilesRefresherService> coachesProfilesRefresherServiceProvider;
    Provider<CoachesProfilesRepository> coachesProfilesRepositoryProvider;
    Provider<CoachingAppInitializer> coachingAppInitializerProvider;
    Provider<CoachingDataAccess> coachingDataAccessProvider;
    Provider<CoachingSettings> coachingSettingsProvider;
    Provider<CurriculumAppInitializer> curriculumAppInitializerProvider;
    Provider<DiabetesHealthConnectRepository> diabetesHealthConnectRepository$diabetes_management_prodReleaseProvider;
    Provider<DiabetesHealthConnectRepositoryImpl> diabetesHealthConnectRepositoryImplProvider;
    Provider<DataStore<Preferences>> diabetesManagementDataStoreProvider;
    Provider<ExternalDataProviderSyncerImpl> externalDataProviderSyncerImplProvider;
    Provider<ExternalDataProviderSyncer> externalDataProviderSyncerProvider;
    Provider<FacebookAnalyticsInitializer> facebookAnalyticsInitializerProvider;
    Provider<FacebookAnalytics> facebookAnalyticsProvider;
    Provider<FacebookEventsService> facebookEventsServiceProvider;
    Provider<com.solveren.service.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;
    Provider<GlucoseMonitorRepositoryImpl> glucoseMonitorRepositoryImplProvider;
    Provider<GraphqlServiceImpl> graphqlServiceImplProvider;
    Provider<HardwarePedometerRepository> hardwarePedometerRepositoryProvider;
    Provider<HardwarePedometerService> hardwarePedometerServiceProvider;
    Provider<HardwarePedometerSyncScheduler> hardwarePedometerSyncSchedulerProvider;
    Provider<HealthConnectWeightMapper> healthConnectWeightMapperProvider;
    Provider<HealthConnectWeightSyncDataStore> healthConnectWeightSyncDataStoreProvider;
    Provider<HealthConnectWeightSync> healthConnectWeightSyncProvider;
    Provider<InternalAnalyticsClient> internalAnalyticsProvider;
    Provider<LegacyTaskService> legacyTaskServiceProvider;
    Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider;
    Provider<OnboardingStateRepository> onboardingStateRepositoryProvider;
    Provider<Parameters> parametersProvider;
    Provider<PedometerDatastoreWriter> pedometerDatastoreWriterProvider;
    Provider<PedometerEventsService> pedometerEventsServiceProvider;
    Provider<PedometerInitializer> pedometerInitializerProvider;
    Provider<PedometerSetupService> pedometerSetupServiceProvider;
    Provider<ProfileRepo> profileRepoProvider;
    Provider<ProgramAwareGoalService> programAwareGoalServiceProvider;
    Provider<ProgramRepo> programRepoProvider;
    Provider<Context> provideAppContextProvider;
    Provider<String> provideAppSourceIdentifierProvider;
    Provider<String> provideAppVersionProvider;
    Provider<String> provideBuildConfigVersionNameProvider;
    Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;
    Provider<CoachingApi> provideCoachingApiProvider;
    Provider<HealthConnectManager> provideHealthConnectManagerProvider;
    Provider<CoroutineScope> provideIoScopeProvider;
    Provider<CoroutineScope> provideIoSupervisorScopeProvider;
    Provider<MixpanelClient> provideLegacyMixpanelClientProvider;
    Provider<ReadingStreaksInitializer> readingStreaksInitializerProvider;
    Provider<ReadingStreaksService> readingStreaksServiceProvider;
    Provider<ReadingStreaksTracker> readingStreaksTrackerProvider;
    Provider<StreakCommitment.Reducer> reducerProvider7;
    Provider<DataStore<Preferences>> soundEffectsDataStoreProvider;
    Provider<StepDataSyncer> stepDataSyncerProvider;
    Provider<StepSourceStateRepo> stepSourceStateRepoProvider;
    Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;
    Provider<UserAppStatusService> userAppStatusServiceProvider;
    Provider<UserEventsRepo> userEventsRepoProvider;
    Provider<UserStateService> userStateServiceProvider;
    Provider<StreakCommitment.ViewModel> viewModelProvider3;
    Provider<WeighInActionSyncDataStore> weighInActionSyncDataStoreProvider;

    /**
     * Builds the provider graph only and creates no objects; each factory makes its instance
     * later, on get(). Order is a rule here: each create() call captures the current value of the
     * fields it is passed, so every provider read on a line must already be assigned, either
     * earlier in this method or before this method runs. Moving a line above the assignment of a
     * provider it reads would bake a null into that factory.
     */
    private void initialize43(final ArticleReaderModule articleReaderModule,
        final com.solveren.analytics.AnalyticsModule analyticsModule, final AppModule appModule,
        final CoroutinesModule coroutinesModule, final DelightDatabaseModule delightDatabaseModule,
        final NetworkModule networkModule, final AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModule,
        final CoachingApiModule coachingApiModule, final FcmTokenApiModule fcmTokenApiModule,
        final RxProviders rxProviders, final SharedPreferencesModule sharedPreferencesModule,
        final WorkManagerModule workManagerModule, final DataStoreModule dataStoreModule,
        final EventingModule eventingModule, final SupportChatGlobalModule supportChatGlobalModule,
        final Application application) {
      // provideAppContextProvider is read here, so it must be set before this method is called.
      this.provideAppSourceIdentifierProvider = GlucoseMonitorComponent_Module_ProvideAppSourceIdentifierFactory.create(provideAppContextProvider);
      this.provideAppVersionProvider = GlucoseMonitorComponent_Module_ProvideAppVersionFactory.create(provideBuildConfigVersionNameProvider);
      // Must come after the two lines above, which fill in its last two arguments. DoubleCheck
      // caches the first instance, so every consumer shares one GlucoseMonitorRepositoryImpl. The
      // raw cast lets the GraphqlServiceImpl provider fill a parameter declared for another type;
      // generics are erased, so nothing is checked at this point.
      this.glucoseMonitorRepositoryImplProvider = DoubleCheck.provider(GlucoseMonitorRepositoryImpl_Factory.create(measurementsEventingRepoProvider, accessCodeRepoProvider, (Provider) graphqlServiceImplProvider, provideIoScopeProvider, provideAppSourceIdentifierProvider, provideAppVersionProvider));
      // Left unscoped on purpose: a direct get() on this provider builds a new
      // DiabetesHealthConnectRepositoryImpl each time. It still shares the single cached glucose
      // monitor repository from the line above.
      this.diabetesHealthConnectRepositoryImplProvider = DiabetesHealthConnectRepositoryImpl_Factory.create(parametersProvider, diabetesManagementDataStoreProvider, provideHealthConnectManagerProvider, (Provider) glucoseMonitorRepositoryImplProvider);
      // The interface binding wraps the unscoped impl provider in DoubleCheck. Callers asking for
      // DiabetesHealthConnectRepository all get one shared instance, while callers of the impl
      // provider do not.
      this.diabetesHealthConnectRepository$diabetes_management_prodReleaseProvider = DoubleCheck.provider((Provider) diabetesHealthConnectRepositoryImplProvider);
      // Cached so the whole app uses one sound effects DataStore instance.
      this.soundEffectsDataStoreProvider = DoubleCheck.provider(DataStoreModule_SoundEffectsDataStoreFactory.create(dataStoreModule, provideAppContextProvider));
      // Unscoped, so every get() returns a fresh Reducer.
      this.reducerProvider7 = StreakCommitment_Reducer_Factory.create(profileRepoProvider);
      // Each ViewModel gets its own Reducer, because the Reducer provider above is unscoped.
      this.viewModelProvider3 = StreakCommitment_ViewModel_Factory.create(reducerProvider7);
      this.weighInActionSyncDataStoreProvider = WeighInActionSyncDataStore_Factory.create((Provider) actionRepoImplProvider, measurementsEventingRepoProvider);
      this.healthConnectWeightSyncDataStoreProvider = HealthConnectWeightSyncDataStore_Factory.create(provideAppContextProvider, provideHealthConnectManagerProvider);
      this.healthConnectWeightMapperProvider = HealthConnectWeightMapper_Factory.create(clockProvider, provideAppContextProvider);
      // Takes the data stores and mapper built on the three lines above; reordering them below
      // this line would pass nulls.
      this.healthConnectWeightSyncProvider = HealthConnectWeightSync_Factory.create(parametersProvider, clockProvider, provideHealthConnectManagerProvider, weighInActionSyncDataStoreProvider, healthConnectWeightSyncDataStoreProvider, healthConnectWeightMapperProvider);
      // A new ExternalDataProviderSyncerImpl, and with it a new HealthConnectWeightSync, is built
      // on every get().
      this.externalDataProviderSyncerImplProvider = ExternalDataProviderSyncerImpl_Factory.create(provideAppContextProvider, stepDataSyncerProvider, healthConnectWeightSyncProvider, provideIoScopeProvider);
      this.externalDataProviderSyncerProvider = AppModule_ExternalDataProviderSyncerFactory.create(appModule, externalDataProviderSyncerImplProvider);
      // Scoped, so the single initializer asks its syncer provider for a new instance itself,
      // rather than sharing one with other consumers.
      this.actionObserversInitializerProvider = DoubleCheck.provider(ActionObserversInitializer_Factory.create(provideAppContextProvider, (Provider) actionRepoImplProvider, clockProvider, externalDataProviderSyncerProvider));
      this.breadcrumbsInitializerProvider = DoubleCheck.provider(BreadcrumbsInitializer_Factory.create(applicationProvider));
      // The raw cast passes the UserAppStatusRepositoryImpl provider where the factory declares a
      // different provider type, with no generic check.
      this.facebookAnalyticsInitializerProvider = DoubleCheck.provider(FacebookAnalyticsInitializer_Factory.create(facebookAnalyticsProvider, facebookEventsServiceProvider, (Provider) userAppStatusRepositoryImplProvider));
      // Unscoped. The refresher is normally built only inside the cached initializer on the next
      // line, so in practice one instance results from that path.
      this.coachesProfilesRefresherServiceProvider = CoachesProfilesRefresherService_Factory.create(accountRepoProvider, provideCoachingApiProvider, coachingSettingsProvider, coachesProfilesRepositoryProvider);
      // Reads coachesProfilesRefresherServiceProvider, so the line above has to come first.
      this.coachingAppInitializerProvider = DoubleCheck.provider(CoachingAppInitializer_Factory.create(coachesProfilesRefresherServiceProvider, userAppStatusServiceProvider, coachingDataAccessProvider));
      this.curriculumAppInitializerProvider = DoubleCheck.provider(CurriculumAppInitializer_Factory.create(provideAppContextProvider, userAppStatusServiceProvider, legacyTaskServiceProvider, clockProvider, parametersProvider));
      // Unscoped writer; the cached PedometerInitializer below holds whichever instance it
      // receives.
      this.pedometerDatastoreWriterProvider = PedometerDatastoreWriter_Factory.create((Provider) actionRepoImplProvider, pedometerEventsServiceProvider, clockProvider, measurementsEventingRepoProvider, provideAppContextProvider);
      // The raw cast on actionRepoImplProvider works as it does in the other factories here: an
      // implementation provider fills a parameter of another declared type.
      this.pedometerSetupServiceProvider = PedometerSetupService_Factory.create(parametersProvider, hardwarePedometerRepositoryProvider, hardwarePedometerServiceProvider, hardwarePedometerSyncSchedulerProvider, pedometerEventsServiceProvider, onboardingStateRepositoryProvider, stepSourceStateRepoProvider, userStateServiceProvider, provideClientInfoRepository$Coach_prodReleaseProvider, (Provider) actionRepoImplProvider);
      // Must follow the writer and setup service assignments above, since it captures both.
      this.pedometerInitializerProvider = DoubleCheck.provider(PedometerInitializer_Factory.create(firebaseAnalyticsProvider, hardwarePedometerServiceProvider, pedometerDatastoreWriterProvider, pedometerEventsServiceProvider, pedometerSetupServiceProvider));
      // Unscoped tracker; the cached ReadingStreaksInitializer below is built with its own
      // instance.
      this.readingStreaksTrackerProvider = ReadingStreaksTracker_Factory.create(provideLegacyMixpanelClientProvider, internalAnalyticsProvider);
      // Uses the supervisor IO scope rather than the plain IO scope that the other factories here
      // take.
      this.readingStreaksInitializerProvider = DoubleCheck.provider(ReadingStreaksInitializer_Factory.create(clockProvider, programAwareGoalServiceProvider, programRepoProvider, readingStreaksServiceProvider, provideIoSupervisorScopeProvider, readingStreaksTrackerProvider, userEventsRepoProvider));
    }

  }
}
