package com.solveren.di;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.analytics.StallMonitor;
import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.curriculum.CurriculumContentRepo;
import com.solveren.curriculum.CurriculumResetRepo;
import com.solveren.curriculum.FoldingTrackerRepo;
import com.solveren.curriculum.LessonsAvailabilityRepo;
import com.solveren.curriculumapi.CurriculumApiRunner;
import com.solveren.curriculumapi.CurriculumApiRunner_Factory;
import com.solveren.datasync.DataSyncApi;
import com.solveren.datasync.DataSyncRepoImpl;
import com.solveren.datasync.DataSyncSchedulerImpl;
import com.solveren.datasync.DataSyncServiceImpl;
import com.solveren.datasync.DataSyncServiceImpl_Factory;
import com.solveren.datasync.DataSyncer;
import com.solveren.datasync.DataSyncer_Factory;
import com.solveren.datasync.SyncedTable2;
import com.solveren.eventing.EventingModule;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.fcm.FcmTokenRegisterWorker;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.home.day1fork.Day1ForkArticleFilter;
import com.solveren.legacylogger.Logger;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.noomdb.data.sql.SavedArticleQueries;
import com.solveren.parameters.Parameters;
import com.solveren.parameters.ParametersManager;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramProgressRepoImpl;
import com.solveren.program.ProgramRepo;
import com.solveren.program.ProgramRepoImpl;
import com.solveren.programdelivery.ConfigurableTaskGenerator;
import com.solveren.programdelivery.ConfigurableTaskGenerator_Factory;
import com.solveren.programdelivery.DayTaskGenerationReducer;
import com.solveren.programdelivery.DayTaskGenerationReducer_Factory;
import com.solveren.programdelivery.TaskGenerator;
import com.solveren.programdelivery.TeaDayTaskGenerationService_Factory;
import com.solveren.programdelivery.graphql.GraphqlTaskGenerator;
import com.solveren.programdelivery.graphql.GraphqlTaskGenerator_Factory;
import com.solveren.programdelivery.sstg.ExistingUserMigration;
import com.solveren.programdelivery.sstg.ExistingUserMigration_Factory;
import com.solveren.programdelivery.sstg.ServerTaskApiFacadeImpl;
import com.solveren.programdelivery.sstg.ServerTaskApiFacadeImpl_Factory;
import com.solveren.programdelivery.sstg.ServerTaskGenerator;
import com.solveren.programdelivery.sstg.ServerTaskGenerator_Factory;
import com.solveren.programdelivery.tasks.DayTaskProviderImpl;
import com.solveren.programdelivery.tasks.DayTaskProviderImpl_Factory;
import com.solveren.programswitching.domain.switching.ProgramSwitchingRepoImpl;
import com.solveren.programswitching.domain.switching.ProgramSwitchingRepoImpl_Factory;
import com.solveren.repository.curriculum.ActionRepoImpl;
import com.solveren.repository.curriculum.AssignmentRepoImpl;
import com.solveren.repository.curriculum.CurriculumContentRepoCompat;
import com.solveren.repository.curriculum.CurriculumContentRepoCompat_Factory;
import com.solveren.repository.curriculum.CurriculumResetDataSyncBridge;
import com.solveren.repository.curriculum.ExperimentRepoImpl;
import com.solveren.repository.curriculum.ModularCurriculumContentRepo;
import com.solveren.repository.curriculum.ModularCurriculumContentRepo_Factory;
import com.solveren.repository.datasync.DataSyncOperationRepoImpl;
import com.solveren.repository.savedarticles.SavedArticleApi;
import com.solveren.repository.savedarticles.SavedArticleRepoImpl;
import com.solveren.repository.savedarticles.SavedArticleRepoImpl_Factory;
import com.solveren.repository.usertasks.DayTaskReaderImpl;
import com.solveren.repository.usertasks.assigner.DayTaskAssignerImpl;
import com.solveren.service.dpd.PostCourchContentGenerator;
import com.solveren.service.pedometer.HardwarePedometerSyncWorker;
import com.solveren.service.tasks.BackgroundContentGenerationService;
import com.solveren.service.tasks.ContentGenerationWorker;
import com.solveren.service.tasks.ContentGenerationWorker_Factory_Factory;
import com.solveren.service.worker.DaggerWorkerFactory;
import com.solveren.service.worker.DaggerWorkerFactory_Factory;
import com.solveren.service.worker.LazyWorkerFactory;
import com.solveren.service.worker.LazyWorkerFactory_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.usertasks.InMemoryDayTaskConfigsRepo;
import com.solveren.usertasks.multiday.MultiDayTaskAssigner;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Scoped bindings are stored as DoubleCheck providers, which create the instance on first
     * get() and return that same instance afterwards. Plain factory providers build a new object
     * on every get(). The raw (Provider) casts pass an implementation-typed provider where an
     * interface-typed one is expected, which is why unchecked warnings are suppressed.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<AccessCodeRepo> accessCodeRepoProvider;

        Provider<AccountRepo> accountRepoProvider;

        Provider<ActionRepoImpl> actionRepoImplProvider;

        Provider<AppLifecycleService> appLifecycleServiceProvider;

        Provider<AssignmentRepoImpl> assignmentRepoImplProvider;

        Provider<BackgroundContentGenerationService> backgroundContentGenerationServiceProvider;

        Provider<Clock> clockProvider;

        Provider<ConfigurableTaskGenerator> configurableTaskGeneratorProvider;

        Provider<TaskGenerator> configurableTaskGeneratorProvider2;

        Provider<CurriculumApiRunner> curriculumApiRunnerProvider;

        Provider<CurriculumContentRepoCompat> curriculumContentRepoCompatProvider;

        Provider<CurriculumContentRepo> curriculumContentRepoProvider;

        Provider<CurriculumResetDataSyncBridge> curriculumResetDataSyncBridgeProvider;

        Provider<CurriculumResetRepo> curriculumResetRepoProvider;

        Provider<DaggerWorkerFactory> daggerWorkerFactoryProvider;

        Provider<DataSyncApi> dataSyncApiProvider;

        Provider<DataSyncOperationRepoImpl> dataSyncOperationRepoImplProvider;

        Provider<DataSyncRepoImpl> dataSyncRepoImplProvider;

        Provider<DataSyncSchedulerImpl> dataSyncSchedulerImplProvider;

        Provider<DataSyncServiceImpl> dataSyncServiceImplProvider;

        Provider<DataSyncer> dataSyncerProvider;

        Provider<Day1ForkArticleFilter> day1ForkArticleFilterProvider;

        Provider<DayTaskAssignerImpl> dayTaskAssignerImplProvider;

        Provider<DayTaskGenerationReducer> dayTaskGenerationReducerProvider;

        Provider<DayTaskProviderImpl> dayTaskProviderImplProvider;

        Provider<DayTaskReaderImpl> dayTaskReaderImplProvider;

        Provider<ExistingUserMigration> existingUserMigrationProvider;

        Provider<ExperimentRepoImpl> experimentRepoImplProvider;

        Provider<FcmTokenRegisterWorker.Factory> factoryProvider;

        Provider<HardwarePedometerSyncWorker.Factory> factoryProvider2;

        Provider<ContentGenerationWorker.Factory> factoryProvider3;

        Provider<FlowEffectRunner> flowRunnerProvider;

        Provider<FoldingTrackerRepo> foldingTrackerRepoProvider;

        Provider<ContentGenerationWorker.GenerationSchedulerImpl> generationSchedulerImplProvider;

        Provider<GraphqlServiceImpl> graphqlServiceImplProvider;

        Provider<GraphqlTaskGenerator> graphqlTaskGeneratorProvider;

        Provider<InMemoryDayTaskConfigsRepo> inMemoryDayTaskConfigsRepoProvider;

        Provider<LazyWorkerFactory> lazyWorkerFactoryProvider;

        Provider<LessonsAvailabilityRepo> lessonsAvailabilityRepoProvider;

        Provider mapOfClassOfAndProviderOfChildWorkerFactoryProvider;

        Provider<ModularCurriculumContentRepo> modularCurriculumContentRepoProvider;

        Provider<Moshi> moshiProvider;

        Provider<MultiDayTaskAssigner> multiDayAssignerProvider;

        Provider<ParametersManager> parametersManagerProvider;

        Provider<Parameters> parametersProvider;

        Provider<PostCourchContentGenerator> postCourchContentGeneratorProvider;

        Provider<ProgramConfigRepo> programConfigRepoProvider;

        Provider<ProgramProgressRepoImpl> programProgressRepoImplProvider;

        Provider<ProgramRepoImpl> programRepoImplProvider;

        Provider<ProgramRepo> programRepoProvider;

        Provider<ProgramSwitchingRepoImpl> programSwitchingRepoImplProvider;

        Provider<Context> provideAppContextProvider;

        Provider<Retrofit> provideAuthenticatedRetrofitProvider;

        Provider<CoroutineScope> provideIoScopeProvider;

        Provider<CoroutineScope> provideIoSupervisorScopeProvider;

        Provider<Logger> provideLoggerProvider;

        Provider<StallMonitor> provideStallMonitorProvider;

        Provider<CoroutineDispatcher> providesIoDispatcherProvider;

        Provider<SavedArticleApi> savedArticleApiProvider;

        Provider<SavedArticleQueries> savedArticleQueriesProvider;

        Provider<SavedArticleRepoImpl> savedArticleRepoImplProvider;

        Provider<SharedPreferences> savedArticlesPreferencesProvider;

        Provider<ServerTaskApiFacadeImpl> serverTaskApiFacadeImplProvider;

        Provider<ServerTaskGenerator> serverTaskGeneratorProvider;

        Provider<Set<SyncedTable2<?>>> setOfSyncedTable2OfProvider;

        /**
         * Every provider read here must already be assigned when this runs. The order of the
         * statements below follows the dependencies for the same reason.
         */
        @SuppressWarnings("unchecked")
        private void initialize16(final ArticleReaderModule articleReaderModule,
                final com.solveren.analytics.AnalyticsModule analyticsModule, final AppModule appModule,
                final CoroutinesModule coroutinesModule, final DelightDatabaseModule delightDatabaseModule,
                final NetworkModule networkModule, final AwsS3FileUploadApiModule awsS3FileUploadApiModule,
                final AwsSignedS3UrlApiModule awsSignedS3UrlApiModule,
                final CoachingApiModule coachingApiModule, final FcmTokenApiModule fcmTokenApiModule,
                final RxProviders rxProviders, final SharedPreferencesModule sharedPreferencesModule,
                final WorkManagerModule workManagerModule, final DataStoreModule dataStoreModule,
                final EventingModule eventingModule, final SupportChatGlobalModule supportChatGlobalModule,
                final Application applicationParam) {
            // This must be assigned before the synced-table set below, because a factory captures
            // the provider field's value at the moment it is called. A field still null at that
            // point stays null inside the factory.
            this.savedArticleRepoImplProvider = DoubleCheck.provider(SavedArticleRepoImpl_Factory.create(savedArticleQueriesProvider, (Provider) dataSyncOperationRepoImplProvider, programConfigRepoProvider, accessCodeRepoProvider, savedArticleApiProvider, parametersProvider, savedArticlesPreferencesProvider));
            // Sized for nine single providers and one collection provider; keep both counts in
            // step when adding or removing a table. The set itself is unscoped, so each get()
            // builds a new set, but the elements from DoubleCheck providers are the same instances
            // every time.
            this.setOfSyncedTable2OfProvider = SetFactory.<SyncedTable2<?>>builder(9, 1).addCollectionProvider(sqlDelightCalorieBudgetTableProvider).addProvider(programRepoImplProvider).addProvider(userGoalDataRepoImplProvider).addProvider(curriculumResetDataSyncBridgeProvider).addProvider(programProgressRepoImplProvider).addProvider(savedArticleRepoImplProvider).addProvider(taskRepoProvider).addProvider(actionRepoImplProvider).addProvider(assignmentRepoImplProvider).addProvider(userEventsRepoImplProvider).build();
            // This is unscoped and must be assigned before DataSyncer's factory captures it on the
            // next line.
            this.dataSyncApiProvider = DataSyncModule_Companion_DataSyncApiFactory.create(provideAuthenticatedRetrofitProvider);
            // The inline assignments keep both stages. dataSyncerProvider is unscoped, while
            // dataSyncServiceImplProvider is the DoubleCheck singleton. ExistingUserMigration and
            // DayTaskGenerationReducer reuse that field so they share one DataSyncServiceImpl.
            this.curriculumApiRunnerProvider = CurriculumApiRunner_Factory.create(dataSyncServiceImplProvider = DoubleCheck.provider(DataSyncServiceImpl_Factory.create(dataSyncerProvider = DataSyncer_Factory.create(setOfSyncedTableOfProvider, setOfSyncedTable2OfProvider, dataSyncApiProvider, (Provider) dataSyncRepoImplProvider, (Provider) dataSyncOperationRepoImplProvider, accountRepoProvider, programRepoProvider, userImpersonationRepoProvider), provideIoSupervisorScopeProvider)));
            // serverTaskApiFacadeImplProvider holds the unwrapped factory, and its get() returns a
            // fresh instance. Inject taskGenFacadeProvider to get the shared one. This must follow
            // curriculumApiRunnerProvider, which it captures.
            this.taskGenFacadeProvider = DoubleCheck.provider(serverTaskApiFacadeImplProvider = ServerTaskApiFacadeImpl_Factory.create(taskGenApiProvider, curriculumApiRunnerProvider, moshiProvider, parametersProvider, providesIoDispatcherProvider, parametersManagerProvider, provideAppContextProvider));
            // This is unscoped, so each get() creates a new ExistingUserMigration. It must be
            // assigned before both task generators below, which capture it.
            this.existingUserMigrationProvider = ExistingUserMigration_Factory.create((Provider) userModelServiceImplProvider, clockProvider, programRepoProvider, curriculumResetRepoProvider, userEventsRepoProvider, (Provider) experimentRepoImplProvider, (Provider) dataSyncServiceImplProvider, accessCodeRepoProvider, provideIoScopeProvider);
            this.serverTaskGeneratorProvider = DoubleCheck.provider(ServerTaskGenerator_Factory.create(parametersProvider, taskGenFacadeProvider, clockProvider, userEventsRepoProvider, accessCodeRepoProvider, (Provider) stepsRepoImplProvider, programRepoProvider, userGoalDataRepoProvider, existingUserMigrationProvider));
            this.graphqlTaskGeneratorProvider = DoubleCheck.provider(GraphqlTaskGenerator_Factory.create((Provider) graphqlServiceImplProvider, clockProvider, parametersProvider, accessCodeRepoProvider, programRepoProvider, (Provider) stepsRepoImplProvider, userGoalDataRepoProvider, existingUserMigrationProvider, provideIoScopeProvider, appLifecycleServiceProvider));
            // This is unscoped; a new DayTaskProviderImpl is produced for each get().
            this.dayTaskProviderImplProvider = DayTaskProviderImpl_Factory.create((Provider) dayTaskReaderImplProvider, (Provider) postCourchContentGeneratorProvider, provideStallMonitorProvider);
            // As with the facade, configurableTaskGeneratorProvider is the unscoped factory and
            // configurableTaskGeneratorProvider2 is the singleton. The reducer below takes the
            // singleton. Both generators and dayTaskProviderImplProvider must already be set.
            this.configurableTaskGeneratorProvider2 = DoubleCheck.provider(configurableTaskGeneratorProvider = ConfigurableTaskGenerator_Factory.create(serverTaskGeneratorProvider, graphqlTaskGeneratorProvider, parametersProvider, (Provider) dayTaskProviderImplProvider));
            // The factory takes no dependencies, so its position only matters relative to the
            // reducer that captures it.
            this.programSwitchingRepoImplProvider = DoubleCheck.provider(ProgramSwitchingRepoImpl_Factory.create());
            // Three providers are assigned in one statement. dayTaskGenerationReducerProvider and
            // teaDayTaskGenerationServiceProvider are unscoped, and only
            // taskGenerationServiceProvider caches. programSwitchingRepoImplProvider must be
            // assigned first.
            this.taskGenerationServiceProvider = DoubleCheck.provider(teaDayTaskGenerationServiceProvider = TeaDayTaskGenerationService_Factory.create(dayTaskGenerationReducerProvider = DayTaskGenerationReducer_Factory.create(configurableTaskGeneratorProvider2, (Provider) dayTaskAssignerImplProvider, inMemoryDayTaskConfigsRepoProvider, multiDayAssignerProvider, programRepoProvider, curriculumResetRepoProvider, userEventsRepoProvider, (Provider) dayTaskReaderImplProvider, (Provider) dataSyncServiceImplProvider, userGoalDataRepoProvider, (Provider) settingsRepoImplProvider, (Provider) programSwitchingRepoImplProvider, provideStallMonitorProvider), flowRunnerProvider, provideIoScopeProvider));
            // This is unscoped, but its only consumer here is the cached
            // CurriculumContentRepoCompat, so one instance is built per component through that
            // path.
            this.modularCurriculumContentRepoProvider = ModularCurriculumContentRepo_Factory.create(taskGenerationServiceProvider, (Provider) dayTaskReaderImplProvider, programConfigRepoProvider, day1ForkArticleFilterProvider, trackerSettingsRepoProvider, (Provider) foldingTrackerRepoProvider, lessonsAvailabilityRepoProvider, provideIoSupervisorScopeProvider, provideStallMonitorProvider);
            // CurriculumContentRepoCompat is cached behind curriculumContentRepoProvider.
            // curriculumContentRepoCompatProvider alone yields a new instance per get().
            this.curriculumContentRepoProvider = DoubleCheck.provider(curriculumContentRepoCompatProvider = CurriculumContentRepoCompat_Factory.create(parametersProvider, unifiedCurriculumContentRepoProvider, modularCurriculumContentRepoProvider));
            // This needs taskGenerationServiceProvider and curriculumContentRepoProvider assigned
            // above. It must itself be assigned before the worker map captures it.
            this.factoryProvider3 = ContentGenerationWorker_Factory_Factory.create(generationSchedulerImplProvider, backgroundContentGenerationServiceProvider, provideLoggerProvider, clockProvider, curriculumContentRepoProvider, (Provider) dataSyncSchedulerImplProvider, programConfigRepoProvider, parametersProvider, taskGenerationServiceProvider);
            // The map holds providers rather than instances, so a worker factory is only created
            // when its worker class is looked up. The builder is sized for the three entries; keep
            // the size in step with the puts.
            this.daggerWorkerFactoryProvider = DoubleCheck.provider(DaggerWorkerFactory_Factory.create(mapOfClassOfAndProviderOfChildWorkerFactoryProvider = MapProviderFactory.builder(3).put_2(FcmTokenRegisterWorker.class, factoryProvider).put_2(HardwarePedometerSyncWorker.class, factoryProvider2).put_2(ContentGenerationWorker.class, factoryProvider3).build()));
            // This is unscoped, yet every LazyWorkerFactory it creates wraps the one cached
            // DaggerWorkerFactory.
            this.lazyWorkerFactoryProvider = LazyWorkerFactory_Factory.create(daggerWorkerFactoryProvider);
        }
    }
}
