package com.solveren.di;
import android.content.SharedPreferences;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.apollographql.apollo.network.ws.GraphQLWsProtocol;
import com.apollographql.apollo.network.ws.WebSocketNetworkTransport;
import com.solveren.account.UserStateService;
import com.solveren.account.UserStatusRepo;
import com.solveren.analytics.UnusedFeatureDetectorImpl;
import com.solveren.android.WebService;
import com.solveren.android.calorific.UserEventDispatcher;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.android.common.webview.WebActivityIntentProvider;
import com.solveren.android.data.WebViewActivityContractRequest;
import com.solveren.android.lifecycle.TypedViewModelFactory;
import com.solveren.android.settings.UserSettings;
import com.solveren.buyflow.WebBuyflowApi;
import com.solveren.buyflow.WebBuyflowRepo;
import com.solveren.buyflow.WebBuyflowRepoImpl;
import com.solveren.configurableui.rules.WaterLoggedEvaluator;
import com.solveren.curriculum.TrackerRepoTransformer;
import com.solveren.curriculum.TrackerSettingsRepo;
import com.solveren.devices.ValidicDataProviderAuthenticator;
import com.solveren.devices.ValidicRetrofitApi;
import com.solveren.devices.steps.data.validic.ValidicAuthenticator;
import com.solveren.devices.steps.data.validic.ValidicSourceRepo;
import com.solveren.devices.steps.data.validic.ValidicSourceRepoImpl;
import com.solveren.devices.steps.data.validic.ValidicStepSourceRepo;
import com.solveren.goal.Goal;
import com.solveren.goal.WaterGoalRepo;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.goal.data.GoalProgressRepo;
import com.solveren.goal.data.UserGoalDataRepo;
import com.solveren.goal.data.WaterGoalRepoImpl;
import com.solveren.graphql.authentication.TokenProvider;
import com.solveren.graphql.authentication.TokenRefresher;
import com.solveren.healthconnect.weightsync.WeighInActionSyncDataStore;
import com.solveren.home.ShortcutRepo;
import com.solveren.home.interstitial.WeeklyInsightsInterstitialRepo;
import com.solveren.home.nx1.ToolUnlockedInterstitialRepo;
import com.solveren.home.providers.TreatDayItemProvider;
import com.solveren.home.treatday.TreatDayEarnedInterstitialRepo;
import com.solveren.home.treatday.TreatDayNoomcoinEarnedInterstitialRepo;
import com.solveren.home.treatday.TreatDayUnlockedInterstitialRepo;
import com.solveren.home.treatday.TreatDayUpcomingInterstitialRepo;
import com.solveren.home.treatday.TreatDayWelcomeBackInterstitialRepo;
import com.solveren.home.weighinreminder.WeighInReminderInterstitialRepo;
import com.solveren.interstitials.InterstitialRepo;
import com.solveren.main.data.sql.UserEventSqlQueries;
import com.solveren.main.data.sql.UserGoalQueries;
import com.solveren.measurement.Mass;
import com.solveren.measurement.Measurement;
import com.solveren.measurement.Volume;
import com.solveren.network.http.UserAgentInterceptor;
import com.solveren.noomdb.data.sql.UserMealMessageQueries;
import com.solveren.noomdb.data.sql.UserMessageQueries;
import com.solveren.policy.consent.UserPolicyService;
import com.solveren.policy.consent.repo.UserPolicyRepoImpl;
import com.solveren.program.UpidValidationApi;
import com.solveren.program.trackers.TrackerConfigRepo;
import com.solveren.programdelivery.trackers.TrackerConfigFeedbacks;
import com.solveren.programdelivery.trackers.TrackerConfigReducer;
import com.solveren.programdelivery.trackers.TrackerGeneratorImpl;
import com.solveren.programprogress.ProgramProgressSettingsRepo;
import com.solveren.programprogress.UnifiedProgramProgressSettingsRepoImpl;
import com.solveren.progress.api.TrendsConfigProvider;
import com.solveren.progress.api.TrendsIntentFactory;
import com.solveren.progress.trends.TrendsHeaderWidgetRegistry;
import com.solveren.repository.curriculum.UnifiedCurriculumContentRepo;
import com.solveren.repository.curriculum.UpgradePendingInterstitialRepo;
import com.solveren.repository.goal.UserGoalDataRepoImpl;
import com.solveren.repository.goal.WaterGoalProgressRepoImpl;
import com.solveren.repository.goal.WeightLossGoalProgressRepoImpl;
import com.solveren.repository.menuitem.UserNavBarItemRepo;
import com.solveren.repository.messaging.UserMessageRepo;
import com.solveren.repository.messaging.UserMessageRepoImpl;
import com.solveren.repository.shortcuts.ToolbeltShortcutRepo;
import com.solveren.repository.trackers.TrackerConfigRepoImpl;
import com.solveren.repository.trackers.TrackerSettingsRepoImpl;
import com.solveren.repository.trackers.UnitTypeRepoImpl;
import com.solveren.repository.upsell.UpsellRepositoryImpl;
import com.solveren.repository.userevents.UserEventsRepoImpl;
import com.solveren.repository.weightloss.WeightLossRepository;
import com.solveren.rewards.currency.CurrencyBalancePill;
import com.solveren.rewards.streaks.StreakStatusView;
import com.solveren.rewards.streaks.celebrations.commitment.StreakCommitment;
import com.solveren.service.messaging.UserMessagesService;
import com.solveren.service.reputation.TrustPilotPlatform;
import com.solveren.service.treatday.TreatDayRemindersInitializer;
import com.solveren.service.upsell.UpsellService;
import com.solveren.service.upsell.UserProfileRepository;
import com.solveren.service.upsell.WebBuyflowPostPurchaseService;
import com.solveren.service.upsell.WebBuyflowPurchaseService;
import com.solveren.service.upsell.WebBuyflowService;
import com.solveren.service.upsell.WebBuyflowTracking;
import com.solveren.service.web.WebServiceImpl;
import com.solveren.service.web.WebViewActivityContractImpl;
import com.solveren.shared.settings.repository.UnitTypeRepo;
import com.solveren.sustainabilityphase.WeightGoalAchievedChecker;
import com.solveren.telehealth.TelehealthOnboardingTasksRepo;
import com.solveren.telehealth.TelehealthRepoImpl;
import com.solveren.telehealth.upcoming.UpcomingMedicationRepoImpl;
import com.solveren.toolbelt.inappcard.ToolbeltInAppCardPreferencesRepoImpl;
import com.solveren.toolbelt.inappcard.ToolbeltInAppCardProvider;
import com.solveren.treatday.TreatDayEarningInitializer;
import com.solveren.treatday.TreatDayModeRepo;
import com.solveren.treatday.TreatDayRepoImpl;
import com.solveren.treatday.TreatDayUsagesCache;
import com.solveren.treatday.TreatDayUsagesSyncer;
import com.solveren.treatday.analytics.TreatDayAnalyticsImpl;
import com.solveren.treatday.trends.TreatDayTrendsHeaderWidgetProvider;
import com.solveren.ui.program.VerifyUpidInputValidator;
import com.solveren.ui.program.VerifyUpidResourceProvider;
import com.solveren.ui.program.VerifyUpidViewModelFactoryBuilder;
import com.solveren.ui.upsell.WebBuyflowViewModelFactoryBuilder;
import com.solveren.ui.upsell.reducer.WebBuyflowReducer;
import com.solveren.upsell.ads.UpsellAdRepo;
import com.solveren.upsell.ads.UpsellAdRepoImpl;
import com.solveren.userCapabilities.UserCapabilitiesRepo;
import com.solveren.userTools.UserToolsRepoImpl;
import com.solveren.userTools.provider.usermodel.UserModelToolsProvider;
import com.solveren.userappstatus.UserAppStatusApi;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.userappstatus.UserAppStatusService;
import com.solveren.userappstatus.UserStatusRepoImpl;
import com.solveren.userappstatus.debug.UserImpersonationRepo;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usermodel.UserModelCacheImpl;
import com.solveren.usermodel.UserModelRepoImpl;
import com.solveren.usermodel.UserModelServiceImpl;
import com.solveren.usermodel.UserModelTriggerServiceImpl;
import com.solveren.usermodel.UserModelUpdateAppInitializer;
import com.solveren.waterlogging.WaterLoggingTaskBlueprint;
import com.solveren.waterlogging.data.WaterLoggingIntroductionRepo;
import com.solveren.weeklyinsights.repo.WeeklyInsightsReportRepoImpl;
import com.solveren.weeklyinsights.service.WeeklyInsightsReportService;
import com.solveren.weighinreminders.WeighInReminderService;
import com.solveren.weightlogging.WeightLoggingTaskBlueprint;
import com.lorbebex.noom.trainer.goals.contentdata.TimeGoalHandler;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityControllerFactory;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityController_Factory;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityLauncher;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityControllerFactory;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityController_Factory;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import java.util.List;

