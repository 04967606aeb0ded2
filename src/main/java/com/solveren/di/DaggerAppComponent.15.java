package com.solveren.di;
import android.app.Application;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AuthServiceInitializer;
import com.solveren.android.base.interfaces.LauncherService;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.curriculum.CurriculumResetRepo;
import com.solveren.curriculum.CurriculumResetService;
import com.solveren.curriculum.CurriculumResetService_Factory;
import com.solveren.curriculum.LegacyTaskRemover;
import com.solveren.curriculum.data.CurriculumApi;
import com.solveren.curriculum.data.InternalCurriculumModule_CurriculumApiFactory;
import com.solveren.curriculumapi.CurriculumApiRunner;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.eventing.EventingModule;
import com.solveren.eventing.EventingRepo;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.iterable.IterableAppInitializer;
import com.solveren.iterable.IterableAppInitializer_Factory;
import com.solveren.iterable.IterableManager;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.parameters.Parameters;
import com.solveren.parameters.ParametersManager;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.programprogress.LastReachedRepo;
import com.solveren.programprogress.LastReachedRepoImpl;
import com.solveren.programprogress.LastReachedRepoImpl_Factory;
import com.solveren.programprogress.ProgramProgressApiFacade;
import com.solveren.programprogress.ServerProgramProgressApiFacade_Factory;
import com.solveren.programprogress.UnifiedProgramProgressSettingsRepoImpl_Factory;
import com.solveren.programprogress.di.InternalProgramProgressModule_Companion_ProgramProgressApiFactory;
import com.solveren.programprogress.di.InternalProgramProgressModule_Companion_ProgramProgressModuleRepoFactory;
import com.solveren.programprogress.lastreachedmigration.LastReachedMigration;
import com.solveren.programprogress.lastreachedmigration.LastReachedMigration_Factory;
import com.solveren.programprogress.repo.LocalProgramProgressModuleRepo;
import com.solveren.programprogress.repo.LocalProgramProgressModuleRepo_Factory;
import com.solveren.programprogress.repo.NetworkProgramProgressModuleRepo;
import com.solveren.programprogress.repo.NetworkProgramProgressModuleRepo_Factory;
import com.solveren.programprogress.repo.ProgramProgressReducer_Factory;
import com.solveren.repository.curriculum.ActionRepoImpl;
import com.solveren.repository.curriculum.AssignmentRepo;
import com.solveren.repository.curriculum.ExperimentRepoImpl;
import com.solveren.repository.curriculum.LegacyTaskService;
import com.solveren.repository.curriculum.LegacyTaskService_Factory;
import com.solveren.repository.curriculum.LegacyTasksRepository;
import com.solveren.repository.curriculum.ProgressedTasksRepoImpl_Factory;
import com.solveren.repository.experiment.LegacyExperimentRepoImpl;
import com.solveren.repository.usertasks.DayTaskReaderImpl;
import com.solveren.service.curriculum.LegacyTaskRemoverImpl;
import com.solveren.service.curriculum.LegacyTaskRemoverImpl_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.ClearableUserData;
import com.solveren.system.Clock;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.treatday.TreatDayComponent_TreatDayRepoModule_Companion_ProvidesUsagesCacheDirFactory;
import com.solveren.treatday.TreatDayUsagesCache_Factory;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Set;

