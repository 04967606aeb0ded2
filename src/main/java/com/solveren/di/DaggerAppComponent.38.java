package com.solveren.di;
import androidx.lifecycle.ViewModelProvider;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.account.emaillogin.EmailLoginSignUpViewModelFactoryBuilder;
import com.solveren.account.experiment.AccountFlowDesignExperiment;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.content.WebContentLoaders;
import com.solveren.android.image.ImageStore;
import com.solveren.community.NotificationTrayRepo;
import com.solveren.datasync.DataSyncServiceImpl;
import com.solveren.datasync.DelayedDataSyncReceiver;
import com.solveren.datasync.DelayedDataSyncReceiver_MembersInjector;
import com.solveren.diabetesmanagement.alert.DiabetesNotificationHandler;
import com.solveren.experiment.storage.ExperimentJsonStorage;
import com.solveren.fcm.FcmTokenRepository;
import com.solveren.fcm.FcmTokenService;
import com.solveren.messaging.sendbird.ChannelRepositoryImpl;
import com.solveren.notifications.NotificationAnalyticsService;
import com.solveren.parameters.ParametersManager;
import com.solveren.service.deeplink.DeeplinkService;
import com.solveren.service.notification.FirebaseNotificationService;
import com.solveren.service.notification.FirebaseNotificationService_MembersInjector;
import com.solveren.service.profile.OnboardingProfileService;
import com.solveren.system.Clock;
import com.solveren.system.MutableClock;
import com.solveren.treatday.TreatDayRepoImpl;
import com.solveren.ui.account.ChooseUpidOrFreeSignUpFragment;
import com.solveren.ui.account.ChooseUpidOrFreeSignUpFragment_MembersInjector;
import com.solveren.ui.account.signuplogin.EmailLoginFragment;
import com.solveren.ui.account.signuplogin.EmailLoginFragment_MembersInjector;
import com.solveren.ui.account.signuplogin.EmailSignUpFragment;
import com.solveren.ui.account.signuplogin.EmailSignUpFragment_MembersInjector;
import com.solveren.ui.community.CommunityWebFragment;
import com.solveren.ui.community.CommunityWebFragment_MembersInjector;
import com.solveren.ui.debug.curriculumreset.CurriculumResetFragment;
import com.solveren.ui.debug.curriculumreset.CurriculumResetFragment_MembersInjector;
import com.solveren.ui.deeplink.DeeplinkActivity;
import com.solveren.ui.deeplink.DeeplinkActivity_MembersInjector;
import com.solveren.ui.domore.DoMoreFragment;
import com.solveren.ui.domore.DoMoreFragment_MembersInjector;
import com.solveren.ui.preferences.CurriculumPreferenceFragment;
import com.solveren.ui.preferences.CurriculumPreferenceFragment_MembersInjector;
import com.solveren.ui.profile.BasicProfileFragment;
import com.solveren.ui.profile.BasicProfileFragment_MembersInjector;
import com.solveren.ui.profile.BasicProfileViewModelFactoryBuilder;
import com.solveren.ui.profile.CurrentWeightFragment;
import com.solveren.ui.profile.CurrentWeightFragment_MembersInjector;
import com.solveren.ui.profile.photo.confirm.ConfirmPhotoFragment;
import com.solveren.ui.profile.photo.confirm.ConfirmPhotoFragment_MembersInjector;
import com.solveren.ui.profile.photo.confirm.ConfirmPhotoViewModelFactoryBuilder;
import com.solveren.userappstatus.UserAppStatusRepositoryImpl;
import com.solveren.userappstatus.UserAppStatusService;
import com.solveren.wlc.ui.coaching.messaging.CoachIntroductionFragment;
import com.solveren.wlc.ui.coaching.messaging.CoachIntroductionFragment_MembersInjector;
import com.solveren.wlc.ui.debug.DebugFaceScanFragment;
import com.solveren.wlc.ui.debug.DebugFaceScanFragment_MembersInjector;
import com.solveren.wlc.ui.debug.DebugFeatureFlagsFragment;
import com.solveren.wlc.ui.debug.DebugFeatureFlagsFragment_MembersInjector;
import com.solveren.wlc.ui.debug.DebugFragment;
import com.solveren.wlc.ui.debug.DebugFragment_MembersInjector;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowFragment;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowFragment_MembersInjector;
import com.solveren.wlc.ui.debug.DebugImageSelectorFragment;
import com.solveren.wlc.ui.debug.DebugImageSelectorFragment_MembersInjector;
import com.lorbebex.noom.preferences.heightadjustment.HeightAdjustmentFragment;
import com.lorbebex.noom.preferences.heightadjustment.HeightAdjustmentFragment_MembersInjector;
import com.lorbebex.noom.trainer.debug.DisplayNoomUserActivity;
import com.lorbebex.noom.trainer.debug.DisplayNoomUserActivity_MembersInjector;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import external.com.android.internal.ui.WebViewFragment_MembersInjector;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Implements AppComponent by filling the members of fragments, activities, a receiver and a
   * service. Each value goes to the matching MembersInjector static method. Values come either
   * from a Provider field, looked up again on every call, or from a private method of this class.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These Provider fields are not final and are read on every inject call, so each must be
     * assigned before any inject method runs. A field that is still null makes the inject method
     * using it throw NullPointerException partway through.
     */
    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<ViewModelProvider.Factory> bindViewModelsProvider$noom_common_android_prodReleaseProvider;

    Provider<BasicProfileViewModelFactoryBuilder> basicProfileViewModelFactoryBuilderProvider;

    Provider<Clock> clockProvider;

    Provider<ConfirmPhotoViewModelFactoryBuilder> confirmPhotoViewModelFactoryBuilderProvider;

    Provider<DiabetesNotificationHandler> diabetesNotificationHandler$diabetes_management_prodReleaseProvider;

    Provider<EmailLoginSignUpViewModelFactoryBuilder> emailLoginSignUpViewModelFactoryBuilderProvider;

    Provider<ExperimentJsonStorage> experimentJsonStorageProvider;

    Provider<FcmTokenService> fcmTokenServiceProvider;

    Provider<com.solveren.service.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

    Provider<ImageStore> imageStoreProvider;

    Provider<MutableClock> mutableClockProvider;

    Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider;

    Provider<MixpanelClient> provideLegacyMixpanelClientProvider;

    Provider<WebContentLoaders> provideWebContentLoadersProvider;

    Provider<TreatDayRepoImpl> treatDayRepoImplProvider;

    Provider<UserAppStatusRepositoryImpl> userAppStatusRepositoryImplProvider;

    Provider<UserAppStatusService> userAppStatusServiceProvider;

    Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

    Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider;

    Provider<DataSyncServiceImpl> dataSyncServiceImplProvider;

    Provider<FcmTokenRepository> fcmTokenRepositoryProvider;

    Provider<ChannelRepositoryImpl> channelRepositoryImplProvider;

    Provider<DeeplinkService> deeplinkServiceProvider;

    Provider<NotificationTrayRepo> notificationTrayRepoProvider;

    Provider<OnboardingProfileService> onboardingProfileServiceProvider;

    Provider<ParametersManager> parametersManagerProvider;

    /**
     * Passed to the static AppModule_* factory methods for bindings not held in a Provider field.
     * It is final, so every injection uses the same module instance.
     */
    private final AppModule appModule;

    /**
     * The instance passed in is returned unchanged after its members are set, so callers may chain
     * the call or ignore the result. If any get() throws, the members set before it stay set and
     * the rest stay unset.
     */
    @CanIgnoreReturnValue
    private BasicProfileFragment injectBasicProfileFragment(BasicProfileFragment instance) {
      BasicProfileFragment_MembersInjector.injectOnboardingProfileService(instance, onboardingProfileServiceProvider.get());
      BasicProfileFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      BasicProfileFragment_MembersInjector.injectViewModelFactoryBuilder(instance, basicProfileViewModelFactoryBuilderProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChooseUpidOrFreeSignUpFragment injectChooseUpidOrFreeSignUpFragment(
        ChooseUpidOrFreeSignUpFragment instance) {
      ChooseUpidOrFreeSignUpFragment_MembersInjector.injectAccountFlowDesignExperiment(instance, accountFlowDesignExperimentProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CoachIntroductionFragment injectCoachIntroductionFragment(
        CoachIntroductionFragment instance) {
      // parameters() is called on every injection here and again in
      // injectFirebaseNotificationService, not read from a stored field.
      CoachIntroductionFragment_MembersInjector.injectParameters(instance, parameters());
      return instance;
    }

    @CanIgnoreReturnValue
    private CommunityWebFragment injectCommunityWebFragment(CommunityWebFragment instance) {
      // The WebViewFragment loaders are set before the members declared on CommunityWebFragment,
      // which keeps supertype members ahead of subtype members.
      WebViewFragment_MembersInjector.injectLoaders(instance, provideWebContentLoadersProvider.get());
      CommunityWebFragment_MembersInjector.injectCommunityAnalytics(instance, communityAnalytics());
      CommunityWebFragment_MembersInjector.injectNotificationTrayRepo(instance, notificationTrayRepoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConfirmPhotoFragment injectConfirmPhotoFragment(ConfirmPhotoFragment instance) {
      ConfirmPhotoFragment_MembersInjector.injectViewModelFactoryBuilder(instance, confirmPhotoViewModelFactoryBuilderProvider.get());
      // factoryBuilder10() is also passed to DebugImageSelectorFragment as its view models, so a
      // change to that method affects both fragments.
      ConfirmPhotoFragment_MembersInjector.injectImageSelectorViewModelFactoryBuilder(instance, factoryBuilder10());
      ConfirmPhotoFragment_MembersInjector.injectClock(instance, clockProvider.get());
      ConfirmPhotoFragment_MembersInjector.injectImageStore(instance, imageStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CurrentWeightFragment injectCurrentWeightFragment(CurrentWeightFragment instance) {
      CurrentWeightFragment_MembersInjector.injectOnboardingProfileService(instance, onboardingProfileServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CurriculumPreferenceFragment injectCurriculumPreferenceFragment(
        CurriculumPreferenceFragment instance) {
      CurriculumPreferenceFragment_MembersInjector.injectUserAppStatusRepository(instance, userAppStatusRepositoryImplProvider.get());
      CurriculumPreferenceFragment_MembersInjector.injectUserAppStatusService(instance, userAppStatusServiceProvider.get());
      CurriculumPreferenceFragment_MembersInjector.injectClock(instance, clockProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CurriculumResetFragment injectCurriculumResetFragment(CurriculumResetFragment instance) {
      CurriculumResetFragment_MembersInjector.injectViewModelFactory(instance, factoryBuilder13());
      return instance;
    }

    @CanIgnoreReturnValue
    private DebugFaceScanFragment injectDebugFaceScanFragment(DebugFaceScanFragment instance) {
      DebugFaceScanFragment_MembersInjector.injectDeviceSupportRepo(instance, faceScanDeviceSupportRepo());
      return instance;
    }

    @CanIgnoreReturnValue
    private DebugFeatureFlagsFragment injectDebugFeatureFlagsFragment(
        DebugFeatureFlagsFragment instance) {
      DebugFeatureFlagsFragment_MembersInjector.injectReducer(instance, reducer5());
      return instance;
    }

    @CanIgnoreReturnValue
    private DebugFragment injectDebugFragment(DebugFragment instance) {
      // The mutable clock and the clock come from separate Provider fields. Nothing in this method
      // ties them to the same object.
      DebugFragment_MembersInjector.injectMutableClock(instance, mutableClockProvider.get());
      DebugFragment_MembersInjector.injectClock(instance, clockProvider.get());
      DebugFragment_MembersInjector.injectAccountRepo(instance, accountRepoProvider.get());
      DebugFragment_MembersInjector.injectAccessCodeRepo(instance, accessCodeRepoProvider.get());
      DebugFragment_MembersInjector.injectParametersManager(instance, parametersManagerProvider.get());
      // ioScope() is called on each injection of DebugFragment, not read from a field.
      DebugFragment_MembersInjector.injectCoroutineScope(instance, ioScope());
      DebugFragment_MembersInjector.injectTreatDayRepo(instance, treatDayRepoImplProvider.get());
      DebugFragment_MembersInjector.injectExperimentStorage(instance, experimentJsonStorageProvider.get());
      DebugFragment_MembersInjector.injectRecentlyUsedRepo(instance, debugRecentlyUsedSettingRepo());
      DebugFragment_MembersInjector.injectFoodLoggingBottomSheetViewModels(instance, factoryBuilder2());
      return instance;
    }

    @CanIgnoreReturnValue
    private DebugFreemiumBuyflowFragment injectDebugFreemiumBuyflowFragment(
        DebugFreemiumBuyflowFragment instance) {
      DebugFreemiumBuyflowFragment_MembersInjector.injectReducer(instance, reducer6());
      return instance;
    }

    @CanIgnoreReturnValue
    private DebugImageSelectorFragment injectDebugImageSelectorFragment(
        DebugImageSelectorFragment instance) {
      DebugImageSelectorFragment_MembersInjector.injectViewModels(instance, factoryBuilder10());
      return instance;
    }

    @CanIgnoreReturnValue
    private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
      // Supertype members are injected before the activity's own, as javax.inject requires.
      // BaseAppCompatActivity members come first, then the member declared on DeeplinkActivity.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      // The launcher comes from a static factory call with appModule on each injection, not from a
      // Provider field.
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      DeeplinkActivity_MembersInjector.injectDeeplinkService(instance, deeplinkServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DelayedDataSyncReceiver injectDelayedDataSyncReceiver(
        DelayedDataSyncReceiver instance) {
      DelayedDataSyncReceiver_MembersInjector.injectDataSyncService(instance, dataSyncServiceImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DisplayNoomUserActivity injectDisplayNoomUserActivity(
        DisplayNoomUserActivity instance) {
      // Same order as in injectDeeplinkActivity: BaseAppCompatActivity members, then
      // BaseFragmentActivity members, then the clock declared on DisplayNoomUserActivity. Moving a
      // subtype line above a supertype line breaks that ordering.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsService());
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, AppModule_NoomLauncherFactory.noomLauncher(appModule));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, bindViewModelsProvider$noom_common_android_prodReleaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkService());
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, AppModule_ReturnToTrainerCheckerFactory.returnToTrainerChecker(appModule));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactory());
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, AppModule_FullScreenActivityCheckerFactory.fullScreenActivityChecker(appModule));
      DisplayNoomUserActivity_MembersInjector.injectClock(instance, clockProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DoMoreFragment injectDoMoreFragment(DoMoreFragment instance) {
      DoMoreFragment_MembersInjector.injectViewModels(instance, factoryBuilder12());
      DoMoreFragment_MembersInjector.injectFeatureBlocker(instance, featureBlocker());
      DoMoreFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      DoMoreFragment_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClient());
      return instance;
    }

    @CanIgnoreReturnValue
    private EmailLoginFragment injectEmailLoginFragment(EmailLoginFragment instance) {
      EmailLoginFragment_MembersInjector.injectViewModelFactoryBuilder(instance, emailLoginSignUpViewModelFactoryBuilderProvider.get());
      EmailLoginFragment_MembersInjector.injectAccountFlowDesignExperiment(instance, accountFlowDesignExperimentProvider.get());
      EmailLoginFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      EmailLoginFragment_MembersInjector.injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EmailSignUpFragment injectEmailSignUpFragment(EmailSignUpFragment instance) {
      EmailSignUpFragment_MembersInjector.injectMixpanelClient(instance, provideLegacyMixpanelClientProvider.get());
      EmailSignUpFragment_MembersInjector.injectViewModelFactoryBuilder(instance, emailLoginSignUpViewModelFactoryBuilderProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FirebaseNotificationService injectFirebaseNotificationService(
        FirebaseNotificationService instance) {
      FirebaseNotificationService_MembersInjector.injectTokenRepository(instance, fcmTokenRepositoryProvider.get());
      FirebaseNotificationService_MembersInjector.injectTokenService(instance, fcmTokenServiceProvider.get());
      FirebaseNotificationService_MembersInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      // This service takes NotificationAnalyticsService from the Provider field, while the
      // activities take it from notificationAnalyticsService(). Changing one source does not
      // change the other.
      FirebaseNotificationService_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
      FirebaseNotificationService_MembersInjector.injectDataSyncScheduler(instance, dataSyncSchedulerImpl());
      FirebaseNotificationService_MembersInjector.injectKudosNotificationHandler(instance, kudoNotificationHandler());
      FirebaseNotificationService_MembersInjector.injectFoodLoggingHighFivesHandler(instance, foodLoggingHighFivesHandler());
      FirebaseNotificationService_MembersInjector.injectCoachingDataAccess(instance, coachingDataAccess());
      FirebaseNotificationService_MembersInjector.injectMoshi(instance, moshi());
      FirebaseNotificationService_MembersInjector.injectParameters(instance, parameters());
      FirebaseNotificationService_MembersInjector.injectChannelRepository(instance, channelRepositoryImplProvider.get());
      FirebaseNotificationService_MembersInjector.injectDiabetesNotificationHandler(instance, diabetesNotificationHandler$diabetes_management_prodReleaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HeightAdjustmentFragment injectHeightAdjustmentFragment(
        HeightAdjustmentFragment instance) {
      HeightAdjustmentFragment_MembersInjector.injectViewModels(instance, factoryBuilder8());
      return instance;
    }
  }
}
