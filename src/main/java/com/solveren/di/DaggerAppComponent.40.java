package com.solveren.di;

import androidx.lifecycle.ViewModelProvider;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.solveren.account.experiment.AccountFlowDesignExperiment;
import com.solveren.analytics.internal.MMPPropertiesProvider;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.image.ImageStore;
import com.solveren.android.reminders.RemindersReceiver;
import com.solveren.android.reminders.RemindersReceiver_MembersInjector;
import com.solveren.android.reminders.RestoreRemindersOnBootReceiver;
import com.solveren.android.reminders.RestoreRemindersOnBootReceiver_MembersInjector;
import com.solveren.buyflow.BuyflowAnalytics;
import com.solveren.mealreminders.settings.MealRemindersSettingsRepo;
import com.solveren.notifications.NotificationAnalyticsService;
import com.solveren.service.profile.OnboardingProfileService;
import com.solveren.service.treatday.TreatDayReceiver;
import com.solveren.service.treatday.TreatDayReceiver_MembersInjector;
import com.solveren.service.upsell.UpsellService;
import com.solveren.service.upsell.WebBuyflowTracking;
import com.solveren.support.SupportChatDeeplinkLauncherActivity;
import com.solveren.support.SupportChatDeeplinkLauncherActivity_MembersInjector;
import com.solveren.support.SupportChatFragment;
import com.solveren.support.SupportChatFragment_MembersInjector;
import com.solveren.supportchat.SupportChatLauncherImpl;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.ui.account.signuplogin.SignupOptionsFragment;
import com.solveren.ui.account.signuplogin.SignupOptionsFragment_MembersInjector;
import com.solveren.ui.account.signuplogin.singlescreen.SignupLoginFragment;
import com.solveren.ui.account.signuplogin.singlescreen.SignupLoginFragment_MembersInjector;
import com.solveren.ui.preferences.SettingsFragment;
import com.solveren.ui.preferences.SettingsFragment_MembersInjector;
import com.solveren.ui.preferences.stepsources.StepSourcesFragment;
import com.solveren.ui.preferences.stepsources.StepSourcesFragment_MembersInjector;
import com.solveren.ui.profile.TargetWeightFragment;
import com.solveren.ui.profile.TargetWeightFragment_MembersInjector;
import com.solveren.ui.profile.photo.SetPhotoFragment;
import com.solveren.ui.profile.photo.SetPhotoFragment_MembersInjector;
import com.solveren.ui.profile.photo.SetPhotoViewModelFactoryBuilder;
import com.solveren.ui.program.VerifyUpidFragment;
import com.solveren.ui.program.VerifyUpidFragment_MembersInjector;
import com.solveren.ui.program.VerifyUpidViewModelFactoryBuilder;
import com.solveren.ui.reminders.RemindersFragment;
import com.solveren.ui.reminders.RemindersFragment_MembersInjector;
import com.solveren.ui.rewards.RedeemRewardWebActivity;
import com.solveren.ui.rewards.RedeemRewardWebActivity_MembersInjector;
import com.solveren.ui.rewards.RedeemRewardWebViewControllerFactory;
import com.solveren.ui.upsell.UpsellActivity;
import com.solveren.ui.upsell.UpsellActivity_MembersInjector;
import com.solveren.ui.upsell.WebBuyflowActivity;
import com.solveren.ui.upsell.WebBuyflowActivity_MembersInjector;
import com.solveren.ui.upsell.WebBuyflowViewModelFactoryBuilder;
import com.solveren.upsell.ads.UpsellAdRepo;
import com.solveren.wlc.ui.debug.ScheduledNotificationsActivity;
import com.solveren.wlc.ui.debug.ScheduledNotificationsActivity_MembersInjector;
import com.solveren.wlc.ui.debug.ScheduledNotificationsRepo;
import com.solveren.wlc.upsell.purchase.PurchaseScreenActivity;
import com.solveren.wlc.upsell.purchase.PurchaseScreenActivity_MembersInjector;
import com.lorbebex.common.android.uiutils.WebViewActivity_MembersInjector;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityControllerFactory;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityControllerFactory;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Implements AppComponent by filling the fields of each screen, fragment and receiver it knows.
   * Every inject method writes straight into the object it receives and hands back that same
   * object. Adding a field to a target class means adding its setter call to the matching method
   * here.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These Provider fields are not final and are not set in this class body, so each must be
     * assigned before any inject method runs. A get() on one still null throws
     * NullPointerException partway through an injection, leaving the target half-filled.
     */
    Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider;

    Provider<ViewModelProvider.Factory> bindViewModelsProvider$noom_common_android_prodReleaseProvider;

    Provider<BuyflowAnalytics> buyflowAnalyticsProvider;

    Provider<Clock> clockProvider;

    Provider<ImageStore> imageStoreProvider;

    Provider<MMPPropertiesProvider> mMPPropertiesProvider;

    Provider<MealRemindersSettingsRepo> mealRemindersSettingsRepoProvider;

    Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider;

    Provider<OnboardingProfileService> onboardingProfileServiceProvider;

    Provider<SystemRepo> provideClientInfoRepository$Coach_prodReleaseProvider;

    Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

    Provider<RedeemRewardWebViewControllerFactory> redeemRewardWebViewControllerFactoryProvider;

    Provider<ScheduledNotificationsRepo> scheduledNotificationsRepoProvider;

    Provider<SetPhotoViewModelFactoryBuilder> setPhotoViewModelFactoryBuilderProvider;

    Provider<SupportChatLauncherImpl> supportChatLauncherImplProvider;

    Provider<UpsellAdRepo> upsellAdRepoProvider;

    Provider<UpsellService> upsellServiceProvider;

    Provider<VerifyUpidViewModelFactoryBuilder> verifyUpidViewModelFactoryBuilderProvider;

    Provider<WebBuyflowTracking> webBuyflowTrackingProvider;

    Provider<WebBuyflowViewModelFactoryBuilder> webBuyflowViewModelFactoryBuilderProvider;

    Provider<WebTaskActivityControllerFactory> webTaskActivityControllerFactoryProvider;

    Provider<WebViewActivityControllerFactory> webViewActivityControllerFactoryProvider;

    Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

    /**
     * Final, so it is fixed for the life of this component. Every AppModule_*Factory call below
     * reads it on each injection rather than caching the result in a field.
     */
    private final AppModule appModule;

    /**
     * The return value may be ignored because the argument itself is changed. Callers can inject
     * in place and keep their own reference.
     */
    @CanIgnoreReturnValue
    private RemindersFragment injectRemindersFragment(RemindersFragment instance) {
      // The view model factory comes from factoryBuilder4(), a method of this class called on each
      // injection, not from a stored Provider field like the mixpanel client below.
      RemindersFragment_MembersInjector.injectViewModelFactory(instance, factoryBuilder4());
      RemindersFragment_MembersInjector.injectNotificationPermissionService(instance, notificationPermissionService());
      RemindersFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SetPhotoFragment injectSetPhotoFragment(SetPhotoFragment instance) {
      SetPhotoFragment_MembersInjector.injectSetPhotoViewModelFactoryBuilder(instance, setPhotoViewModelFactoryBuilderProvider.get());
      SetPhotoFragment_MembersInjector.injectImageSelectorViewModelFactoryBuilder(instance, factoryBuilder10());
      SetPhotoFragment_MembersInjector.injectClock(instance, clockProvider.get());
      SetPhotoFragment_MembersInjector.injectImageStore(instance, imageStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, factoryBuilder5());
      SettingsFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      SettingsFragment_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      SettingsFragment_MembersInjector.injectMedicationRemindersAnalytics(instance, medicationRemindersAnalytics());
      return instance;
    }

    @CanIgnoreReturnValue
    private StepSourcesFragment injectStepSourcesFragment(StepSourcesFragment instance) {
      StepSourcesFragment_MembersInjector.injectViewModels(instance, factoryBuilder11());
      return instance;
    }

    @CanIgnoreReturnValue
    private SupportChatFragment injectSupportChatFragment(SupportChatFragment instance) {
      SupportChatFragment_MembersInjector.injectViewModels(instance, factoryBuilder6());
      return instance;
    }

    @CanIgnoreReturnValue
    private TargetWeightFragment injectTargetWeightFragment(TargetWeightFragment instance) {
      TargetWeightFragment_MembersInjector.injectOnboardingProfileService(instance, onboardingProfileServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TreatDayReceiver injectTreatDayReceiver(TreatDayReceiver instance) {
      // Receivers get the context and an ioScope from methods of this class rather than from the
      // broadcast. The receiver's own onReceive context is not what lands in this field.
      TreatDayReceiver_MembersInjector.injectContext(instance, context());
      TreatDayReceiver_MembersInjector.injectClock(instance, clockProvider.get());
      TreatDayReceiver_MembersInjector.injectRetroactiveTreatDayRepo(instance, retroactiveTreatDayRepo());
      TreatDayReceiver_MembersInjector.injectReturningTreatDayRepo(instance, returningFromTreatDayRepo());
      TreatDayReceiver_MembersInjector.injectAnalytics(instance, treatDayAnalyticsImpl());
      TreatDayReceiver_MembersInjector.injectIoScope(instance, ioScope());
      return instance;
    }

    /**
     * WebBuyflowActivity gets only the BaseAppCompatActivity members and then its own. No
     * BaseFragmentActivity setters run for it, unlike the upsell, purchase, reward and support
     * chat activities.
     */
    @CanIgnoreReturnValue
    private WebBuyflowActivity injectWebBuyflowActivity(WebBuyflowActivity instance) {
      // Superclass members are set before subclass members, following the class hierarchy. Keep
      // that order when adding a setter so a base-level field is always present before a
      // subclass-level one.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      WebBuyflowActivity_MembersInjector.injectViewModelFactoryBuilder(instance, webBuyflowViewModelFactoryBuilderProvider.get());
      WebBuyflowActivity_MembersInjector.injectTracking(instance, webBuyflowTrackingProvider.get());
      WebBuyflowActivity_MembersInjector.injectWebBuyflowJavascriptInterface(instance, webBuyflowJavascriptInterface());
      WebBuyflowActivity_MembersInjector.injectParameters(instance, parameters());
      // internalAnalyticsClient() is called a second time here, separately from the call for the
      // base-class field above. The two fields get whatever each call returns, and this code does
      // not make them the same object.
      WebBuyflowActivity_MembersInjector.injectAnalytics(instance, internalAnalyticsClient());
      WebBuyflowActivity_MembersInjector.injectBuyflowAnalytics(instance, buyflowAnalyticsProvider.get());
      WebBuyflowActivity_MembersInjector.injectMmpPropertiesProvider(instance, mMPPropertiesProvider.get());
      WebBuyflowActivity_MembersInjector.injectUpsellAdRepo(instance, upsellAdRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RemindersReceiver injectRemindersReceiver(RemindersReceiver instance) {
      RemindersReceiver_MembersInjector.injectIoScope(instance, ioScope());
      RemindersReceiver_MembersInjector.injectWeighInReminderService(instance, weighInReminderService());
      RemindersReceiver_MembersInjector.injectNotificationAnalytics(instance, notificationAnalyticsServiceProvider.get());
      RemindersReceiver_MembersInjector.injectMoodLoggingIntentFactory(instance, moodLoggingIntentFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private RestoreRemindersOnBootReceiver injectRestoreRemindersOnBootReceiver(RestoreRemindersOnBootReceiver instance) {
      // The reminders repo is built by remindersRepoImpl() at injection time. The meal reminder
      // settings repo comes from its Provider field, so the two are sourced differently.
      RestoreRemindersOnBootReceiver_MembersInjector.injectRemindersRepo(instance, remindersRepoImpl());
      RestoreRemindersOnBootReceiver_MembersInjector.injectMealRemindersSettingsRepo(instance, mealRemindersSettingsRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ScheduledNotificationsActivity injectScheduledNotificationsActivity(ScheduledNotificationsActivity instance) {
      ScheduledNotificationsActivity_MembersInjector.injectClock(instance, clockProvider.get());
      ScheduledNotificationsActivity_MembersInjector.injectIoScope(instance, ioScope());
      ScheduledNotificationsActivity_MembersInjector.injectScheduledNotificationsRepo(instance, scheduledNotificationsRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SignupOptionsFragment injectSignupOptionsFragment(SignupOptionsFragment instance) {
      SignupOptionsFragment_MembersInjector.injectGdprViewModelFactoryBuilder(instance, gdprViewModelFactoryBuilder());
      // The SystemRepo setter is fed from provideClientInfoRepository$Coach_prodReleaseProvider.
      // The field name and the injected type differ, so search by type when tracing where this
      // value comes from.
      SignupOptionsFragment_MembersInjector.injectSystemRepo(instance, provideClientInfoRepository$Coach_prodReleaseProvider.get());
      SignupOptionsFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SignupLoginFragment injectSignupLoginFragment(SignupLoginFragment instance) {
      SignupLoginFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      SignupLoginFragment_MembersInjector.injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
      // This is the only fragment here whose factory builder comes from a get-prefixed method of
      // this class rather than a Provider field or a factoryBuilderN() method.
      SignupLoginFragment_MembersInjector.injectViewModelFactoryBuilder(instance, getSignupLoginViewModelFactoryBuilder());
      return instance;
    }

    @CanIgnoreReturnValue
    private VerifyUpidFragment injectVerifyUpidFragment(VerifyUpidFragment instance) {
      VerifyUpidFragment_MembersInjector.injectViewModelFactoryBuilder(instance, verifyUpidViewModelFactoryBuilderProvider.get());
      VerifyUpidFragment_MembersInjector.injectAccountFlowDesignExperiment(instance, accountFlowDesignExperimentProvider.get());
      VerifyUpidFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      return instance;
    }

    /**
     * UpsellActivity sits three levels down: BaseAppCompatActivity, then BaseFragmentActivity,
     * then WebViewActivity, then its own upsell service. Each level's setters run as a block
     * before the next.
     */
    @CanIgnoreReturnValue
    private UpsellActivity injectUpsellActivity(UpsellActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      // The return-to-trainer checker and the fullscreen modal checker come from AppModule
      // factories called on each injection. Nothing here keeps one instance across activities.
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      // The two WebViewActivity setters appear only for activities that pass through that level,
      // which are UpsellActivity and RedeemRewardWebActivity. Dropping them would leave those
      // controller factories unset in the web view base.
      WebViewActivity_MembersInjector.injectWebTaskActivityControllerFactory(instance, webTaskActivityControllerFactoryProvider.get());
      WebViewActivity_MembersInjector.injectWebViewActivityControllerFactory(instance, webViewActivityControllerFactoryProvider.get());
      UpsellActivity_MembersInjector.injectUpsellService(instance, upsellServiceProvider.get());
      return instance;
    }

    /**
     * PurchaseScreenActivity stops at the BaseFragmentActivity level and then takes only a buyflow
     * analytics field of its own.
     */
    @CanIgnoreReturnValue
    private PurchaseScreenActivity injectPurchaseScreenActivity(PurchaseScreenActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      PurchaseScreenActivity_MembersInjector.injectBuyflowAnalytics(instance, buyflowAnalyticsProvider.get());
      return instance;
    }

    /**
     * Same base sequence as UpsellActivity. It ends with the reward controller factory in place of
     * the upsell service.
     */
    @CanIgnoreReturnValue
    private RedeemRewardWebActivity injectRedeemRewardWebActivity(RedeemRewardWebActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      WebViewActivity_MembersInjector.injectWebTaskActivityControllerFactory(instance, webTaskActivityControllerFactoryProvider.get());
      WebViewActivity_MembersInjector.injectWebViewActivityControllerFactory(instance, webViewActivityControllerFactoryProvider.get());
      RedeemRewardWebActivity_MembersInjector.injectRedeemRewardWebViewControllerFactory(instance, redeemRewardWebViewControllerFactoryProvider.get());
      return instance;
    }

    /**
     * SupportChatDeeplinkLauncherActivity adds an AuthenticatedActivity level between
     * BaseFragmentActivity and its own setter. The launcher service is therefore set before the
     * support chat launcher.
     */
    @CanIgnoreReturnValue
    private SupportChatDeeplinkLauncherActivity injectSupportChatDeeplinkLauncherActivity(SupportChatDeeplinkLauncherActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherService());
      // The support chat launcher is injected as SupportChatLauncherImpl taken from its Provider
      // field.
      SupportChatDeeplinkLauncherActivity_MembersInjector.injectSupportChatLauncher(instance, supportChatLauncherImplProvider.get());
      return instance;
    }
  }
}
