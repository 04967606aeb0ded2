package com.solveren.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.account.AccessCodeModule_Companion_JsonAdaptersFactory;
import com.solveren.account.AccessCodeModule_Companion_ProvideAccountPreferencesFactory;
import com.solveren.account.data.AccountDataModule_Companion_JsonAdaptersFactory;
import com.solveren.account.flow.AccountFlowComponent_AccountFlowModule_Companion_JsonAdaptersFactory;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.buyflow.BuyflowDataModule_Companion_JsonAdaptersFactory;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.coaching.livecoaching.di.LiveCoachingModule_Companion_JsonAdaptersFactory;
import com.solveren.curriculum.data.InternalCurriculumModule_JsonAdaptersFactory;
import com.solveren.devices.steps.data.StepsDataModule_Companion_JsonAdaptersFactory;
import com.solveren.devices.steps.data.validic.InternalValidicModule_Companion_JsonAdaptersFactory;
import com.solveren.eventing.EventingModule;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.goal.data.GoalDataModule_Companion_JsonAdaptersFactory;
import com.solveren.inappmessages.data.InAppMessageModule_Companion_JsonAdaptersFactory;
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepoImpl;
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepoImpl_Factory;
import com.solveren.move.MoveAppModule_Companion_JsonAdaptersFactory;
import com.solveren.network.CoreNetworkModule_JsonAdaptersFactory;
import com.solveren.network.InternalNetworkModule_MoshiContractAdapterFactoryFactory;
import com.solveren.network.InternalNetworkModule_MoshiFactory;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.network.http.ErrorInterceptor;
import com.solveren.network.http.ErrorInterceptor_Factory;
import com.solveren.network.http.UserAgent;
import com.solveren.network.http.UserAgentInterceptor;
import com.solveren.network.http.UserAgentInterceptor_Factory;
import com.solveren.network.json.JsonAdapter;
import com.solveren.perf.PerformanceTrace;
import com.solveren.profile.ProfileSettings;
import com.solveren.program.data.ProgramDataModule_Companion_JsonAdaptersFactory;
import com.solveren.programdelivery.InternalProgramDeliveryModule_JsonAdaptersFactory;
import com.solveren.service.debug.NoomRoutingProviders;
import com.solveren.service.debug.NoomRoutingProviders_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.system.MutableClock;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import io.reactivex.Scheduler;

