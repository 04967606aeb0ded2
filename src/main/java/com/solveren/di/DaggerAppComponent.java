package com.solveren.di;
import android.content.SharedPreferences;
import androidx.core.performance.DevicePerformance;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.account.FacebookAccountService;
import com.solveren.account.emaillogin.EmailLogInReducer;
import com.solveren.account.emaillogin.EmailLoginSignUpViewModelFactoryBuilder;
import com.solveren.account.emaillogin.EmailSignUpFeedbacks;
import com.solveren.android.doze.DozeStateFlowImpl;
import com.solveren.android.experiments.ExperimentManager;
import com.solveren.calorie.DynamicCalorieGoalInitializer;
import com.solveren.calorie.DynamicCalorieGoalSettingRepo;
import com.solveren.calorie.service.DynamicCalorieGoalService;
import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.coaching.data.storage.CoachingSettings;
import com.solveren.coaching.repo.CoachingRepo;
import com.solveren.common.android.externalDataSync.ExternalDataProviderSyncerImpl;
import com.solveren.community.CommunityAccessRepo;
import com.solveren.community.inappcard.CommunityIntroInAppCard;
import com.solveren.configurableui.rules.ConfigurableRuleEvaluatorService;
import com.solveren.contracts.graphql.android.schema.type.AttributionDataInput;
import com.solveren.curriculum.CurriculumContentRepo;
import com.solveren.curriculum.CurriculumResetRepo;
import com.solveren.curriculum.CurriculumResetService;
import com.solveren.curriculum.data.CurriculumApi;
import com.solveren.curriculum.progress.CurriculumProgressService;
import com.solveren.curriculumapi.CurriculumApiRunner;
import com.solveren.datasync.DataSyncApi;
import com.solveren.datasync.DataSyncRepoImpl;
import com.solveren.datasync.DataSyncSchedulerImpl;
import com.solveren.datasync.DataSyncServiceImpl;
import com.solveren.datasync.DataSyncer;
import com.solveren.devices.DisableableGoogleFitDataProviderAuthenticator;
import com.solveren.devices.connecteddevices.ExternalDataProviderAuthenticationRepoImpl;
import com.solveren.devices.connecteddevices.ExternalDataProviderSyncer;
import com.solveren.devices.steps.data.googlefit.DisableableGoogleFitAuthenticator;
import com.solveren.devices.steps.data.googlefit.DisableableGoogleFitStepDataRepo;
import com.solveren.devices.steps.data.googlefit.DisableableGoogleFitStepSourceRepo;
import com.solveren.diabetesmanagement.alert.DiabetesNotificationHandler;
import com.solveren.diabetesmanagement.alert.DiabetesNotificationHandlerImpl;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertSettingsRepositoryImpl;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepositoryImpl;
import com.solveren.diabetesmanagement.healthconnect.DiabetesHealthConnectRepository;
import com.solveren.diabetesmanagement.healthconnect.DiabetesHealthConnectRepositoryImpl;
import com.solveren.eventing.EventingApi;
import com.solveren.eventing.EventingRepo;
import com.solveren.eventing.EventingRepoImpl;
import com.solveren.exercise.data.sql.ExerciseDatabase;
import com.solveren.exercise.data.sql.ExercisesQueries;
import com.solveren.experiment.assignment.ExperimentAssignmentGate;
import com.solveren.experiment.storage.ExperimentJsonStorage;
import com.solveren.facescan.FaceScanDeviceSupportRepo;
import com.solveren.fitnessworkouts.data.CompositeWorkoutLibraryDataSource;
import com.solveren.foodlogging.createdish.CreateDishRepo;
import com.solveren.foodlogging.createdish.CreateDishRepoImpl;
import com.solveren.home.ShortcutRepo;
import com.solveren.home.day1fork.Day1ForkArticleFilter;
import com.solveren.home.day1fork.Day1ForkChoiceRepo;
import com.solveren.home.day1fork.Day1ForkInterstitialRepo;
import com.solveren.home.interstitial.ConfigurableInterstitialRepo;
import com.solveren.home.providers.CurriculumOnboardingItemProvider;
import com.solveren.interstitials.InterstitialRepo;
import com.solveren.main.data.sql.CurriculumResetQueries;
import com.solveren.mealplan.api.DietaryPreferencesApi;
import com.solveren.medication.companion.MedicationCompanionRepo;
import com.solveren.messaging.sendbird.ChannelRepositoryImpl;
import com.solveren.messaging.sendbird.ChatChannelRefreshInitializer;
import com.solveren.messaging.sendbird.channel.ChannelScreenCustomizer;
import com.solveren.messaging.sendbird.channelsettings.ChannelSettingsCustomizer;
import com.solveren.messaging.sendbird.customization.ChatCustomizer;
import com.solveren.messaging.sendbird.user.ChatUserAuthApi;
import com.solveren.messaging.sendbird.user.ChatUserRepositoryImpl;
import com.solveren.neonav.interstitial.DiabetesInterstitialRepo;
import com.solveren.network.http.ErrorInterceptor;
import com.solveren.noomdb.data.sql.DataSyncOperationQueries;
import com.solveren.parameters.providers.experimentation.ExperimentParametersProvider;
import com.solveren.parameters.providers.noom.configuration.NoomConfigurationProvider;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.program.data.experiment.ExperimentAssignmentApi;
import com.solveren.program.enrollment.EnrollmentRepository;
import com.solveren.program.enrollment.EnrollmentService;
import com.solveren.programdelivery.ConfigurableTaskGenerator;
import com.solveren.programdelivery.DayTaskGenerationReducer;
import com.solveren.programdelivery.TaskGenerator;
import com.solveren.programdelivery.sstg.ExistingUserMigration;
import com.solveren.programdelivery.tasks.DayTaskProviderImpl;
import com.solveren.repository.coaching.CoachesProfilesRepository;
import com.solveren.repository.coaching.CoachingRepoImpl;
import com.solveren.repository.commitments.CommitmentsTrackerTransformer;
import com.solveren.repository.curriculum.CoachContentGenerator;
import com.solveren.repository.curriculum.CurriculumChangeRepo;
import com.solveren.repository.curriculum.CurriculumContentRepoCompat;
import com.solveren.repository.curriculum.CurriculumRepoImpl;
import com.solveren.repository.curriculum.CurriculumResetDataSyncBridge;
import com.solveren.repository.curriculum.CurriculumResetRepoImpl;
import com.solveren.repository.curriculum.ExperimentRepoImpl;
import com.solveren.repository.datasync.DataSyncOperationRepoImpl;
import com.solveren.repository.exercise.ExerciseRepoImpl;
import com.solveren.repository.exercise.ExerciseTrackerImpl;
import com.solveren.repository.exercise.ExerciseTypeRepoImpl;
import com.solveren.repository.exercise.ExerciseUploadApi;
import com.solveren.repository.exercise.ExerciseUploader;
import com.solveren.repository.exercise.ExerciseUploaderImpl;
import com.solveren.repository.reputation.DefaultReviewRequestRepository;
import com.solveren.repository.shortcuts.ChatShortcutRepo;
import com.solveren.repository.usertasks.CoachTaskBlueprint;
import com.solveren.repository.usertasks.DayTaskReaderImpl;
import com.solveren.repository.usertasks.assigner.DayTaskAssignerImpl;
import com.solveren.repository.usertasks.multiday.ClientMultiDayTaskAssignerImpl;
import com.solveren.repository.weightloss.DefaultWeightLossProviderImpl;
import com.solveren.service.analytics.CrashlyticsInitializer;
import com.solveren.service.analytics.FacebookAnalyticsInitializer;
import com.solveren.service.coaching.CoachesProfilesRefresherService;
import com.solveren.service.coaching.CoachingAppInitializer;
import com.solveren.service.curriculum.CurriculumAppInitializer;
import com.solveren.service.deeplink.DeeplinkService;
import com.solveren.service.dpd.ExperimentContentGenerator;
import com.solveren.service.externallink.ExternalLinkService;
import com.solveren.service.reputation.CsatInterstitialRepo;
import com.solveren.service.web.CompositeWebViewMenuItemsProviders;
import com.solveren.service.web.DebugWebViewMenuProvider;
import com.solveren.service.worker.DaggerWorkerFactory;
import com.solveren.supportchat.decagon.DecagonRepo;
import com.solveren.supportchat.decagon.DecagonRepoImpl;
import com.solveren.system.ClearableUserData;
import com.solveren.system.Clock;
import com.solveren.telehealth.CoachServerTelehealthApi;
import com.solveren.toolbelt.CoursepackToolbeltRepoImpl;
import com.solveren.ui.community.CommunityAppLinkService;
import com.solveren.ui.profile.photo.confirm.ConfirmPhotoViewModelFactoryBuilder;
import com.solveren.userTools.provider.ConfigurableUserToolsProvider;
import com.solveren.util.coroutines.CoroutineScopes;
import com.solveren.wlc.databases.DatabaseUpdateRepo;
import com.solveren.wlc.databases.dbversioncheck.DbVersionCheckRepo;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowPreferenceRepoImpl;
import com.squareup.sqldelight.db.SqlDriver;
import com.lorbebex.CardioTrainer.ExerciseTracker;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseIcons;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseRepo;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeRepo;
import com.lorbebex.noom.communication.ExperimentApiWithNotifyOpen;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.noom.trainer.DayOfTrainingInitializer;
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataManager;
import com.lorbebex.noom.trainer.goals.contentdata.DailyNotificationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import java.util.Set;

