/*
 * Declares one inject overload for each class whose dependencies are filled in after the object
 * already exists, rather than through its constructor. Under Dagger, a component implementing such
 * a single-argument method writes every @Inject field and method of the parameter type and its
 * supertypes into the object passed in. Callers pick the overload by the compile-time type of the
 * argument. So each class needing injection must have its own entry, and no type may appear twice,
 * since two overloads with the same parameter type would not compile.
 */
package com.solveren.di

import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.exerciselogging.manualinput.ManualInputFragment
import com.solveren.ui.profile.ProgramIntensityFragment
import com.solveren.android.reminders.RemindersReceiver
import com.solveren.android.reminders.RestoreRemindersOnBootReceiver
import com.solveren.application.scope.ApplicationScope
import com.solveren.datasync.DelayedDataSyncReceiver
import com.solveren.service.notification.FirebaseNotificationService
import com.solveren.service.treatday.TreatDayReceiver
import com.solveren.support.SupportChatDeeplinkLauncherActivity
import com.solveren.support.SupportChatFragment
import com.solveren.ui.account.AccountFlowActivity
import com.solveren.ui.account.ChooseUpidOrFreeSignUpFragment
import com.solveren.ui.account.auth.AuthenticatingFragment
import com.solveren.ui.account.onboarding.OnboardingSetupFragment
import com.solveren.ui.account.relogin.AccountReloginFlowActivity
import com.solveren.ui.account.signuplogin.EmailLoginFragment
import com.solveren.ui.account.signuplogin.EmailSignUpFragment
import com.solveren.ui.account.signuplogin.LoginOptionsFragment
import com.solveren.ui.account.signuplogin.SignupOptionsFragment
import com.solveren.ui.account.signuplogin.singlescreen.SignupLoginFragment
import com.solveren.ui.community.CommunityWebFragment
import com.solveren.ui.debug.curriculumreset.CurriculumResetFragment
import com.solveren.ui.deeplink.DeeplinkActivity
import com.solveren.ui.domore.DoMoreFragment
import com.solveren.ui.home.HomeFragment
import com.solveren.ui.lockdown.LockDownActivity
import com.solveren.ui.noomTogether.NoomTogetherWebFragment
import com.solveren.ui.noomcoin.levels.NoomcoinLevelUpFragment
import com.solveren.ui.noomcoin.rewards.NoomcoinRewardsFragment
import com.solveren.ui.preferences.CurriculumPreferenceFragment
import com.solveren.ui.preferences.SettingsFragment
import com.solveren.ui.preferences.stepsources.StepSourcesFragment
import com.solveren.ui.premiumupgrade.PremiumUpgradeWebActivity
import com.solveren.ui.profile.BasicProfileFragment
import com.solveren.ui.profile.CurrentWeightFragment
import com.solveren.ui.profile.TargetWeightFragment
import com.solveren.ui.profile.photo.SetPhotoFragment
import com.solveren.ui.profile.photo.confirm.ConfirmPhotoFragment
import com.solveren.ui.program.VerifyUpidFragment
import com.solveren.ui.reminders.RemindersFragment
import com.solveren.ui.rewards.RedeemRewardWebActivity
import com.solveren.ui.upsell.UpsellActivity
import com.solveren.ui.upsell.WebBuyflowActivity
import com.solveren.wlc.signup.ProfilePhotoConfirmFragment
import com.solveren.wlc.signup.ProfilePhotoTakeFragment
import com.solveren.wlc.ui.debug.DebugFragment
import com.solveren.wlc.ui.debug.DebugImageSelectorFragment
import com.solveren.wlc.ui.debug.NotificationDetailActivity
import com.solveren.wlc.ui.debug.ScheduledNotificationsActivity
import com.solveren.wlc.ui.history.HistoryFragment
import com.solveren.wlc.ui.measurements.WeighInFragment
import com.solveren.wlc.ui.measurements.WeightGraphFragment
import com.solveren.wlc.upsell.PostFoodLoggingUpsellActivity
import com.solveren.wlc.upsell.purchase.PurchaseScreenActivity
import com.lorbebex.common.android.uiutils.WebViewActivity
import com.lorbebex.noom.NoomLaunchActivity
import com.lorbebex.noom.preferences.heightadjustment.HeightAdjustmentFragment
import com.lorbebex.noom.preferences.manualcalorieadjustment.ManualCalorieAdjustmentFragment
import com.lorbebex.noom.trainer.debug.DisplayNoomUserActivity
import com.lorbebex.noom.trainer.notification.WeeklyInsightsNotificationReceiver
import com.lorbebex.noom.trainer.notification.mealplan.PremiumMealPlanNotificationReceiver

/**
 * Add abstract function for every class you want to inject
 */
interface Injector {

    fun inject(authenticatedActivity: AuthenticatedActivity)

    /**
     * The home screen: its own services only, as its base activities take none from here.
     */
    fun inject(homeActivity: com.solveren.wlc.ui.HomeActivity)

    /**
     * The type is written with its full package path instead of an import. Moving or renaming the
     * class therefore means editing this line, not the import block.
     */
    fun inject(taskListFragment: com.solveren.wlc.ui.tasklist.TaskListFragment)

    /**
     * Only the parameter type matters for overload choice and injection; the parameter name here
     * has no effect and can differ from the class name.
     */
    fun inject(logExerciseFragment: ManualInputFragment)

