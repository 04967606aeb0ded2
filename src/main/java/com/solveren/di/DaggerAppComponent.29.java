package com.solveren.di;
import android.app.Application;
import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.content.InstrumentedWebResourceLoader;
import com.solveren.android.content.InstrumentedWebResourceLoader_Factory;
import com.solveren.android.content.WebContentLoaders;
import com.solveren.android.content.WebResourceLoader;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.coaching.data.net.CoachingApiModule_ProvideCoachingApiFactory;
import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.devices.steps.StepSourceAuthRepo;
import com.solveren.devices.steps.StepSourceRepo;
import com.solveren.devices.steps.StepSourceStateRepo;
import com.solveren.devices.steps.StepSourcesFeedbacks;
import com.solveren.devices.steps.StepSourcesFeedbacks_Factory;
import com.solveren.diabetesmanagement.DiabetesManagementIntentFactoryImpl_Factory;
import com.solveren.diabetesmanagement.alert.DiabetesNotificationHandler;
import com.solveren.diabetesmanagement.alert.DiabetesNotificationHandlerImpl;
import com.solveren.diabetesmanagement.alert.DiabetesNotificationHandlerImpl_Factory;
import com.solveren.diabetesmanagement.alert.helper.DiabetesNotificationProcessorHelper;
import com.solveren.diabetesmanagement.alert.helper.DiabetesNotificationProcessorHelperImpl_Factory;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertSettingsRepositoryImpl;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepository;
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics;
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalyticsImpl;
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalyticsImpl_Factory;
import com.solveren.eventing.EventingModule;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.experiment.assignment.ExperimentAssignmentGate;
import com.solveren.experiment.storage.ExperimentJsonStorage;
import com.solveren.experiment.storage.ExperimentJsonStorage_Factory;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.goal.data.GoalRepoImpl;
import com.solveren.mediaplayer.AudioResourceResolver;
import com.solveren.mediaplayer.AudioResourceResolver_Factory;
import com.solveren.messaging.MessagingComponent_SingletonModule_Companion_ChatUserAuthServiceFactory;
import com.solveren.messaging.sendbird.user.ChatUserAuthApi;
import com.solveren.messaging.sendbird.user.ChatUserRepositoryImpl;
import com.solveren.messaging.sendbird.user.ChatUserRepositoryImpl_Factory;
import com.solveren.move.analytics.MoveAnalyticsImpl;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.network.http.RequestTagger_Factory;
import com.solveren.parameters.Parameters;
import com.solveren.parameters.ParametersModule_Companion_ProvideExperimentApiFactory;
import com.solveren.parameters.providers.experimentation.ExperimentParametersProvider;
import com.solveren.parameters.providers.noom.configuration.NoomConfigFirebaseProvider;
import com.solveren.parameters.providers.noom.configuration.NoomConfigurationProvider;
import com.solveren.parameters.providers.noom.featureflags.NoomFeatureFlagsProvider;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.repository.exercise.ExerciseTrackerImpl;
import com.solveren.repository.exercise.ExerciseTrackerImpl_Factory;
import com.solveren.repository.exercise.ExerciseTypeRepoImpl;
import com.solveren.repository.exercise.ExerciseTypeRepoImpl_Factory;
import com.solveren.repository.exercise.ExerciseUploadApi;
import com.solveren.repository.exercise.ExerciseUploader;
import com.solveren.repository.exercise.ExerciseUploaderImpl;
import com.solveren.repository.exercise.ExerciseUploaderImpl_Factory;
import com.solveren.repository.profile.ProfileRepoImpl_Factory;
import com.solveren.service.gdpr.GdprService;
import com.solveren.service.gdpr.GdprService_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.ui.profile.photo.SetPhoto;
import com.solveren.ui.profile.photo.SetPhotoViewModelFactoryBuilder;
import com.solveren.ui.profile.photo.SetPhotoViewModelFactoryBuilder_Factory;
import com.solveren.userappstatus.debug.UserImpersonationRepo_Factory;
import com.solveren.util.coroutines.CoroutineScopes;
import com.squareup.moshi.Moshi;
import com.lorbebex.CardioTrainer.ExerciseTracker;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseRepo;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeRepo;
import com.lorbebex.noom.communication.ExperimentApiWithNotifyOpen;
import com.lorbebex.noom.communication.ExperimentApiWithNotifyOpen_Factory;
import com.lorbebex.noom.trainer.goals.JSONObjectTaskDeserializer_Factory;
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataHandler;
import com.lorbebex.noom.trainer.goals.contentdata.StoreTaskDataHandler;
import com.lorbebex.noom.trainer.goals.contentdata.StoreTaskDataHandler_Factory;
import com.lorbebex.noom.trainer.goals.contentdata.TimeGoalHandler;
import com.lorbebex.noom.trainer.goals.contentdata.TimeGoalHandler_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.io.File;
import java.util.List;
import java.util.Set;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the application-wide object graph; every binding is reached through a Provider field of
 * AppComponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Providers are wired once, in a fixed order, by the initialize methods. A factory keeps the
   * Provider references it is given at create() time, so every field passed to create() must
   * already be assigned. Otherwise the factory keeps a null and fails only when get() is first
   * called.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Provider fields are not final because they are filled in after construction. Each stays null
     * until its initialize step runs.
     */
    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<NoomConfigurationProvider> anonymousConfigurationProvider;

    Provider<NoomFeatureFlagsProvider> anonymousFeatureFlagsProvider;

    Provider<NoomConfigFirebaseProvider> anonymousNoomConfigFirebaseMigrationProvider;

    Provider<AudioResourceResolver> audioResourceResolverProvider;

    Provider<NoomConfigFirebaseProvider> authenticatedNoomConfigFirebaseMigrationProvider;

    Provider<DiabetesAlertsRepository> bindDiabetesAlertsRepository$diabetes_management_prodReleaseProvider;

    Provider<DiabetesNotificationProcessorHelper> bindDiabetesNotificationProcessorHelper$diabetes_management_prodReleaseProvider;

    Provider<BloodGlucoseAnalytics> bloodGlucoseAnalytics$diabetes_management_prodReleaseProvider;

    Provider<BloodGlucoseAnalyticsImpl> bloodGlucoseAnalyticsImplProvider;

    Provider<ChatUserAuthApi> chatUserAuthServiceProvider;

    Provider<ChatUserRepositoryImpl> chatUserRepositoryImplProvider;

    Provider<Clock> clockProvider;

    Provider<CoachingDataAccess> coachingDataAccessProvider;

    Provider<NoomConfigurationProvider> configurationProvider;

    Provider<CoroutineScopes> coroutineScopesProvider;

    Provider<DataStore<Preferences>> debugPreferencesProvider;

    Provider<DiabetesAlertSettingsRepositoryImpl> diabetesAlertSettingsRepositoryImplProvider;

    Provider<DiabetesNotificationHandler> diabetesNotificationHandler$diabetes_management_prodReleaseProvider;

    Provider<DiabetesNotificationHandlerImpl> diabetesNotificationHandlerImplProvider;

    Provider<ExerciseRepo> exerciseRepoProvider;

    Provider<ExerciseTrackerImpl> exerciseTrackerImplProvider;

    Provider<ExerciseTracker> exerciseTrackerProvider;

    Provider<ExerciseTypeRepoImpl> exerciseTypeRepoImplProvider;

    Provider<ExerciseTypeRepo> exerciseTypeRepoProvider;

    Provider<ExerciseUploadApi> exerciseUploadApiProvider;

    Provider<ExerciseUploaderImpl> exerciseUploaderImplProvider;

    Provider<ExerciseUploader> exerciseUploaderProvider;

    Provider<ExperimentApiWithNotifyOpen> experimentApiWithNotifyOpenProvider;

    Provider<ExperimentAssignmentGate> experimentAssignmentGateProvider;

    Provider<ExperimentJsonStorage> experimentJsonStorageProvider;

    Provider<DataStore<Preferences>> experimentPreferencesProvider;

    Provider<ExperimentParametersProvider> experimentProvider$Coach_prodReleaseProvider;

    Provider<FlowEffectRunner> flowRunnerProvider;

    Provider<GdprService> gdprServiceProvider;

    Provider<GoalRepoImpl> goalRepoImplProvider;

    Provider<InstrumentedWebResourceLoader> instrumentedWebResourceLoaderProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsProvider;

    Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider;

    Provider<Moshi> moshiProvider;

    Provider<MoveAnalyticsImpl> moveAnalyticsImplProvider;

    Provider<Parameters> parametersProvider;

    Provider<Context> provideAppContextProvider;

    Provider<Retrofit> provideAuthenticatedRetrofitProvider;

    Provider<File> provideCacheDirProvider;

    Provider<Cache> provideContentCacheProvider;

    Provider<OkHttpClient> provideContentOkHttpClientProvider;

    Provider<ContentDataHandler> provideTimeGoalHandlerProvider;

    Provider<WebContentLoaders> provideWebContentLoadersProvider;

    Provider<List<WebResourceLoader>> provideWebResourceLoadersListProvider;

    Provider<SetPhoto.Reducer> reducerProvider6;

    Provider<Set<Interceptor>> setOfInterceptorProvider;

    Provider<SetPhotoViewModelFactoryBuilder> setPhotoViewModelFactoryBuilderProvider;

    Provider<SettingsTableImpl> settingsTableProvider;

    Provider<StepSourceAuthRepo> stepSourceAuthRepo$data_prodReleaseProvider;

    Provider<StepSourceRepo> stepSourceRepoProvider;

    Provider<StepSourceStateRepo> stepSourceStateRepoProvider;

    Provider<StepSourcesFeedbacks> stepSourcesFeedbacksProvider;

    Provider<StoreTaskDataHandler> storeTaskDataHandlerProvider;

    Provider<TaskRepo> taskRepoProvider;

    Provider<TimeGoalHandler> timeGoalHandlerProvider;

    /**
     * Reads fields assigned in initialize4, such as parametersProvider,
     * provideAuthenticatedRetrofitProvider and coroutine scopes. So initialize4 must have run
     * before this method.
     */
    private void initialize39(final ArticleReaderModule articleReaderModule, final com.solveren.analytics.AnalyticsModule analyticsModule,
        final AppModule appModule, final CoroutinesModule coroutinesModule,
        final DelightDatabaseModule delightDatabaseModule, final NetworkModule networkModule,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, final CoachingApiModule coachingApiModule,
        final FcmTokenApiModule fcmTokenApiModule, final RxProviders rxProviders,
        final SharedPreferencesModule sharedPreferencesModule, final WorkManagerModule workManagerModule,
        final DataStoreModule dataStoreModule, final EventingModule eventingModule,
        final SupportChatGlobalModule supportChatGlobalModule, final Application applicationParam) {
      // Wrapping in DoubleCheck memoizes the first get(), so every injection site shares one
      // builder. DoubleCheck also makes that first creation thread-safe.
      this.setPhotoViewModelFactoryBuilderProvider = DoubleCheck.provider(SetPhotoViewModelFactoryBuilder_Factory.create(flowRunnerProvider, reducerProvider6));
      this.bindDiabetesNotificationProcessorHelper$diabetes_management_prodReleaseProvider = DoubleCheck.provider(DiabetesNotificationProcessorHelperImpl_Factory.create());
      // Left unscoped because only the DoubleCheck on the next line is meant to hold an instance.
      // Injecting this Impl provider directly would create a fresh analytics object per get().
      this.bloodGlucoseAnalyticsImplProvider = BloodGlucoseAnalyticsImpl_Factory.create(internalAnalyticsProvider);
      this.bloodGlucoseAnalytics$diabetes_management_prodReleaseProvider = DoubleCheck.provider(bloodGlucoseAnalyticsImplProvider);
      // The raw Provider casts are needed because Java generics are invariant: a Provider<Impl> is
      // not a Provider<Interface>. These arguments are unchecked at compile time, so a wrong type
      // shows up only as a ClassCastException at get().
      this.diabetesNotificationHandlerImplProvider = DiabetesNotificationHandlerImpl_Factory.create(bindDiabetesAlertsRepository$diabetes_management_prodReleaseProvider, bindDiabetesNotificationProcessorHelper$diabetes_management_prodReleaseProvider, (Provider) DiabetesManagementIntentFactoryImpl_Factory.create(), (Provider) diabetesAlertSettingsRepositoryImplProvider, bloodGlucoseAnalytics$diabetes_management_prodReleaseProvider);
      // The interface binding is the memoized one. Callers of the interface share one handler,
      // while callers of diabetesNotificationHandlerImplProvider get a new instance each time.
      this.diabetesNotificationHandler$diabetes_management_prodReleaseProvider = DoubleCheck.provider(diabetesNotificationHandlerImplProvider);
      this.gdprServiceProvider = DoubleCheck.provider(GdprService_Factory.create(settingsTableProvider, clockProvider));
      this.stepSourcesFeedbacksProvider = DoubleCheck.provider(StepSourcesFeedbacks_Factory.create(stepSourceRepoProvider, stepSourceStateRepoProvider, stepSourceAuthRepo$data_prodReleaseProvider));
      // The cache must exist before the content client on the next line captures it. Both are
      // memoized so that only one cache instance uses the cache directory.
      this.provideContentCacheProvider = DoubleCheck.provider(NetworkModule_ProvideContentCacheFactory.create(networkModule, provideCacheDirProvider));
      this.provideContentOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideContentOkHttpClientFactory.create(networkModule, provideAppContextProvider, setOfInterceptorProvider, provideContentCacheProvider));
      // Unscoped: each loader list built by the next line gets a new loader, but all of them share
      // the memoized content OkHttpClient.
      this.instrumentedWebResourceLoaderProvider = InstrumentedWebResourceLoader_Factory.create(provideContentOkHttpClientProvider);
      this.provideWebResourceLoadersListProvider = DoubleCheck.provider(WebViewAppModule_ProvideWebResourceLoadersListFactory.create(provideAppContextProvider, instrumentedWebResourceLoaderProvider));
      this.provideWebContentLoadersProvider = DoubleCheck.provider(WebViewAppModule_ProvideWebContentLoadersFactory.create(provideWebResourceLoadersListProvider));
      // Memoized so the app holds a single DataStore for these preferences. DataStore expects only
      // one active instance per file.
      this.debugPreferencesProvider = DoubleCheck.provider(DataStoreModule_DebugPreferencesFactory.create(dataStoreModule, provideAppContextProvider));
      // Requires provideAuthenticatedRetrofitProvider from initialize4; if this runs first, a null
      // is captured here.
      this.exerciseUploadApiProvider = DoubleCheck.provider(ExerciseModule_Companion_ExerciseUploadApiFactory.create(provideAuthenticatedRetrofitProvider));
      this.exerciseUploaderImplProvider = ExerciseUploaderImpl_Factory.create(exerciseUploadApiProvider, accountRepoProvider, exerciseRepoProvider);
      // Uploads go through this memoized instance. The tracker on the next lines receives this
      // provider, not the Impl one, so it shares the same uploader.
      this.exerciseUploaderProvider = DoubleCheck.provider(exerciseUploaderImplProvider);
      this.exerciseTrackerImplProvider = ExerciseTrackerImpl_Factory.create(provideAppContextProvider, (Provider) moveAnalyticsImplProvider, exerciseRepoProvider, exerciseUploaderProvider, taskRepoProvider, measurementsEventingRepoProvider);
      // Same pattern as the uploader: the Impl provider is unscoped and only this interface
      // binding holds a single tracker.
      this.exerciseTrackerProvider = DoubleCheck.provider(exerciseTrackerImplProvider);
      this.exerciseTypeRepoImplProvider = ExerciseTypeRepoImpl_Factory.create(provideAppContextProvider);
      this.exerciseTypeRepoProvider = DoubleCheck.provider(exerciseTypeRepoImplProvider);
      // parametersProvider is a DelegateFactory placeholder. Capturing it here is fine even if its
      // delegate is not yet set, as long as get() is not called before initialize4 sets it.
      this.audioResourceResolverProvider = AudioResourceResolver_Factory.create(parametersProvider);
      this.storeTaskDataHandlerProvider = StoreTaskDataHandler_Factory.create(taskRepoProvider);
      this.timeGoalHandlerProvider = TimeGoalHandler_Factory.create((Provider) goalRepoImplProvider, clockProvider, internalAnalyticsProvider);
      // Not wrapped in DoubleCheck, so every get() builds a new TimeGoalHandler and exposes it as
      // a ContentDataHandler.
      this.provideTimeGoalHandlerProvider = HomeModule_Companion_ProvideTimeGoalHandlerFactory.create(timeGoalHandlerProvider);
    }

    /**
     * Assigns the experiment and parameter bindings, then the Retrofit stack built on them. The
     * order within this method follows the dependency chain.
     */
    private void initialize4(final ArticleReaderModule articleReaderModule,
        final com.solveren.analytics.AnalyticsModule analyticsModule, final AppModule appModule,
        final CoroutinesModule coroutinesModule, final DelightDatabaseModule delightDatabaseModule,
        final NetworkModule networkModule, final AwsS3FileUploadApiModule awsS3FileUploadApiModule,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, final CoachingApiModule coachingApiModule,
        final FcmTokenApiModule fcmTokenApiModule, final RxProviders rxProviders,
        final SharedPreferencesModule sharedPreferencesModule, final WorkManagerModule workManagerModule,
        final DataStoreModule dataStoreModule, final EventingModule eventingModule,
        final SupportChatGlobalModule supportChatGlobalModule, final Application applicationParam) {
      this.provideExperimentApiProvider = ParametersModule_Companion_ProvideExperimentApiFactory.create(provideAuthenticatedMoshiRetrofitProvider);
      // Depends on provideExperimentApiProvider from the line above and on the assignment gate.
      // The gate is also given to the JSON storage below, so both see the same gate binding.
      this.experimentApiWithNotifyOpenProvider = DoubleCheck.provider(ExperimentApiWithNotifyOpen_Factory.create(noomServerNotifierProvider, provideAssignExperimentsApiProvider, provideExperimentApiProvider, clockProvider, experimentAssignmentGateProvider));
      this.experimentPreferencesProvider = DoubleCheck.provider(DataStoreModule_ExperimentPreferencesFactory.create(dataStoreModule, provideAppContextProvider));
      this.experimentJsonStorageProvider = DoubleCheck.provider(ExperimentJsonStorage_Factory.create(clockProvider, experimentPreferencesProvider, experimentAssignmentGateProvider));
      // Must come after experimentApiWithNotifyOpenProvider and experimentJsonStorageProvider are
      // assigned, because both are captured here.
      this.experimentProvider$Coach_prodReleaseProvider = DoubleCheck.provider(AppModule_ExperimentProvider$Coach_prodReleaseFactory.create(appModule, moshiProvider, experimentApiWithNotifyOpenProvider, accessCodeRepoProvider, provideAppContextProvider, clockProvider, provideIoSupervisorScopeProvider, experimentJsonStorageProvider));
      this.authenticatedNoomConfigFirebaseMigrationProvider = DoubleCheck.provider(AppModule_AuthenticatedNoomConfigFirebaseMigrationProviderFactory.create(appModule, configurationProvider, moshiProvider));
      this.anonymousNoomConfigFirebaseMigrationProvider = DoubleCheck.provider(AppModule_AnonymousNoomConfigFirebaseMigrationProviderFactory.create(appModule, anonymousConfigurationProvider, moshiProvider));
      // Needs the experiment provider and both Firebase migration providers from the three lines
      // above, plus the authenticated and anonymous configuration and feature-flag providers.
      this.parametersManagerProvider = DoubleCheck.provider(AppModule_ParametersManagerFactory.create(appModule, moshiProvider, accountRepoProvider, (Provider) userAppStatusRepositoryImplProvider, configurationProvider, anonymousConfigurationProvider, featureFlagsProvider, anonymousFeatureFlagsProvider, experimentProvider$Coach_prodReleaseProvider, manualParameterOverrideRepoImplProvider, authenticatedNoomConfigFirebaseMigrationProvider, anonymousNoomConfigFirebaseMigrationProvider, provideIoSupervisorScopeProvider));
      // parametersProvider is a DelegateFactory created earlier so that bindings could capture it
      // before its real factory existed, which breaks a dependency cycle. setDelegate may be
      // called only once; a second call throws. Any get() before this line throws
      // IllegalStateException.
      DelegateFactory.setDelegate(parametersProvider, AppModule_ParametersFactory.create(appModule, parametersManagerProvider));
      // Left unscoped, so a new deserializer is created per get(); parameters are still read
      // through the shared delegate.
      this.jSONObjectTaskDeserializerProvider = JSONObjectTaskDeserializer_Factory.create(parametersProvider);
      this.taskFromJsonConverterProvider = AppModule_TaskFromJsonConverterFactory.create(appModule, jSONObjectTaskDeserializerProvider);
      this.requestTaggerProvider = DoubleCheck.provider(RequestTagger_Factory.create());
      // The task converter is built on Parameters, so this Retrofit's JSON conversion depends on
      // the delegate set above.
      this.provideUnauthenticatedRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideUnauthenticatedRetrofitFactory.create(networkModule, provideUnauthenticatedOkHttpClientProvider, provideIoSchedulerProvider, taskFromJsonConverterProvider, requestTaggerProvider));
      // The authenticated Retrofit is derived from the unauthenticated one, so that must be
      // assigned first. Both take the same memoized RequestTagger.
      this.provideAuthenticatedRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideAuthenticatedRetrofitFactory.create(networkModule, provideUnauthenticatedRetrofitProvider, provideAuthenticatedOkHttpClientProvider, requestTaggerProvider));
      // Captures the authenticated Retrofit from the line above; every API built from it after
      // this point shares that one instance.
      this.provideAwsS3FileUploadApiProvider = DoubleCheck.provider(NetworkModule_ProvideAwsS3FileUploadApiFactory.create(networkModule, provideAuthenticatedRetrofitProvider));
      this.userImpersonationRepoProvider = DoubleCheck.provider(UserImpersonationRepo_Factory.create(provideCacheDirProvider, provideAppContextProvider));
      this.provideCoachingApiProvider = DoubleCheck.provider(CoachingApiModule_ProvideCoachingApiFactory.create(coachingApiModule, provideAuthenticatedRetrofitProvider));
      // Unscoped, so each get() creates a new CoachingDataAccess. The coaching API and
      // impersonation repo behind it are memoized singletons.
      this.coachingDataAccessProvider = AppModule_CoachingDataAccessFactory.create(appModule, provideAppContextProvider, accessCodeRepoProvider, userImpersonationRepoProvider, provideCoachingApiProvider, (Provider) userAppStatusRepositoryImplProvider);
      this.profileDataAccessProvider = AppModule_ProfileDataAccessFactory.create(appModule, provideAppContextProvider, provideAwsS3FileUploadApiProvider, accessCodeRepoProvider, coachingDataAccessProvider);
      this.profileRepoImplProvider = ProfileRepoImpl_Factory.create(profileSettingsProvider, profileDataAccessProvider);
      // The unscoped Impl provider is exposed only through this memoized binding, so profile
      // consumers share one repo.
      this.profileRepoProvider = DoubleCheck.provider(LegacyModule_Companion_ProfileRepoFactory.create(profileRepoImplProvider));
      // Built from the Moshi Retrofit rather than provideAuthenticatedRetrofitProvider, so it uses
      // that Retrofit's converters.
      this.chatUserAuthServiceProvider = MessagingComponent_SingletonModule_Companion_ChatUserAuthServiceFactory.create(provideAuthenticatedMoshiRetrofitProvider);
      // Unscoped: each get() asks the module again for an IO scope.
      this.provideIoScopeProvider = CoroutinesModule_ProvideIoScopeFactory.create(coroutinesModule, coroutineScopesProvider, providesIoDispatcherProvider);
      // Memoized, so the repository and the IO scope it captured on first creation live for the
      // rest of the component.
      this.chatUserRepositoryImplProvider = DoubleCheck.provider(ChatUserRepositoryImpl_Factory.create(profileRepoProvider, accessCodeRepoProvider, chatUserAuthServiceProvider, provideIoScopeProvider));
      this.providersProvider = SupportChatModule_Companion_ProvidersFactory.create(provideAppContextProvider);
    }
  }
}