import java.io.File;
import java.util.Set;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Top-level holder for the application's dependency graph. All wiring lives in the nested
 * AppComponentImpl, which is built once with every module instance and the Application, and then
 * serves bindings through the providers it assigns.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * One instance holds one graph. Every DoubleCheck-wrapped provider below yields a single shared
   * object per AppComponentImpl, so two component instances never share those objects.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Only these eight modules are kept as fields, so they stay reachable after construction. The
     * remaining module parameters are used only while the constructor runs and are not retained.
     */
    private final DelightDatabaseModule delightDatabaseModule;

    private final ArticleReaderModule articleReaderModule;

    private final EventingModule eventingModule;

    private final SupportChatGlobalModule supportChatGlobalModule;

    private final Application application;

    private final AppModule appModule;

    private final CoroutinesModule coroutinesModule;

    private final NetworkModule networkModule;

    /**
     * Provider fields are package-private and non-final because they are assigned inside the
     * initialize methods, not in field initializers. Each one is null until its initialize step
     * has run.
     */
    Provider<PerformanceTrace.Factory> performanceTraceFactoryProvider;

    Provider<Application> applicationProvider;

    Provider<Context> provideAppContextProvider;

    Provider<ProfileSettings> profileSettingsProvider;

    Provider<Boolean> provideBuildConfigDebugProvider;

    Provider<Set<Interceptor>> provideInterceptorsProvider;

    Provider<String> getDeviceIdProvider;

    Provider<DataStore<Preferences>> parametersDebugPreferencesProvider;

    Provider<Set<JsonAdapter<?, ?>>> jsonAdaptersProvider;

    Provider<MutableClock> mutableClockProvider;

    Provider<Clock> clockProvider;

    Provider<Set<JsonAdapter<?, ?>>> setOfJsonAdapterOfAndProvider;

    Provider<Moshi> moshiProvider;

    Provider<ManualParameterOverrideRepoImpl> manualParameterOverrideRepoImplProvider;

    Provider<NoomRoutingProviders> noomRoutingProvidersProvider;

    Provider<Set<Interceptor>> provideRoutingInterceptor$Coach_prodReleaseProvider;

    Provider<UserAgent> provideUserAgentProvider;

    Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    Provider<ErrorInterceptor> errorInterceptorProvider;

    Provider<Set<Interceptor>> setOfInterceptorProvider;

    Provider<File> provideCacheDirProvider;

    Provider<Cache> provideApiCacheProvider;

    Provider<OkHttpClient> provideUnauthenticatedOkHttpClientProvider;

    Provider<Scheduler> provideIoSchedulerProvider;

    Provider<SharedPreferences> provideAccountPreferencesProvider;

    /**
     * Every module and the Application must be supplied here. None is created lazily later, and
     * the constructor finishes all wiring before returning.
     */
    AppComponentImpl(ArticleReaderModule articleReaderModuleParam,
        com.solveren.analytics.AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
        CoroutinesModule coroutinesModuleParam, DelightDatabaseModule delightDatabaseModuleParam,
        NetworkModule networkModuleParam, AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        CoachingApiModule coachingApiModuleParam, FcmTokenApiModule fcmTokenApiModuleParam,
        RxProviders rxProvidersParam, SharedPreferencesModule sharedPreferencesModuleParam,
        WorkManagerModule workManagerModuleParam, DataStoreModule dataStoreModuleParam,
        EventingModule eventingModuleParam, SupportChatGlobalModule supportChatGlobalModuleParam,
        Application applicationParam) {
      // Module fields are assigned before any initialize call, so anything in those steps that
      // reads a field sees the value rather than null.
      this.appModule = appModuleParam;
      this.coroutinesModule = coroutinesModuleParam;
      this.application = applicationParam;
      this.delightDatabaseModule = delightDatabaseModuleParam;
      this.eventingModule = eventingModuleParam;
      this.supportChatGlobalModule = supportChatGlobalModuleParam;
      this.articleReaderModule = articleReaderModuleParam;
      this.networkModule = networkModuleParam;

      // The initialize steps run strictly in this sequence, each exactly once. A step may only
      // hand a factory providers that an earlier step or earlier line has already assigned. Moving
      // a step ahead of the one that assigns its inputs would pass null into a factory.
      initialize(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize2(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize3(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize4(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize5(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize6(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize7(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize8(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize9(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize10(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize11(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize12(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize13(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize14(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize15(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize16(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize17(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize18(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize19(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize20(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize21(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize22(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize23(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize24(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize25(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize26(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize27(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize28(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize29(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize30(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize31(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize32(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize33(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize34(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize35(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize36(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize37(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize38(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize39(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize40(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize41(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize42(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize43(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize44(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize45(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize46(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
      initialize47(articleReaderModuleParam, analyticsModuleParam, appModuleParam, coroutinesModuleParam, delightDatabaseModuleParam, networkModuleParam, awsS3FileUploadApiModuleParam, awsSignedS3UrlApiModuleParam, coachingApiModuleParam, fcmTokenApiModuleParam, rxProvidersParam, sharedPreferencesModuleParam, workManagerModuleParam, dataStoreModuleParam, eventingModuleParam, supportChatGlobalModuleParam, applicationParam);
    }

    /**
     * Wires the first group of bindings: performance tracing, context, settings, clock, the JSON
     * adapter set and Moshi, parameter overrides and routing, the interceptor set, the HTTP cache,
     * the unauthenticated OkHttpClient, the IO scheduler and account preferences. Within this
     * method each line may only use fields assigned on lines above it, because factories capture
     * the provider reference at create time, not at get time.
     */
    private void initialize(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
        final CoroutinesModule coroutinesModuleParam,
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
      // Wrapped in DoubleCheck, so one PerformanceTrace.Factory is created on first use and then
      // reused for the life of this component.
      this.performanceTraceFactoryProvider = DoubleCheck.provider(AppModule_PerformanceTraceFactoryFactory.create(appModuleParam));
      // The Application passed in is served as-is on every request. No new instance is ever
      // created for this binding.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Not wrapped in DoubleCheck, so the module method runs on every get(). Dependents receive
      // the provider, not a resolved Context.
      this.provideAppContextProvider = AppModule_ProvideAppContextFactory.create(appModuleParam, applicationProvider);
      // Scoped so all consumers share one ProfileSettings, created on first get() from the
      // application context.
      this.profileSettingsProvider = DoubleCheck.provider(LegacyModule_Companion_ProfileSettingsFactory.create(provideAppContextProvider));
      // Unscoped, so the flag is read from the module each time a dependent asks for it rather
      // than fixed once here.
      this.provideBuildConfigDebugProvider = AppModule_ProvideBuildConfigDebugFactory.create(appModuleParam);
      // Unscoped, so every get() builds a fresh collection of interceptors. It must be assigned
      // before setOfInterceptorProvider, which adds it as a collection contribution.
      this.provideInterceptorsProvider = NetworkModule_ProvideInterceptorsFactory.create(networkModuleParam, provideAppContextProvider, provideBuildConfigDebugProvider);
      // Unscoped, so the device id is obtained from the module on each get(). It must exist before
      // noomRoutingProvidersProvider below, which captures it.
      this.getDeviceIdProvider = NetworkModule_GetDeviceIdFactory.create(networkModuleParam, provideAppContextProvider);
      // Scoped so only one DataStore of these preferences exists per component. A second instance
      // over the same store would be a separate object with its own state.
      this.parametersDebugPreferencesProvider = DoubleCheck.provider(DataStoreModule_ParametersDebugPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      // The MutableClock is created once, so anything that changes it affects every holder of that
      // single instance.
      this.mutableClockProvider = DoubleCheck.provider(AndroidSystemModule_Companion_MutableClockFactory.create(provideAppContextProvider));
      // The Clock is derived from the single scoped MutableClock. For that reason
      // mutableClockProvider has to be assigned first, or this factory would capture null.
      this.clockProvider = DoubleCheck.provider(AndroidSystemModule_Companion_ClockFactory.create(mutableClockProvider));
      // This contribution depends on the clock, which is why it is created here instead of inline
      // in the set below. It must precede setOfJsonAdapterOfAndProvider.
      this.jsonAdaptersProvider = InternalProgramDeliveryModule_JsonAdaptersFactory.create(clockProvider);
      // builder(0, 15) sizes the builder for 0 single-element and 15 collection contributions,
      // which matches the 15 addCollectionProvider calls. Adding or removing a contribution should
      // keep those counts in step. The set is built on each get() because this provider is
      // unscoped.
      this.setOfJsonAdapterOfAndProvider = SetFactory.<JsonAdapter<?, ?>>builder(0, 15).addCollectionProvider(InternalConfigModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(GoalDataModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(AccessCodeModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(AccountDataModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(BuyflowDataModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(LiveCoachingModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(StepsDataModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(InternalValidicModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(InternalCurriculumModule_JsonAdaptersFactory.create()).addCollectionProvider(CoreNetworkModule_JsonAdaptersFactory.create()).addCollectionProvider(ProgramDataModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(jsonAdaptersProvider).addCollectionProvider(InAppMessageModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(AccountFlowComponent_AccountFlowModule_Companion_JsonAdaptersFactory.create()).addCollectionProvider(MoveAppModule_Companion_JsonAdaptersFactory.create()).build();
      // Unscoped, so each get() builds a new Moshi from the current adapter set. Consumers that
      // need one shared Moshi must hold on to the instance they receive.
      this.moshiProvider = InternalNetworkModule_MoshiFactory.create(setOfJsonAdapterOfAndProvider, InternalNetworkModule_MoshiContractAdapterFactoryFactory.create());
      // Scoped, so the repo receives a Moshi once, when it is first created, and keeps using it
      // afterwards. It depends on both the debug preferences store and Moshi, so both must already
      // be assigned.
      this.manualParameterOverrideRepoImplProvider = DoubleCheck.provider(ManualParameterOverrideRepoImpl_Factory.create(parametersDebugPreferencesProvider, moshiProvider));
      // Scoped routing providers built from the device id provider and the single override repo.
      // Both inputs are assigned above.
      this.noomRoutingProvidersProvider = DoubleCheck.provider(NoomRoutingProviders_Factory.create(getDeviceIdProvider, manualParameterOverrideRepoImplProvider));
      // Contributes a whole collection of interceptors to the set below. It is unscoped, so the
      // collection is rebuilt each time the set is.
      this.provideRoutingInterceptor$Coach_prodReleaseProvider = NetworkModule_ProvideRoutingInterceptor$Coach_prodReleaseFactory.create(networkModuleParam, provideAppContextProvider, noomRoutingProvidersProvider);
      // One UserAgent per component, shared by every UserAgentInterceptor created from it.
      this.provideUserAgentProvider = DoubleCheck.provider(NetworkModule_ProvideUserAgentFactory.create(networkModuleParam));
      // Unscoped, so each build of the interceptor set makes a new UserAgentInterceptor, all
      // backed by the same scoped UserAgent.
      this.userAgentInterceptorProvider = UserAgentInterceptor_Factory.create(provideUserAgentProvider);
      // Scoped, so the same ErrorInterceptor instance appears in every build of the interceptor
      // set.
      this.errorInterceptorProvider = DoubleCheck.provider(ErrorInterceptor_Factory.create());
      // builder(2, 2) matches the two single providers (user agent, error) and the two collection
      // providers (general, routing) added here. All four sources must be assigned before this
      // line. The set is unscoped and rebuilt per get(), but the scoped OkHttpClient below reads
      // it only once, when the client is created.
      this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(2, 2).addCollectionProvider(provideInterceptorsProvider).addCollectionProvider(provideRoutingInterceptor$Coach_prodReleaseProvider).addProvider(userAgentInterceptorProvider).addProvider(errorInterceptorProvider).build();
      // One cache directory File per component, resolved from the context on first use.
      this.provideCacheDirProvider = DoubleCheck.provider(AndroidSystemModule_Companion_ProvideCacheDirFactory.create(provideAppContextProvider));
      // Scoped, so only one Cache instance is ever opened over that directory within this
      // component.
      this.provideApiCacheProvider = DoubleCheck.provider(NetworkModule_ProvideApiCacheFactory.create(networkModuleParam, provideCacheDirProvider));
      // Scoped, so the client, and with it the interceptor set and Cache it was built from, is
      // fixed after first use. Interceptor contributions therefore take effect only for a client
      // created after they are wired, not for one already handed out.
      this.provideUnauthenticatedOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideUnauthenticatedOkHttpClientFactory.create(networkModuleParam, setOfInterceptorProvider, provideApiCacheProvider));
      // One IO Scheduler per component, taken from the Rx providers module on first request.
      this.provideIoSchedulerProvider = DoubleCheck.provider(RxProviders_ProvideIoSchedulerFactory.create(rxProvidersParam));
      // Scoped, so all consumers of account preferences share one SharedPreferences instance
      // obtained from the application context.
      this.provideAccountPreferencesProvider = DoubleCheck.provider(AccessCodeModule_Companion_ProvideAccountPreferencesFactory.create(provideAppContextProvider));
    }
  }
}