    fun inject(programIntensityFragment: ProgramIntensityFragment)

    fun inject(remindersReceiver: RemindersReceiver)

    fun inject(restoreRemindersOnBootReceiver: RestoreRemindersOnBootReceiver)

    /**
     * The order of methods in this interface has no effect, because matching is by type alone. New
     * entries can go anywhere as long as their type is not already listed.
     */
    fun inject(applicationScope: ApplicationScope)

    fun inject(delayedDataSyncReceiver: DelayedDataSyncReceiver)

    /**
     * Under Dagger, every dependency requested by this class's injected members must be resolvable
     * in any component that implements this interface. Otherwise code generation fails, even if
     * the class is never injected at runtime.
     */
    fun inject(firebaseNotificationService: FirebaseNotificationService)

    fun inject(treatDayReceiver: TreatDayReceiver)

    fun inject(supportChatDeeplinkLauncherActivity: SupportChatDeeplinkLauncherActivity)

    fun inject(supportChatFragment: SupportChatFragment)

    fun inject(accountFlowActivity: AccountFlowActivity)

    fun inject(chooseUpidOrFreeSignUpFragment: ChooseUpidOrFreeSignUpFragment)

    fun inject(authenticatingFragment: AuthenticatingFragment)

    fun inject(onboardingSetupFragment: OnboardingSetupFragment)

    fun inject(accountReloginFlowActivity: AccountReloginFlowActivity)

    fun inject(emailLoginFragment: EmailLoginFragment)

    fun inject(emailSignUpFragment: EmailSignUpFragment)

    fun inject(loginOptionsFragment: LoginOptionsFragment)

    fun inject(signupOptionsFragment: SignupOptionsFragment)

    fun inject(signupLoginFragment: SignupLoginFragment)

    fun inject(communityWebFragment: CommunityWebFragment)

    fun inject(curriculumResetFragment: CurriculumResetFragment)

    fun inject(deeplinkActivity: DeeplinkActivity)

    fun inject(doMoreFragment: DoMoreFragment)

    /**
     * Entries for screens and for non-screen classes sit side by side; nothing in this interface
     * distinguishes them, so each is injected the same way once the caller invokes its overload.
     */
    fun inject(homeFragment: HomeFragment)

    fun inject(lockDownActivity: LockDownActivity)

    fun inject(noomTogetherWebFragment: NoomTogetherWebFragment)

    fun inject(noomcoinLevelUpFragment: NoomcoinLevelUpFragment)

    fun inject(noomcoinRewardsFragment: NoomcoinRewardsFragment)

    fun inject(curriculumPreferenceFragment: CurriculumPreferenceFragment)

    fun inject(settingsFragment: SettingsFragment)

    fun inject(stepSourcesFragment: StepSourcesFragment)

    fun inject(premiumUpgradeWebActivity: PremiumUpgradeWebActivity)

    fun inject(basicProfileFragment: BasicProfileFragment)

    fun inject(currentWeightFragment: CurrentWeightFragment)

    fun inject(targetWeightFragment: TargetWeightFragment)

    fun inject(setPhotoFragment: SetPhotoFragment)

    fun inject(confirmPhotoFragment: ConfirmPhotoFragment)

    fun inject(verifyUpidFragment: VerifyUpidFragment)

    fun inject(remindersFragment: RemindersFragment)

    fun inject(redeemRewardWebActivity: RedeemRewardWebActivity)

    fun inject(upsellActivity: UpsellActivity)

    fun inject(buyflowWebActivity: WebBuyflowActivity)

    fun inject(profilePhotoConfirmFragment: ProfilePhotoConfirmFragment)

    fun inject(profilePhotoTakeFragment: ProfilePhotoTakeFragment)

    /**
     * The debug classes from here through ScheduledNotificationsActivity share this interface with
     * everything else. Their dependencies must therefore be satisfiable wherever the interface is
     * implemented, not only in builds where these screens are reachable.
     */
    fun inject(debugFragment: DebugFragment)

    fun inject(debugImageSelectorFragment: DebugImageSelectorFragment)

    fun inject(activity: NotificationDetailActivity)

    fun inject(scheduledNotificationsActivity: ScheduledNotificationsActivity)

    fun inject(historyFragment: HistoryFragment)

    fun inject(weighInFragment: WeighInFragment)

    fun inject(weightGraphFragment: WeightGraphFragment)

    fun inject(postFoodLoggingUpsellActivity: PostFoodLoggingUpsellActivity)

    fun inject(purchaseScreenActivity: PurchaseScreenActivity)

    /**
     * WebViewActivity is imported from a separate package from most other entries. Its injected
     * members still come from the same graph as the rest.
     */
    fun inject(webViewActivity: WebViewActivity)

    fun inject(noomLaunchActivity: NoomLaunchActivity)

    fun inject(heightAdjustmentFragment: HeightAdjustmentFragment)

    fun inject(manualCalorieAdjustmentFragment: ManualCalorieAdjustmentFragment)

    fun inject(displayNoomUserActivity: DisplayNoomUserActivity)

    fun inject(weeklyInsightsNotificationReceiver: WeeklyInsightsNotificationReceiver)

    /**
     * Each method returns Unit and only mutates its argument. Code that needs a value from the
     * graph requires a provision method elsewhere rather than another entry here.
     */
    fun inject(premiumMealPlanNotificationReceiver: PremiumMealPlanNotificationReceiver)
}
