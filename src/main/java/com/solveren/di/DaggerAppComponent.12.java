package com.solveren.di;

import android.app.Application;
import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.work.DelegatingWorkerFactory;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.account.AuthCookieService;
import com.solveren.account.AuthCookieService_Factory;
import com.solveren.account.UserStateService;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.internal.MMPPropertiesProvider;
import com.solveren.android.base.Initializer;
import com.solveren.android.doze.DozeStateFlowImpl;
import com.solveren.android.lifecycle.AppLifecycleInitializer;
import com.solveren.android.lifecycle.AppLifecycleInitializer_Factory;
import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.application.initializers.application.WorkManagerInitializer;
import com.solveren.application.initializers.application.WorkManagerInitializer_Factory;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.bodyscan.internal.BodyScanCompatInitializer;
import com.solveren.bodyscan.internal.BodyScanCompatInitializer_Factory;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.curriculum.CurriculumContentRepo;
import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.eventing.EventingModule;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.goal.Goal;
import com.solveren.goal.data.GoalProgressRepo;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.inappmessages.data.InAppMessageModule_Companion_InAppMessageAdapterFactory;
import com.solveren.inappmessages.data.InAppMessageModule_Companion_InAppMessageQueriesFactory;
import com.solveren.inappmessages.data.InAppMessageModule_Companion_InAppMessagesDatabaseFactory;
import com.solveren.inappmessages.data.InAppMessageRepoImpl;
import com.solveren.inappmessages.data.InAppMessageRepoImpl_Factory;
import com.solveren.inappmessages.data.InAppMessageStorageRepo;
import com.solveren.inappmessages.data.InAppMessageStorageRepo_Factory;
import com.solveren.inappmessages.data.sql.InAppMessageQueries;
import com.solveren.inappmessages.data.sql.MainDatabase;
import com.solveren.measurement.Measurement;
import com.solveren.measurement.Volume;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.parameters.Parameters;
import com.solveren.parameters.ParametersInitializer;
import com.solveren.parameters.ParametersInitializer_Factory;
import com.solveren.parameters.ParametersManager;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.repository.analytics.PartnerUserIdMappingRepoImpl;
import com.solveren.repository.analytics.PartnerUserIdMappingRepoImpl_Factory;
import com.solveren.repository.curriculum.ActionRepoImpl;
import com.solveren.repository.curriculum.AssignmentRepo;
import com.solveren.repository.curriculum.ExperimentRepoImpl;
import com.solveren.repository.goal.ReadingGoalProgressRepoImpl;
import com.solveren.repository.goal.ReadingGoalProgressRepoImpl_Factory;
import com.solveren.repository.goal.WaterGoalProgressRepoImpl;
import com.solveren.repository.goal.WaterGoalProgressRepoImpl_Factory;
import com.solveren.service.WidgetService;
import com.solveren.service.WidgetService_Factory;
import com.solveren.service.analytics.CrashlyticsInitializer;
import com.solveren.service.analytics.CrashlyticsInitializer_Factory;
import com.solveren.service.analytics.FirebaseAnalyticsInitializer;
import com.solveren.service.analytics.FirebaseAnalyticsInitializer_Factory;
import com.solveren.service.deeplink.BranchInitializer;
import com.solveren.service.deeplink.BranchInitializer_Factory;
import com.solveren.service.deeplink.SingularInitializer;
import com.solveren.service.deeplink.SingularInitializer_Factory;
import com.solveren.service.worker.LazyWorkerFactory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.util.coroutines.CoroutineScopes;
import com.squareup.moshi.Moshi;
import com.squareup.sqldelight.db.SqlDriver;
import com.lorbebex.noom.ApplicationStartupAnalytics;
import com.lorbebex.noom.ApplicationStartupAnalytics_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import io.reactivex.Scheduler;
import java.util.Set;

import kotlin.time.Duration;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

