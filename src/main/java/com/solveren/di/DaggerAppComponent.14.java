package com.solveren.di;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccessCodeRepoImpl;
import com.solveren.account.AccessCodeRepoImpl_Factory;
import com.solveren.account.AccountRepo;
import com.solveren.account.data.AuthRepositoryImpl;
import com.solveren.account.data.AuthRepositoryImpl_Factory;
import com.solveren.analytics.NoomAnalyticsImpl_Factory;
import com.solveren.analytics.di.AnalyticsInitModule_Companion_FirebaseAnalytics$impl_prodReleaseFactory;
import com.solveren.analytics.di.AnalyticsInitModule_Companion_InstallReferrerPreferences$impl_prodReleaseFactory;
import com.solveren.analytics.install.InstallReferrerAttributionUseCase;
import com.solveren.analytics.install.InstallReferrerAttributionUseCase_Factory;
import com.solveren.analytics.install.InstallReferrerStore;
import com.solveren.analytics.install.InstallReferrerStore_Factory;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.coachbase.Oauth2AccessTokenRefresher;
import com.solveren.coachbase.Oauth2AccessTokenRefresher_Factory;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.eventing.EventingApi;
import com.solveren.eventing.EventingModule;
import com.solveren.eventing.EventingModule_AnonymousEventingRetrofitFactory;
import com.solveren.eventing.EventingModule_EventingClientFactory;
import com.solveren.eventing.EventingModule_EventingRetrofitFactory;
import com.solveren.eventing.EventingModule_OsVersionProviderImplFactory;
import com.solveren.eventing.OsVersionProvider;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.network.AuthenticationStateProvider;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.network.http.UserAgentInterceptor;
import com.solveren.parameters.Parameters;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.ClearableUserData;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl_Factory;
import com.solveren.util.coroutines.CoroutineScopes;
import com.solveren.util.coroutines.CoroutineScopes_Factory;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.reactivex.Scheduler;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root dependency-injection component for the application graph. It wires the providers once and
 * hands out instances through them.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Every field holds a Provider. A field wrapped in DoubleCheck.provider memoises its first
   * instance and returns that same object on every get(). An unwrapped field builds a new instance
   * on each get(). Factories copy the field's value at create() time, so each provider field must
   * be assigned before any factory that takes it is created.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AccessCodeRepoImpl> accessCodeRepoImplProvider;

    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<ClearableUserData> addCachedChannelSelectedFilterPreferencesProvider;

    Provider<ClearableUserData> addCachedDraftMessagesPreferencesProvider;

    Provider<ClearableUserData> addChatMetadataSharedPreferencesProvider;

    Provider<ClearableUserData> addConnectedDevicesPreferencesProvider;

    Provider<ClearableUserData> addConnectedDevicesPreferencesProvider2;

    Provider<ClearableUserData> addEngagementQuizPreferencesProvider;

    Provider<ClearableUserData> addExperimentPreferencesProvider;

    Provider<ClearableUserData> addNoomcoinBoostPreferencesProvider;

    Provider<ClearableUserData> addPremiumFeatureAccessPreferencesProvider;

    Provider<ClearableUserData> addSeenToolSoftBlocksPreferencesProvider;

    Provider<ClearableUserData> addSuccessKitPreferencesProvider;

    Provider<ClearableUserData> addToolbeltFavoritesPreferencesProvider;

    Provider<ClearableUserData> addVoiceLoggingPreferencesProvider;

    Provider<ClearableUserData> addWeeklyInsightsPreferencesProvider;

    Provider<ClearableUserData> addsavedArticlesPreferencesProvider;

    Provider<Retrofit> anonymousEventingRetrofitProvider;

    Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    Provider<AuthenticationStateProvider> authStateProvider;

    Provider<DataStore<Preferences>> cachedChatChannelSelectedFilterPreferencesProvider;

    Provider<DataStore<Preferences>> cachedDraftMessagesPreferencesProvider;

    Provider<DataStore<Preferences>> chatMetadataSharedPreferencesProvider;

    Provider<SharedPreferences> connectedDevicesPreferencesProvider;

    Provider<DataStore<Preferences>> connectedDevicesPreferencesProvider2;

    Provider<CoroutineScopes> coroutineScopesProvider;

    Provider<DataStore<Preferences>> debugFreemiumBuyflowPreferencesProvider;

    Provider<SharedPreferences> engagementQuizPreferencesProvider;

    Provider<EventingApi> eventingClientProvider;

    Provider<Retrofit> eventingRetrofitProvider;

    Provider<DataStore<Preferences>> experimentPreferencesProvider;

    Provider<FirebaseAnalytics> firebaseAnalytics$impl_prodReleaseProvider;

    Provider<InstallReferrerAttributionUseCase> installReferrerAttributionUseCaseProvider;

    Provider<DataStore<Preferences>> installReferrerPreferences$impl_prodReleaseProvider;

    Provider<InstallReferrerStore> installReferrerStoreProvider;

    Provider<Moshi> moshiProvider;

    Provider<SharedPreferences> noomcoinBoostPreferencesProvider;

    Provider<Oauth2AccessTokenRefresher> oauth2AccessTokenRefresherProvider;

    Provider<OsVersionProvider> osVersionProviderImplProvider;

    Provider<Parameters> parametersProvider;

    Provider<DataStore<Preferences>> premiumFeatureAccessPreferencesProvider;

    Provider<SharedPreferences> provideAccountPreferencesProvider;

    Provider<Retrofit> provideAnonymousNoomConfigMoshiRetrofitProvider;

    Provider<OkHttpClient> provideAnonymousNoomConfigOkHttpClientProvider;

    Provider<Context> provideAppContextProvider;

    Provider<SharedPreferences> provideApplicationPreferencesProvider;

    Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;

    Provider<java.time.Clock> provideDefaultTimezoneClockProvider;

    Provider<Scheduler> provideIoSchedulerProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<Retrofit> provideUnauthenticatedMoshiRetrofitProvider;

    Provider<OkHttpClient> provideUnauthenticatedOkHttpClientProvider;

    Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    Provider<SharedPreferences> savedArticlesPreferencesProvider;

    Provider<SharedPreferences> seenToolSoftBlocksPreferencesProvider;

    Provider<DataStore<Preferences>> successKitPreferencesProvider;

    Provider<DataStore<Preferences>> toolbeltFavoritesPreferencesProvider;

    Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

    Provider<DataStore<Preferences>> voiceLoggingPreferencesProvider;

    Provider<DataStore<Preferences>> weeklyInsightPreferencesProvider;

    /**
     * Wiring order inside this method matters. provideAccountPreferencesProvider, moshiProvider,
     * provideAppContextProvider, provideUnauthenticatedOkHttpClientProvider,
     * provideIoSchedulerProvider and userAgentInterceptorProvider are read here but not assigned
     * here. They must already be set when this method runs, or the factories below capture null.
     */
    private void initialize2(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam,
        final AppModule appModuleParam, final CoroutinesModule coroutinesModuleParam,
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
      this.accountRepoProvider = DoubleCheck.provider(AccountModule_Companion_AccountRepoFactory.create(provideAccountPreferencesProvider, moshiProvider));
      // Not memoised, so each injection point receives its own Clock instance.
      this.provideDefaultTimezoneClockProvider = AppModule_ProvideDefaultTimezoneClockFactory.create(appModuleParam);
      this.provideApplicationPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideApplicationPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
      this.userAppStatusRepositoryImplProvider = DoubleCheck.provider(UserAppStatusRepositoryImpl_Factory.create(provideDefaultTimezoneClockProvider, provideApplicationPreferencesProvider));
      this.provideUnauthenticatedMoshiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideUnauthenticatedMoshiRetrofitFactory.create(networkModuleParam, provideUnauthenticatedOkHttpClientProvider, provideIoSchedulerProvider, moshiProvider));
      // Unscoped, so each get() builds a new AuthRepositoryImpl.
      this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(moshiProvider, provideUnauthenticatedMoshiRetrofitProvider);
      this.oauth2AccessTokenRefresherProvider = DoubleCheck.provider(Oauth2AccessTokenRefresher_Factory.create(authRepositoryImplProvider));
      this.installReferrerPreferences$impl_prodReleaseProvider = DoubleCheck.provider(AnalyticsInitModule_Companion_InstallReferrerPreferences$impl_prodReleaseFactory.create(provideAppContextProvider));
      this.installReferrerStoreProvider = DoubleCheck.provider(InstallReferrerStore_Factory.create(provideAppContextProvider, installReferrerPreferences$impl_prodReleaseProvider));
      this.firebaseAnalytics$impl_prodReleaseProvider = DoubleCheck.provider(AnalyticsInitModule_Companion_FirebaseAnalytics$impl_prodReleaseFactory.create());
      // The raw Provider cast satisfies the factory's generic parameter. Any type mismatch
      // surfaces only at runtime.
      this.coroutineScopesProvider = CoroutineScopes_Factory.create((Provider) NoomAnalyticsImpl_Factory.create());
      this.providesIoDispatcherProvider = CoroutinesModule_ProvidesIoDispatcherFactory.create(coroutinesModuleParam);
      this.provideIoSupervisorScopeProvider = CoroutinesModule_ProvideIoSupervisorScopeFactory.create(coroutinesModuleParam, coroutineScopesProvider, providesIoDispatcherProvider);
      // Unscoped, so each get() builds a new use case. The memoised OkHttp client below calls
      // get() only once, so it holds a single one.
      this.installReferrerAttributionUseCaseProvider = InstallReferrerAttributionUseCase_Factory.create(installReferrerStoreProvider, firebaseAnalytics$impl_prodReleaseProvider, provideIoSupervisorScopeProvider);
      // Depends on installReferrerAttributionUseCaseProvider. Move this line only together with
      // that assignment.
      this.provideAnonymousNoomConfigOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideAnonymousNoomConfigOkHttpClientFactory.create(networkModuleParam, provideUnauthenticatedOkHttpClientProvider, installReferrerAttributionUseCaseProvider, userAgentInterceptorProvider));
      this.provideAnonymousNoomConfigMoshiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideAnonymousNoomConfigMoshiRetrofitFactory.create(networkModuleParam, provideUnauthenticatedMoshiRetrofitProvider, provideAnonymousNoomConfigOkHttpClientProvider));
      this.anonymousEventingRetrofitProvider = DoubleCheck.provider(EventingModule_AnonymousEventingRetrofitFactory.create(eventingModuleParam, provideAnonymousNoomConfigMoshiRetrofitProvider));
      // This is a placeholder that breaks a dependency cycle. eventingRetrofitProvider captures it
      // on the next line before it has a real binding. Its delegate must be set before anything
      // calls get() on either provider, or the call fails.
      this.provideAuthenticatedMoshiRetrofitProvider = new DelegateFactory<>();
      // Lazily bound. The authenticated Retrofit is resolved through the DelegateFactory only when
      // this provider is first asked for an instance.
      this.eventingRetrofitProvider = DoubleCheck.provider(EventingModule_EventingRetrofitFactory.create(eventingModuleParam, provideAuthenticatedMoshiRetrofitProvider));
      this.authStateProvider = NetworkModule_AuthStateProviderFactory.create(networkModuleParam, accountRepoProvider);
      // The eventing client receives both the anonymous and the authenticated Retrofit, plus the
      // auth state, all as providers.
      this.eventingClientProvider = DoubleCheck.provider(EventingModule_EventingClientFactory.create(eventingModuleParam, anonymousEventingRetrofitProvider, eventingRetrofitProvider, authStateProvider));
      this.accessCodeRepoImplProvider = AccessCodeRepoImpl_Factory.create(accountRepoProvider, provideIoSupervisorScopeProvider);
      // The implementation provider is unscoped. Wrapping it here makes the AccessCodeRepo binding
      // a single shared instance. Injecting accessCodeRepoImplProvider directly still yields a
      // fresh object per get(). The raw cast lets the implementation provider stand in for the
      // interface type.
      this.accessCodeRepoProvider = DoubleCheck.provider((Provider) accessCodeRepoImplProvider);
      this.osVersionProviderImplProvider = EventingModule_OsVersionProviderImplFactory.create(eventingModuleParam);
      // Another cycle placeholder. Its delegate must be set before any get() on
      // parametersProvider.
      this.parametersProvider = new DelegateFactory<>();
    }

    /**
     * Registers per-feature preference stores as ClearableUserData entries.
     * provideAppContextProvider, savedArticlesPreferencesProvider,
     * chatMetadataSharedPreferencesProvider, premiumFeatureAccessPreferencesProvider,
     * cachedDraftMessagesPreferencesProvider, cachedChatChannelSelectedFilterPreferencesProvider
     * and experimentPreferencesProvider are read here but not assigned here. They must already
     * hold their providers when this method runs.
     */
    private void initialize20(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam,
        final AppModule appModuleParam, final CoroutinesModule coroutinesModuleParam,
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
      // The store itself is memoised. The matching add* provider below is not, so each get()
      // yields a new ClearableUserData over this same SharedPreferences instance.
      this.seenToolSoftBlocksPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_SeenToolSoftBlocksPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
      this.addSeenToolSoftBlocksPreferencesProvider = SharedPreferencesModule_AddSeenToolSoftBlocksPreferencesFactory.create(sharedPreferencesModuleParam, seenToolSoftBlocksPreferencesProvider);
      // Relies on savedArticlesPreferencesProvider being assigned before this method runs.
      this.addsavedArticlesPreferencesProvider = SharedPreferencesModule_AddsavedArticlesPreferencesFactory.create(sharedPreferencesModuleParam, savedArticlesPreferencesProvider);
      this.noomcoinBoostPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_NoomcoinBoostPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
      this.addNoomcoinBoostPreferencesProvider = SharedPreferencesModule_AddNoomcoinBoostPreferencesFactory.create(sharedPreferencesModuleParam, noomcoinBoostPreferencesProvider);
      // This is the SharedPreferences variant of the connected-devices store. The DataStore
      // variant is held separately in connectedDevicesPreferencesProvider2. Both are registered as
      // clearable, so keep the two fields distinct.
      this.connectedDevicesPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ConnectedDevicesPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
      this.addConnectedDevicesPreferencesProvider = SharedPreferencesModule_AddConnectedDevicesPreferencesFactory.create(sharedPreferencesModuleParam, connectedDevicesPreferencesProvider);
      this.engagementQuizPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_EngagementQuizPreferencesFactory.create(sharedPreferencesModuleParam, provideAppContextProvider));
      this.addEngagementQuizPreferencesProvider = SharedPreferencesModule_AddEngagementQuizPreferencesFactory.create(sharedPreferencesModuleParam, engagementQuizPreferencesProvider);
      this.toolbeltFavoritesPreferencesProvider = DoubleCheck.provider(DataStoreModule_ToolbeltFavoritesPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.addToolbeltFavoritesPreferencesProvider = DataStoreModule_AddToolbeltFavoritesPreferencesFactory.create(dataStoreModuleParam, toolbeltFavoritesPreferencesProvider);
      this.weeklyInsightPreferencesProvider = DoubleCheck.provider(DataStoreModule_WeeklyInsightPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.addWeeklyInsightsPreferencesProvider = DataStoreModule_AddWeeklyInsightsPreferencesFactory.create(dataStoreModuleParam, weeklyInsightPreferencesProvider);
      // DataStore counterpart of the connected-devices preferences. The "2" suffix only keeps it
      // apart from the SharedPreferences field of the same name.
      this.connectedDevicesPreferencesProvider2 = DoubleCheck.provider(DataStoreModule_ConnectedDevicesPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.addConnectedDevicesPreferencesProvider2 = DataStoreModule_AddConnectedDevicesPreferencesFactory.create(dataStoreModuleParam, connectedDevicesPreferencesProvider2);
      // Relies on chatMetadataSharedPreferencesProvider already being set. Despite the name, that
      // field holds a DataStore.
      this.addChatMetadataSharedPreferencesProvider = DataStoreModule_AddChatMetadataSharedPreferencesFactory.create(dataStoreModuleParam, chatMetadataSharedPreferencesProvider);
      this.successKitPreferencesProvider = DoubleCheck.provider(DataStoreModule_SuccessKitPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.addSuccessKitPreferencesProvider = DataStoreModule_AddSuccessKitPreferencesFactory.create(dataStoreModuleParam, successKitPreferencesProvider);
      this.voiceLoggingPreferencesProvider = DoubleCheck.provider(DataStoreModule_VoiceLoggingPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.addVoiceLoggingPreferencesProvider = DataStoreModule_AddVoiceLoggingPreferencesFactory.create(dataStoreModuleParam, voiceLoggingPreferencesProvider);
      // Relies on premiumFeatureAccessPreferencesProvider already being set.
      this.addPremiumFeatureAccessPreferencesProvider = DataStoreModule_AddPremiumFeatureAccessPreferencesFactory.create(dataStoreModuleParam, premiumFeatureAccessPreferencesProvider);
      // Relies on cachedDraftMessagesPreferencesProvider already being set.
      this.addCachedDraftMessagesPreferencesProvider = DataStoreModule_AddCachedDraftMessagesPreferencesFactory.create(dataStoreModuleParam, cachedDraftMessagesPreferencesProvider);
      // Relies on cachedChatChannelSelectedFilterPreferencesProvider already being set.
      this.addCachedChannelSelectedFilterPreferencesProvider = DataStoreModule_AddCachedChannelSelectedFilterPreferencesFactory.create(dataStoreModuleParam, cachedChatChannelSelectedFilterPreferencesProvider);
      // Unlike the other add* providers, this one is memoised. Every get() returns the same
      // ClearableUserData instance.
      this.addExperimentPreferencesProvider = DoubleCheck.provider(DataStoreModule_AddExperimentPreferencesFactory.create(dataStoreModuleParam, experimentPreferencesProvider));
      // Memoised DataStore built from the app context. No ClearableUserData registration for it is
      // wired here.
      this.debugFreemiumBuyflowPreferencesProvider = DoubleCheck.provider(DataStoreModule_DebugFreemiumBuyflowPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
    }
  }
}
