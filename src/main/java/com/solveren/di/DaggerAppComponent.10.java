package com.solveren.di;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.solveren.android.calorific.database.CalorificDatabase;
import com.solveren.android.calorific.finishday.FinishDayTable;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.savedmeal.SavedMealsTable;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.calorie.CalorieBudgetSqlDelightRepository;
import com.solveren.calorie.CalorieBudgetSqlDelightRepository_Factory;
import com.solveren.calorie.CalorieModule_Companion_CalorieBudgetsDatabaseFactory;
import com.solveren.calorie.CalorieModule_Companion_CalorieBudgetsQueriesFactory;
import com.solveren.calorie.CalorieModule_Companion_SqlDelightCalorieBudgetTableFactory;
import com.solveren.calorie.sql.CalorieBudgetsDatabase;
import com.solveren.calorie.sql.DailyCalorieBudgetsQueries;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.curriculum.FoldingTrackerRepo;
import com.solveren.curriculum.LessonsAvailabilityRepo;
import com.solveren.curriculum.LessonsAvailabilityRepoImpl;
import com.solveren.curriculum.LessonsAvailabilityRepoImpl_Factory;
import com.solveren.curriculum.TrackerSettingsRepo;
import com.solveren.datasync.SyncedTable;
import com.solveren.datasync.SyncedTable2;
import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.eventing.EventingModule;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.home.day1fork.Day1ForkArticleFilter;
import com.solveren.home.day1fork.Day1ForkArticleFilter_Factory;
import com.solveren.home.day1fork.Day1ForkChoiceRepo;
import com.solveren.main.data.sql.CurriculumResetQueries;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.noomdb.data.sql.SavedArticleQueries;
import com.solveren.parameters.Parameters;
import com.solveren.parameters.ParametersManager;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramProgressRepoImpl;
import com.solveren.program.ProgramProgressRepoImpl_Factory;
import com.solveren.program.ProgramRepo;
import com.solveren.program.data.sql.ProgramProgressQueries;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.programdelivery.InternalProgramDeliveryModule_TaskGenApiFactory;
import com.solveren.programdelivery.articles.StaticContentGenerator;
import com.solveren.programdelivery.sstg.TaskGenerationApi;
import com.solveren.programdelivery.trackers.TrackerGeneratorImpl;
import com.solveren.repository.curriculum.AssignmentRepo;
import com.solveren.repository.curriculum.CoachContentGenerator;
import com.solveren.repository.curriculum.CurriculumResetDataSyncBridge;
import com.solveren.repository.curriculum.CurriculumResetDataSyncBridge_Factory;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.repository.curriculum.UnifiedCurriculumContentRepo;
import com.solveren.repository.curriculum.UnifiedCurriculumContentRepo_Factory;
import com.solveren.repository.datasync.DataSyncOperationRepoImpl;
import com.solveren.repository.savedarticles.SavedArticleApi;
import com.solveren.repository.trackers.TrackerSettingsRepoImpl;
import com.solveren.repository.trackers.TrackerSettingsRepoImpl_Factory;
import com.solveren.repository.usertasks.DayTaskReaderImpl;
import com.solveren.repository.usertasks.assigner.DayTaskAssignerImpl;
import com.solveren.repository.usertasks.assigner.DayTaskAssignerImpl_Factory;
import com.solveren.repository.usertasks.multiday.ClientMultiDayTaskAssignerImpl;
import com.solveren.repository.usertasks.multiday.ClientMultiDayTaskAssignerImpl_Factory;
import com.solveren.repository.usertasks.multiday.ServerMultiDayTaskAssignerImpl;
import com.solveren.repository.usertasks.multiday.ServerMultiDayTaskAssignerImpl_Factory;
import com.solveren.service.dpd.ExperimentContentGenerator;
import com.solveren.service.dpd.GeneratedContentWriter;
import com.solveren.service.dpd.PostCourchContentGenerator;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.shared.settings.repository.UnitTypeRepo;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.userTools.UserToolsRepo;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.usertasks.multiday.MultiDayTaskAssigner;
import com.squareup.moshi.Moshi;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

