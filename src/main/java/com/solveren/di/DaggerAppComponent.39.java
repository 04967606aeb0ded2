package com.solveren.di;

import androidx.lifecycle.ViewModelProvider;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.solveren.account.experiment.AccountFlowDesignExperiment;
import com.solveren.analytics.StallMonitor;
import com.solveren.analytics.branch.BranchAnalytics;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.content.WebContentLoaders;
import com.solveren.android.exerciselogging.manualinput.ManualInputFragment;
import com.solveren.android.exerciselogging.manualinput.ManualInputFragment_MembersInjector;
import com.solveren.android.image.ImageStore;
import com.solveren.android.settings.UserSettings;
import com.solveren.datasync.DataSyncServiceImpl;
import com.solveren.exercise.video.fiton.FitOnIntentFactory;
import com.solveren.home.dataproviders.HomeItem;
import com.solveren.parameters.ParametersManager;
import com.solveren.perf.PerformanceTrace;
import com.solveren.policy.consent.UserPolicyService;
import com.solveren.repository.curriculum.AutoOpenInterstitialRepo;
import com.solveren.service.deeplink.BranchInitializer;
import com.solveren.service.deeplink.DeeplinkService;
import com.solveren.service.program.ProgramChangeAppInitializer;
import com.solveren.service.refer.WelnovikReferralService;
import com.solveren.service.upsell.UpsellService;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.telehealth.onboarding.TelehealthOnboardingCardRepo;
import com.solveren.ui.account.onboarding.OnboardingSetupFragment;
import com.solveren.ui.account.onboarding.OnboardingSetupFragment_MembersInjector;
import com.solveren.ui.account.onboarding.OnboardingSetupViewModelFactoryBuilder;
import com.solveren.ui.account.signuplogin.LoginOptionsFragment;
import com.solveren.ui.account.signuplogin.LoginOptionsFragment_MembersInjector;
import com.solveren.ui.home.HomeFragment;
import com.solveren.ui.home.HomeFragment_MembersInjector;
import com.solveren.ui.home.interstitial.LockedArticleRenderer;
import com.solveren.ui.lockdown.LockDownActivity;
import com.solveren.ui.lockdown.LockDownActivity_MembersInjector;
import com.solveren.ui.noomTogether.NoomTogetherWebFragment;
import com.solveren.ui.noomcoin.levels.NoomcoinLevelUpFragment;
import com.solveren.ui.noomcoin.levels.NoomcoinLevelUpFragment_MembersInjector;
import com.solveren.ui.noomcoin.rewards.NoomcoinRewardsFragment;
import com.solveren.ui.noomcoin.rewards.NoomcoinRewardsFragment_MembersInjector;
import com.solveren.ui.premiumupgrade.PremiumUpgradeWebActivity;
import com.solveren.ui.premiumupgrade.PremiumUpgradeWebActivity_MembersInjector;
import com.solveren.upsell.ads.UpsellAdRepo;
import com.solveren.wlc.signup.ProfilePhotoConfirmFragment;
import com.solveren.wlc.signup.ProfilePhotoConfirmFragment_MembersInjector;
import com.solveren.wlc.signup.ProfilePhotoTakeFragment;
import com.solveren.wlc.signup.ProfilePhotoTakeFragment_MembersInjector;
import com.solveren.wlc.ui.debug.NotificationDetailActivity;
import com.solveren.wlc.ui.debug.NotificationDetailActivity_MembersInjector;
import com.solveren.wlc.ui.debug.ParametersDebugFragment;
import com.solveren.wlc.ui.debug.ParametersDebugFragment_MembersInjector;
import com.solveren.wlc.upsell.PostFoodLoggingUpsellActivity;
import com.lorbebex.common.android.uiutils.WebViewActivity_MembersInjector;
import com.lorbebex.noom.NoomLaunchActivity;
import com.lorbebex.noom.NoomLaunchActivity_MembersInjector;
import com.lorbebex.noom.preferences.manualcalorieadjustment.ManualCalorieAdjustmentFragment;
import com.lorbebex.noom.preferences.manualcalorieadjustment.ManualCalorieAdjustmentFragment_MembersInjector;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityControllerFactory;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityControllerFactory;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;
import com.lorbebex.noom.trainer.notification.mealplan.PremiumMealPlanNotificationReceiver;
import com.lorbebex.noom.trainer.notification.mealplan.PremiumMealPlanNotificationReceiver_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import external.com.android.internal.ui.WebViewFragment_MembersInjector;
import java.util.Comparator;

