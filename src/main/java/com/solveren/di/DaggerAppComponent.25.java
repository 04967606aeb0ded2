package com.solveren.di;
import android.app.Application;
import android.content.Context;
import androidx.core.performance.DevicePerformance;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.analytics.AnalyticsModule_ProvideBranchAnalytics$impl_prodReleaseFactory;
import com.solveren.analytics.AnalyticsModule_ProvideBranchLogger$impl_prodReleaseFactory;
import com.solveren.analytics.branch.BranchAnalytics;
import com.solveren.analytics.branch.BranchAnalyticsImpl;
import com.solveren.analytics.branch.BranchAnalyticsImpl_Factory;
import com.solveren.analytics.branch.BranchEventLogger;
import com.solveren.analytics.branch.BranchEventLoggerImpl;
import com.solveren.analytics.branch.BranchEventLoggerImpl_Factory;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.bodyscan.BodyScanAppModule_Companion_ProvidesEngagementQuizAnalyticsFactory;
import com.solveren.bodyscan.BodyScanAppModule_Companion_ProvidesEngagementQuizRepoFactory;
import com.solveren.buyflow.BuyflowAnalytics;
import com.solveren.buyflow.BuyflowAnalyticsImpl;
import com.solveren.buyflow.BuyflowAnalyticsImpl_Factory;
import com.solveren.buyflow.BuyflowConfigService_Factory;
import com.solveren.buyflow.BuyflowDataModule_Companion_ProvideGrowthRetrofitFactory;
import com.solveren.buyflow.BuyflowDataModule_Companion_SubscriptionApiFactory;
import com.solveren.buyflow.BuyflowDataModule_Companion_WebBuyflowApiFactory;
import com.solveren.buyflow.SubscriptionRepoImpl_Factory;
import com.solveren.buyflow.WebBuyflowApi;
import com.solveren.buyflow.WebBuyflowRepo;
import com.solveren.buyflow.WebBuyflowRepoImpl;
import com.solveren.buyflow.WebBuyflowRepoImpl_Factory;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.coaching.data.net.CoachingApiModule;
import com.solveren.datasync.DataSyncServiceImpl;
import com.solveren.eventing.EventingModule;
import com.solveren.eventing.EventingRepo;
import com.solveren.facescan.FaceScanDeviceSupportRepo;
import com.solveren.facescan.FaceScanDeviceSupportRepo_Factory;
import com.solveren.fcm.FcmTokenApiModule;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.goal.data.GoalRepoImpl;
import com.solveren.graphql.internal.GraphqlServiceImpl;
import com.solveren.iterable.analytics.IterableAnalyticsImpl;
import com.solveren.macros.MacrosAnalyticsImpl;
import com.solveren.macros.MacrosAnalyticsImpl_Factory;
import com.solveren.macros.repo.MacroAdjustmentRepoImpl;
import com.solveren.macros.repo.MacroAdjustmentRepoImpl_Factory;
import com.solveren.macros.repo.MacroBudgetsRepoImpl;
import com.solveren.macros.repo.MacroBudgetsRepoImpl_Factory;
import com.solveren.macros.repo.MacroRepo;
import com.solveren.macros.repo.MacroRepoImpl;
import com.solveren.macros.repo.MacroRepoImpl_Factory;
import com.solveren.macros.service.GraphQLMacroTrackingService;
import com.solveren.macros.service.GraphQLMacroTrackingService_Factory;
import com.solveren.macros.service.MacroTrackingService;
import com.solveren.move.analytics.MoveAnalyticsImpl_Factory;
import com.solveren.network.aws.AwsS3FileUploadApiModule;
import com.solveren.network.aws.AwsSignedS3UrlApiModule;
import com.solveren.parameters.Parameters;
import com.solveren.parameters.ParametersManager;
import com.solveren.policy.consent.UserPolicyService_Factory;
import com.solveren.policy.consent.repo.UserPolicyRepoImpl_Factory;
import com.solveren.program.ProgramApi;
import com.solveren.program.ProgramBootService;
import com.solveren.program.ProgramBootService_Factory;
import com.solveren.program.ProgramRepo;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.repository.experiment.LegacyExperimentService;
import com.solveren.repository.experiment.LegacyExperimentService_Factory;
import com.solveren.repository.weightloss.WeightLossRepository;
import com.solveren.repository.weightloss.WeightLossRepository_Factory;
import com.solveren.service.profile.LegacyOnboardingProfileService;
import com.solveren.service.upsell.BuyflowFaceScanPatch;
import com.solveren.service.upsell.BuyflowFaceScanPatch_Factory;
import com.solveren.service.upsell.BuyflowLocaleUrlPatch_Factory;
import com.solveren.service.upsell.BuyflowOverrideUrlPatch;
import com.solveren.service.upsell.BuyflowOverrideUrlPatch_Factory;
import com.solveren.service.upsell.BuyflowPostPurchaseService;
import com.solveren.service.upsell.BuyflowPostPurchaseService_Factory;
import com.solveren.service.upsell.BuyflowUserDataAggregatorService;
import com.solveren.service.upsell.BuyflowUserDataAggregatorService_Factory;
import com.solveren.service.upsell.RefreshParametersImpl;
import com.solveren.service.upsell.RefreshParametersImpl_Factory;
import com.solveren.service.upsell.UserProfileRepository;
import com.solveren.service.upsell.UserProfileRepository_Factory;
import com.solveren.service.upsell.WebBuyflowPostPurchaseService;
import com.solveren.service.upsell.WebBuyflowPostPurchaseService_Factory;
import com.solveren.service.upsell.WebBuyflowPurchaseService;
import com.solveren.service.upsell.WebBuyflowPurchaseService_Factory;
import com.solveren.service.upsell.WebBuyflowService;
import com.solveren.service.upsell.WebBuyflowService_Factory;
import com.solveren.service.upsell.WebBuyflowTracking_Factory;
import com.solveren.service.worker.WorkManagerModule;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.system.Clock;
import com.solveren.system.LocaleService;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.ui.home.HomeAnalyticsReducer;
import com.solveren.ui.home.HomeAnalyticsReducer_Factory;
import com.solveren.ui.program.VerifyUpid;
import com.solveren.ui.program.VerifyUpidViewModelFactoryBuilder;
import com.solveren.ui.program.VerifyUpidViewModelFactoryBuilder_Factory;
import com.solveren.ui.upsell.WebBuyflowViewModelFactoryBuilder_Factory;
import com.solveren.ui.upsell.reducer.WebBuyflowReducer_Factory;
import com.solveren.userappstatus.UserAppStatusService;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowPreferenceRepoImpl;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowPreferenceRepoImpl_Factory;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