/**
 * Component class that wires the app's object graph; the implementation holds every provider field
 * and builds them in ordered initialize steps.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Each field holds a provider, not an instance. Factories capture the provider reference when
   * they are created, so a field must be assigned before any factory that takes it is built. A
   * field still null at that point would be captured as null.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AssignmentRepo> assignmentRepoProvider;

    Provider<CalorieBudgetSqlDelightRepository> calorieBudgetSqlDelightRepositoryProvider;

    Provider<SqlDriver> calorieBudgetSqlDriverProvider;

    Provider<CalorieBudgetsDatabase> calorieBudgetsDatabaseProvider;

    Provider<DailyCalorieBudgetsQueries> calorieBudgetsQueriesProvider;

    Provider<CalorificDatabase> calorificDatabaseProvider;

    Provider<ClientMultiDayTaskAssignerImpl> clientMultiDayTaskAssignerImplProvider;

    Provider<Clock> clockProvider;

    Provider<CoachContentGenerator> coachContentGeneratorProvider;

    Provider<CurriculumResetDataSyncBridge> curriculumResetDataSyncBridgeProvider;

    Provider<CurriculumResetQueries> curriculumResetQueriesProvider;

    Provider<DataSyncOperationRepoImpl> dataSyncOperationRepoImplProvider;

    Provider<Day1ForkArticleFilter> day1ForkArticleFilterProvider;

    Provider<Day1ForkChoiceRepo> day1ForkChoiceRepoProvider;

    Provider<DayTaskAssignerImpl> dayTaskAssignerImplProvider;

    Provider<DayTaskReaderImpl> dayTaskReaderImplProvider;

    Provider<ExperimentContentGenerator> experimentContentGeneratorProvider;

    Provider<FinishDayTable> finishDayTableProvider;

    Provider<FoldingTrackerRepo> foldingTrackerRepoProvider;

    Provider<FoodEntriesTable> foodEntriesTableProvider;

    Provider<FreemiumUserService> freemiumService$noom_program_prodReleaseProvider;

    Provider<GeneratedContentWriter> generatedContentWriterProvider;

    Provider<LessonsAvailabilityRepoImpl> lessonsAvailabilityRepoImplProvider;

    Provider<LessonsAvailabilityRepo> lessonsAvailabilityRepoProvider;

    Provider<com.solveren.main.data.sql.MainDatabase> mainDatabaseProvider;

    Provider<Moshi> moshiProvider;

    Provider<MultiDayTaskAssigner> multiDayAssignerProvider;

    Provider<com.solveren.noomdb.data.sql.NoomDatabase> noomDatabaseProvider2;

    Provider<ParametersManager> parametersManagerProvider;

    Provider<Parameters> parametersProvider;

    Provider<PostCourchContentGenerator> postCourchContentGeneratorProvider;

    Provider<ProgramConfigRepo> programConfigRepoProvider;

    Provider<ProgramProgressQueries> programProgressQueriesProvider;

    Provider<ProgramProgressRepoImpl> programProgressRepoImplProvider;

    Provider<ProgramRepo> programRepoProvider;

    Provider<Context> provideAppContextProvider;

    Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;

    Provider<Retrofit> provideAuthenticatedRetrofitProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<UserToolsRepo> provideUserToolsRepoProvider;

    Provider<SavedArticleApi> savedArticleApiProvider;

    Provider<SavedArticleQueries> savedArticleQueriesProvider;

    Provider<SharedPreferences> savedArticlesPreferencesProvider;

    Provider<SavedMealsTable> savedMealsTableProvider;

    Provider<ServerMultiDayTaskAssignerImpl> serverMultiDayTaskAssignerImplProvider;

    Provider<Set<SyncedTable<?>>> setOfSyncedTableOfProvider;

    Provider<SettingsTableImpl> settingsTableProvider;

    Provider<Set<SyncedTable2<?>>> sqlDelightCalorieBudgetTableProvider;

    Provider<StaticContentGenerator> staticContentGeneratorProvider;

    Provider<TaskGenerationApi> taskGenApiProvider;

    Provider<TaskRepo> taskRepoProvider;

    Provider<TrackerGeneratorImpl> trackerGeneratorImplProvider;

    Provider<TrackerSettingsRepoImpl> trackerSettingsRepoImplProvider;

    Provider<TrackerSettingsRepo> trackerSettingsRepoProvider;

    Provider<UnifiedCurriculumContentRepo> unifiedCurriculumContentRepoProvider;

    Provider<UnitTypeRepo> unitTypeRepoProvider;

    Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

    Provider<UserProfileTable> userProfileTableProvider;

    /**
     * Fields read here but not assigned here, such as clockProvider, assignmentRepoProvider and
     * dataSyncOperationRepoImplProvider, must already be set before this step runs. Within this
     * method, each assignment comes before its first use, so do not reorder these lines.
     */
    private void initialize15(ArticleReaderModule articleReaderModuleParam,
        com.solveren.analytics.AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
        CoroutinesModule coroutinesModuleParam, DelightDatabaseModule delightDatabaseModuleParam,
        NetworkModule networkModuleParam, AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam, CoachingApiModule coachingApiModuleParam,
        FcmTokenApiModule fcmTokenApiModuleParam, RxProviders rxProvidersParam,
        SharedPreferencesModule sharedPreferencesModuleParam, WorkManagerModule workManagerModuleParam,
        DataStoreModule dataStoreModuleParam, EventingModule eventingModuleParam,
        SupportChatGlobalModule supportChatGlobalModuleParam, Application applicationParam) {
      this.day1ForkArticleFilterProvider = Day1ForkArticleFilter_Factory.create(day1ForkChoiceRepoProvider, parametersProvider);
      // The raw cast lets the implementation-typed provider be passed where the factory's
      // parameter type differs. These casts are unchecked, so a change to either type is not
      // caught at compile time.
      this.trackerSettingsRepoImplProvider = TrackerSettingsRepoImpl_Factory.create(unitTypeRepoProvider, (Provider) userAppStatusRepositoryImplProvider);
      // DoubleCheck caches the first instance and returns it for every later get(), with
      // thread-safe lazy creation. Callers of trackerSettingsRepoProvider therefore share one
      // repo, while trackerSettingsRepoImplProvider still builds a new one each time.
      this.trackerSettingsRepoProvider = DoubleCheck.provider(trackerSettingsRepoImplProvider);
      this.dayTaskAssignerImplProvider = DayTaskAssignerImpl_Factory.create(assignmentRepoProvider, taskRepoProvider, clockProvider);
      this.clientMultiDayTaskAssignerImplProvider = ClientMultiDayTaskAssignerImpl_Factory.create(assignmentRepoProvider);
      this.serverMultiDayTaskAssignerImplProvider = ServerMultiDayTaskAssignerImpl_Factory.create(assignmentRepoProvider);
      // Both the client and server assigner providers are handed over, and the module factory
      // decides which one get() returns. It is unscoped, so that decision is made again on each
      // get().
      this.multiDayAssignerProvider = CurriculumModule_Companion_MultiDayAssignerFactory.create(parametersManagerProvider, clientMultiDayTaskAssignerImplProvider, serverMultiDayTaskAssignerImplProvider);
      this.lessonsAvailabilityRepoImplProvider = LessonsAvailabilityRepoImpl_Factory.create(parametersProvider, provideUserToolsRepoProvider, freemiumService$noom_program_prodReleaseProvider);
      this.lessonsAvailabilityRepoProvider = DoubleCheck.provider(lessonsAvailabilityRepoImplProvider);
      // This is the widest dependency list here; the argument order must match the factory's
      // create signature exactly. The repo itself is unscoped, so each injection gets a new
      // instance, although its scoped dependencies are shared.
      this.unifiedCurriculumContentRepoProvider = UnifiedCurriculumContentRepo_Factory.create(staticContentGeneratorProvider, experimentContentGeneratorProvider, postCourchContentGeneratorProvider, coachContentGeneratorProvider, generatedContentWriterProvider, clockProvider, programRepoProvider, programConfigRepoProvider, (Provider) dayTaskReaderImplProvider, provideIoSupervisorScopeProvider, day1ForkArticleFilterProvider, trackerSettingsRepoProvider, (Provider) foldingTrackerRepoProvider, (Provider) dayTaskAssignerImplProvider, multiDayAssignerProvider, (Provider) trackerGeneratorImplProvider, (Provider) lessonsAvailabilityRepoProvider);
      // The Retrofit-backed API is scoped so the service interface is created once.
      this.taskGenApiProvider = DoubleCheck.provider(InternalProgramDeliveryModule_TaskGenApiFactory.create(provideAuthenticatedMoshiRetrofitProvider));
      this.savedMealsTableProvider = DoubleCheck.provider(LegacyModule_Companion_SavedMealsTableFactory.create(calorificDatabaseProvider, (Provider) dataSyncOperationRepoImplProvider, clockProvider));
      this.userProfileTableProvider = DoubleCheck.provider(LegacyModule_Companion_UserProfileTableFactory.create(calorificDatabaseProvider, (Provider) dataSyncOperationRepoImplProvider, clockProvider));
      this.setOfSyncedTableOfProvider = SetFactory.<SyncedTable<?>>builder(5, 0).addProvider(finishDayTableProvider).addProvider(foodEntriesTableProvider).addProvider(savedMealsTableProvider).addProvider(settingsTableProvider).addProvider(userProfileTableProvider).build();
      // The driver is scoped so one SQLite connection backs the calorie budget database; a second
      // driver on the same file would open a separate connection.
      this.calorieBudgetSqlDriverProvider = DoubleCheck.provider(DelightDatabaseModule_CalorieBudgetSqlDriverFactory.create(delightDatabaseModuleParam, provideAppContextProvider));
      this.calorieBudgetsDatabaseProvider = DoubleCheck.provider(CalorieModule_Companion_CalorieBudgetsDatabaseFactory.create(calorieBudgetSqlDriverProvider));
      // The queries provider is unscoped, so each get() reads from the shared database; no extra
      // connection is opened.
      this.calorieBudgetsQueriesProvider = CalorieModule_Companion_CalorieBudgetsQueriesFactory.create(calorieBudgetsDatabaseProvider);
      this.calorieBudgetSqlDelightRepositoryProvider = DoubleCheck.provider(CalorieBudgetSqlDelightRepository_Factory.create(calorieBudgetsQueriesProvider, provideIoSupervisorScopeProvider, (Provider) dataSyncOperationRepoImplProvider, clockProvider));
      // Despite the name, this provides a Set<SyncedTable2<?>> built from the shared repository,
      // not a single table.
      this.sqlDelightCalorieBudgetTableProvider = CalorieModule_Companion_SqlDelightCalorieBudgetTableFactory.create(calorieBudgetSqlDelightRepositoryProvider);
      this.curriculumResetDataSyncBridgeProvider = CurriculumResetDataSyncBridge_Factory.create(curriculumResetQueriesProvider);
      // Reads mainDatabaseProvider, which must already be assigned before this step.
      this.programProgressQueriesProvider = DelightDatabaseModule_ProgramProgressQueriesFactory.create(delightDatabaseModuleParam, mainDatabaseProvider);
      this.programProgressRepoImplProvider = ProgramProgressRepoImpl_Factory.create(moshiProvider, clockProvider, programProgressQueriesProvider, programRepoProvider, (Provider) dataSyncOperationRepoImplProvider);
      // Reads noomDatabaseProvider2, which must already be assigned before this step.
      this.savedArticleQueriesProvider = DelightDatabaseModule_SavedArticleQueriesFactory.create(delightDatabaseModuleParam, noomDatabaseProvider2);
      this.savedArticleApiProvider = ProgramModule_Companion_SavedArticleApiFactory.create(provideAuthenticatedRetrofitProvider);
      // These preferences are scoped so all readers share one SharedPreferences handle.
      this.savedArticlesPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_SavedArticlesPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
    }
  }
}
