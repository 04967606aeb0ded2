package com.solveren.di;
import android.app.Application;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.android.authenticated.AuthenticatedActivity;
import com.solveren.android.exerciselogging.manualinput.ManualInputFragment;
import com.solveren.android.reminders.RemindersReceiver;
import com.solveren.android.reminders.RestoreRemindersOnBootReceiver;
import com.solveren.application.initializers.application.WorkManagerInitializer;
import com.solveren.application.scope.ApplicationScope;
import com.solveren.articlereader.ArticleReaderModule;
import com.solveren.datasync.DelayedDataSyncReceiver;
import com.solveren.eventing.EventingModule;
import com.solveren.fitnessworkouts.data.WorkoutLibraryRepositoryImpl;
import com.solveren.fitnessworkouts.data.WorkoutPlansRepoImpl;
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeaturesImpl;
import com.solveren.progress.api.TrendsGraphWidgetProvider;
import com.solveren.service.WidgetService;
import com.solveren.service.notification.FirebaseNotificationService;
import com.solveren.service.treatday.TreatDayReceiver;
import com.solveren.support.SupportChatDeeplinkLauncherActivity;
import com.solveren.support.SupportChatFragment;
import com.solveren.supportchat.di.SupportChatGlobalModule;
import com.solveren.ui.account.AccountFlowActivity;
import com.solveren.ui.account.ChooseUpidOrFreeSignUpFragment;
import com.solveren.ui.account.auth.AuthenticatingFragment;
import com.solveren.ui.account.onboarding.OnboardingSetupFragment;
import com.solveren.ui.account.relogin.AccountReloginFlowActivity;
import com.solveren.ui.account.signuplogin.EmailLoginFragment;
import com.solveren.ui.account.signuplogin.EmailSignUpFragment;
import com.solveren.ui.account.signuplogin.LoginOptionsFragment;
import com.solveren.ui.account.signuplogin.SignupOptionsFragment;
import com.solveren.ui.account.signuplogin.singlescreen.SignupLoginFragment;
import com.solveren.ui.community.CommunityWebFragment;
import com.solveren.ui.debug.curriculumreset.CurriculumResetFragment;
import com.solveren.ui.deeplink.DeeplinkActivity;
import com.solveren.ui.domore.DoMoreFragment;
import com.solveren.ui.home.HomeFragment;
import com.solveren.ui.lockdown.LockDownActivity;
import com.solveren.ui.noomTogether.NoomTogetherWebFragment;
import com.solveren.ui.noomcoin.levels.NoomcoinLevelUpFragment;
import com.solveren.ui.noomcoin.rewards.NoomcoinRewardsFragment;
import com.solveren.ui.preferences.CurriculumPreferenceFragment;
import com.solveren.ui.preferences.SettingsFragment;
import com.solveren.ui.preferences.stepsources.StepSourcesFragment;
import com.solveren.ui.premiumupgrade.PremiumUpgradeWebActivity;
import com.solveren.ui.profile.BasicProfileFragment;
import com.solveren.ui.profile.CurrentWeightFragment;
import com.solveren.ui.profile.TargetWeightFragment;
import com.solveren.ui.profile.photo.SetPhotoFragment;
import com.solveren.ui.profile.photo.confirm.ConfirmPhotoFragment;
import com.solveren.ui.program.VerifyUpidFragment;
import com.solveren.ui.reminders.RemindersFragment;
import com.solveren.ui.rewards.RedeemRewardWebActivity;
import com.solveren.ui.upsell.UpsellActivity;
import com.solveren.ui.upsell.WebBuyflowActivity;
import com.solveren.weightgraph.WeightTrendsDataRepo;
import com.solveren.weightgraph.WeightTrendsWidgetProvider;
import com.solveren.wlc.signup.ProfilePhotoConfirmFragment;
import com.solveren.wlc.signup.ProfilePhotoTakeFragment;
import com.solveren.wlc.ui.coaching.messaging.CoachIntroductionFragment;
import com.solveren.wlc.ui.debug.DebugFaceScanFragment;
import com.solveren.wlc.ui.debug.DebugFeatureFlagsFragment;
import com.solveren.wlc.ui.debug.DebugFragment;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowFragment;
import com.solveren.wlc.ui.debug.DebugImageSelectorFragment;
import com.solveren.wlc.ui.debug.NotificationDetailActivity;
import com.solveren.wlc.ui.debug.ParametersDebugFragment;
import com.solveren.wlc.ui.debug.ScheduledNotificationsActivity;
import com.solveren.wlc.ui.history.HistoryFragment;
import com.solveren.wlc.ui.measurements.WeighInFragment;
import com.solveren.wlc.ui.measurements.WeightGraphFragment;
import com.solveren.wlc.upsell.PostFoodLoggingUpsellActivity;
import com.solveren.wlc.upsell.purchase.PurchaseScreenActivity;
import com.lorbebex.common.android.uiutils.WebViewActivity;
import com.lorbebex.noom.NoomLaunchActivity;
import com.lorbebex.noom.preferences.heightadjustment.HeightAdjustmentFragment;
import com.lorbebex.noom.preferences.manualcalorieadjustment.ManualCalorieAdjustmentFragment;
import com.lorbebex.noom.trainer.debug.DisplayNoomUserActivity;
import com.lorbebex.noom.trainer.notification.WeeklyInsightsNotificationReceiver;
import com.lorbebex.noom.trainer.notification.mealplan.PremiumMealPlanNotificationReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Holds the application-wide component implementation as a private nested type. Callers work
 * through the AppComponent interface rather than through AppComponentImpl itself.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Every inject overload hands its target straight to a helper named after that target type. Java
   * picks the overload from the argument's static type when the caller is compiled, not from its
   * runtime class. So a fragment passed through a variable typed as a supertype reaches a
   * different overload, or none.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The module fields are final, so the modules this component was built with stay fixed for its
     * whole life. Swapping a module means building a new component.
     */
    private final AppModule appModule;

    private final NetworkModule networkModule;

    private final ArticleReaderModule articleReaderModule;

    private final CoroutinesModule coroutinesModule;

    private final EventingModule eventingModule;

    private final DelightDatabaseModule delightDatabaseModule;

    /**
     * The Application instance is kept alongside the modules, so bindings that need it can be
     * served from this single component.
     */
    private final Application application;

    private final SupportChatGlobalModule supportChatGlobalModule;

    /**
     * A final self-reference. Any code reading this field always reaches this same component
     * instance, never a copy.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The provider fields are neither final nor private. Like any Java object field, each starts
     * as null. Each must be assigned before any injection path reads it, or that read finds null.
     */
    Provider<WorkoutPlansRepoImpl> workoutPlansRepoImplProvider;

    Provider<WorkoutLibraryRepositoryImpl> workoutLibraryRepositoryImplProvider;

    Provider<WorkoutLibraryFeaturesImpl> workoutLibraryFeaturesImplProvider;

    Provider<WorkManagerInitializer> workManagerInitializerProvider;

    /**
     * This field and weightPreferencesProvider2 share a base name but supply different types:
     * SharedPreferences here and DataStore<Preferences> below. Keep both when renaming or merging.
     * Each one is matched by its type, not its name.
     */
    Provider<SharedPreferences> weightPreferencesProvider;

    Provider<DataStore<Preferences>> weightPreferencesProvider2;

    Provider<WeightTrendsDataRepo> weightTrendsDataRepoProvider;

    /**
     * This field supplies WeightTrendsWidgetProvider. weightTrendsWidgetProvider2 supplies
     * TrendsGraphWidgetProvider. The numeric suffix only keeps the field names apart.
     */
    Provider<WeightTrendsWidgetProvider> weightTrendsWidgetProvider;

    Provider<WidgetService> widgetServiceProvider;

    Provider<TrendsGraphWidgetProvider> weightTrendsWidgetProvider2;

    @Override
    public void inject(HistoryFragment target) {
    }

    /**
     * ApplicationScope is injected through the same interface as the screens and receivers.
     */
    @Override
    public void inject(ApplicationScope target) {
      injectApplicationScope(target);
    }

    @Override
    public void inject(AccountFlowActivity target) {
      injectAccountFlowActivity(target);
    }

    @Override
    public void inject(AccountReloginFlowActivity target) {
      injectAccountReloginFlowActivity(target);
    }

    @Override
    public void inject(AuthenticatingFragment target) {
      injectAuthenticatingFragment(target);
    }

    @Override
    public void inject(OnboardingSetupFragment target) {
      injectOnboardingSetupFragment(target);
    }

    @Override
    public void inject(VerifyUpidFragment target) {
      injectVerifyUpidFragment(target);
    }

    @Override
    public void inject(PostFoodLoggingUpsellActivity target) {
      injectPostFoodLoggingUpsellActivity(target);
    }

    @Override
    public void inject(LockDownActivity target) {
      injectLockDownActivity(target);
    }

    @Override
    public void inject(AuthenticatedActivity target) {
      injectAuthenticatedActivity(target);
    }

    @Override
    public void inject(WebBuyflowActivity target) {
      injectWebBuyflowActivity(target);
    }

    @Override
    public void inject(NoomLaunchActivity target) {
      injectNoomLaunchActivity(target);
    }

    @Override
    public void inject(HomeFragment target) {
      injectHomeFragment(target);
    }

    @Override
    public void inject(DeeplinkActivity target) {
      injectDeeplinkActivity(target);
    }

    @Override
    public void inject(WeightGraphFragment target) {
      injectWeightGraphFragment(target);
    }

    /**
     * Broadcast receivers and the notification service below use this same inject path as
     * activities and fragments. Whatever object the caller passes is handed on to the helper
     * unchanged.
     */
    @Override
    public void inject(PremiumMealPlanNotificationReceiver target) {
      injectPremiumMealPlanNotificationReceiver(target);
    }

    @Override
    public void inject(TreatDayReceiver target) {
      injectTreatDayReceiver(target);
    }

    @Override
    public void inject(WeeklyInsightsNotificationReceiver target) {
      injectWeeklyInsightsNotificationReceiver(target);
    }

    @Override
    public void inject(RemindersFragment target) {
      injectRemindersFragment(target);
    }

    @Override
    public void inject(RemindersReceiver target) {
      injectRemindersReceiver(target);
    }

    @Override
    public void inject(RestoreRemindersOnBootReceiver target) {
      injectRestoreRemindersOnBootReceiver(target);
    }

    @Override
    public void inject(SettingsFragment target) {
      injectSettingsFragment(target);
    }

    @Override
    public void inject(SupportChatFragment target) {
      injectSupportChatFragment(target);
    }

    @Override
    public void inject(SupportChatDeeplinkLauncherActivity target) {
      injectSupportChatDeeplinkLauncherActivity(target);
    }

    @Override
    public void inject(ManualCalorieAdjustmentFragment target) {
      injectManualCalorieAdjustmentFragment(target);
    }

    @Override
    public void inject(HeightAdjustmentFragment target) {
      injectHeightAdjustmentFragment(target);
    }

    @Override
    public void inject(NoomcoinRewardsFragment target) {
      injectNoomcoinRewardsFragment(target);
    }

    @Override
    public void inject(PurchaseScreenActivity target) {
      injectPurchaseScreenActivity(target);
    }

    @Override
    public void inject(NoomcoinLevelUpFragment target) {
      injectNoomcoinLevelUpFragment(target);
    }

    @Override
    public void inject(BasicProfileFragment target) {
      injectBasicProfileFragment(target);
    }

    @Override
    public void inject(ConfirmPhotoFragment target) {
      injectConfirmPhotoFragment(target);
    }

    @Override
    public void inject(CurrentWeightFragment target) {
      injectCurrentWeightFragment(target);
    }

    @Override
    public void inject(EmailSignUpFragment target) {
      injectEmailSignUpFragment(target);
    }

    @Override
    public void inject(EmailLoginFragment target) {
      injectEmailLoginFragment(target);
    }

    @Override
    public void inject(SignupLoginFragment target) {
      injectSignupLoginFragment(target);
    }

    @Override
    public void inject(ChooseUpidOrFreeSignUpFragment target) {
      injectChooseUpidOrFreeSignUpFragment(target);
    }

    @Override
    public void inject(SetPhotoFragment target) {
      injectSetPhotoFragment(target);
    }

    @Override
    public void inject(TargetWeightFragment target) {
      injectTargetWeightFragment(target);
    }

    @Override
    public void inject(FirebaseNotificationService target) {
      injectFirebaseNotificationService(target);
    }

    @Override
    public void inject(DelayedDataSyncReceiver target) {
      injectDelayedDataSyncReceiver(target);
    }

    @Override
    public void inject(CurriculumPreferenceFragment target) {
      injectCurriculumPreferenceFragment(target);
    }

    @Override
    public void inject(SignupOptionsFragment target) {
      injectSignupOptionsFragment(target);
    }

    @Override
    public void inject(LoginOptionsFragment target) {
      injectLoginOptionsFragment(target);
    }

    @Override
    public void inject(StepSourcesFragment target) {
      injectStepSourcesFragment(target);
    }

    @Override
    public void inject(DoMoreFragment target) {
      injectDoMoreFragment(target);
    }

    @Override
    public void inject(CurriculumResetFragment target) {
      injectCurriculumResetFragment(target);
    }

    @Override
    public void inject(CommunityWebFragment target) {
      injectCommunityWebFragment(target);
    }

    /**
     * The debug screens from here on are routed exactly like the production screens. Nothing in
     * this component limits which builds may call these overloads.
     */
    @Override
    public void inject(DebugFragment target) {
      injectDebugFragment(target);
    }

    @Override
    public void inject(DebugImageSelectorFragment target) {
      injectDebugImageSelectorFragment(target);
    }

    @Override
    public void inject(DisplayNoomUserActivity target) {
      injectDisplayNoomUserActivity(target);
    }

    @Override
    public void inject(ManualInputFragment target) {
      injectManualInputFragment(target);
    }

    @Override
    public void inject(WebViewActivity target) {
      injectWebViewActivity(target);
    }

    @Override
    public void inject(PremiumUpgradeWebActivity target) {
      injectPremiumUpgradeWebActivity(target);
    }

    @Override
    public void inject(UpsellActivity target) {
      injectUpsellActivity(target);
    }

    @Override
    public void inject(NoomTogetherWebFragment target) {
      injectNoomTogetherWebFragment(target);
    }

    @Override
    public void inject(WeighInFragment target) {
      injectWeighInFragment(target);
    }

    @Override
    public void inject(ProfilePhotoTakeFragment target) {
      injectProfilePhotoTakeFragment(target);
    }

    @Override
    public void inject(ProfilePhotoConfirmFragment target) {
      injectProfilePhotoConfirmFragment(target);
    }

    @Override
    public void inject(RedeemRewardWebActivity target) {
      injectRedeemRewardWebActivity(target);
    }

    @Override
    public void inject(ScheduledNotificationsActivity target) {
      injectScheduledNotificationsActivity(target);
    }

    @Override
    public void inject(NotificationDetailActivity target) {
      injectNotificationDetailActivity(target);
    }

    @Override
    public void inject(ParametersDebugFragment target) {
      injectParametersDebugFragment(target);
    }

    @Override
    public void inject(CoachIntroductionFragment target) {
      injectCoachIntroductionFragment(target);
    }

    @Override
    public void inject(DebugFeatureFlagsFragment target) {
      injectDebugFeatureFlagsFragment(target);
    }

    @Override
    public void inject(DebugFreemiumBuyflowFragment target) {
      injectDebugFreemiumBuyflowFragment(target);
    }

    @Override
    public void inject(DebugFaceScanFragment target) {
      injectDebugFaceScanFragment(target);
    }
  }
}