/**
 * Holds the application-wide object graph. Every binding lives as a Provider field on the nested
 * implementation, and the fields are wired in order by the initialize methods.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Each field is assigned exactly once during construction. A field read by a factory must
   * already hold its provider at that moment, because the factory keeps the value it was handed,
   * not the field.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<ActionRepoImpl> actionRepoImplProvider;

    Provider<ClearableUserData> addApplicationPreferencesProvider;

    Provider<ClearableUserData> addCachedChannelSelectedFilterPreferencesProvider;

    Provider<ClearableUserData> addCachedDraftMessagesPreferencesProvider;

    Provider<ClearableUserData> addCcsatPreferencesProvider;

    Provider<ClearableUserData> addChatMetadataSharedPreferencesProvider;

    Provider<ClearableUserData> addCoachingPreferencesProvider;

    Provider<ClearableUserData> addConnectedDevicesPreferencesProvider;

    Provider<ClearableUserData> addConnectedDevicesPreferencesProvider2;

    Provider<ClearableUserData> addDebugFreemiumBuyflowPreferencesProvider;

    Provider<ClearableUserData> addEngagementQuizPreferencesProvider;

    Provider<ClearableUserData> addExperimentPreferencesProvider;

    Provider<ClearableUserData> addFoodPreferencesProvider;

    Provider<ClearableUserData> addHardwarePedometerPreferencesProvider;

    Provider<ClearableUserData> addInstallationIdPreferencesProvider;

    Provider<ClearableUserData> addMixpanelPreferencesProvider;

    Provider<ClearableUserData> addNoomTrainerPreferencesProvider;

    Provider<ClearableUserData> addNoomcoinBoostPreferencesProvider;

    Provider<ClearableUserData> addPremiumFeatureAccessPreferencesProvider;

    Provider<ClearableUserData> addProfilePreferencesProvider;

    Provider<ClearableUserData> addProgramPreferencesProvider;

    Provider<ClearableUserData> addRemindersPreferencesProvider;

    Provider<ClearableUserData> addSeenToolSoftBlocksPreferencesProvider;

    Provider<ClearableUserData> addStepSourcesPreferencesProvider;

    Provider<ClearableUserData> addSuccessKitPreferencesProvider;

    Provider<ClearableUserData> addSupportChatPreferencesProvider;

    Provider<ClearableUserData> addToolbeltFavoritesPreferencesProvider;

    Provider<ClearableUserData> addTrackedToolItemPreferencesProvider;

    Provider<ClearableUserData> addVoiceLoggingPreferencesProvider;

    Provider<ClearableUserData> addWeeklyInsightsPreferencesProvider;

    Provider<ClearableUserData> addWeightPreferencesProvider;

    Provider<ClearableUserData> addinAppMessagesPreferencesProvider;

    Provider<ClearableUserData> addreferralsPreferencesProvider;

    Provider<ClearableUserData> addsavedArticlesPreferencesProvider;

    Provider<AssignmentRepo> assignmentRepoProvider;

    Provider<AuthServiceInitializer> authServiceProvider;

    Provider<LegacyTasksRepository> bindLegacyTasksRepositoryProvider;

    Provider<Set<ClearableUserData>> clearableUserDataProvider;

    Provider<Clock> clockProvider;

    Provider<CurriculumApi> curriculumApiProvider;

    Provider<CurriculumApiRunner> curriculumApiRunnerProvider;

    Provider<CurriculumResetRepo> curriculumResetRepoProvider;

    Provider<CurriculumResetService> curriculumResetServiceProvider;

    Provider<DayTaskReaderImpl> dayTaskReaderImplProvider;

    Provider<DataStore<Preferences>> debugFreemiumBuyflowPreferencesProvider;

    Provider<EventingRepo> eventingRepoProvider;

    Provider<ExperimentRepoImpl> experimentRepoImplProvider;

    Provider<FlowEffectRunner> flowRunnerProvider;

    Provider<SettingsTable> isettingsTableProvider;

    Provider<IterableAppInitializer> iterableAppInitializerProvider;

    Provider<IterableManager> iterableManagerProvider;

    Provider<LastReachedMigration> lastReachedMigrationProvider;

    Provider<LastReachedRepoImpl> lastReachedRepoImplProvider;

    Provider<LastReachedRepo> lastReachedRepoProvider;

    Provider<LauncherService> launcherServiceProvider;

    Provider<LegacyExperimentRepoImpl> legacyExperimentRepoImplProvider;

    Provider<LegacyTaskRemoverImpl> legacyTaskRemoverImplProvider;

    Provider<LegacyTaskRemover> legacyTaskRemoverProvider;

    Provider<LegacyTaskService> legacyTaskServiceProvider;

    Provider<LocalProgramProgressModuleRepo> localProgramProgressModuleRepoProvider;

    Provider<Moshi> moshiProvider;

    Provider<NetworkProgramProgressModuleRepo> networkProgramProgressModuleRepoProvider;

    Provider<ParametersManager> parametersManagerProvider;

    Provider<Parameters> parametersProvider;

    Provider<ProgramConfigRepo> programConfigRepoProvider;

    Provider<ProgramProgressApiFacade> programProgressApiFacadeProvider;

    /**
     * Reads many providers assigned by earlier initialize steps, such as the app context, IO
     * scopes and Retrofit instance, so it must run after them. Inside this method, each line may
     * only use fields set on lines above it.
     */
    private void initialize21(ArticleReaderModule articleReaderModule,
        com.solveren.analytics.AnalyticsModule analyticsModule, AppModule appModule,
        CoroutinesModule coroutinesModule, DelightDatabaseModule delightDatabaseModule,
        NetworkModule networkModule, AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, CoachingApiModule coachingApiModule,
        FcmTokenApiModule fcmTokenApiModule, RxProviders rxProviders,
        SharedPreferencesModule sharedPreferencesModule, WorkManagerModule workManagerModule,
        DataStoreModule dataStoreModule, EventingModule eventingModule,
        SupportChatGlobalModule supportChatGlobalModule, Application application) {
      // DoubleCheck memoizes the wrapped factory, so the component creates at most one instance,
      // even when get() races across threads. Providers not wrapped this way build a new object on
      // every get().
      this.addDebugFreemiumBuyflowPreferencesProvider = DoubleCheck.provider(DataStoreModule_AddDebugFreemiumBuyflowPreferencesFactory.create(dataStoreModule, debugFreemiumBuyflowPreferencesProvider));
      // The cache directory provider must be assigned first, because the next line hands its
      // current value to the usages cache factory.
      this.providesUsagesCacheDirProvider = DoubleCheck.provider(TreatDayComponent_TreatDayRepoModule_Companion_ProvidesUsagesCacheDirFactory.create(provideAppContextProvider));
      this.treatDayUsagesCacheProvider = DoubleCheck.provider(TreatDayUsagesCache_Factory.create(providesUsagesCacheDirProvider));
      // The sizes presize the builder for 34 single providers plus 1 collection provider, matching
      // the calls below. They do not cap the count. This set is not memoized, so every get()
      // rebuilds it by calling all 35 providers. The single providers are memoized, so the
      // elements are the same instances each time. Elements that are equal collapse into one, as
      // in any Set.
      this.setOfClearableUserDataProvider = SetFactory.<ClearableUserData>builder(34, 1)
          .addCollectionProvider(clearableUserDataProvider)
          .addProvider(addApplicationPreferencesProvider)
          .addProvider(addHardwarePedometerPreferencesProvider)
          .addProvider(addMixpanelPreferencesProvider)
          .addProvider(addProgramPreferencesProvider)
          .addProvider(addCcsatPreferencesProvider)
          .addProvider(addFoodPreferencesProvider)
          .addProvider(addStepSourcesPreferencesProvider)
          .addProvider(addProfilePreferencesProvider)
          .addProvider(addCoachingPreferencesProvider)
          .addProvider(addNoomTrainerPreferencesProvider)
          .addProvider(addRemindersPreferencesProvider)
          .addProvider(addSupportChatPreferencesProvider)
          .addProvider(addreferralsPreferencesProvider)
          .addProvider(addinAppMessagesPreferencesProvider)
          .addProvider(addInstallationIdPreferencesProvider)
          .addProvider(addWeightPreferencesProvider)
          .addProvider(addTrackedToolItemPreferencesProvider)
          .addProvider(addSeenToolSoftBlocksPreferencesProvider)
          .addProvider(addsavedArticlesPreferencesProvider)
          .addProvider(addNoomcoinBoostPreferencesProvider)
          .addProvider(addConnectedDevicesPreferencesProvider)
          .addProvider(addEngagementQuizPreferencesProvider)
          .addProvider(addToolbeltFavoritesPreferencesProvider)
          .addProvider(addWeeklyInsightsPreferencesProvider)
          .addProvider(addConnectedDevicesPreferencesProvider2)
          .addProvider(addChatMetadataSharedPreferencesProvider)
          .addProvider(addSuccessKitPreferencesProvider)
          .addProvider(addVoiceLoggingPreferencesProvider)
          .addProvider(addPremiumFeatureAccessPreferencesProvider)
          .addProvider(addCachedDraftMessagesPreferencesProvider)
          .addProvider(addCachedChannelSelectedFilterPreferencesProvider)
          .addProvider(addExperimentPreferencesProvider)
          .addProvider(addDebugFreemiumBuyflowPreferencesProvider)
          .addProvider(treatDayUsagesCacheProvider)
          .build();
      // Receives the complete clearable-data set, so the set must be fully built before this line.
      // A ClearableUserData added after this point would never reach this service.
      this.authServiceProvider = DoubleCheck.provider(AppModule_AuthServiceFactory.create(appModule, provideAppContextProvider, userStateServiceProvider, launcherServiceProvider, setOfClearableUserDataProvider, provideIoSupervisorScopeProvider));
      this.iterableAppInitializerProvider = DoubleCheck.provider(IterableAppInitializer_Factory.create(iterableManagerProvider, parametersProvider, provideIoScopeProvider));
      // The raw cast lets a provider of the implementation type be passed where the factory's
      // declared element type differs. A mismatch only surfaces as a ClassCastException when get()
      // is called.
      this.lastReachedRepoImplProvider = LastReachedRepoImpl_Factory.create((Provider) userModelServiceImplProvider);
      // The implementation provider stays unscoped, while the interface binding is memoized.
      // Injecting LastReachedRepoImpl directly yields a fresh object each time, and injecting
      // LastReachedRepo yields one shared instance.
      this.lastReachedRepoProvider = DoubleCheck.provider((Provider) lastReachedRepoImplProvider);
      this.progressedTasksRepoImplProvider = ProgressedTasksRepoImpl_Factory.create(bindLegacyTasksRepositoryProvider, (Provider) legacyExperimentRepoImplProvider, programRepoProvider, (Provider) userAppStatusRepositoryImplProvider, curriculumResetRepoProvider);
      // Same pattern as the last-reached repo: unscoped implementation, single memoized instance
      // behind the interface type.
      this.progressedTasksRepoProvider = DoubleCheck.provider((Provider) progressedTasksRepoImplProvider);
      this.unifiedProgramProgressSettingsRepoImplProvider = UnifiedProgramProgressSettingsRepoImpl_Factory.create(isettingsTableProvider, programRepoProvider, curriculumResetRepoProvider, moshiProvider);
      this.unifiedProgramSettingsRepoProvider = DoubleCheck.provider((Provider) unifiedProgramProgressSettingsRepoImplProvider);
      // Unscoped, so each get() builds a new local repo. All of them share the memoized
      // progressed-tasks and settings repos passed in here.
      this.localProgramProgressModuleRepoProvider = LocalProgramProgressModuleRepo_Factory.create((Provider) experimentRepoImplProvider, progressedTasksRepoProvider, clockProvider, unifiedProgramSettingsRepoProvider);
      this.programProgressApiProvider = DoubleCheck.provider(InternalProgramProgressModule_Companion_ProgramProgressApiFactory.create(provideAuthenticatedMoshiRetrofitProvider));
      // Unscoped facade. The memoized binding on the next line is what limits it to one instance
      // for consumers of ProgramProgressApiFacade.
      this.serverProgramProgressApiFacadeProvider = ServerProgramProgressApiFacade_Factory.create(clockProvider, programProgressApiProvider, moshiProvider, curriculumApiRunnerProvider, userEventsRepoProvider, parametersProvider, providesIoDispatcherProvider, parametersManagerProvider, provideAppContextProvider);
      this.programProgressApiFacadeProvider = DoubleCheck.provider((Provider) serverProgramProgressApiFacadeProvider);
      this.legacyTaskServiceProvider = LegacyTaskService_Factory.create(provideAppContextProvider, taskRepoProvider, (Provider) actionRepoImplProvider, assignmentRepoProvider, (Provider) trackerGeneratorImplProvider, parametersProvider);
      this.legacyTaskRemoverImplProvider = LegacyTaskRemoverImpl_Factory.create(legacyTaskServiceProvider);
      // LegacyTaskService and its remover implementation are unscoped. Only the LegacyTaskRemover
      // interface binding is shared.
      this.legacyTaskRemoverProvider = DoubleCheck.provider((Provider) legacyTaskRemoverImplProvider);
      this.curriculumApiProvider = DoubleCheck.provider(InternalCurriculumModule_CurriculumApiFactory.create(provideAuthenticatedMoshiRetrofitProvider));
      // Depends on legacyTaskRemoverProvider and curriculumApiProvider, so both must be assigned
      // above this line.
      this.curriculumResetServiceProvider = DoubleCheck.provider(CurriculumResetService_Factory.create((Provider) experimentRepoImplProvider, legacyTaskRemoverProvider, clockProvider, programConfigRepoProvider, accessCodeRepoProvider, eventingRepoProvider, programRepoProvider, curriculumApiProvider, parametersProvider, providesIoDispatcherProvider));
      // Unscoped reducer. Each network repo created below gets its own reducer, but all of them
      // share the memoized facade, last-reached repo and reset service.
      this.programProgressReducerProvider = ProgramProgressReducer_Factory.create(clockProvider, accessCodeRepoProvider, userEventsRepoProvider, programProgressApiFacadeProvider, lastReachedRepoProvider, programRepoProvider, (Provider) dayTaskReaderImplProvider, curriculumResetServiceProvider, (Provider) userModelServiceImplProvider);
      // Unscoped. Its factory runs only when the memoized module repo on the next line is first
      // built, so in practice it is created once through that path.
      this.networkProgramProgressModuleRepoProvider = NetworkProgramProgressModuleRepo_Factory.create(programProgressReducerProvider, flowRunnerProvider, provideIoScopeProvider);
      // Takes both the local and the network repo providers together with Parameters. It is
      // memoized, so both underlying repos are resolved through a single instance.
      this.programProgressModuleRepoProvider = DoubleCheck.provider(InternalProgramProgressModule_Companion_ProgramProgressModuleRepoFactory.create(localProgramProgressModuleRepoProvider, networkProgramProgressModuleRepoProvider, parametersProvider));
      // Unscoped. Each injection gets a new migration object that works on the same shared
      // last-reached repo and module repo.
      this.lastReachedMigrationProvider = LastReachedMigration_Factory.create(lastReachedRepoProvider, programProgressModuleRepoProvider, clockProvider, parametersProvider);
    }

  }
}