/**
 * Wraps AppComponentImpl, which does all the wiring; this outer class declares nothing else of its
 * own.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  private static final class AppComponentImpl implements AppComponent {

    /**
     * Final, and handed to the AppModule_*Factory static methods on every injection. Those methods
     * run again for each injected object, so any reuse of their results has to come from AppModule
     * rather than from a field in this class.
     */
    private final AppModule appModule;

    /**
     * These Provider fields are non-final and package-private, so they are assigned after
     * construction. Every get() below assumes that has already happened; reading one while it is
     * still null throws NullPointerException.
     */
    Provider<StallMonitor> provideStallMonitorProvider;

    Provider<DataSyncServiceImpl> dataSyncServiceImplProvider;

    Provider<PerformanceTrace.Factory> performanceTraceFactoryProvider;

    Provider<UserSettings> userSettingsProvider;

    Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

    Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

    Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider;

    Provider<ProgramChangeAppInitializer> programChangeAppInitializerProvider;

    Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

    Provider<BranchInitializer> branchInitializerProvider;

    Provider<DeeplinkService> deeplinkServiceProvider;

    Provider<AutoOpenInterstitialRepo> autoOpenInterstitialRepoProvider;

    Provider<ParametersManager> parametersManagerProvider;

    Provider<UpsellService> upsellServiceProvider;

    /**
     * HomeFragment receives this as its home item ordering, so changing the binding changes the
     * order of home items without touching the fragment.
     */
    Provider<Comparator<HomeItem>> homeItemComparatorProvider;

    Provider<TelehealthOnboardingCardRepo> telehealthOnboardingCardRepoProvider;

    Provider<Clock> clockProvider;

    Provider<WelnovikReferralService> welnovikReferralServiceProvider;

    Provider<WebViewActivityControllerFactory> webViewActivityControllerFactoryProvider;

    Provider<WebTaskActivityControllerFactory> webTaskActivityControllerFactoryProvider;

    Provider<UpsellAdRepo> upsellAdRepoProvider;

    Provider<OnboardingSetupViewModelFactoryBuilder> onboardingSetupViewModelFactoryBuilderProvider;

    Provider<UserPolicyService> userPolicyServiceProvider;

    /**
     * Shared by every BaseAppCompatActivity subclass injected here through injectCommonViewModels.
     */
    Provider<ViewModelProvider.Factory> bindViewModelsProvider$noom_common_android_prodReleaseProvider;

    Provider<BranchAnalytics> provideBranchAnalytics$impl_prodReleaseProvider;

    Provider<WebContentLoaders> provideWebContentLoadersProvider;

    Provider<ImageStore> imageStoreProvider;

    /**
     * Each Provider.get() and helper call runs once, at injection time, and the fragment keeps
     * what it received. A binding that changes afterwards does not reach a fragment that has
     * already been injected.
     */
    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectHomeViewModels(instance, homeViewModels());
      HomeFragment_MembersInjector.injectDeeplinkService(instance, deeplinkServiceProvider.get());
      HomeFragment_MembersInjector.injectCsatInterstitialRepo(instance, csatInterstitialRepo());
      HomeFragment_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      HomeFragment_MembersInjector.injectIterableAnalytics(instance, iterableAnalyticsImpl());
      HomeFragment_MembersInjector.injectInterstitialRenderer(instance, legacyInterstitialRenderService());
      HomeFragment_MembersInjector.injectAutoOpenInterstitialRepo(instance, autoOpenInterstitialRepoProvider.get());
      HomeFragment_MembersInjector.injectReadingStreakRenderer(instance, readingStreakRenderer());
      // A fresh LockedArticleRenderer is built for each injected HomeFragment and is not shared
      // with any other object here.
      HomeFragment_MembersInjector.injectLockedArticleRenderer(instance, new LockedArticleRenderer());
      HomeFragment_MembersInjector.injectReadingStreaksTracker(instance, readingStreaksTracker());
      HomeFragment_MembersInjector.injectMediaStateService(instance, mediaStateRepository());
      HomeFragment_MembersInjector.injectUpsellService(instance, upsellServiceProvider.get());
      HomeFragment_MembersInjector.injectParameters(instance, parameters());
      HomeFragment_MembersInjector.injectHighlightsAnalytics(instance, highlightsAnalyticsImpl());
      HomeFragment_MembersInjector.injectAudioResourceResolver(instance, audioResourceResolver());
      HomeFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      HomeFragment_MembersInjector.injectFeatureBlocker(instance, featureBlocker());
      HomeFragment_MembersInjector.injectOpenToolbeltHintRenderer(instance, openToolbeltHintRenderer());
      HomeFragment_MembersInjector.injectNoomcoinTooltipRenderer(instance, noomcoinTooltipRenderer());
      HomeFragment_MembersInjector.injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
      HomeFragment_MembersInjector.injectMaintenanceModeStartupDialog(instance, maintenanceModeStartupDialog());
      HomeFragment_MembersInjector.injectMaintenanceCommunityTooltip(instance, maintenanceCommunityTooltip());
      HomeFragment_MembersInjector.injectHomeToolItemAnalytics(instance, homeToolItemAnalytics());
      HomeFragment_MembersInjector.injectMoveAnalytics(instance, moveAnalyticsImpl());
      HomeFragment_MembersInjector.injectOnboardingAnalytics(instance, onboardingAnalytics());
      HomeFragment_MembersInjector.injectTelehealthAnalytics(instance, telehealthAnalytics());
      HomeFragment_MembersInjector.injectTelehealthOnboardingCardRepo(instance, telehealthOnboardingCardRepoProvider.get());
      HomeFragment_MembersInjector.injectMoveSettingsRepo(instance, movePreferencesRepoImpl());
      // Like LockedArticleRenderer above, a new FitOnIntentFactory is created for each injection.
      HomeFragment_MembersInjector.injectFitnessWorkoutsLauncher(instance, new FitOnIntentFactory());
      HomeFragment_MembersInjector.injectProgressIntentFactory(instance, progressIntentFactory());
      HomeFragment_MembersInjector.injectHomeItemsComparator(instance, homeItemComparatorProvider.get());
      HomeFragment_MembersInjector.injectBodyScanHealthReportContract(instance, bodyScanHealthReportContract());
      HomeFragment_MembersInjector.injectBodyScanHealthReportResultCallback(instance, bodyScanHealthReportResultCallback());
      HomeFragment_MembersInjector.injectSharingFactory(instance, sharingBuilderFactory());
      HomeFragment_MembersInjector.injectParametersManager(instance, parametersManagerProvider.get());
      HomeFragment_MembersInjector.injectProgramChangeAppInitializer(instance, programChangeAppInitializerProvider.get());
      HomeFragment_MembersInjector.injectRouter(instance, router());
      return instance;
    }

    /**
     * LockDownActivity receives only the BaseAppCompatActivity members. It gets none of the
     * BaseFragmentActivity members that the launch, upsell and premium upgrade activities receive.
     */
    @CanIgnoreReturnValue
    private LockDownActivity injectLockDownActivity(LockDownActivity instance) {
      // Base-class members are set first and the subclass's own members last, so the order follows
      // the class hierarchy from the top down. Keep to that order when adding lines.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      LockDownActivity_MembersInjector.injectParameters(instance, parameters());
      LockDownActivity_MembersInjector.injectIterableAnalytics(instance, iterableAnalyticsImpl());
      LockDownActivity_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      LockDownActivity_MembersInjector.injectBranchAnalytics(instance, provideBranchAnalytics$impl_prodReleaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginOptionsFragment injectLoginOptionsFragment(LoginOptionsFragment instance) {
      LoginOptionsFragment_MembersInjector.injectAccountFlowDesignExperiment(instance, accountFlowDesignExperimentProvider.get());
      LoginOptionsFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      LoginOptionsFragment_MembersInjector.injectSystemRepo(instance, provideClientInfoRepository$Coach_prodReleaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ManualCalorieAdjustmentFragment injectManualCalorieAdjustmentFragment(
        ManualCalorieAdjustmentFragment instance) {
      ManualCalorieAdjustmentFragment_MembersInjector.injectViewModels(instance, factoryBuilder7());
      return instance;
    }

    @CanIgnoreReturnValue
    private ManualInputFragment injectManualInputFragment(ManualInputFragment instance) {
      ManualInputFragment_MembersInjector.injectViewModels(instance, factoryBuilder14());
      ManualInputFragment_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      ManualInputFragment_MembersInjector.injectAnalyticsClient(instance, internalAnalyticsClient());
      return instance;
    }

    /**
     * NoomLaunchActivity, PostFoodLoggingUpsellActivity and PremiumUpgradeWebActivity each repeat
     * the same eight base-class lines. A member added to BaseAppCompatActivity or
     * BaseFragmentActivity injection has to be added to every one of these blocks, and to
     * LockDownActivity for the former.
     */
    @CanIgnoreReturnValue
    private NoomLaunchActivity injectNoomLaunchActivity(NoomLaunchActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      NoomLaunchActivity_MembersInjector.injectBranchInitializer(instance, branchInitializerProvider.get());
      NoomLaunchActivity_MembersInjector.injectSingularInitializer(instance, singularInitializer());
      NoomLaunchActivity_MembersInjector.injectDeeplinkService(instance, deeplinkServiceProvider.get());
      NoomLaunchActivity_MembersInjector.injectLauncherService(instance, launcherService());
      NoomLaunchActivity_MembersInjector.injectWelnovikService(instance, welnovikReferralServiceProvider.get());
      NoomLaunchActivity_MembersInjector.injectDataSyncService(instance, dataSyncServiceImplProvider.get());
      NoomLaunchActivity_MembersInjector.injectClock(instance, clockProvider.get());
      NoomLaunchActivity_MembersInjector.injectStallMonitor(instance, provideStallMonitorProvider.get());
      NoomLaunchActivity_MembersInjector.injectParameters(instance, parameters());
      NoomLaunchActivity_MembersInjector.injectTraceFactory(instance, performanceTraceFactoryProvider.get());
      NoomLaunchActivity_MembersInjector.injectUserPolicyService(instance, userPolicyServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NoomTogetherWebFragment injectNoomTogetherWebFragment(
        NoomTogetherWebFragment instance) {
      // Only the WebViewFragment loaders are set. No injector specific to NoomTogetherWebFragment
      // is called.
      WebViewFragment_MembersInjector.injectLoaders(instance, provideWebContentLoadersProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NoomcoinLevelUpFragment injectNoomcoinLevelUpFragment(
        NoomcoinLevelUpFragment instance) {
      NoomcoinLevelUpFragment_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      NoomcoinLevelUpFragment_MembersInjector.injectProgressIntentFactory(instance, progressIntentFactory());
      NoomcoinLevelUpFragment_MembersInjector.injectViewModelFactory(instance, factoryBuilder9());
      return instance;
    }

    @CanIgnoreReturnValue
    private NoomcoinRewardsFragment injectNoomcoinRewardsFragment(
        NoomcoinRewardsFragment instance) {
      // Unlike the other fragments here, this one takes a ViewModelProvider factory directly
      // instead of a numbered factoryBuilder.
      NoomcoinRewardsFragment_MembersInjector.injectFactory(instance, viewModelsViewModelProviderFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationDetailActivity injectNotificationDetailActivity(
        NotificationDetailActivity instance) {
      NotificationDetailActivity_MembersInjector.injectClock(instance, clockProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingSetupFragment injectOnboardingSetupFragment(
        OnboardingSetupFragment instance) {
      OnboardingSetupFragment_MembersInjector.injectViewModelFactoryBuilder(instance, onboardingSetupViewModelFactoryBuilderProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ParametersDebugFragment injectParametersDebugFragment(
        ParametersDebugFragment instance) {
      ParametersDebugFragment_MembersInjector.injectExperimentDebugReducer(instance, experimentDebugReducer());
      return instance;
    }

    @CanIgnoreReturnValue
    private PostFoodLoggingUpsellActivity injectPostFoodLoggingUpsellActivity(
        PostFoodLoggingUpsellActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private PremiumMealPlanNotificationReceiver injectPremiumMealPlanNotificationReceiver(
        PremiumMealPlanNotificationReceiver instance) {
      PremiumMealPlanNotificationReceiver_MembersInjector.injectIoScope(instance, ioScope());
      PremiumMealPlanNotificationReceiver_MembersInjector.injectParameters(instance, parameters());
      PremiumMealPlanNotificationReceiver_MembersInjector.injectMealPlanRepo(instance, mealPlanRepo());
      return instance;
    }

    /**
     * The injection runs in four layers: BaseAppCompatActivity, BaseFragmentActivity,
     * WebViewActivity, then PremiumUpgradeWebActivity's own members.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeWebActivity injectPremiumUpgradeWebActivity(
        PremiumUpgradeWebActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      // The two WebViewActivity controller factories come from Provider fields, so they follow
      // whatever binding those Providers were assigned.
      WebViewActivity_MembersInjector.injectWebTaskActivityControllerFactory(instance, webTaskActivityControllerFactoryProvider.get());
      WebViewActivity_MembersInjector.injectWebViewActivityControllerFactory(instance, webViewActivityControllerFactoryProvider.get());
      PremiumUpgradeWebActivity_MembersInjector.injectPremiumUpgradeRepo(instance, premiumUpgradeRepoImpl());
      PremiumUpgradeWebActivity_MembersInjector.injectUpsellAdRepo(instance, upsellAdRepoProvider.get());
      PremiumUpgradeWebActivity_MembersInjector.injectScope(instance, supervisorScope());
      return instance;
    }

    /**
     * factoryBuilder10() is called once per injection. This fragment and ProfilePhotoTakeFragment
     * share an instance only if factoryBuilder10 returns the same one each time.
     */
    @CanIgnoreReturnValue
    private ProfilePhotoConfirmFragment injectProfilePhotoConfirmFragment(
        ProfilePhotoConfirmFragment instance) {
      ProfilePhotoConfirmFragment_MembersInjector.injectImageStore(instance, imageStoreProvider.get());
      ProfilePhotoConfirmFragment_MembersInjector.injectViewModels(instance, factoryBuilder10());
      return instance;
    }

    /**
     * Receives the same two kinds of members as ProfilePhotoConfirmFragment, the image store and
     * factoryBuilder10(). A change to one of these two methods usually belongs in the other as
     * well.
     */
    @CanIgnoreReturnValue
    private ProfilePhotoTakeFragment injectProfilePhotoTakeFragment(
        ProfilePhotoTakeFragment instance) {
      ProfilePhotoTakeFragment_MembersInjector.injectImageStore(instance, imageStoreProvider.get());
      ProfilePhotoTakeFragment_MembersInjector.injectViewModels(instance, factoryBuilder10());
      return instance;
    }
  }
}