/**
 * Holds the wiring for the application-wide object graph. Each binding is reached through a
 * Provider, so objects are built lazily on first get() and not when the graph is wired.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Every field stays null until an initialize step assigns it. A factory built from a field
   * before that assignment keeps the null and fails on its first get(). Reordering statements here
   * or across initialize steps must keep each provider assigned before any factory that reads it.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<BranchAnalyticsImpl> branchAnalyticsImplProvider;

    Provider<BranchEventLoggerImpl> branchEventLoggerImplProvider;

    Provider<BuyflowAnalyticsImpl> buyflowAnalyticsImplProvider;

    Provider<BuyflowAnalytics> buyflowAnalyticsProvider;

    Provider<BuyflowFaceScanPatch> buyflowFaceScanPatchProvider;

    Provider<BuyflowOverrideUrlPatch> buyflowOverrideUrlPatchProvider;

    Provider<BuyflowPostPurchaseService> buyflowPostPurchaseServiceProvider;

    Provider<BuyflowUserDataAggregatorService> buyflowUserDataAggregatorServiceProvider;

    Provider<CalorieBudgetService> calorieBudgetServiceProvider;

    Provider<Clock> clockProvider;

    Provider<DataSyncServiceImpl> dataSyncServiceImplProvider;

    Provider<DebugFreemiumBuyflowPreferenceRepoImpl> debugFreemiumBuyflowPreferenceRepoImplProvider;

    Provider<DevicePerformance> devicePerformanceProvider;

    Provider<EventingRepo> eventingRepoProvider;

    Provider<ExperimentDataHelper> experimentDataHelperProvider;

    Provider<FaceScanDeviceSupportRepo> faceScanDeviceSupportRepoProvider;

    Provider<com.solveren.service.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

    Provider<FlowEffectRunner> flowRunnerProvider;

    Provider<FoodEntriesTable> foodEntriesTableProvider;

    Provider<FreemiumUserService> freemiumService$noom_program_prodReleaseProvider;

    Provider<GoalRepoImpl> goalRepoImplProvider;

    Provider<GraphQLMacroTrackingService> graphQLMacroTrackingServiceProvider;

    Provider<GraphqlServiceImpl> graphqlServiceImplProvider;

    Provider<HomeAnalyticsReducer> homeAnalyticsReducerProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsProvider;

    Provider<IterableAnalyticsImpl> iterableAnalyticsImplProvider;

    Provider<LegacyExperimentService> legacyExperimentServiceProvider;

    Provider<LegacyOnboardingProfileService> legacyOnboardingProfileServiceProvider;

    Provider<LocaleService> localeServiceProvider;

    Provider<MacroAdjustmentRepoImpl> macroAdjustmentRepoImplProvider;

    Provider<MacroBudgetsRepoImpl> macroBudgetsRepoImplProvider;

    Provider<MacroRepoImpl> macroRepoImplProvider;

    Provider<MacroRepo> macroRepoProvider;

    Provider<MacroTrackingService> macroTrackingServiceProvider;

    Provider<MacrosAnalyticsImpl> macrosAnalyticsImplProvider;

    Provider<NoomTrainerSettings> noomTrainerSettingsProvider;

    Provider<ParametersManager> parametersManagerProvider;

    Provider<Parameters> parametersProvider;

    Provider<ProgramApi> programApiProvider;

    Provider<ProgramBootService> programBootServiceProvider;

    Provider<ProgramRepo> programRepoProvider;

    Provider<Context> provideAppContextProvider;

    Provider<Retrofit> provideAuthenticatedMoshiRetrofitProvider;

    Provider<BranchAnalytics> provideBranchAnalytics$impl_prodReleaseProvider;

    Provider<BranchEventLogger> provideBranchLogger$impl_prodReleaseProvider;

    Provider<Retrofit> provideGrowthRetrofitProvider;

    Provider<CoroutineScope> provideIoScopeProvider;

    Provider<VerifyUpid.Reducer> reducerProvider2;

    Provider<RefreshParametersImpl> refreshParametersImplProvider;

    Provider<DataStore<Preferences>> singularDataPreferencesProvider;

    Provider<UserAppStatusService> userAppStatusServiceProvider;

    Provider<UserProfileRepository> userProfileRepositoryProvider;

    Provider<UserProfileTable> userProfileTableProvider;

    Provider<VerifyUpidViewModelFactoryBuilder> verifyUpidViewModelFactoryBuilderProvider;

    Provider<WebBuyflowApi> webBuyflowApiProvider;

    Provider<WebBuyflowPostPurchaseService> webBuyflowPostPurchaseServiceProvider;

    Provider<WebBuyflowPurchaseService> webBuyflowPurchaseServiceProvider;

    Provider<WebBuyflowRepoImpl> webBuyflowRepoImplProvider;

    Provider<WebBuyflowRepo> webBuyflowRepoProvider;

    Provider<WebBuyflowService> webBuyflowServiceProvider;

    Provider<WeightLossGoalService> weightLossGoalServiceProvider;

    Provider<WeightLossRepository> weightLossRepositoryProvider;

    /**
     * The raw (Provider) casts below pass a provider of an implementation type where a factory
     * expects a provider of its interface type. Those unchecked conversions are why the warning is
     * suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize33(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam,
        final AppModule appModuleParam, final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam, final FcmTokenApiModule fcmTokenApiModuleParam,
        final RxProviders rxProvidersParam, final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam, final DataStoreModule dataStoreModuleParam,
        final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam, final Application application) {
      // Runs after earlier steps have assigned reducerProvider2 and flowRunnerProvider.
      // DoubleCheck makes this builder a single lazily created instance shared by every caller.
      this.verifyUpidViewModelFactoryBuilderProvider = DoubleCheck.provider(VerifyUpidViewModelFactoryBuilder_Factory.create(reducerProvider2, flowRunnerProvider));
      // The logger binding is not wrapped in DoubleCheck, so each get() builds a new logger. The
      // assignment inside the argument also stores the unscoped impl factory for reuse elsewhere.
      this.provideBranchLogger$impl_prodReleaseProvider = AnalyticsModule_ProvideBranchLogger$impl_prodReleaseFactory.create(analyticsModuleParam, branchEventLoggerImplProvider = BranchEventLoggerImpl_Factory.create(this.provideAppContextProvider));
      // Wrapped in DoubleCheck, so BranchAnalytics is built once and keeps whichever logger it
      // obtained at construction.
      this.provideBranchAnalytics$impl_prodReleaseProvider = DoubleCheck.provider(AnalyticsModule_ProvideBranchAnalytics$impl_prodReleaseFactory.create(analyticsModuleParam, branchAnalyticsImplProvider = BranchAnalyticsImpl_Factory.create(this.parametersProvider, this.provideIoScopeProvider, this.provideBranchLogger$impl_prodReleaseProvider, this.accessCodeRepoProvider)));
      // The helper is a single shared instance, while LegacyExperimentService is unscoped and each
      // get() yields a new service around that same helper.
      this.legacyExperimentServiceProvider = LegacyExperimentService_Factory.create(experimentDataHelperProvider = DoubleCheck.provider(LegacyModule_Companion_ExperimentDataHelperFactory.create(this.provideAppContextProvider)));
      this.userProfileRepositoryProvider = DoubleCheck.provider(UserProfileRepository_Factory.create(userProfileTableProvider));
      // goalRepoImplProvider is typed to the implementation, so it goes in as a raw Provider.
      this.weightLossRepositoryProvider = DoubleCheck.provider(WeightLossRepository_Factory.create(this.provideAppContextProvider, (Provider) goalRepoImplProvider));
      // Needs localeServiceProvider and accountRepoProvider from earlier steps, and the two
      // repositories assigned just above.
      this.buyflowUserDataAggregatorServiceProvider = DoubleCheck.provider(BuyflowUserDataAggregatorService_Factory.create(localeServiceProvider, accountRepoProvider, userProfileRepositoryProvider, weightLossRepositoryProvider));
      // Three nested singletons: the growth Retrofit is derived from the authenticated Moshi
      // Retrofit, the API from the growth Retrofit, and the repo from the API.
      // webBuyflowRepoImplProvider holds the repo factory before its DoubleCheck wrapper, so
      // getting from it bypasses the shared instance.
      this.webBuyflowRepoProvider = DoubleCheck.provider(webBuyflowRepoImplProvider = WebBuyflowRepoImpl_Factory.create(webBuyflowApiProvider = DoubleCheck.provider(BuyflowDataModule_Companion_WebBuyflowApiFactory.create(provideGrowthRetrofitProvider = DoubleCheck.provider(BuyflowDataModule_Companion_ProvideGrowthRetrofitFactory.create(provideAuthenticatedMoshiRetrofitProvider))))));
      // The purchase service and the two patches are unscoped. They reach WebBuyflowService only
      // through its single instance below, so in that path each is built once.
      this.webBuyflowPurchaseServiceProvider = WebBuyflowPurchaseService_Factory.create(this.parametersProvider);
      this.buyflowOverrideUrlPatchProvider = BuyflowOverrideUrlPatch_Factory.create(this.parametersProvider);
      // FaceScanDeviceSupportRepo is unscoped, but the DevicePerformance it receives is one shared
      // instance.
      this.buyflowFaceScanPatchProvider = BuyflowFaceScanPatch_Factory.create(faceScanDeviceSupportRepoProvider = FaceScanDeviceSupportRepo_Factory.create(devicePerformanceProvider = DoubleCheck.provider(AndroidSystemModule_Companion_DevicePerformanceFactory.create()), this.parametersProvider));
      // Every provider passed here must already be assigned, which is why the six statements above
      // come first. BuyflowLocaleUrlPatch_Factory.create() takes no dependencies.
      this.webBuyflowServiceProvider = DoubleCheck.provider(WebBuyflowService_Factory.create(this.legacyExperimentServiceProvider, this.localeServiceProvider, this.buyflowUserDataAggregatorServiceProvider, this.webBuyflowRepoProvider, this.webBuyflowPurchaseServiceProvider, singularDataPreferencesProvider, BuyflowLocaleUrlPatch_Factory.create(), this.buyflowOverrideUrlPatchProvider, this.buyflowFaceScanPatchProvider));
      this.noomTrainerSettingsProvider = DoubleCheck.provider(LegacyModule_Companion_NoomTrainerSettingsFactory.create(this.provideAppContextProvider));
      // Single instance; dataSyncServiceImplProvider goes in as a raw Provider for the
      // interface-typed parameter.
      this.programBootServiceProvider = DoubleCheck.provider(ProgramBootService_Factory.create(programApiProvider, programRepoProvider, accountRepoProvider, clockProvider, (Provider) dataSyncServiceImplProvider));
      this.refreshParametersImplProvider = RefreshParametersImpl_Factory.create(this.provideAppContextProvider, parametersManagerProvider);
      // Unscoped, so every get() builds a new post-purchase service, and each one gets a fresh
      // RefreshParametersImpl from its unscoped factory.
      this.buyflowPostPurchaseServiceProvider = BuyflowPostPurchaseService_Factory.create(userAppStatusServiceProvider, this.noomTrainerSettingsProvider, this.programBootServiceProvider, (Provider) dataSyncServiceImplProvider, this.parametersProvider, (Provider) refreshParametersImplProvider);
      // Also unscoped. Reuses the single WebBuyflowRepo instance, the same one WebBuyflowService
      // holds, and a dependency-free BuyflowConfigService factory.
      this.webBuyflowPostPurchaseServiceProvider = WebBuyflowPostPurchaseService_Factory.create(buyflowPostPurchaseServiceProvider, legacyOnboardingProfileServiceProvider, accountRepoProvider, BuyflowConfigService_Factory.create(), webBuyflowRepoProvider, weightLossGoalServiceProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize34(final ArticleReaderModule articleReaderModuleParam,
        final com.solveren.analytics.AnalyticsModule analyticsModuleParam,
        final AppModule appModuleParam, final CoroutinesModule coroutinesModuleParam,
        final DelightDatabaseModule delightDatabaseModuleParam,
        final NetworkModule networkModuleParam,
        final AwsS3FileUploadApiModule awsS3FileUploadApiModuleParam,
        final AwsSignedS3UrlApiModule awsSignedS3UrlApiModuleParam,
        final CoachingApiModule coachingApiModuleParam, final FcmTokenApiModule fcmTokenApiModuleParam,
        final RxProviders rxProvidersParam, final SharedPreferencesModule sharedPreferencesModuleParam,
        final WorkManagerModule workManagerModuleParam, final DataStoreModule dataStoreModuleParam,
        final EventingModule eventingModuleParam,
        final SupportChatGlobalModule supportChatGlobalModuleParam, final Application application) {
      // Backed by the same singularDataPreferencesProvider that WebBuyflowService receives.
      this.providesDebugFreemiumBuyflowPreferenceRepoProvider = AppModule_ProvidesDebugFreemiumBuyflowPreferenceRepoFactory.create(appModuleParam, debugFreemiumBuyflowPreferenceRepoImplProvider = DebugFreemiumBuyflowPreferenceRepoImpl_Factory.create(singularDataPreferencesProvider));
      // The subscription API uses the authenticated Moshi Retrofit directly, not the growth
      // Retrofit from the web buyflow chain. subscriptionRepoImplProvider skips the DoubleCheck
      // wrapper and yields a new repo per get().
      this.subscriptionRepoProvider = DoubleCheck.provider(subscriptionRepoImplProvider = SubscriptionRepoImpl_Factory.create(subscriptionApiProvider = DoubleCheck.provider(BuyflowDataModule_Companion_SubscriptionApiFactory.create(provideAuthenticatedMoshiRetrofitProvider)), accessCodeRepoProvider));
      // Relies on the scoped BranchAnalytics from the previous step and on
      // subscriptionRepoProvider assigned just above.
      this.buyflowAnalyticsProvider = DoubleCheck.provider(buyflowAnalyticsImplProvider = BuyflowAnalyticsImpl_Factory.create(provideLegacyMixpanelClientProvider, provideBranchAnalytics$impl_prodReleaseProvider, firebaseAnalyticsProvider, provideIoSupervisorScopeProvider, subscriptionRepoProvider, internalAnalyticsProvider));
      // The reducer and the builder are both single instances. The reducer takes the scoped
      // WebBuyflowService but an unscoped post-purchase service, so that service is built once
      // when the reducer is.
      this.webBuyflowViewModelFactoryBuilderProvider = DoubleCheck.provider(WebBuyflowViewModelFactoryBuilder_Factory.create(webBuyflowReducerProvider = DoubleCheck.provider(WebBuyflowReducer_Factory.create(webBuyflowServiceProvider, webBuyflowPostPurchaseServiceProvider, providesIoDispatcherProvider, freemiumService$noom_program_prodReleaseProvider, this.parametersProvider, providesDebugFreemiumBuyflowPreferenceRepoProvider, this.buyflowAnalyticsProvider)), flowRunnerProvider));
      // Shares the single UserProfileRepository that BuyflowUserDataAggregatorService also
      // receives.
      this.webBuyflowTrackingProvider = DoubleCheck.provider(WebBuyflowTracking_Factory.create(userProfileRepositoryProvider));
      // graphqlServiceImplProvider is typed to the implementation, hence the raw cast.
      this.userPolicyRepoImplProvider = DoubleCheck.provider(UserPolicyRepoImpl_Factory.create((Provider) graphqlServiceImplProvider, accessCodeRepoProvider, eventingRepoProvider, clockProvider));
      this.userPolicyPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_UserPolicyPreferencesFactory.create(sharedPreferencesModuleParam, this.provideAppContextProvider));
      // Must follow the two statements above, since it captures both the policy repo and the
      // policy preferences providers.
      this.userPolicyServiceProvider = DoubleCheck.provider(UserPolicyService_Factory.create((Provider) userPolicyRepoImplProvider, userPolicyPreferencesProvider, this.parametersProvider, clockProvider));
      // The quiz repo and, two lines down, the quiz analytics are each a single instance built
      // from the same providesBodyScanProvider.
      this.providesEngagementQuizRepoProvider = DoubleCheck.provider(BodyScanAppModule_Companion_ProvidesEngagementQuizRepoFactory.create(providesBodyScanProvider));
      this.macrosAnalyticsProvider = DoubleCheck.provider(macrosAnalyticsImplProvider = MacrosAnalyticsImpl_Factory.create(internalAnalyticsProvider));
      this.providesEngagementQuizAnalyticsProvider = DoubleCheck.provider(BodyScanAppModule_Companion_ProvidesEngagementQuizAnalyticsFactory.create(providesBodyScanProvider));
      this.moveAnalyticsImplProvider = MoveAnalyticsImpl_Factory.create(provideLegacyMixpanelClientProvider, internalAnalyticsProvider);
      // Captures macrosAnalyticsProvider, providesEngagementQuizAnalyticsProvider and
      // moveAnalyticsImplProvider, so it must stay after the statements that assign them.
      // moveAnalyticsImplProvider is unscoped, so the reducer's single instance holds its own
      // MoveAnalyticsImpl.
      this.homeAnalyticsReducerProvider = DoubleCheck.provider(HomeAnalyticsReducer_Factory.create(this.macrosAnalyticsProvider, this.providesEngagementQuizAnalyticsProvider, internalAnalyticsProvider, provideLegacyMixpanelClientProvider, (Provider) iterableAnalyticsImplProvider, (Provider) moveAnalyticsImplProvider));
      // macroRepoImplProvider keeps the unscoped impl factory; consumers needing the shared repo
      // must use macroRepoProvider.
      this.macroRepoProvider = DoubleCheck.provider(macroRepoImplProvider = MacroRepoImpl_Factory.create(foodEntriesTableProvider, userEventDispatcherProvider, provideIoSupervisorScopeProvider));
      // The shared tracking service lives in macroTrackingServiceProvider.
      // graphQLMacroTrackingServiceProvider builds a separate instance on each get().
      this.macroTrackingServiceProvider = DoubleCheck.provider(graphQLMacroTrackingServiceProvider = GraphQLMacroTrackingService_Factory.create((Provider) graphqlServiceImplProvider, accessCodeRepoProvider));
      // Takes the scoped tracking service, so it shares the instance built through
      // macroTrackingServiceProvider.
      this.macroAdjustmentRepoImplProvider = DoubleCheck.provider(MacroAdjustmentRepoImpl_Factory.create(macroTrackingServiceProvider, provideIoSupervisorScopeProvider));
      // Unscoped, so each get() builds new budgets, but from the single macro repo and adjustment
      // repo assigned above. Moving it before those statements would capture null.
      this.macroBudgetsRepoImplProvider = MacroBudgetsRepoImpl_Factory.create(macroRepoProvider, (Provider) macroAdjustmentRepoImplProvider, this.parametersProvider, calorieBudgetServiceProvider, (Provider) userModelServiceImplProvider);
    }

  }
}