import retrofit2.Retrofit;

import zendesk.chat.ChatProvider;
import zendesk.chat.ConnectionProvider;

@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Private and static, so this class holds no reference to an outer instance and is only
     * visible inside DaggerAppComponent. Callers reach the graph through the AppComponent
     * interface. Each field holds a Provider, not the object itself, so an object is built only
     * when get() is called, not when the component is created. No field is final or initialized
     * here, so each stays null until it is assigned. Calling get() on one that is read before then
     * throws NullPointerException. Whether repeated get() calls share one instance depends on the
     * binding's scope, not on the field.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<ExperimentManager> experimentManagerProvider;

        /**
         * Typed as the TaskGenerator interface. configurableTaskGeneratorProvider is a separate
         * field with the concrete ConfigurableTaskGenerator type. The trailing 2 only keeps the
         * two names apart, and a request for one type is not served by the other field.
         */
        Provider<TaskGenerator> configurableTaskGeneratorProvider2;

        Provider<DayTaskAssignerImpl> dayTaskAssignerImplProvider;

        Provider<DayTaskReaderImpl> dayTaskReaderImplProvider;

        Provider<DayTaskProviderImpl> dayTaskProviderImplProvider;

        Provider<DayOfTrainingInitializer> dayOfTrainingInitializerProvider;

        Provider<DailyNotificationHandler> dailyNotificationHandlerProvider;

        Provider<EnrollmentRepository> enrollmentRepositoryProvider;

        Provider<ExerciseRepo> exerciseRepoProvider;

        Provider<EnrollmentService> enrollmentServiceProvider;

        Provider<ExperimentJsonStorage> experimentJsonStorageProvider;

        Provider<ConfigurableRuleEvaluatorService> configurableRuleEvaluatorServiceProvider;

        Provider<CurriculumOnboardingItemProvider> curriculumOnboardingItemProvider;

        Provider<ConfirmPhotoViewModelFactoryBuilder> confirmPhotoViewModelFactoryBuilderProvider;

        Provider<EmailLoginSignUpViewModelFactoryBuilder> emailLoginSignUpViewModelFactoryBuilderProvider;

        Provider<CompositeWebViewMenuItemsProviders> compositeWebViewMenuItemsProvidersProvider;

        Provider<CommunityAppLinkService> communityAppLinkServiceProvider;

        Provider<CommunityIntroInAppCard> communityIntroInAppCardProvider;

        Provider<CommunityAccessRepo> communityAccessRepoProvider;

        Provider<DefaultReviewRequestRepository> defaultReviewRequestRepositoryProvider;

        /**
         * Interface and implementation types get separate fields here. Examples are
         * ExerciseTracker and ExerciseTrackerImpl, and likewise DecagonRepo, CreateDishRepo,
         * CurriculumRepo, CurriculumResetRepo, EventingRepo, DiabetesHealthConnectRepository and
         * DiabetesNotificationHandler. A class that asks for the Impl type is served by the Impl
         * field, not the interface one.
         */
        Provider<ExerciseTrackerImpl> exerciseTrackerImplProvider;

        Provider<ExerciseTracker> exerciseTrackerProvider;

        Provider<ExercisesQueries> exercisesQueriesProvider;

        Provider<CurriculumApi> curriculumApiProvider;

        Provider<ExerciseRepoImpl> exerciseRepoImplProvider;

        Provider<ExerciseUploader> exerciseUploaderProvider;

        Provider<ExerciseTypeRepoImpl> exerciseTypeRepoImplProvider;

        Provider<ClientMultiDayTaskAssignerImpl> clientMultiDayTaskAssignerImplProvider;

        Provider<EmailSignUpFeedbacks> emailSignUpFeedbacksProvider;

        Provider<EmailLogInReducer> emailLogInReducerProvider;

        Provider<FacebookAccountService> facebookAccountServiceProvider;

        Provider<ExternalDataProviderAuthenticationRepoImpl> externalDataProviderAuthenticationRepoImplProvider;

        Provider<ExternalDataProviderSyncer> externalDataProviderSyncerProvider;

        Provider<ExternalDataProviderSyncerImpl> externalDataProviderSyncerImplProvider;

        /**
         * A Set binding that gathers every ClearableUserData contributed to it. Elements that are
         * equal are kept only once.
         */
        Provider<Set<ClearableUserData>> clearableUserDataProvider;

        Provider<DaggerWorkerFactory> daggerWorkerFactoryProvider;

        Provider<CurriculumApiRunner> curriculumApiRunnerProvider;

        /**
         * Typed as InterstitialRepo, unlike csatInterstitialRepoProvider, which has the concrete
         * CsatInterstitialRepo type. The suffix 2 keeps the field names distinct.
         */
        Provider<InterstitialRepo> csatInterstitialRepoProvider2;

        /**
         * Despite the name, this provides a Set<InterstitialRepo>, not a Day1ForkInterstitialRepo.
         * The single Day1ForkInterstitialRepo is held by day1ForkInterstitialRepoProvider. Equal
         * elements in the set collapse into one.
         */
        Provider<Set<InterstitialRepo>> day1ForkInterstitialRepoProvider2;

        Provider<CrashlyticsInitializer> crashlyticsInitializerProvider;

        Provider<FacebookAnalyticsInitializer> facebookAnalyticsInitializerProvider;

        Provider<DeeplinkService> deeplinkServiceProvider;

        Provider<CoroutineScopes> coroutineScopesProvider;

        Provider<CurriculumAppInitializer> curriculumAppInitializerProvider;

        Provider<DisableableGoogleFitStepDataRepo> disableableGoogleFitStepDataRepoProvider;

        Provider<DisableableGoogleFitStepSourceRepo> disableableGoogleFitStepSourceRepoProvider;

        Provider<DisableableGoogleFitAuthenticator> disableableGoogleFitAuthenticatorProvider;

        Provider<DisableableGoogleFitDataProviderAuthenticator> disableableGoogleFitDataProviderAuthenticatorProvider;

        Provider<CommitmentsTrackerTransformer> commitmentsTrackerTransformerProvider;

        Provider<CoachingRepoImpl> coachingRepoImplProvider;

        Provider<CoursepackToolbeltRepoImpl> coursepackToolbeltRepoImplProvider;

        Provider<ChannelRepositoryImpl> channelRepositoryImplProvider;

        Provider<ChannelScreenCustomizer> channelScreenCustomizerProvider;

        Provider<ChatCustomizer> chatCustomizerProvider;

        Provider<ChannelSettingsCustomizer> channelSettingsCustomizerProvider;

        Provider<ExternalLinkService> externalLinkServiceProvider;

        Provider<DecagonRepoImpl> decagonRepoImplProvider;

        Provider<DecagonRepo> decagonRepoProvider;

        Provider<ChatChannelRefreshInitializer> chatChannelRefreshInitializerProvider;

        /**
         * The name says Service but the type is ChatUserAuthApi; go by the type when wiring or
         * searching.
         */
        Provider<ChatUserAuthApi> chatUserAuthServiceProvider;

        Provider<ChatUserRepositoryImpl> chatUserRepositoryImplProvider;

        Provider<DebugFreemiumBuyflowPreferenceRepoImpl> debugFreemiumBuyflowPreferenceRepoImplProvider;

        Provider<CurriculumProgressService> curriculumProgressServiceProvider;

        Provider<Day1ForkChoiceRepo> day1ForkChoiceRepoProvider;

        Provider<DozeStateFlowImpl> dozeStateFlowImplProvider;

        /**
         * This is one of several DataStore<Preferences> fields. The others are
         * commitmentPreferencesProvider, coursepackToolbeltPreferencesProvider,
         * debugFreemiumBuyflowPreferencesProvider, debugPreferencesProvider,
         * diabetesManagementDataStoreProvider and experimentPreferencesProvider. Because they
         * share a type, using one in place of another still compiles, and only the name tells them
         * apart.
         */
        Provider<DataStore<Preferences>> chatMetadataSharedPreferencesProvider;

        Provider<ChatProvider> chatProvider;

        Provider<ChatShortcutRepo> chatShortcutRepoProvider;

        /**
         * Typed as the ShortcutRepo interface. chatShortcutRepoProvider holds the concrete
         * ChatShortcutRepo type, and the 2 only keeps the names distinct.
         */
        Provider<ShortcutRepo> chatShortcutRepoProvider2;

        /**
         * The field name does not follow the type name here (DbVersionCheckRepo). The same holds
         * for companionRepoProvider (MedicationCompanionRepo) and configurationProvider
         * (NoomConfigurationProvider), so search by type rather than by name.
         */
        Provider<DbVersionCheckRepo> checkVersionRepoProvider;

        Provider<Clock> clockProvider;

        Provider<CoachContentGenerator> coachContentGeneratorProvider;

        Provider<CoachServerTelehealthApi> coachServerTelehealthApiProvider;

        Provider<CoachTaskBlueprint> coachTaskBlueprintProvider;

        Provider<CoachesProfilesRefresherService> coachesProfilesRefresherServiceProvider;

        Provider<CoachesProfilesRepository> coachesProfilesRepositoryProvider;

        Provider<CoachingAppInitializer> coachingAppInitializerProvider;

        Provider<CoachingDataAccess> coachingDataAccessProvider;

        /**
         * coachingPreferencesProvider, connectedDevicesPreferencesProvider,
         * day1ForkPreferencesProvider and engagementQuizPreferencesProvider all hold
         * SharedPreferences. Swapping one for another compiles, so the name is the only guard.
         */
        Provider<SharedPreferences> coachingPreferencesProvider;

        Provider<CoachingRepo> coachingRepoProvider;

        Provider<CoachingSettings> coachingSettingsProvider;

        Provider<DataStore<Preferences>> commitmentPreferencesProvider;

        Provider<MedicationCompanionRepo> companionRepoProvider;

        Provider<CompositeWorkoutLibraryDataSource> compositeWorkoutLibraryDataSourceProvider;

        Provider<ConfigurableInterstitialRepo> configurableInterstitialRepoProvider;

        Provider<ConfigurableTaskGenerator> configurableTaskGeneratorProvider;

        Provider<ConfigurableUserToolsProvider> configurableUserToolsProvider;

        Provider<NoomConfigurationProvider> configurationProvider;

        Provider<SharedPreferences> connectedDevicesPreferencesProvider;

        /**
         * This shares its name stem with connectedDevicesPreferencesProvider but has a different
         * type. That field holds SharedPreferences and this one holds a DataStore<Preferences>,
         * and the suffix 2 keeps them apart.
         */
        Provider<DataStore<Preferences>> connectedDevicesPreferencesProvider2;

        Provider<ConnectionProvider> connectionProvider;

        Provider<ContentDataManager> contentDataManagerProvider;

        Provider<DataStore<Preferences>> coursepackToolbeltPreferencesProvider;

        Provider<CreateDishRepoImpl> createDishRepoImplProvider;

        Provider<CreateDishRepo> createDishRepoProvider;

        Provider<CsatInterstitialRepo> csatInterstitialRepoProvider;

        Provider<CurriculumChangeRepo> curriculumChangeRepoProvider;

        Provider<CurriculumContentRepoCompat> curriculumContentRepoCompatProvider;

        Provider<CurriculumContentRepo> curriculumContentRepoProvider;

        Provider<CurriculumRepoImpl> curriculumRepoImplProvider;

        Provider<CurriculumRepo> curriculumRepoProvider;

        Provider<CurriculumResetDataSyncBridge> curriculumResetDataSyncBridgeProvider;

        Provider<CurriculumResetQueries> curriculumResetQueriesProvider;

        Provider<CurriculumResetRepoImpl> curriculumResetRepoImplProvider;

        Provider<CurriculumResetRepo> curriculumResetRepoProvider;

        Provider<CurriculumResetService> curriculumResetServiceProvider;

        Provider<DataSyncApi> dataSyncApiProvider;

        Provider<DataSyncOperationQueries> dataSyncOperationQueriesProvider;

        Provider<DataSyncOperationRepoImpl> dataSyncOperationRepoImplProvider;

        Provider<DataSyncRepoImpl> dataSyncRepoImplProvider;

        Provider<DataSyncSchedulerImpl> dataSyncSchedulerImplProvider;

        Provider<DataSyncServiceImpl> dataSyncServiceImplProvider;

        Provider<DataSyncer> dataSyncerProvider;

        Provider<DatabaseUpdateRepo> databaseUpdateRepoProvider;

        Provider<Day1ForkArticleFilter> day1ForkArticleFilterProvider;

        Provider<Day1ForkInterstitialRepo> day1ForkInterstitialRepoProvider;

        Provider<SharedPreferences> day1ForkPreferencesProvider;

        Provider<DayTaskGenerationReducer> dayTaskGenerationReducerProvider;

        Provider<DataStore<Preferences>> debugFreemiumBuyflowPreferencesProvider;

        Provider<DataStore<Preferences>> debugPreferencesProvider;

        Provider<DebugWebViewMenuProvider> debugWebViewMenuProvider;

        /**
         * The $ and the text after it are part of the field name as it stands. Java allows $ in
         * identifiers, and every reference must match the whole name exactly. The same applies to
         * the fields with $diabetes_management_prodRelease and $Coach_prodRelease in their names.
         */
        Provider<AttributionDataInput> defaultAttributionProvider$impl_prodReleaseProvider;

        Provider<DefaultWeightLossProviderImpl> defaultWeightLossProviderImplProvider;

        Provider<DevicePerformance> devicePerformanceProvider;

        Provider<DiabetesAlertSettingsRepositoryImpl> diabetesAlertSettingsRepositoryImplProvider;

        Provider<DiabetesAlertsRepositoryImpl> diabetesAlertsRepositoryImplProvider;

        Provider<DiabetesHealthConnectRepository> diabetesHealthConnectRepository$diabetes_management_prodReleaseProvider;

        Provider<DiabetesHealthConnectRepositoryImpl> diabetesHealthConnectRepositoryImplProvider;

        Provider<DiabetesInterstitialRepo> diabetesInterstitialRepoProvider;

        Provider<DataStore<Preferences>> diabetesManagementDataStoreProvider;

        Provider<DiabetesNotificationHandler> diabetesNotificationHandler$diabetes_management_prodReleaseProvider;

        Provider<DiabetesNotificationHandlerImpl> diabetesNotificationHandlerImplProvider;

        Provider<DietaryPreferencesApi> dietaryPreferencesApiProvider;

        /**
         * dietaryPreferencesRetrofitProvider and eventingRetrofitProvider both hold Retrofit. A
         * swap between them compiles, so check the name when wiring either one.
         */
        Provider<Retrofit> dietaryPreferencesRetrofitProvider;

        Provider<DynamicCalorieGoalInitializer> dynamicCalorieGoalInitializerProvider;

        Provider<DynamicCalorieGoalService> dynamicCalorieGoalServiceProvider;

        Provider<DynamicCalorieGoalSettingRepo> dynamicCalorieGoalSettingRepoProvider;

        Provider<SharedPreferences> engagementQuizPreferencesProvider;

        Provider<ErrorInterceptor> errorInterceptorProvider;

        /**
         * The name says Client but the type is EventingApi. eventingRepoImplProvider and
         * eventingRepoProvider hold the EventingRepo types separately.
         */
        Provider<EventingApi> eventingClientProvider;

        Provider<EventingRepoImpl> eventingRepoImplProvider;

        Provider<EventingRepo> eventingRepoProvider;

        Provider<Retrofit> eventingRetrofitProvider;

        Provider<ExerciseDatabase> exerciseDatabaseProvider;

        Provider<ExerciseIcons> exerciseIconsProvider;

        Provider<SqlDriver> exerciseSqlDriverProvider;

        Provider<ExerciseTypeRepo> exerciseTypeRepoProvider;

        Provider<ExerciseUploadApi> exerciseUploadApiProvider;

        Provider<ExerciseUploaderImpl> exerciseUploaderImplProvider;

        Provider<ExistingUserMigration> existingUserMigrationProvider;

        Provider<ExperimentApiWithNotifyOpen> experimentApiWithNotifyOpenProvider;

        Provider<ExperimentAssignmentApi> experimentAssignmentApiProvider;

        Provider<ExperimentAssignmentGate> experimentAssignmentGateProvider;

        Provider<ExperimentContentGenerator> experimentContentGeneratorProvider;

        Provider<ExperimentDataHelper> experimentDataHelperProvider;

        Provider<DataStore<Preferences>> experimentPreferencesProvider;

        Provider<ExperimentParametersProvider> experimentProvider$Coach_prodReleaseProvider;

        Provider<ExperimentRepoImpl> experimentRepoImplProvider;

        Provider<FaceScanDeviceSupportRepo> faceScanDeviceSupportRepoProvider;
    }
}