/**
 * Every provider field below is typed with dagger.internal.Provider, taken from the import, not
 * javax.inject.Provider. Anything that hands these fields to code expecting the javax or jakarta
 * interface has to go through an adapter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // This implementation is private and static, so it can only be created from inside
  // DaggerAppComponent, and it holds no reference to an outer instance. Its provider fields are
  // package-private and not final, so each one is null until it is assigned. A field read before
  // assignment throws a NullPointerException on get().
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Many bindings appear twice: once as the concrete class and once as the interface it is
     * exposed through. Examples are TelehealthRepoImpl next to nothing else, or
     * TrackerConfigRepoImpl next to TrackerConfigRepo. Keep such pairs in step when a type is
     * renamed or rebound.
     */
    Provider<TelehealthOnboardingTasksRepo> telehealthOnboardingTasksRepoProvider;

    Provider<TelehealthRepoImpl> telehealthRepoImplProvider;

    Provider<TimeGoalHandler> timeGoalHandlerProvider;

    Provider<TokenProvider> tokenProvider;

    Provider<TokenRefresher> tokenRefreshProvider;

    /**
     * Several fields have exactly the same type, Provider<DataStore<Preferences>>. Only the field
     * name tells them apart. Giving a consumer the wrong one compiles without error but reads and
     * writes another feature's preference store.
     */
    Provider<DataStore<Preferences>> toolActivityFeedbackPreferencesProvider;

    Provider<ToolUnlockedInterstitialRepo> toolUnlockedInterstitialRepoProvider;

    /**
     * A name ending in 2 marks the second binding whose generated name would otherwise clash. Here
     * it is the InterstitialRepo view of the same tool-unlocked repo declared just above. The same
     * pattern repeats for each treat-day, upgrade, weekly-insights and weigh-in interstitial.
     */
    Provider<InterstitialRepo> toolUnlockedInterstitialRepoProvider2;

    Provider<DataStore<Preferences>> toolbeltFavoritesPreferencesProvider;

    Provider<DataStore<Preferences>> toolbeltInAppCardPreferencesProvider;

    Provider<ToolbeltInAppCardPreferencesRepoImpl> toolbeltInAppCardPreferencesRepoImplProvider;

    Provider<ToolbeltInAppCardProvider> toolbeltInAppCardProvider;

    Provider<ToolbeltShortcutRepo> toolbeltShortcutRepoProvider;

    Provider<ShortcutRepo> toolbeltShortcutRepoProvider2;

    /**
     * This is one of several Provider<SharedPreferences> fields, alongside
     * userModelPreferencesProvider and userPolicyPreferencesProvider. As with the DataStore
     * fields, the type alone does not say which preferences file is meant.
     */
    Provider<SharedPreferences> trackedToolItemPreferencesProvider;

    Provider<TrackerConfigFeedbacks> trackerConfigFeedbacksProvider;

    Provider<TrackerConfigReducer> trackerConfigReducerProvider;

    Provider<TrackerConfigRepoImpl> trackerConfigRepoImplProvider;

    Provider<TrackerConfigRepo> trackerConfigRepoProvider;

    Provider<TrackerGeneratorImpl> trackerGeneratorImplProvider;

    Provider<TrackerSettingsRepoImpl> trackerSettingsRepoImplProvider;

    Provider<TrackerSettingsRepo> trackerSettingsRepoProvider;

    /**
     * The binding key is the whole generic type List<TrackerRepoTransformer>. A provider of a
     * different list element type would be a separate binding, even with the same field name.
     */
    Provider<List<TrackerRepoTransformer>> trackerTransformersProvider;

    Provider<TreatDayAnalyticsImpl> treatDayAnalyticsImplProvider;

    Provider<TreatDayEarnedInterstitialRepo> treatDayEarnedInterstitialRepoProvider;

    Provider<InterstitialRepo> treatDayEarnedInterstitialRepoProvider2;

    Provider<TreatDayEarningInitializer> treatDayEarningInitializerProvider;

    Provider<TreatDayItemProvider> treatDayItemProvider;

    Provider<TreatDayModeRepo> treatDayModeRepoProvider;

    Provider<TreatDayNoomcoinEarnedInterstitialRepo> treatDayNoomcoinEarnedInterstitialRepoProvider;

    Provider<InterstitialRepo> treatDayNoomcoinEarnedInterstitialRepoProvider2;

    Provider<TreatDayRemindersInitializer> treatDayRemindersInitializerProvider;

    Provider<TreatDayRepoImpl> treatDayRepoImplProvider;

    Provider<TreatDayTrendsHeaderWidgetProvider> treatDayTrendsHeaderWidgetProvider;

    Provider<TreatDayUnlockedInterstitialRepo> treatDayUnlockedInterstitialRepoProvider;

    Provider<InterstitialRepo> treatDayUnlockedInterstitialRepoProvider2;

    Provider<TreatDayUpcomingInterstitialRepo> treatDayUpcomingInterstitialRepoProvider;

    Provider<InterstitialRepo> treatDayUpcomingInterstitialRepoProvider2;

    Provider<TreatDayUsagesCache> treatDayUsagesCacheProvider;

    Provider<TreatDayUsagesSyncer> treatDayUsagesSyncerProvider;

    Provider<TreatDayWelcomeBackInterstitialRepo> treatDayWelcomeBackInterstitialRepoProvider;

    Provider<InterstitialRepo> treatDayWelcomeBackInterstitialRepoProvider2;

    Provider<TrendsConfigProvider> trendsConfigProvider;

    Provider<TrendsHeaderWidgetRegistry> trendsHeaderWidgetRegistryProvider;

    /**
     * TrendsIntentFactoryImpl has no import, so it resolves to a class in com.solveren.di. A class of
     * that name in another package would not be picked up here.
     */
    Provider<TrendsIntentFactoryImpl> trendsIntentFactoryImplProvider;

    Provider<TrendsIntentFactory> trendsIntentFactoryProvider;

    Provider<TrustPilotPlatform> trustPilotPlatformProvider;

    Provider<TypedViewModelFactory> typedViewModelFactoryProvider;

    Provider<UnifiedCurriculumContentRepo> unifiedCurriculumContentRepoProvider;

    Provider<UnifiedProgramProgressSettingsRepoImpl> unifiedProgramProgressSettingsRepoImplProvider;

    Provider<ProgramProgressSettingsRepo> unifiedProgramSettingsRepoProvider;

    Provider<UnitTypeRepoImpl> unitTypeRepoImplProvider;

    /**
     * Two unrelated classes are both called UnitTypeRepoImpl. The one in
     * com.lorbebex.noom.preferences.units is written out in full, and its field carries the 2 suffix.
     * The same applies to unitTypeRepoProvider2 below. Mixing the pair up compiles only if both
     * sides happen to accept the other type.
     */
    Provider<com.lorbebex.noom.preferences.units.UnitTypeRepoImpl> unitTypeRepoImplProvider2;

    Provider<UnitTypeRepo> unitTypeRepoProvider;

    Provider<com.lorbebex.noom.preferences.units.UnitTypeRepo> unitTypeRepoProvider2;

    Provider<UnusedFeatureDetectorImpl> unusedFeatureDetectorImplProvider;

    Provider<UpcomingMedicationRepoImpl> upcomingMedicationRepoImplProvider;

    Provider<UpgradePendingInterstitialRepo> upgradePendingInterstitialRepoProvider;

    Provider<InterstitialRepo> upgradePendingInterstitialRepoProvider2;

    Provider<UpidValidationApi> upidValidationApiProvider;

    Provider<UpsellAdRepoImpl> upsellAdRepoImplProvider;

    Provider<UpsellAdRepo> upsellAdRepoProvider;

    Provider<UpsellRepositoryImpl> upsellRepositoryImplProvider;

    Provider<UpsellService> upsellServiceProvider;

    Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    Provider<UserAppStatusApi> userAppStatusApiProvider;

    Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

    Provider<UserAppStatusService> userAppStatusServiceProvider;

    Provider<UserCapabilitiesRepo> userCapabilitiesRepoProvider;

    Provider<UserEventDispatcher> userEventDispatcherProvider;

    Provider<UserEventSqlQueries> userEventsQueriesProvider;

    Provider<UserEventsRepoImpl> userEventsRepoImplProvider;

    Provider<UserEventsRepo> userEventsRepoProvider;

    Provider<UserGoalDataRepoImpl> userGoalDataRepoImplProvider;

    Provider<UserGoalDataRepo> userGoalDataRepoProvider;

    Provider<UserGoalQueries> userGoalQueriesProvider;

    Provider<UserImpersonationRepo> userImpersonationRepoProvider;

    Provider<UserMealMessageQueries> userMealMessageQueriesProvider;

    Provider<UserMessageQueries> userMessageQueriesProvider;

    Provider<UserMessageRepoImpl> userMessageRepoImplProvider;

    Provider<UserMessageRepo> userMessageRepoProvider;

    Provider<UserMessagesService> userMessagesServiceProvider;

    Provider<UserModelCacheImpl> userModelCacheImplProvider;

    Provider<SharedPreferences> userModelPreferencesProvider;

    Provider<UserModelRepoImpl> userModelRepoImplProvider;

    Provider<UserModelServiceImpl> userModelServiceImplProvider;

    Provider<UserModelToolsProvider> userModelToolsProvider;

    Provider<UserModelTriggerServiceImpl> userModelTriggerServiceImplProvider;

    Provider<UserModelUpdateAppInitializer> userModelUpdateAppInitializerProvider;

    Provider<UserNavBarItemRepo> userNavBarItemRepoProvider;

    Provider<SharedPreferences> userPolicyPreferencesProvider;

    Provider<UserPolicyRepoImpl> userPolicyRepoImplProvider;

    Provider<UserPolicyService> userPolicyServiceProvider;

    Provider<UserProfileRepository> userProfileRepositoryProvider;

    Provider<UserProfileTable> userProfileTableProvider;

    Provider<UserSettings> userSettingsProvider;

    Provider<UserStateService> userStateServiceProvider;

    Provider<UserStatusRepoImpl> userStatusRepoImplProvider;

    Provider<UserStatusRepo> userStatusRepoProvider;

    Provider<UserToolsRepoImpl> userToolsRepoImplProvider;

    Provider<ValidicAuthenticator> validicAuthenticatorProvider;

    Provider<ValidicDataProviderAuthenticator> validicDataProviderAuthenticatorProvider;

    Provider<ValidicRetrofitApi> validicRetrofitApiProvider;

    Provider<ValidicSourceRepoImpl> validicSourceRepoImplProvider;

    Provider<ValidicSourceRepo> validicSourceRepoProvider;

    Provider<ValidicStepSourceRepo> validicStepSourceRepoProvider;

    Provider<VerifyUpidInputValidator> verifyUpidInputValidatorProvider;

    Provider<VerifyUpidResourceProvider> verifyUpidResourceProvider;

    Provider<VerifyUpidViewModelFactoryBuilder> verifyUpidViewModelFactoryBuilderProvider;

    /**
     * Three different nested ViewModel classes share the simple name ViewModel:
     * CurrencyBalancePill, StreakStatusView and StreakCommitment. That is why these fields are
     * numbered, and the number carries no ordering meaning.
     */
    Provider<CurrencyBalancePill.ViewModel> viewModelProvider;

    Provider<StreakStatusView.ViewModel> viewModelProvider2;

    Provider<StreakCommitment.ViewModel> viewModelProvider3;

    Provider<DataStore<Preferences>> voiceLoggingPreferencesProvider;

    Provider<WaterGoalProgressRepoImpl> waterGoalProgressRepoImplProvider;

    /**
     * Water and weight-loss progress share the GoalProgressRepo interface. Their bindings differ
     * only by type arguments: Volume with Goal.Water here, and Mass with Goal.WeightLoss further
     * down. Changing either argument changes which binding a consumer receives.
     */
    Provider<GoalProgressRepo<Measurement<Volume>, Goal.Water>> waterGoalProgressRepoProvider;

    Provider<WaterGoalRepoImpl> waterGoalRepoImplProvider;

    Provider<WaterGoalRepo> waterGoalRepoProvider;

    Provider<WaterLoggedEvaluator> waterLoggedEvaluatorProvider;

    /**
     * This InterstitialRepo has no concrete counterpart field. It is the only interstitial binding
     * here that is not paired with a typed repo provider.
     */
    Provider<InterstitialRepo> waterLoggingIntroductionInterstitialRepoProvider;

    Provider<WaterLoggingIntroductionRepo> waterLoggingIntroductionRepoProvider;

    Provider<WaterLoggingTaskBlueprint> waterLoggingTaskBlueprintProvider;

    Provider<WebActivityIntentProvider> webActivityIntentProvider;

    Provider<WebBuyflowApi> webBuyflowApiProvider;

    Provider<WebBuyflowPostPurchaseService> webBuyflowPostPurchaseServiceProvider;

    Provider<WebBuyflowPurchaseService> webBuyflowPurchaseServiceProvider;

    Provider<WebBuyflowReducer> webBuyflowReducerProvider;

    Provider<WebBuyflowRepoImpl> webBuyflowRepoImplProvider;

    Provider<WebBuyflowRepo> webBuyflowRepoProvider;

    Provider<WebBuyflowService> webBuyflowServiceProvider;

    Provider<WebBuyflowTracking> webBuyflowTrackingProvider;

    Provider<WebBuyflowViewModelFactoryBuilder> webBuyflowViewModelFactoryBuilderProvider;

    Provider<WebServiceImpl> webServiceImplProvider;

    Provider<WebService> webServiceProvider;

    Provider<WebTaskActivityControllerFactory> webTaskActivityControllerFactoryProvider;

    /**
     * This field holds the concrete WebTaskActivityController_Factory class, not a Provider. So it
     * cannot be passed where a Provider is expected, and it sits alongside the separate
     * Provider<WebTaskActivityControllerFactory> above.
     */
    WebTaskActivityController_Factory webTaskActivityControllerProvider;

    Provider<WebTaskActivityLauncher> webTaskActivityLauncherProvider;

    Provider<WebViewActivityContractImpl> webViewActivityContractImplProvider;

    /**
     * The contract takes a WebViewActivityContractRequest and yields a Boolean result. Consumers
     * registering it for an activity result receive that Boolean.
     */
    Provider<ActivityResultContract<WebViewActivityContractRequest, Boolean>> webViewActivityContractProvider;

    Provider<WebViewActivityControllerFactory> webViewActivityControllerFactoryProvider;

    /**
     * As with the web-task controller, this is held as the concrete
     * WebViewActivityController_Factory, not wrapped in a Provider.
     */
    WebViewActivityController_Factory webViewActivityControllerProvider;

    Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

    Provider<WebSocketNetworkTransport> websocketNetworkTransportProvider;

    /**
     * The websocket transport above and this protocol factory are kept as separate bindings.
     * Replacing the protocol does not require touching the transport field's type.
     */
    Provider<GraphQLWsProtocol.Factory> websocketProtocolProvider;

    Provider<DataStore<Preferences>> weeklyInsightPreferencesProvider;

    Provider<DataStore<Preferences>> weeklyInsightsInterstitialPreferencesProvider;

    Provider<WeeklyInsightsInterstitialRepo> weeklyInsightsInterstitialRepoProvider;

    Provider<InterstitialRepo> weeklyInsightsInterstitialRepoProvider2;

    Provider<WeeklyInsightsReportRepoImpl> weeklyInsightsReportRepoImplProvider;

    Provider<WeeklyInsightsReportService> weeklyInsightsReportServiceProvider;

    Provider<WeighInActionSyncDataStore> weighInActionSyncDataStoreProvider;

    Provider<WeighInReminderInterstitialRepo> weighInReminderInterstitialRepoProvider;

    Provider<InterstitialRepo> weighInReminderInterstitialRepoProvider2;

    Provider<DataStore<Preferences>> weighInReminderPreferencesProvider;

    Provider<WeighInReminderService> weighInReminderServiceProvider;

    Provider<WeightGoalAchievedChecker> weightGoalAchievedCheckerProvider;

    Provider<WeightLoggingTaskBlueprint> weightLoggingTaskBlueprintProvider;

    Provider<WeightLossGoalProgressRepoImpl> weightLossGoalProgressRepoImplProvider;

    /**
     * This is the Mass counterpart of waterGoalProgressRepoProvider, keyed by Goal.WeightLoss. Its
     * concrete source is WeightLossGoalProgressRepoImpl, the field above.
     */
    Provider<GoalProgressRepo<Measurement<Mass>, Goal.WeightLoss>> weightLossGoalProgressRepoProvider;

    Provider<WeightLossGoalService> weightLossGoalServiceProvider;

    Provider<WeightLossRepository> weightLossRepositoryProvider;
  }
}
