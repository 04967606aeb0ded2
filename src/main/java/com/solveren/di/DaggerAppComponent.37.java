package com.solveren.di;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelProvider;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.solveren.account.AccountRepo;
import com.solveren.account.experiment.AccountFlowDesignExperiment;
import com.solveren.account.flow.experiment.LoginLinkExperiment;
import com.solveren.account.flow.landing.LandingScreenParameters;
import com.solveren.account.ui.AccountFlowViewModelFactoryBuilder;
import com.solveren.android.authenticated.AuthenticatedActivity;
import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.Initializer;
import com.solveren.android.calorific.UserEventDispatcher;
import com.solveren.android.calorific.UserEventDispatcher_Factory;
import com.solveren.android.calorific.database.CalorificDatabase;
import com.solveren.android.calorific.finishday.FinishDayTable;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.application.initializers.application.WorkManagerInitializer;
import com.solveren.application.scope.ApplicationScope;
import com.solveren.application.scope.ApplicationScope_MembersInjector;
import com.solveren.application.scope.InitializationScope_MembersInjector;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.curriculum.RawTrackerRepo;
import com.solveren.curriculum.RawTrackerRepo_Factory;
import com.solveren.curriculum.TrackerRepoTransformer;
import com.solveren.datasync.settings.SettingsRepoImpl;
import com.solveren.devices.steps.StepSourceStateRepo;
import com.solveren.eventing.EventingModule;
import com.solveren.exercise.data.sql.ExerciseDatabase;
import com.solveren.exercise.data.sql.ExercisesQueries;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.goal.data.UserGoalDataRepo;
import com.solveren.messaging.sendbird.SendbirdInitializer;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.noomdb.data.sql.ActionQueries;
import com.solveren.noomdb.data.sql.TaskQueries;
import com.solveren.parameters.Parameters;
import com.solveren.perf.PerformanceTrace;
import com.solveren.program.ProgramRepo;
import com.solveren.program.internal.FreemiumUserServiceImpl;
import com.solveren.program.internal.FreemiumUserServiceImpl_Factory;
import com.solveren.program.trackers.TrackerConfigRepo;
import com.solveren.programdelivery.trackers.TrackerConfigFeedbacks;
import com.solveren.programdelivery.trackers.TrackerConfigFeedbacks_Factory;
import com.solveren.programdelivery.trackers.TrackerConfigReducer;
import com.solveren.programdelivery.trackers.TrackerConfigReducer_Factory;
import com.solveren.programdelivery.trackers.TrackerGeneratorImpl;
import com.solveren.programdelivery.trackers.TrackerGeneratorImpl_Factory;
import com.solveren.repository.curriculum.ActionRepoImpl;
import com.solveren.repository.curriculum.ActionRepoImpl_Factory;
import com.solveren.repository.curriculum.AssignmentRepo;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.repository.curriculum.TaskRepo_Factory;
import com.solveren.repository.datasync.DataSyncOperationRepoImpl;
import com.solveren.repository.exercise.ExerciseRepoImpl;
import com.solveren.repository.exercise.ExerciseRepoImpl_Factory;
import com.solveren.repository.usertasks.DayTaskReaderImpl;
import com.solveren.repository.usertasks.DayTaskReaderImpl_Factory;
import com.solveren.repository.usertasks.multiday.MultiDayTaskReaderImpl;
import com.solveren.repository.usertasks.multiday.MultiDayTaskReaderImpl_Factory;
import com.solveren.service.analytics.MixpanelPropertiesService;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.steps.StepsAppModule_Companion_StepsComponentFactory;
import com.solveren.steps.StepsAppModule_Companion_StepsTrackerTransformerFactory;
import com.solveren.steps.data.StepsGoalCalculationConfigRepoImpl;
import com.solveren.steps.data.StepsRepoImpl;
import com.solveren.steps.di.StepsComponent;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.ui.account.AccountFlowActivity;
import com.solveren.ui.account.AccountFlowActivity_MembersInjector;
import com.solveren.ui.account.auth.AuthenticatingFragment;
import com.solveren.ui.account.auth.AuthenticatingFragment_MembersInjector;
import com.solveren.ui.account.auth.AuthenticatingViewModelFactoryBuilder;
import com.solveren.ui.account.relogin.AccountReloginFlowActivity;
import com.solveren.ui.account.relogin.AccountReloginFlowActivity_MembersInjector;
import com.solveren.ui.account.relogin.AccountReloginFlowViewModelBuilder;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.usertasks.InMemoryDayTaskConfigsRepo;
import com.solveren.usertasks.InMemoryDayTaskConfigsRepo_Factory;
import com.solveren.usertasks.TaskBlueprint;
import com.solveren.util.coroutines.CoroutineScopes;
import com.squareup.sqldelight.db.SqlDriver;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseRepo;
import com.lorbebex.noom.trainer.goals.TaskDeserializer;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holder for the application component. Its only member here is the nested implementation, which
 * keeps each binding as a provider field.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * The provider fields are not final because the initialize methods assign them one after
   * another. A field read before its assignment hands null to whichever factory captures it.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider;
    Provider<AccountFlowViewModelFactoryBuilder> accountFlowViewModelFactoryBuilderProvider;
    Provider<AccountReloginFlowViewModelBuilder> accountReloginFlowViewModelBuilderProvider;
    Provider<AccountRepo> accountRepoProvider;
    Provider<ActionQueries> actionQueriesProvider2;
    Provider<ActionRepoImpl> actionRepoImplProvider;
    Provider<List<Initializer>> applicationInitializers$Coach_prodReleaseProvider;
    Provider<Application> applicationProvider;
    Provider<AssignmentRepo> assignmentRepoProvider;
    Provider<AuthenticatingViewModelFactoryBuilder> authenticatingViewModelFactoryBuilderProvider;
    Provider<ViewModelProvider.Factory> bindViewModelsProvider$noom_common_android_prodReleaseProvider;
    Provider<CalorificDatabase> calorificDatabaseProvider;
    Provider<Clock> clockProvider;
    Provider<CoroutineScopes> coroutineScopesProvider;
    Provider<DataSyncOperationRepoImpl> dataSyncOperationRepoImplProvider;
    Provider<DayTaskReaderImpl> dayTaskReaderImplProvider;
    Provider<ExerciseDatabase> exerciseDatabaseProvider;
    Provider<ExerciseRepoImpl> exerciseRepoImplProvider;
    Provider<ExerciseRepo> exerciseRepoProvider;
    Provider<SqlDriver> exerciseSqlDriverProvider;
    Provider<ExercisesQueries> exercisesQueriesProvider;
    Provider<FinishDayTable> finishDayTableProvider;
    Provider<FlowEffectRunner> flowRunnerProvider;
    Provider<FoodEntriesTable> foodEntriesTableProvider;
    Provider<FreemiumUserServiceImpl> freemiumUserServiceImplProvider;
    Provider<InMemoryDayTaskConfigsRepo> inMemoryDayTaskConfigsRepoProvider;
    Provider<LandingScreenParameters> landingScreenParametersProvider;
    Provider<LoginLinkExperiment> loginLinkExperimentProvider;
    Provider<MixpanelPropertiesService> mixpanelPropertiesServiceProvider;
    Provider<MultiDayTaskReaderImpl> multiDayTaskReaderImplProvider;
    Provider<com.solveren.noomdb.data.sql.NoomDatabase> noomDatabaseProvider2;
    Provider<Parameters> parametersProvider;
    Provider<PerformanceTrace.Factory> performanceTraceFactoryProvider;
    Provider<ProgramRepo> programRepoProvider;
    Provider<Context> provideAppContextProvider;
    Provider<SharedPreferences> provideAppDefaultSharedPrefsProvider;
    Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;
    Provider<CoroutineScope> provideIoSupervisorScopeProvider;
    Provider<CoroutineScope> provideMainScopeProvider;
    Provider<CoroutineDispatcher> providesIoDispatcherProvider;
    Provider<CoroutineDispatcher> providesMainDispatcherProvider;
    Provider<RawTrackerRepo> rawTrackerRepoProvider;
    Provider<SendbirdInitializer> sendbirdInitializerProvider;
    Provider<Set<TaskBlueprint>> setOfTaskBlueprintProvider;
    Provider<SettingsRepoImpl> settingsRepoImplProvider;
    Provider<StepSourceStateRepo> stepSourceStateRepoProvider;
    Provider<StepsComponent> stepsComponentProvider;
    Provider<StepsGoalCalculationConfigRepoImpl> stepsGoalCalculationConfigRepoImplProvider;
    Provider<StepsRepoImpl> stepsRepoImplProvider;
    Provider<TrackerRepoTransformer> stepsTrackerTransformerProvider;
    Provider<TaskDeserializer> taskFromJsonConverterProvider;
    Provider<TaskQueries> taskQueriesProvider;
    Provider<TaskRepo> taskRepoProvider;
    Provider<TrackerConfigFeedbacks> trackerConfigFeedbacksProvider;
    Provider<TrackerConfigReducer> trackerConfigReducerProvider;
    Provider<TrackerConfigRepo> trackerConfigRepoProvider;
    Provider<TrackerGeneratorImpl> trackerGeneratorImplProvider;
    Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;
    Provider<UserEventDispatcher> userEventDispatcherProvider;
    Provider<UserGoalDataRepo> userGoalDataRepoProvider;
    Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;
    Provider<WorkManagerInitializer> workManagerInitializerProvider;
    /**
     * Kept so that bindings such as the launcher can call the module's static factory methods
     * directly on each injection, without a provider field.
     */
    private final AppModule appModule;

    private void initialize9(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
        final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam,
        final FcmTokenApiModule fcmTokenApiModuleParam, final RxProviders rxProvidersParam,
        final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam, final DataStoreModule dataStoreModuleParam,
        final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam,
        Application applicationParam) {
      // Resolved later through setDelegate, since action repo and tracker generator depend on each other
      this.actionRepoImplProvider = new DelegateFactory<>();
      // Only the DelegateFactory reference is captured here. Calling get() on this chain before
      // the setDelegate call below fails, so nothing may resolve it until this method has
      // returned.
      this.multiDayTaskReaderImplProvider = MultiDayTaskReaderImpl_Factory.create(actionRepoImplProvider, assignmentRepoProvider, clockProvider);
      // dayTaskReaderImplProvider gets its delegate only further down, so it must already hold a
      // DelegateFactory when this method runs. The raw cast passes a provider of the
      // implementation type where the factory expects another type; generics give no check of this
      // at run time.
      this.trackerConfigFeedbacksProvider = TrackerConfigFeedbacks_Factory.create(multiDayTaskReaderImplProvider, (Provider) dayTaskReaderImplProvider, clockProvider, providesIoDispatcherProvider);
      this.trackerConfigReducerProvider = TrackerConfigReducer_Factory.create(trackerConfigFeedbacksProvider);
      // Must be assigned before the main scope below, because that factory captures the field's
      // value at this moment.
      this.providesMainDispatcherProvider = CoroutinesModule_ProvidesMainDispatcherFactory.create(coroutinesModuleParam);
      this.provideMainScopeProvider = CoroutinesModule_ProvideMainScopeFactory.create(coroutinesModuleParam, coroutineScopesProvider, providesMainDispatcherProvider);
      // DoubleCheck makes the generator one instance per component, built on the first get() and
      // reused after that. Both ends of the cycle with the action repo are wrapped this way, so
      // each side sees a single shared object.
      this.trackerGeneratorImplProvider = DoubleCheck.provider(TrackerGeneratorImpl_Factory.create(trackerConfigRepoProvider, programRepoProvider, clockProvider, (Provider) stepsRepoImplProvider, userGoalDataRepoProvider, trackerConfigReducerProvider, flowRunnerProvider, provideMainScopeProvider));
      // trackerGeneratorImplProvider has to be assigned above this line, since its current value
      // is what the factory stores. setDelegate accepts a delegate only once; a second call
      // throws.
      DelegateFactory.setDelegate(actionRepoImplProvider, DoubleCheck.provider(ActionRepoImpl_Factory.create(provideAppContextProvider, provideClientInfoRepository$Coach_prodReleaseProvider, assignmentRepoProvider, actionQueriesProvider2, clockProvider, setOfTaskBlueprintProvider, (Provider) trackerGeneratorImplProvider, parametersProvider)));
      // The factory takes no arguments, so the single cached instance is the only in-memory store
      // that every reader shares.
      this.inMemoryDayTaskConfigsRepoProvider = DoubleCheck.provider(InMemoryDayTaskConfigsRepo_Factory.create());
      // Unscoped, so each get() asks the module for task queries again.
      this.taskQueriesProvider = DelightDatabaseModule_TaskQueriesFactory.create(delightDatabaseModuleParam, noomDatabaseProvider2);
      this.taskRepoProvider = DoubleCheck.provider(TaskRepo_Factory.create(provideAppContextProvider, taskQueriesProvider, (Provider) dataSyncOperationRepoImplProvider, clockProvider, provideIoSupervisorScopeProvider, parametersProvider, taskFromJsonConverterProvider));
      // Scoped so the component opens one driver for the exercise database, and every query object
      // built on it shares that driver.
      this.exerciseSqlDriverProvider = DoubleCheck.provider(DelightDatabaseModule_ExerciseSqlDriverFactory.create(delightDatabaseModuleParam, provideAppContextProvider));
      // Reads exerciseSqlDriverProvider, so the driver must be assigned first.
      this.exerciseDatabaseProvider = DoubleCheck.provider(DelightDatabaseModule_ExerciseDatabaseFactory.create(delightDatabaseModuleParam, exerciseSqlDriverProvider));
      this.exercisesQueriesProvider = DelightDatabaseModule_ExercisesQueriesFactory.create(delightDatabaseModuleParam, exerciseDatabaseProvider);
      // Unscoped. A direct request for ExerciseRepoImpl builds a new instance each time.
      this.exerciseRepoImplProvider = ExerciseRepoImpl_Factory.create(exercisesQueriesProvider);
      // Caching happens only on this binding. For example, two get() calls here return the same
      // object, while two on exerciseRepoImplProvider return two different ones.
      this.exerciseRepoProvider = DoubleCheck.provider((Provider) exerciseRepoImplProvider);
      // A single dispatcher is shared by the finish-day table, the food entries table and the day
      // task reader.
      this.userEventDispatcherProvider = DoubleCheck.provider(UserEventDispatcher_Factory.create());
      // Assigned before the food entries table, because that table takes this provider as an
      // argument.
      this.finishDayTableProvider = DoubleCheck.provider(LegacyModule_Companion_FinishDayTableFactory.create(calorificDatabaseProvider, (Provider) dataSyncOperationRepoImplProvider, clockProvider, userEventDispatcherProvider));
      this.foodEntriesTableProvider = DoubleCheck.provider(LegacyModule_Companion_FoodEntriesTableFactory.create(calorificDatabaseProvider, (Provider) dataSyncOperationRepoImplProvider, clockProvider, finishDayTableProvider, userEventDispatcherProvider));
      // This closes the second cycle that trackerConfigFeedbacks opened above. The reader itself
      // is unscoped, so every get() builds a new DayTaskReaderImpl over the shared repositories.
      DelegateFactory.setDelegate(dayTaskReaderImplProvider, DayTaskReaderImpl_Factory.create((Provider) actionRepoImplProvider, assignmentRepoProvider, inMemoryDayTaskConfigsRepoProvider, clockProvider, taskRepoProvider, stepSourceStateRepoProvider, exerciseRepoProvider, userEventDispatcherProvider, foodEntriesTableProvider, finishDayTableProvider, (Provider) settingsRepoImplProvider, (Provider) stepsGoalCalculationConfigRepoImplProvider));
      // Unscoped, and it depends on dayTaskReaderImplProvider, which now has its delegate.
      this.rawTrackerRepoProvider = RawTrackerRepo_Factory.create(provideAppContextProvider, (Provider) dayTaskReaderImplProvider, (Provider) multiDayTaskReaderImplProvider);
      // One steps component per application component, created from the Application on first use.
      this.stepsComponentProvider = DoubleCheck.provider(StepsAppModule_Companion_StepsComponentFactory.create(applicationProvider));
      // Unscoped, so each get() asks the single steps component for a transformer again.
      this.stepsTrackerTransformerProvider = StepsAppModule_Companion_StepsTrackerTransformerFactory.create(stepsComponentProvider);
      // Unscoped, so the default preferences are fetched from the module on every request.
      this.provideAppDefaultSharedPrefsProvider = AppModule_ProvideAppDefaultSharedPrefsFactory.create(appModuleParam, provideAppContextProvider);
      this.freemiumUserServiceImplProvider = FreemiumUserServiceImpl_Factory.create((Provider) userAppStatusRepositoryImplProvider, provideAppDefaultSharedPrefsProvider, parametersProvider);
    }

    /**
     * Returns the same instance it was given, after filling its fields. Base class members are
     * injected before AccountFlowActivity's own. Unscoped providers build fresh objects for each
     * activity injected.
     */
    @CanIgnoreReturnValue
    private AccountFlowActivity injectAccountFlowActivity(AccountFlowActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      AccountFlowActivity_MembersInjector.injectViewModelFactoryBuilder(instance, accountFlowViewModelFactoryBuilderProvider.get());
      AccountFlowActivity_MembersInjector.injectAccountFlowDesignExperiment(instance, accountFlowDesignExperimentProvider.get());
      AccountFlowActivity_MembersInjector.injectLandingScreenParameters(instance, landingScreenParametersProvider.get());
      AccountFlowActivity_MembersInjector.injectLoginLinkExperiment(instance, loginLinkExperimentProvider.get());
      AccountFlowActivity_MembersInjector.injectMixpanelPropertiesService(instance, mixpanelPropertiesServiceProvider.get());
      // The preferences repo comes from a method call rather than a provider field, so it is
      // resolved anew on each injection.
      AccountFlowActivity_MembersInjector.injectFreemiumBuyflowPreferencesRepo(instance, debugFreemiumBuyflowPreferenceRepo());
      AccountFlowActivity_MembersInjector.injectParameters(instance, parameters());
      return instance;
    }

    /**
     * Fills only the base activity members and the relogin view model builder. It returns the
     * instance it was passed.
     */
    @CanIgnoreReturnValue
    private AccountReloginFlowActivity injectAccountReloginFlowActivity(
        AccountReloginFlowActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      AccountReloginFlowActivity_MembersInjector.injectViewModelFactoryBuilder(instance, accountReloginFlowViewModelBuilderProvider.get());
      return instance;
    }

    /**
     * InitializationScope members go in before ApplicationScope members, following the class
     * hierarchy.
     */
    @CanIgnoreReturnValue
    private ApplicationScope injectApplicationScope(ApplicationScope instance) {
      InitializationScope_MembersInjector.injectCoroutineScope(instance, coroutineScope());
      InitializationScope_MembersInjector.injectContext(instance, context());
      InitializationScope_MembersInjector.injectTraceFactory(instance, performanceTraceFactoryProvider.get());
      ApplicationScope_MembersInjector.injectSendbirdInitializer(instance, sendbirdInitializerProvider.get());
      ApplicationScope_MembersInjector.injectWorkManagerInitializer(instance, workManagerInitializerProvider.get());
      ApplicationScope_MembersInjector.injectAccountRepo(instance, accountRepoProvider.get());
      // Wrapping the provider in a lazy defers building the initializer list until the first
      // Lazy.get(). The list is then cached, so injection alone constructs no initializers.
      ApplicationScope_MembersInjector.injectAppInitializers(instance, DoubleCheck.lazy(applicationInitializers$Coach_prodReleaseProvider));
      return instance;
    }

    /**
     * Injects members in hierarchy order: compat activity, then fragment activity, then
     * authenticated activity. The launcher, checker and full-screen checker call the module
     * directly each time instead of going through a cached provider.
     */
    @CanIgnoreReturnValue
    private AuthenticatedActivity injectAuthenticatedActivity(AuthenticatedActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherService());
      return instance;
    }

    /**
     * A fragment has no base class members injected here. Only AuthenticatingFragment's own fields
     * are set, and the same instance is returned.
     */
    @CanIgnoreReturnValue
    private AuthenticatingFragment injectAuthenticatingFragment(AuthenticatingFragment instance) {
      AuthenticatingFragment_MembersInjector.injectViewModelFactoryBuilder(instance, authenticatingViewModelFactoryBuilderProvider.get());
      AuthenticatingFragment_MembersInjector.injectHelpService(instance, helpService());
      AuthenticatingFragment_MembersInjector.injectAccountFlowDesignExperiment(instance, accountFlowDesignExperimentProvider.get());
      AuthenticatingFragment_MembersInjector.injectLoginLinkExperiment(instance, loginLinkExperimentProvider.get());
      AuthenticatingFragment_MembersInjector.injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
      return instance;
    }
  }
}
