package com.solveren.di;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.network.ws.GraphQLWsProtocol;
import com.apollographql.apollo.network.ws.WebSocketNetworkTransport;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.analytics.AnalyticsModule_ProvideStallMonitorFactory;
import com.solveren.analytics.NoomAnalyticsImpl_Factory;
import com.solveren.analytics.StallMonitor;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.calorie.cache.DynamicCalorieGoalSettingsState_Factory;
import com.solveren.coachbase.Oauth2AccessTokenRefresher;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.datasync.DataSyncRepoImpl;
import com.solveren.datasync.DataSyncRepoImpl_Factory;
import com.solveren.datasync.settings.SettingsRepoImpl;
import com.solveren.datasync.settings.SettingsRepoImpl_Factory;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.eventing.EventingModule;
import com.solveren.experiment.storage.ExperimentJsonStorage;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.goal.GetDefaultStepGoal;
import com.solveren.goal.StepGoalRepo;
import com.solveren.goal.data.StepGoalRepoImpl;
import com.solveren.goal.data.StepGoalRepoImpl_Factory;
import com.solveren.goal.data.UserGoalDataRepo;
import com.solveren.graphql.GraphqlModule_ApolloCacheClientFactory;
import com.solveren.graphql.GraphqlModule_ApolloClientBuilderFactory;
import com.solveren.graphql.GraphqlModule_ApolloClientFactory;
import com.solveren.graphql.GraphqlModule_LoggingFactory;
import com.solveren.graphql.authentication.AuthenticationPayloadProvider;
import com.solveren.graphql.authentication.AuthenticationPayloadProvider_Factory;
import com.solveren.graphql.authentication.TokenProvider;
import com.solveren.graphql.authentication.TokenRefresher;
import com.solveren.graphql.cache.CacheKeyProvider;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.graphql.internal.GraphqlServiceImpl_Factory;
import com.solveren.graphql.logging.ApolloLoggingInterceptor_Factory;
import com.solveren.graphql.websocket.CompositeConnectionPayloadProvider;
import com.solveren.graphql.websocket.ConnectionPayloadProvider;
import com.solveren.graphql.websocket.GraphqlWebsocketModule_AuthPayloadProviderFactory;
import com.solveren.graphql.websocket.GraphqlWebsocketModule_PayloadProviderFactory;
import com.solveren.graphql.websocket.GraphqlWebsocketModule_WebsocketNetworkTransportFactory;
import com.solveren.graphql.websocket.GraphqlWebsocketModule_WebsocketProtocolFactory;
import com.solveren.inappmessages.data.InAppMessageModule_Companion_InAppMessageAdapterFactory;
import com.solveren.main.data.sql.UserGoalQueries;
import com.solveren.network.AuthenticationStateProvider;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.network.http.RequestTagger;
import com.solveren.parameters.Parameters;
import com.solveren.parameters.ParametersManager;
import com.solveren.program.ProgramApi;
import com.solveren.program.ProgramRepo;
import com.solveren.program.ProgramRepoImpl;
import com.solveren.program.ProgramRepoImpl_Factory;
import com.solveren.program.data.ProgramDataModule_Companion_ProgramAdapterFactory;
import com.solveren.program.data.ProgramDataModule_Companion_ProgramDatabaseFactory;
import com.solveren.program.data.ProgramDataModule_Companion_ProgramProgressAdapterFactory;
import com.solveren.program.data.ProgramDataModule_Companion_ProgramQueriesFactory;
import com.solveren.program.data.ProgramDataModule_Companion_ProgramQueriesRepoFactory;
import com.solveren.program.data.experiment.ExperimentAssignmentApi;
import com.solveren.program.data.program.ProgramQueriesRepo;
import com.solveren.program.data.program.ProgramQueriesRepoImpl;
import com.solveren.program.data.program.ProgramQueriesRepoImpl_Factory;
import com.solveren.program.data.sql.ProgramProgress;
import com.solveren.program.data.sql.ProgramQueries;
import com.solveren.program.trackers.TrackerConfigRepo;
import com.solveren.repository.curriculum.ExperimentRepoImpl;
import com.solveren.repository.curriculum.ExperimentRepoImpl_Factory;
import com.solveren.repository.datasync.DataSyncOperationRepoImpl;
import com.solveren.repository.experiment.LegacyExperimentRepoImpl;
import com.solveren.repository.experiment.LegacyExperimentRepoImpl_Factory;
import com.solveren.repository.goal.UserGoalDataRepoImpl;
import com.solveren.repository.goal.UserGoalDataRepoImpl_Factory;
import com.solveren.repository.trackers.TrackerConfigRepoImpl;
import com.solveren.repository.trackers.TrackerConfigRepoImpl_Factory;
import com.solveren.repository.usertasks.DayTaskReaderImpl;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.steps.data.StepsGoalCalculationConfigRepoImpl;
import com.solveren.steps.data.StepsGoalCalculationConfigRepoImpl_Factory;
import com.solveren.steps.data.StepsRepoImpl;
import com.solveren.steps.data.StepsRepoImpl_Factory;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.userappstatus.UserAppStatusService;
import com.solveren.usermodel.UserModelApi;
import com.solveren.usermodel.UserModelCacheImpl_Factory;
import com.solveren.usermodel.UserModelModule_Companion_ProvideFirebaseTokenApiFactory;
import com.solveren.usermodel.UserModelModule_Companion_ProvideUserModelApiFactory;
import com.solveren.usermodel.UserModelModule_Companion_ProvideUserModelCacheDirFactory;
import com.solveren.usermodel.UserModelModule_Companion_UserModelPreferencesFactory;
import com.solveren.usermodel.UserModelRepoImpl_Factory;
import com.solveren.usermodel.UserModelServiceImpl_Factory;
import com.solveren.usermodel.UserModelTriggerServiceImpl_Factory;
import com.solveren.usermodel.firebase.FirebaseService;
import com.solveren.usermodel.firebase.FirebaseService_Factory;
import com.solveren.usermodel.firebase.FirebaseTokenApi;
import com.squareup.moshi.Moshi;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.io.File;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the app-wide object graph. Each binding is reached through a Provider field rather than
 * built directly, so a dependency is only created when something first asks for it.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Every binding is assigned exactly once by the initializeN methods, which run in sequence. A
     * later step reads the fields earlier steps set, so reordering assignments across or within
     * these methods can leave a null captured in a factory.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * A field wrapped in DoubleCheck hands out one shared instance for the life of the
         * component. A field holding a bare factory builds a new instance on every get().
         */
        Provider<AccessCodeRepo> accessCodeRepoProvider;

        Provider<AccountRepo> accountRepoProvider;

        Provider<ApolloClient> apolloCacheClientProvider;

        Provider<ApolloClient.Builder> apolloClientBuilderProvider;

        Provider<ApolloClient> apolloClientProvider;

        Provider<ConnectionPayloadProvider> authPayloadProvider;

        Provider<AuthenticationStateProvider> authStateProvider;

        Provider<AuthenticationPayloadProvider> authenticationPayloadProvider;

        Provider<Clock> clockProvider;

        Provider<DataSyncOperationRepoImpl> dataSyncOperationRepoImplProvider;

        Provider<DataSyncRepoImpl> dataSyncRepoImplProvider;

        Provider<DayTaskReaderImpl> dayTaskReaderImplProvider;

        Provider<ExperimentAssignmentApi> experimentAssignmentApiProvider;

        Provider<ExperimentJsonStorage> experimentJsonStorageProvider;

        Provider<ExperimentRepoImpl> experimentRepoImplProvider;

        Provider<FirebaseService> firebaseServiceProvider;

        Provider<FlowEffectRunner> flowRunnerProvider;

        Provider<GetDefaultStepGoal> getDefaultStepGoalProvider;

        Provider<String> graphqlEndpointProvider;

        Provider<GraphqlServiceImpl> graphqlServiceImplProvider;

        Provider<SettingsTable> isettingsTableProvider;

        Provider<LegacyExperimentRepoImpl> legacyExperimentRepoImplProvider;

        Provider<com.solveren.main.data.sql.MainDatabase> mainDatabaseProvider;

        Provider<SqlDriver> mainSqlDriverProvider;

        Provider<Moshi> moshiProvider;

        Provider<Oauth2AccessTokenRefresher> oauth2AccessTokenRefresherProvider;

        Provider<ParametersManager> parametersManagerProvider;

        Provider<Parameters> parametersProvider;

        Provider<CompositeConnectionPayloadProvider> payloadProvider;

        Provider<ProgramApi> programApiProvider;

        Provider<com.solveren.program.data.sql.MainDatabase> programDatabaseProvider;

        Provider<ProgramProgress.Adapter> programProgressAdapterProvider;

        Provider<ProgramQueries> programQueriesProvider;

        Provider<ProgramQueriesRepoImpl> programQueriesRepoImplProvider;

        Provider<ProgramQueriesRepo> programQueriesRepoProvider;

        Provider<ProgramRepoImpl> programRepoImplProvider;

        Provider<ProgramRepo> programRepoProvider;

        Provider<Context> provideAppContextProvider;

        Provider<SharedPreferences> provideApplicationPreferencesProvider;

        Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;

        Provider<OkHttpClient> provideAuthenticatedOkHttpClientProvider;

        Provider<Retrofit> provideAuthenticatedRetrofitProvider;

        Provider<FirebaseTokenApi> provideFirebaseTokenApiProvider;

        Provider<CoroutineScope> provideIoScopeProvider;

        Provider<CoroutineScope> provideIoSupervisorScopeProvider;

        Provider<StallMonitor> provideStallMonitorProvider;

        Provider<UserModelApi> provideUserModelApiProvider;

        Provider<File> provideUserModelCacheDirProvider;

        Provider<CoroutineDispatcher> providesIoDispatcherProvider;

        Provider<RequestTagger> requestTaggerProvider;

        Provider<Set<CacheKeyProvider>> setOfCacheKeyProvider;

        Provider<Set<ConnectionPayloadProvider>> setOfConnectionPayloadProvider;

        Provider<SettingsRepoImpl> settingsRepoImplProvider;

        Provider<SettingsTableImpl> settingsTableProvider;

        Provider<StepGoalRepoImpl> stepGoalRepoImplProvider;

        Provider<StepGoalRepo> stepGoalRepoProvider;

        Provider<StepsGoalCalculationConfigRepoImpl> stepsGoalCalculationConfigRepoImplProvider;

        Provider<StepsRepoImpl> stepsRepoImplProvider;

        Provider<TokenProvider> tokenProvider;

        Provider<TokenRefresher> tokenRefreshProvider;

        Provider<TrackerConfigRepoImpl> trackerConfigRepoImplProvider;

        Provider<TrackerConfigRepo> trackerConfigRepoProvider;

        Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

        Provider<UserAppStatusService> userAppStatusServiceProvider;

        Provider<UserGoalDataRepoImpl> userGoalDataRepoImplProvider;

        Provider<UserGoalDataRepo> userGoalDataRepoProvider;

        Provider<UserGoalQueries> userGoalQueriesProvider;

        Provider<WebSocketNetworkTransport> websocketNetworkTransportProvider;

        Provider<GraphQLWsProtocol.Factory> websocketProtocolProvider;

        /**
         * Wires experiments, trackers, program storage and the GraphQL websocket chain. Providers
         * read here but not set here, such as provideAppContextProvider, moshiProvider and
         * accountRepoProvider, must already be non-null, since each create call captures the
         * field's current value.
         */
        private void initialize7(ArticleReaderModule articleReaderModule,
                                 com.solveren.analytics.AnalyticsModule analyticsModule,
                                 AppModule appModule, CoroutinesModule coroutinesModule,
                                 DelightDatabaseModule delightDatabaseModule, NetworkModule networkModule,
                                 AwsS3FileUploadApiModule awsS3FileUploadApiModule,
                                 AwsSignedS3UrlApiModule awsSignedS3UrlApiModule,
                                 CoachingApiModule coachingApiModule, FcmTokenApiModule fcmTokenApiModule,
                                 RxProviders rxProviders, SharedPreferencesModule sharedPreferencesModule,
                                 WorkManagerModule workManagerModule, DataStoreModule dataStoreModule,
                                 EventingModule eventingModule, SupportChatGlobalModule supportChatGlobalModule,
                                 Application application) {
            // Scoped so every consumer shares one experiment repository and its state.
            // LegacyExperimentRepoImpl and TrackerConfigRepoImpl below both rely on getting that
            // same instance.
            experimentRepoImplProvider = DoubleCheck.provider(ExperimentRepoImpl_Factory.create(provideAppContextProvider, experimentJsonStorageProvider, userAppStatusServiceProvider, moshiProvider, experimentAssignmentApiProvider, accountRepoProvider, parametersProvider, parametersManagerProvider, provideIoSupervisorScopeProvider, flowRunnerProvider));
            // Unscoped: each get() wraps the shared ExperimentRepoImpl in a new
            // LegacyExperimentRepoImpl.
            legacyExperimentRepoImplProvider = LegacyExperimentRepoImpl_Factory.create(experimentRepoImplProvider);
            // The raw Provider casts drop the generic types so impl providers can fill
            // interface-typed parameters. Correctness rests on each impl type being assignable to
            // what the factory expects, which nothing checks at compile time here.
            trackerConfigRepoImplProvider = TrackerConfigRepoImpl_Factory.create((Provider) experimentRepoImplProvider, (Provider) legacyExperimentRepoImplProvider, (Provider) userAppStatusRepositoryImplProvider);
            // TrackerConfigRepo is a single shared instance, but injecting TrackerConfigRepoImpl
            // directly through trackerConfigRepoImplProvider would give a fresh, separate one.
            trackerConfigRepoProvider = DoubleCheck.provider((Provider) trackerConfigRepoImplProvider);
            // One SQL driver for the process. Both the program database here and
            // mainDatabaseProvider later are built on this same driver, so they share the
            // underlying connection.
            mainSqlDriverProvider = DoubleCheck.provider(DelightDatabaseModule_MainSqlDriverFactory.create(delightDatabaseModule, provideAppContextProvider));
            programProgressAdapterProvider = ProgramDataModule_Companion_ProgramProgressAdapterFactory.create(moshiProvider);
            // Unscoped: every get() builds a new program MainDatabase object over the shared
            // driver. It takes the same adapters that mainDatabaseProvider is given later.
            programDatabaseProvider = ProgramDataModule_Companion_ProgramDatabaseFactory.create(mainSqlDriverProvider, ProgramDataModule_Companion_ProgramAdapterFactory.create(), programProgressAdapterProvider);
            programQueriesProvider = ProgramDataModule_Companion_ProgramQueriesFactory.create(programDatabaseProvider);
            // Scoped, so all program queries go through one repo instance even though
            // programQueriesProvider itself is unscoped.
            programQueriesRepoImplProvider = DoubleCheck.provider(ProgramQueriesRepoImpl_Factory.create(programQueriesProvider, provideIoSupervisorScopeProvider));
            programQueriesRepoProvider = ProgramDataModule_Companion_ProgramQueriesRepoFactory.create(programQueriesRepoImplProvider);
            programApiProvider = ProgramModule_Companion_ProgramApiFactory.create(provideAuthenticatedRetrofitProvider);
            dataSyncRepoImplProvider = DataSyncRepoImpl_Factory.create(provideApplicationPreferencesProvider);
            // Scoped so all callers share one stall monitor. Analytics is supplied as an unscoped
            // factory, so the monitor gets its own analytics instance when it is first built.
            provideStallMonitorProvider = DoubleCheck.provider(AnalyticsModule_ProvideStallMonitorFactory.create(analyticsModule, (Provider) NoomAnalyticsImpl_Factory.create(), parametersProvider));
            // Receives the unscoped dataSyncRepoImplProvider, so this scoped repo gets its own
            // DataSyncRepoImpl.
            programRepoImplProvider = DoubleCheck.provider(ProgramRepoImpl_Factory.create(clockProvider, programQueriesRepoProvider, accessCodeRepoProvider, programApiProvider, (Provider) dataSyncRepoImplProvider, provideStallMonitorProvider));
            programRepoProvider = ProgramModule_Companion_ProgramRepoFactory.create(programRepoImplProvider);
            // The GraphQL endpoint is re-read from parameters on every get(), since the provider
            // is unscoped.
            graphqlEndpointProvider = NetworkModule_GraphqlEndpointFactory.create(networkModule, parametersProvider);
            tokenProvider = NetworkModule_TokenProviderFactory.create(networkModule, accountRepoProvider);
            tokenRefreshProvider = NetworkModule_TokenRefreshFactory.create(networkModule, accountRepoProvider, oauth2AccessTokenRefresherProvider);
            // Combines the token source and the refresher, so the websocket connection payload can
            // carry a current token.
            authenticationPayloadProvider = AuthenticationPayloadProvider_Factory.create(tokenProvider, tokenRefreshProvider);
            authPayloadProvider = GraphqlWebsocketModule_AuthPayloadProviderFactory.create(authenticationPayloadProvider);
            // builder(1, 0) sizes the set for one individual provider and no collection providers.
            // Adding another provider here means raising the first count to match.
            setOfConnectionPayloadProvider = SetFactory.<ConnectionPayloadProvider>builder(1, 0).addProvider(authPayloadProvider).build();
            payloadProvider = GraphqlWebsocketModule_PayloadProviderFactory.create(setOfConnectionPayloadProvider);
            websocketProtocolProvider = GraphqlWebsocketModule_WebsocketProtocolFactory.create(payloadProvider);
            // The websocket transport uses the authenticated HTTP client, the same endpoint and
            // the same request tagger as the HTTP path below. The two transports therefore target
            // one server with the same tagging.
            websocketNetworkTransportProvider = GraphqlWebsocketModule_WebsocketNetworkTransportFactory.create(provideAuthenticatedOkHttpClientProvider, graphqlEndpointProvider, websocketProtocolProvider, requestTaggerProvider);
            // Unscoped: each get() produces a new builder. This lets the plain client and the
            // cache client each configure their own builder without sharing state.
            apolloClientBuilderProvider = GraphqlModule_ApolloClientBuilderFactory.create(provideAuthenticatedOkHttpClientProvider, graphqlEndpointProvider, websocketNetworkTransportProvider, GraphqlModule_LoggingFactory.create(), ApolloLoggingInterceptor_Factory.create(), requestTaggerProvider);
        }

        /**
         * Finishes the GraphQL clients, settings, the user model, step goals and user goal data.
         * It reads apolloClientBuilderProvider, programRepoProvider and mainSqlDriverProvider from
         * the previous step, so it must run after it.
         */
        private void initialize8(ArticleReaderModule articleReaderModule,
                                 com.solveren.analytics.AnalyticsModule analyticsModule,
                                 AppModule appModule, CoroutinesModule coroutinesModule,
                                 DelightDatabaseModule delightDatabaseModule, NetworkModule networkModule,
                                 AwsS3FileUploadApiModule awsS3FileUploadApiModule,
                                 AwsSignedS3UrlApiModule awsSignedS3UrlApiModule,
                                 CoachingApiModule coachingApiModule, FcmTokenApiModule fcmTokenApiModule,
                                 RxProviders rxProviders, SharedPreferencesModule sharedPreferencesModule,
                                 WorkManagerModule workManagerModule, DataStoreModule dataStoreModule,
                                 EventingModule eventingModule, SupportChatGlobalModule supportChatGlobalModule,
                                 Application application) {
            // Scoped so the whole app shares one plain Apollo client.
            apolloClientProvider = DoubleCheck.provider(GraphqlModule_ApolloClientFactory.create(apolloClientBuilderProvider));
            setOfCacheKeyProvider = SetFactory.<CacheKeyProvider>builder(1, 0).addProvider((Provider) DynamicCalorieGoalSettingsState_Factory.create()).build();
            // A second shared client with caching keyed by setOfCacheKeyProvider. It is built from
            // its own builder instance, separate from the one the plain client used.
            apolloCacheClientProvider = DoubleCheck.provider(GraphqlModule_ApolloCacheClientFactory.create(apolloClientBuilderProvider, setOfCacheKeyProvider));
            // Holds both clients plus the token refresher and auth state, so one scoped service
            // sees a single auth view for queries and cache reads.
            graphqlServiceImplProvider = DoubleCheck.provider(GraphqlServiceImpl_Factory.create(apolloClientProvider, apolloCacheClientProvider, tokenRefreshProvider, authStateProvider, provideIoScopeProvider));
            // Scoped, so all settings reads share one table even though settingsRepoImplProvider
            // below is unscoped.
            isettingsTableProvider = DoubleCheck.provider(LegacyModule_Companion_IsettingsTableFactory.create(settingsTableProvider));
            settingsRepoImplProvider = SettingsRepoImpl_Factory.create(isettingsTableProvider, providesIoDispatcherProvider, parametersProvider);
            provideUserModelApiProvider = DoubleCheck.provider(UserModelModule_Companion_ProvideUserModelApiFactory.create(provideAuthenticatedMoshiRetrofitProvider));
            provideUserModelCacheDirProvider = DoubleCheck.provider(UserModelModule_Companion_ProvideUserModelCacheDirFactory.create(provideAppContextProvider));
            userModelCacheImplProvider = DoubleCheck.provider(UserModelCacheImpl_Factory.create(provideUserModelCacheDirProvider));
            userModelRepoImplProvider = DoubleCheck.provider(UserModelRepoImpl_Factory.create(provideIoSupervisorScopeProvider, provideUserModelApiProvider, (Provider) userModelCacheImplProvider, accessCodeRepoProvider));
            provideFirebaseTokenApiProvider = DoubleCheck.provider(UserModelModule_Companion_ProvideFirebaseTokenApiFactory.create(provideAuthenticatedMoshiRetrofitProvider));
            firebaseServiceProvider = DoubleCheck.provider(FirebaseService_Factory.create(provideAppContextProvider, provideFirebaseTokenApiProvider, accessCodeRepoProvider, provideIoSupervisorScopeProvider, parametersProvider));
            userModelTriggerServiceImplProvider = DoubleCheck.provider(UserModelTriggerServiceImpl_Factory.create(firebaseServiceProvider, accessCodeRepoProvider));
            userModelPreferencesProvider = DoubleCheck.provider(UserModelModule_Companion_UserModelPreferencesFactory.create(provideAppContextProvider));
            // The model service is scoped, while its repo, trigger service and preferences are
            // each scoped as well. Every caller thus works against one cache directory and one
            // preferences instance.
            userModelServiceImplProvider = DoubleCheck.provider(UserModelServiceImpl_Factory.create((Provider) userModelRepoImplProvider, provideIoSupervisorScopeProvider, (Provider) userModelTriggerServiceImplProvider, parametersProvider, userModelPreferencesProvider, clockProvider));
            stepsGoalCalculationConfigRepoImplProvider = StepsGoalCalculationConfigRepoImpl_Factory.create(parametersProvider, (Provider) userModelServiceImplProvider);
            getDefaultStepGoalProvider = CurriculumModule_Companion_GetDefaultStepGoalFactory.create(stepsGoalCalculationConfigRepoImplProvider);
            // Unscoped impl. The single shared instance callers should use comes from
            // stepGoalRepoProvider on the next line.
            stepGoalRepoImplProvider = StepGoalRepoImpl_Factory.create(clockProvider, parametersProvider, (Provider) graphqlServiceImplProvider, programRepoProvider, accessCodeRepoProvider, (Provider) settingsRepoImplProvider, getDefaultStepGoalProvider, providesIoDispatcherProvider);
            stepGoalRepoProvider = DoubleCheck.provider((Provider) stepGoalRepoImplProvider);
            // Placeholder that lets StepsRepoImpl take the day-task reader before its real factory
            // exists. setDelegate must be called before any get(), or DelegateFactory throws
            // IllegalStateException.
            dayTaskReaderImplProvider = new DelegateFactory<>();
            // Unscoped: every get() builds a new StepsRepoImpl, but the step-goal repo it is
            // handed is the shared one.
            stepsRepoImplProvider = StepsRepoImpl_Factory.create(stepGoalRepoProvider, (Provider) dayTaskReaderImplProvider, (Provider) settingsRepoImplProvider, (Provider) stepsGoalCalculationConfigRepoImplProvider);
            // Scoped main database on the same driver as the program database. It is given the
            // same program adapters, so rows written through either read back alike.
            mainDatabaseProvider = DoubleCheck.provider(DelightDatabaseModule_MainDatabaseFactory.create(delightDatabaseModule, mainSqlDriverProvider, InAppMessageModule_Companion_InAppMessageAdapterFactory.create(), ProgramDataModule_Companion_ProgramAdapterFactory.create(), programProgressAdapterProvider));
            userGoalQueriesProvider = DelightDatabaseModule_UserGoalQueriesFactory.create(delightDatabaseModule, mainDatabaseProvider);
            // dataSyncOperationRepoImplProvider must already be assigned, because its current
            // value is captured here. Only the DoubleCheck wrapper on the next line makes
            // UserGoalDataRepo a single shared instance.
            userGoalDataRepoImplProvider = UserGoalDataRepoImpl_Factory.create(userGoalQueriesProvider, clockProvider, moshiProvider, programRepoProvider, (Provider) dataSyncOperationRepoImplProvider);
            userGoalDataRepoProvider = DoubleCheck.provider((Provider) userGoalDataRepoImplProvider);
        }
    }
}