/**
 * Dagger component implementation. Scoped bindings come from DoubleCheck-wrapped providers.
 * Unwrapped factories build a new object on every get().
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Holds one provider per binding. A factory keeps the Provider object it was given, not the
   * field. A field that is still null when a factory is created leaves that factory holding null,
   * even if the field is set later.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<ActionRepoImpl> actionRepoImplProvider;

    Provider<AppLifecycleInitializer> appLifecycleInitializerProvider;

    Provider<AppLifecycleService> appLifecycleServiceProvider;

    Provider<Set<Initializer>> applicationScopeInitializersSetOfInitializerProvider;

    Provider<ApplicationStartupAnalytics> applicationStartupAnalyticsProvider;

    Provider<AssignmentRepo> assignmentRepoProvider;

    Provider<AuthCookieService> authCookieServiceProvider;

    Provider<BodyScanCompatInitializer> bodyScanCompatInitializerProvider;

    Provider<BranchInitializer> branchInitializerProvider;

    Provider<Clock> clockProvider;

    Provider<CoroutineScopes> coroutineScopesProvider;

    Provider<CrashlyticsInitializer> crashlyticsInitializerProvider;

    Provider<CurriculumContentRepo> curriculumContentRepoProvider;

    Provider<CurriculumRepo> curriculumRepoProvider;

    Provider<DozeStateFlowImpl> dozeStateFlowImplProvider;

    Provider<ExperimentRepoImpl> experimentRepoImplProvider;

    Provider<FirebaseAnalyticsInitializer> firebaseAnalyticsInitializerProvider;

    Provider<com.solveren.service.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

    Provider<GraphqlServiceImpl> graphqlServiceImplProvider;

    Provider<InAppMessageQueries> inAppMessageQueriesProvider;

    Provider<InAppMessageRepoImpl> inAppMessageRepoImplProvider;

    Provider<InAppMessageStorageRepo> inAppMessageStorageRepoProvider;

    Provider<MainDatabase> inAppMessagesDatabaseProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsProvider;

    Provider<LazyWorkerFactory> lazyWorkerFactoryProvider;

    Provider<MMPPropertiesProvider> mMPPropertiesProvider;

    Provider<SqlDriver> mainSqlDriverProvider;

    Provider<Moshi> moshiProvider;

    Provider<ParametersInitializer> parametersInitializerProvider;

    Provider<ParametersManager> parametersManagerProvider;

    Provider<Parameters> parametersProvider;

    Provider<PartnerUserIdMappingRepoImpl> partnerUserIdMappingRepoImplProvider;

    Provider<DataStore<Preferences>> partnerUserIdPreferencesProvider;

    Provider<ProgramConfigRepo> programConfigRepoProvider;

    Provider<ProgramRepo> programRepoProvider;

    Provider<Context> provideAppContextProvider;

    Provider<DelegatingWorkerFactory> provideDefaultDelegatingFactoryProvider;

    Provider<CoroutineScope> provideDefaultScopeProvider;

    Provider<Scheduler> provideIoSchedulerProvider;

    Provider<CoroutineScope> provideIoScopeProvider;

    Provider<CoroutineScope> provideIoSupervisorScopeProvider;

    Provider<CoroutineScope> provideMainSupervisorScopeProvider;

    Provider<OkHttpClient> provideUnauthenticatedOkHttpClientProvider;

    Provider<CoroutineDispatcher> providesMainDispatcherProvider;

    Provider<ReadingGoalProgressRepoImpl> readingGoalProgressRepoImplProvider;

    Provider<GoalProgressRepo<Duration, Goal.Reading>> readingGoalProgressRepoProvider;

    Provider<SettingsTableImpl> settingsTableProvider;

    Provider<DataStore<Preferences>> singularDataPreferencesProvider;

    Provider<SingularInitializer> singularInitializerProvider;

    Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

    Provider<UserEventsRepo> userEventsRepoProvider;

    Provider<UserStateService> userStateServiceProvider;

    Provider<WaterGoalProgressRepoImpl> waterGoalProgressRepoImplProvider;

    Provider<GoalProgressRepo<Measurement<Volume>, Goal.Water>> waterGoalProgressRepoProvider;

    Provider<WidgetService> widgetServiceProvider;

    Provider<WorkManagerInitializer> workManagerInitializerProvider;

    /**
     * Each field read here must be assigned before the line that reads it, and fields read but not
     * assigned here must already be set when this method runs. The raw Provider casts pass an
     * implementation's provider where a factory expects the interface type. Provider is invariant
     * in its type argument, so the cast is unchecked and the warnings are suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize17(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
        final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam, final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam, final FcmTokenApiModule fcmTokenApiModuleParam,
        final RxProviders rxProvidersParam, final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam, final DataStoreModule dataStoreModuleParam,
        final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam, final Application applicationParam) {
      // DoubleCheck memoizes: the first get() builds the initializer, and later calls return that
      // same instance.
      this.workManagerInitializerProvider = DoubleCheck.provider(WorkManagerInitializer_Factory.create(provideAppContextProvider, provideDefaultDelegatingFactoryProvider, lazyWorkerFactoryProvider));
      // Assigned before the body-scan initializer because that factory captures this provider. It
      // is unscoped, so each get() calls the module method again.
      this.provideMainSupervisorScopeProvider = CoroutinesModule_ProvideMainSupervisorScopeFactory.create(coroutinesModuleParam, coroutineScopesProvider, providesMainDispatcherProvider);
      this.bodyScanCompatInitializerProvider = DoubleCheck.provider(BodyScanCompatInitializer_Factory.create(provideAppContextProvider, internalAnalyticsProvider, firebaseAnalyticsProvider, provideMainSupervisorScopeProvider));
      // builder(1, 0) sizes for one individual provider and no collection providers, so keep the
      // counts in step with the addProvider calls. The set holds only the body-scan initializer.
      this.applicationScopeInitializersSetOfInitializerProvider = SetFactory.<Initializer>builder(1, 0).addProvider(bodyScanCompatInitializerProvider).build();
      this.appLifecycleInitializerProvider = DoubleCheck.provider(AppLifecycleInitializer_Factory.create(appLifecycleServiceProvider));
      this.branchInitializerProvider = DoubleCheck.provider(BranchInitializer_Factory.create(accessCodeRepoProvider, provideIoSupervisorScopeProvider, parametersProvider));
      // Must be assigned before the mapping repo below captures it.
      this.partnerUserIdPreferencesProvider = DoubleCheck.provider(DataStoreModule_PartnerUserIdPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.partnerUserIdMappingRepoImplProvider = DoubleCheck.provider(PartnerUserIdMappingRepoImpl_Factory.create(partnerUserIdPreferencesProvider, (Provider) graphqlServiceImplProvider));
      this.singularDataPreferencesProvider = DoubleCheck.provider(DataStoreModule_SingularDataPreferencesFactory.create(dataStoreModuleParam, provideAppContextProvider));
      this.authCookieServiceProvider = DoubleCheck.provider(AuthCookieService_Factory.create(provideAppContextProvider, mMPPropertiesProvider, parametersProvider));
      // Unscoped, so each get() builds a new SingularInitializer. The preference and auth-cookie
      // providers it captures are assigned just above.
      this.singularInitializerProvider = SingularInitializer_Factory.create(accessCodeRepoProvider, parametersProvider, mMPPropertiesProvider, provideAppContextProvider, provideUnauthenticatedOkHttpClientProvider, (Provider) partnerUserIdMappingRepoImplProvider, provideIoSupervisorScopeProvider, singularDataPreferencesProvider, authCookieServiceProvider, userStateServiceProvider, accountRepoProvider);
      this.applicationStartupAnalyticsProvider = ApplicationStartupAnalytics_Factory.create(firebaseAnalyticsProvider);
      // The database and queries providers are unscoped, and each get() calls its module method
      // anew. They must be assigned in this order because each factory captures the previous
      // provider.
      this.inAppMessagesDatabaseProvider = InAppMessageModule_Companion_InAppMessagesDatabaseFactory.create(mainSqlDriverProvider, InAppMessageModule_Companion_InAppMessageAdapterFactory.create());
      this.inAppMessageQueriesProvider = InAppMessageModule_Companion_InAppMessageQueriesFactory.create(inAppMessagesDatabaseProvider);
      // Scoped, so the storage repo is built once and asks the queries provider only at that time.
      this.inAppMessageStorageRepoProvider = DoubleCheck.provider(InAppMessageStorageRepo_Factory.create(inAppMessageQueriesProvider, moshiProvider, clockProvider));
      this.inAppMessageRepoImplProvider = DoubleCheck.provider(InAppMessageRepoImpl_Factory.create(clockProvider, programRepoProvider, programConfigRepoProvider, (Provider) experimentRepoImplProvider, inAppMessageStorageRepoProvider, parametersProvider, (Provider) userAppStatusRepositoryImplProvider, provideIoSupervisorScopeProvider));
      // Unscoped, so each get() builds a new ParametersInitializer.
      this.parametersInitializerProvider = ParametersInitializer_Factory.create(parametersManagerProvider, provideIoScopeProvider, appLifecycleServiceProvider);
      // Must precede the Crashlytics initializer, which captures this provider.
      this.provideDefaultScopeProvider = CoroutinesModule_ProvideDefaultScopeFactory.create(coroutinesModuleParam, coroutineScopesProvider);
      this.crashlyticsInitializerProvider = DoubleCheck.provider(CrashlyticsInitializer_Factory.create(accountRepoProvider, provideIoSchedulerProvider, settingsTableProvider, (Provider) userAppStatusRepositoryImplProvider, (Provider) dozeStateFlowImplProvider, provideDefaultScopeProvider));
      // Unscoped, but the Firebase initializer that captures it is scoped, so it is asked for a
      // WidgetService only when that initializer is first built.
      this.widgetServiceProvider = WidgetService_Factory.create(provideAppContextProvider);
      this.firebaseAnalyticsInitializerProvider = DoubleCheck.provider(FirebaseAnalyticsInitializer_Factory.create(firebaseAnalyticsProvider, userStateServiceProvider, widgetServiceProvider, curriculumRepoProvider, (Provider) userAppStatusRepositoryImplProvider, (Provider) dozeStateFlowImplProvider, provideIoSupervisorScopeProvider));
      // The goal progress repos are bound to their implementations.
      this.readingGoalProgressRepoImplProvider = ReadingGoalProgressRepoImpl_Factory.create(curriculumContentRepoProvider, userEventsRepoProvider);
      // The Impl provider above is unscoped and builds a new repo on each get(). Only this
      // interface provider returns one shared instance.
      this.readingGoalProgressRepoProvider = DoubleCheck.provider((Provider) readingGoalProgressRepoImplProvider);
      this.waterGoalProgressRepoImplProvider = WaterGoalProgressRepoImpl_Factory.create(assignmentRepoProvider, (Provider) actionRepoImplProvider);
      // As with reading: the Impl provider builds a new repo per get(), and this wrapper returns
      // the shared one.
      this.waterGoalProgressRepoProvider = DoubleCheck.provider((Provider) waterGoalProgressRepoImplProvider);
    }
  }
}
