package com.solveren.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.analytics.AnalyticsModule_ProvideAnalyticsPreferencesFactory;
import com.solveren.analytics.InstallationUuidProvider;
import com.solveren.analytics.InstallationUuidProvider_Factory;
import com.solveren.analytics.SessionUuidProvider;
import com.solveren.analytics.SessionUuidProvider_Factory;
import com.solveren.analytics.internal.MMPPropertiesProvider;
import com.solveren.analytics.internal.MMPPropertiesProvider_Factory;
import com.solveren.android.doze.DozeStateFlowImpl;
import com.solveren.android.doze.DozeStateFlowImpl_Factory;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.coachbase.Oauth2AccessTokenRefresher;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.eventing.EventingApi;
import com.solveren.eventing.EventingModule;
import com.solveren.eventing.EventingModule_ActionQueriesFactory;
import com.solveren.eventing.EventingModule_EventingRepoFactory;
import com.solveren.eventing.EventingModule_NoomDatabaseFactory;
import com.solveren.eventing.EventingRepo;
import com.solveren.eventing.EventingRepoImpl;
import com.solveren.eventing.EventingRepoImpl_Factory;
import com.solveren.eventing.OsVersionProvider;
import com.solveren.eventing.data.sql.EventsQueries;
import com.solveren.eventing.data.sql.NoomDatabase;
import com.solveren.experiment.assignment.AssignEligibleExperimentsApi;
import com.solveren.experiment.assignment.ExperimentAssignmentGate;
import com.solveren.experiment.assignment.ExperimentAssignmentGate_Factory;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.parameters.Parameters;
import com.solveren.parameters.ParametersModule_Companion_ProvideAnonymousConfigurationApiFactory;
import com.solveren.parameters.ParametersModule_Companion_ProvideAnonymousFeatureFlagsApiFactory;
import com.solveren.parameters.ParametersModule_Companion_ProvideAssignExperimentsApiFactory;
import com.solveren.parameters.ParametersModule_Companion_ProvideConfigurationApiFactory;
import com.solveren.parameters.ParametersModule_Companion_ProvideFeatureFlagsApiFactory;
import com.solveren.parameters.providers.noom.configuration.NoomConfigurationApi;
import com.solveren.parameters.providers.noom.configuration.NoomConfigurationProvider;
import com.solveren.parameters.providers.noom.featureflags.NoomFeatureFlagsApi;
import com.solveren.parameters.providers.noom.featureflags.NoomFeatureFlagsProvider;
import com.solveren.parameters.providers.utils.InstallationIdProvider;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.squareup.sqldelight.db.SqlDriver;
import com.lorbebex.noom.communication.NoomServerNotifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent {

  private static final class AppComponentImpl implements AppComponent {
    Provider<DozeStateFlowImpl> dozeStateFlowImplProvider;

    Provider<Parameters> parametersProvider;

    Provider<MMPPropertiesProvider> mMPPropertiesProvider;

    Provider<SessionUuidProvider> sessionUuidProvider;

    Provider<EventingRepoImpl> eventingRepoImplProvider;

    Provider<EventingApi> eventingClientProvider;

    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<Clock> clockProvider;

    Provider<Context> provideAppContextProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<OsVersionProvider> osVersionProviderImplProvider;

    Provider<EventsQueries> actionQueriesProvider;

    Provider<InstallationUuidProvider> installationUuidProvider;

    Provider<EventingRepo> eventingRepoProvider;

    Provider<Oauth2AccessTokenRefresher> oauth2AccessTokenRefresherProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<OkHttpClient> provideUnauthenticatedOkHttpClientProvider;

    Provider<OkHttpClient> provideAuthenticatedOkHttpClientProvider;

    Provider<Retrofit> provideUnauthenticatedMoshiRetrofitProvider;

    Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;

    Provider<NoomConfigurationApi> provideConfigurationApiProvider;

    Provider<ExperimentAssignmentGate> experimentAssignmentGateProvider;

    Provider<NoomConfigurationProvider> configurationProvider;

    Provider<NoomDatabase> noomDatabaseProvider;

    Provider<SqlDriver> noomSqlDriverProvider;

    Provider<NoomFeatureFlagsApi> provideFeatureFlagsApiProvider;

    Provider<NoomFeatureFlagsProvider> featureFlagsProvider;

    Provider<NoomConfigurationApi> provideAnonymousConfigurationApiProvider;

    Provider<Retrofit> provideAnonymousNoomConfigMoshiRetrofitProvider;

    Provider<SharedPreferences> installationIdPreferencesProvider;

    Provider<InstallationIdProvider> installationIdProvider;

    Provider<NoomConfigurationProvider> anonymousConfigurationProvider;

    Provider<NoomFeatureFlagsApi> provideAnonymousFeatureFlagsApiProvider;

    Provider<NoomFeatureFlagsProvider> anonymousFeatureFlagsProvider;

    Provider<SharedPreferences> provideAnalyticsPreferencesProvider;

    Provider<NoomServerNotifier> noomServerNotifierProvider;

    Provider<AssignEligibleExperimentsApi> provideAssignExperimentsApiProvider;

    /**
     * Finishes wiring the provider graph. Each create(...) call keeps the provider references it
     * is given at that moment, so every field passed in must already be assigned when this runs.
     * Fields assigned here must come before the lines that pass them on, or a null would be kept
     * for good.
     */
    private void initialize3(final ArticleReaderModule articleReaderModule, final com.solveren.analytics.AnalyticsModule analyticsModule, final AppModule appModule, final CoroutinesModule coroutinesModule, final DelightDatabaseModule delightDatabaseModule, final NetworkModule networkModule, final AwsS3FileUploadApiModule awsS3FileUploadApiModule, final AwsSignedS3UrlApiModule awsSignedS3UrlApiModule, final CoachingApiModule coachingApiModule, final FcmTokenApiModule fcmTokenApiModule, final RxProviders rxProviders, final SharedPreferencesModule sharedPreferencesModule, final WorkManagerModule workManagerModule, final DataStoreModule dataStoreModule, final EventingModule eventingModule, final SupportChatGlobalModule supportChatGlobalModule, final Application applicationParam) {
      // The SQL driver is wrapped in DoubleCheck, so there is one driver per component.
      // noomDatabaseProvider and actionQueriesProvider are not wrapped, so each get() calls the
      // module again, but always over this same driver.
      this.noomSqlDriverProvider = DoubleCheck.provider(DelightDatabaseModule_NoomSqlDriverFactory.create(delightDatabaseModule, provideAppContextProvider, parametersProvider));
      this.noomDatabaseProvider = EventingModule_NoomDatabaseFactory.create(eventingModule, noomSqlDriverProvider);
      this.actionQueriesProvider = EventingModule_ActionQueriesFactory.create(eventingModule, noomDatabaseProvider);
      this.mMPPropertiesProvider = DoubleCheck.provider(MMPPropertiesProvider_Factory.create(provideAppContextProvider));
      // This is left unscoped, so every get() asks the module again. installationUuidProvider is
      // memoized, so it reads these preferences only when it is first created.
      this.provideAnalyticsPreferencesProvider = AnalyticsModule_ProvideAnalyticsPreferencesFactory.create(analyticsModule, provideAppContextProvider);
      this.installationUuidProvider = DoubleCheck.provider(InstallationUuidProvider_Factory.create(provideAnalyticsPreferencesProvider));
      // This has no dependencies. DoubleCheck makes every consumer in this component share one
      // instance.
      this.sessionUuidProvider = DoubleCheck.provider(SessionUuidProvider_Factory.create());
      this.dozeStateFlowImplProvider = DoubleCheck.provider(DozeStateFlowImpl_Factory.create(provideAppContextProvider));
      // Twelve dependencies are captured here. eventingClientProvider, accessCodeRepoProvider,
      // clockProvider, provideIoSupervisorScopeProvider and osVersionProviderImplProvider are not
      // assigned in this method, so they must be set before it is called.
      this.eventingRepoImplProvider = DoubleCheck.provider(EventingRepoImpl_Factory.create(eventingClientProvider, accessCodeRepoProvider, clockProvider, provideAppContextProvider, provideIoSupervisorScopeProvider, osVersionProviderImplProvider, actionQueriesProvider, parametersProvider, mMPPropertiesProvider, installationUuidProvider, sessionUuidProvider, dozeStateFlowImplProvider));
      this.eventingRepoProvider = EventingModule_EventingRepoFactory.create(eventingModule, eventingRepoImplProvider);
      // Must come after eventingRepoProvider is assigned. The authenticated client takes the
      // unauthenticated client, the token refresher, the account repo and the eventing repo, so
      // building it pulls in the whole eventing chain.
      this.provideAuthenticatedOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideAuthenticatedOkHttpClientFactory.create(networkModule, provideUnauthenticatedOkHttpClientProvider, oauth2AccessTokenRefresherProvider, accountRepoProvider, eventingRepoProvider, parametersProvider));
      // The authenticated Retrofit provider is a DelegateFactory created earlier; its target is set here.
      DelegateFactory.setDelegate(provideAuthenticatedMoshiRetrofitProvider, DoubleCheck.provider(NetworkModule_ProvideAuthenticatedMoshiRetrofitFactory.create(networkModule, provideUnauthenticatedMoshiRetrofitProvider, provideAuthenticatedOkHttpClientProvider)));
      // This provider and the other API providers built on the authenticated Retrofit hold the
      // DelegateFactory itself. Calling get() on any of them before setDelegate above has run
      // throws IllegalStateException. Dagger's DelegateFactory also rejects a second setDelegate
      // call.
      this.provideConfigurationApiProvider = ParametersModule_Companion_ProvideConfigurationApiFactory.create(provideAuthenticatedMoshiRetrofitProvider);
      // A single gate instance is shared by configurationProvider and featureFlagsProvider below,
      // because both receive this same DoubleCheck provider.
      this.experimentAssignmentGateProvider = DoubleCheck.provider(ExperimentAssignmentGate_Factory.create());
      // The authenticated configuration provider is keyed by the access code repo and gated by
      // experiment assignment. The anonymous one below is keyed by installation id instead.
      this.configurationProvider = DoubleCheck.provider(AppModule_ConfigurationProviderFactory.create(appModule, provideConfigurationApiProvider, accessCodeRepoProvider, provideAppContextProvider, provideIoSupervisorScopeProvider, experimentAssignmentGateProvider));
      // Anonymous APIs use the Retrofit for anonymous config, not the authenticated one. Because
      // of that they do not depend on the DelegateFactory.
      this.provideAnonymousConfigurationApiProvider = ParametersModule_Companion_ProvideAnonymousConfigurationApiFactory.create(provideAnonymousNoomConfigMoshiRetrofitProvider);
      // These preferences are memoized, unlike the analytics preferences above.
      // installationIdProvider is built on them, and both anonymous parameter providers share it.
      this.installationIdPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_InstallationIdPreferencesFactory.create(sharedPreferencesModule, provideAppContextProvider));
      this.installationIdProvider = DoubleCheck.provider(AppModule_InstallationIdProviderFactory.create(appModule, installationIdPreferencesProvider, provideIoSupervisorScopeProvider));
      this.anonymousConfigurationProvider = DoubleCheck.provider(AppModule_AnonymousConfigurationProviderFactory.create(appModule, provideAnonymousConfigurationApiProvider, installationIdProvider, provideAppContextProvider, provideIoSupervisorScopeProvider));
      this.provideFeatureFlagsApiProvider = ParametersModule_Companion_ProvideFeatureFlagsApiFactory.create(provideAuthenticatedMoshiRetrofitProvider);
      this.featureFlagsProvider = DoubleCheck.provider(AppModule_FeatureFlagsProviderFactory.create(appModule, provideFeatureFlagsApiProvider, accessCodeRepoProvider, provideAppContextProvider, provideIoSupervisorScopeProvider, experimentAssignmentGateProvider));
      this.provideAnonymousFeatureFlagsApiProvider = ParametersModule_Companion_ProvideAnonymousFeatureFlagsApiFactory.create(provideAnonymousNoomConfigMoshiRetrofitProvider);
      this.anonymousFeatureFlagsProvider = DoubleCheck.provider(AppModule_AnonymousFeatureFlagsProviderFactory.create(appModule, provideAnonymousFeatureFlagsApiProvider, installationIdProvider, provideAppContextProvider, provideIoSupervisorScopeProvider));
      this.noomServerNotifierProvider = DoubleCheck.provider(LegacyModule_Companion_NoomServerNotifierFactory.create(provideAppContextProvider));
      // Unscoped, so every get() creates the API again from the authenticated Retrofit.
      this.provideAssignExperimentsApiProvider = ParametersModule_Companion_ProvideAssignExperimentsApiFactory.create(provideAuthenticatedMoshiRetrofitProvider);
    }
  }
}
