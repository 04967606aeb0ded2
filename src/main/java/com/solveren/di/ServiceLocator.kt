/*
 * Declares a single interface of argument-free accessor methods, each handing back one dependency:
 * repositories, services, analytics clients, intent factories, database tables, and library or
 * platform objects such as SharedPreferences, a DataStore, Moshi, a SqlDriver and a
 * CoroutineScope. The interface holds no state and needs no call order. Whatever implements it
 * decides which instance a method returns and whether repeated calls give the same one. Two
 * methods hand out javax Provider factories instead of instances. Two return sets of synced
 * tables, one of SyncedTable and one of SyncedTable2. A few carry extra annotations, such as the
 * SeenToolSoftBlocksPreferences qualifier.
 */
package com.solveren.di

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.installations.FirebaseInstallations
import com.solveren.account.AccessCodeRepo
import com.solveren.account.AccountRepo
import com.solveren.account.AuthRepository
import com.solveren.account.HelpService
import com.solveren.account.OnboardingStateRepository
import com.solveren.analytics.UnusedFeatureDetector
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.accounts.InputActivationCodeRepo
import com.solveren.android.base.StandaloneNavDrawerCreator
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration
import com.solveren.android.base.interfaces.NavDrawerProvider
import com.solveren.android.calorific.UserEventDispatcher
import com.solveren.android.calorific.database.CalorificDatabase
import com.solveren.android.calorific.finishday.FinishDayTable
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.calorific.personalfoodassociation.PersonalFoodAssociationsTable
import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.android.experiments.ExperimentApi
import com.solveren.android.experiments.ExperimentManager
import com.solveren.android.navigation.Router
import com.solveren.android.permissions.NotificationPermissionService
import com.solveren.android.settings.UserSettings
import com.solveren.article.SavedArticleRepo
import com.solveren.articlereader.ArticleIntentFactory
import com.solveren.bodyscan.data.BodyScanHealthReportContract
import com.solveren.calorie.CalorieAdjustmentService
import com.solveren.calorie.CalorieBudgetRepository
import com.solveren.calorie.CalorieBudgetService
import com.solveren.calorie.CalorieTrackingModeService
import com.solveren.calorie.NutritionBudgetRepo
import com.solveren.coachbase.LegacyAuthenticatedLoggingApi
import com.solveren.coachbase.signup.OAuth2TestApi
import com.solveren.coaching.data.CoachingDataAccess
import com.solveren.coaching.data.net.CoachingApi
import com.solveren.common.api.ApiClient
import com.solveren.community.CommunityAccessRepo
import com.solveren.community.routing.CommunityIntents
import com.solveren.curriculum.CurriculumContentRepo
import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.DataSyncService
import com.solveren.datasync.SyncedTable
import com.solveren.datasync.SyncedTable2
import com.solveren.datasync.settings.SettingsTable
import com.solveren.day0to7improvements.Day07Analytics
import com.solveren.day0to7improvements.InlineOnboardingRepo
import com.solveren.devices.steps.StepDataSyncer
import com.solveren.devices.steps.StepSourceRepo
import com.solveren.devices.steps.StepSourceStateRepo
import com.solveren.devices.steps.StepSourceStateService
import com.solveren.devices.steps.data.StepSourceActivator
import com.solveren.diabetesmanagement.DiabetesManagementIntentFactory
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepository
import com.solveren.diabetesmanagement.healthconnect.DiabetesHealthConnectRepository
import com.solveren.editprofile.ProfileImageUpdatedNotifier
import com.solveren.eventing.EventingRepo
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.experiment.storage.ExperimentJsonStorage
import com.solveren.featureblocking.FeatureBlocker
import com.solveren.fitnessworkouts.FitnessWorkoutsIntentFactory
import com.solveren.fitnessworkouts.MuscleDefenseIntentFactory
import com.solveren.fitnessworkouts.data.WorkoutPlansRepo
import com.solveren.foodlogging.breakdown.MealBreakdownActivityHelper
import com.solveren.goal.StepGoalRepo
import com.solveren.goal.WeightLossGoalService
import com.solveren.groups.repos.GroupsPictureUploadService
import com.solveren.highfives.HighFiveRepo
import com.solveren.interstitials.InterstitialService
import com.solveren.iterable.analytics.IterableAnalytics
import com.solveren.maintenancemode.MaintenanceModeRepo
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepo
import com.solveren.mealreminders.message.MealRemindersMessageRepo
import com.solveren.mediaplayer.AudioResourceResolver
import com.solveren.messaging.profiles.ProfileDataAccess
import com.solveren.moodlogging.ui.MoodLoggingIntentFactory
import com.solveren.move.repo.MovePreferencesRepo
import com.solveren.neonav.nav.HostActivityClassProvider
import com.solveren.neonav.nav.NeoNavHostLauncher
import com.solveren.network.aws.AwsS3FileUploadService
import com.solveren.noomcoin.NoomcoinRepo
import com.solveren.notifications.MixpanelNotificationUtil
import com.solveren.nx1onboarding.OnboardingRepo
import com.solveren.parameters.Parameters
import com.solveren.profile.ProfileRepo
import com.solveren.program.ProgramApi
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.ReferralRepo
import com.solveren.program.enrollment.EnrollmentService
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.program.experiment.ExperimentService
import com.solveren.program.internal.FreemiumUserService
import com.solveren.program.navbar.NavBarItemRepo
import com.solveren.programdelivery.TaskGenerator
import com.solveren.programdelivery.trackers.TrackerGenerator
import com.solveren.referral.ShareReferralService
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.repository.curriculum.AssignmentRepo
import com.solveren.repository.curriculum.LegacyTaskService
import com.solveren.repository.curriculum.TaskCompletionRepo
import com.solveren.repository.curriculum.TaskRepo
import com.solveren.repository.exercise.ExerciseUploader
import com.solveren.repository.program.LegacyProgramRepository
import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueue
import com.solveren.rewards.repo.RewardsRepo
import com.solveren.rewards.repo.StreaksRepo
import com.solveren.rewards.streaks.StreakStatusView
import com.solveren.rewards.streaks.celebrations.commitment.StreakCommitment
import com.solveren.service.analytics.FacebookAnalytics
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.MixpanelPropertiesService
import com.solveren.service.coaching.CoachesProfilesRefresherService
import com.solveren.service.curriculum.ArticleCompletionService
import com.solveren.service.curriculum.ArticleContentDataService
import com.solveren.service.deeplink.BranchInitializer
import com.solveren.service.pedometer.HardwarePedometerService
import com.solveren.service.refer.WelnovikReferralService
import com.solveren.service.upsell.BuyflowPostPurchaseService
import com.solveren.soundeffects.player.SoundEffectPlayer
import com.solveren.sql.NoomSqlDriver
import com.solveren.steps.data.StepsGoalCalculationConfigRepo
import com.solveren.steps.data.StepsRepo
import com.solveren.stresslogging.StressLoggingIntentFactory
import com.solveren.supportchat.SupportChatLauncher
import com.solveren.supportchat.SupportChatRepo
import com.solveren.sustainabilityphase.SustainabilityPhaseRepo
import com.solveren.system.Clock
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.treatday.TreatDayRepo
import com.solveren.ui.home.interstitial.PedometerUnavailableRenderer
import com.solveren.upsell.ads.UpsellAdRepo
import com.solveren.userappstatus.LegacyUserAppStatusService
import com.solveren.userappstatus.UserAppStatusService
import com.solveren.userappstatus.debug.UserImpersonationRepo
import com.solveren.userevents.UserEventsRepo
import com.solveren.usermodel.UserModelRepo
import com.solveren.util.coroutines.Io
import com.solveren.waterlogging.WaterLoggingIntentFactory
import com.solveren.weighinreminders.WeighInReminderService
import com.solveren.wlc.databases.StorageTypeRepo
import com.solveren.wlc.ui.drawer.NavDrawerContentRepo
import com.solveren.wlc.upsell.net.SubscriptionReceiptUploadApi
import com.squareup.moshi.Moshi
import com.squareup.sqldelight.db.SqlDriver
import com.lorbebex.CardioTrainer.exercisetype.ExerciseRepo
import com.lorbebex.noom.bodytrace.BodyTraceApi
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataManager
import com.lorbebex.noom.trainer.goals.contentdata.SupporterPlanArticleHandler
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityLauncher
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher
import com.lorbebex.payment.googleplay.GooglePlayLifecycle
import com.lorbebex.payment.googleplay.GooglePlayPurchaseManager
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * None of the methods has a default body, so every implementation must override every one, and
 * adding a method here breaks each implementer until it supplies that method.
 */
interface ServiceLocator {
  fun rewardsRepo(): RewardsRepo

  fun streaksRepo(): StreaksRepo

  /**
   * Returns a javax.inject.Provider rather than a ViewModel, so a caller can defer creation and
   * call get() when it needs one; whether successive get() calls give new ViewModels depends on
   * the binding's scope.
   */
  fun streakCommitmentViewModelFactory(): Provider<StreakCommitment.ViewModel>

  /**
   * Same Provider pattern as streakCommitmentViewModelFactory(), here for StreakStatusView's
   * nested ViewModel type.
   */
  fun streakStatusViewModelFactory(): Provider<StreakStatusView.ViewModel>

  fun parameters(): Parameters

  /**
   * Coroutines launched in this scope are children of its context, not of the caller's, so
   * cancelling the calling coroutine or screen does not cancel them; they end only when they
   * finish or this scope is cancelled.
   */
  @Io
  fun ioScope(): CoroutineScope

  fun gamificationCelebrationInterstitialQueue(): GamificationCelebrationInterstitialQueue

  fun apiClient(): ApiClient

  fun firebaseAnalytics(): FirebaseAnalytics

  fun router(): Router

  fun enrollmentService(): EnrollmentService

  fun clock(): Clock

  fun profileRepo(): ProfileRepo

  fun profileDataAccess(): ProfileDataAccess

  fun coachingDataAccess(): CoachingDataAccess

  fun calorieBudgetService(): CalorieBudgetService

  fun calorieAdjustmentService(): CalorieAdjustmentService

  /**
   * Returns OAuth2TestApi; the accessor's name drops the Api suffix, so search by either name when
   * tracing callers.
   */
  fun oauth2Test(): OAuth2TestApi

  fun accountRepo(): AccountRepo

  fun exerciseUploader(): ExerciseUploader

  fun fitnessWorkoutsIntentFactory(): FitnessWorkoutsIntentFactory

  fun muscleDefenseIntentFactory(): MuscleDefenseIntentFactory

  fun mixpanelNotificationUtil(): MixpanelNotificationUtil

  /**
   * ExperimentService and ExperimentRepo come from com.solveren.program.experiment, while
   * experimentManager() and the deprecated experimentApi() below return types from
   * com.solveren.android.experiments.
   */
  fun experimentService(): ExperimentService

  fun experimentRepo(): ExperimentRepo

  /**
   * Returns ExperimentJsonStorage, from com.solveren.experiment.storage, a third experiment
   * package.
   */
  fun experimentStorage(): ExperimentJsonStorage

  fun weighInReminderService(): WeighInReminderService

  fun waterLoggingIntentFactory(): WaterLoggingIntentFactory

  fun moodLoggingIntentFactory(): MoodLoggingIntentFactory

  fun interstitialService(): InterstitialService

  fun programRepo(): ProgramRepo

  @WeightPreferences @VisibleForTesting fun weightPreferencesDataStore(): DataStore<Preferences>

  /**
   * The return is tagged with the SeenToolSoftBlocksPreferences qualifier, so it denotes a
   * different binding from an untagged SharedPreferences or one under SavedArticlesPreferences;
   * the accessor name is singular where the qualifier is plural.
   */
  @SeenToolSoftBlocksPreferences fun seenToolSoftBlockPreferences(): SharedPreferences

  fun standaloneNavDrawerCreator(): StandaloneNavDrawerCreator

  fun articleContentDataService(): ArticleContentDataService

  fun articleCompletionService(): ArticleCompletionService

  fun articleIntentFactory(): ArticleIntentFactory

  fun communityIntents(): CommunityIntents

  fun featureBlocker(): FeatureBlocker

  /**
   * Returns ContentDataManager although the accessor name speaks of a questions handler; go by the
   * type.
   */
  fun contentDataQuestionsHandler(): ContentDataManager

  fun supporterPlanArticleHandler(): SupporterPlanArticleHandler

  fun userEventDispatcher(): UserEventDispatcher

  fun webViewActivityLauncher(): WebViewActivityLauncher

  fun webTaskActivityLauncher(): WebTaskActivityLauncher

  /**
   * Returns ExternalLinkServiceMigration, a type whose name differs from the accessor's.
   */
  fun externalLinkService(): ExternalLinkServiceMigration

  /**
   * AddToCalendarJavaScriptInterfaceFactory has no import, so it lives in this file's package,
   * com.solveren.di.
   */
  fun addToCalendarJavaScriptInterfaceFactory(): AddToCalendarJavaScriptInterfaceFactory

  fun supportChatLauncher(): SupportChatLauncher

  fun hostActivityClassProvider(): HostActivityClassProvider

  /**
   * StepSourceActivator, StepSourceRepo, StepSourceStateRepo and StepSourceStateService are four
   * separate types from com.solveren.devices.steps; the activator comes from its data subpackage.
   */
  fun stepSourceActivator(): StepSourceActivator

  fun stepSourceRepo(): StepSourceRepo

  /**
   * Returns NavBarItemRepo, from com.solveren.program.navbar, despite the menu-item name of the
   * accessor.
   */
  fun menuItemRepo(): NavBarItemRepo

  fun programConfigRepo(): ProgramConfigRepo

  /**
   * Holds SyncedTable2 entries, a separate type from the SyncedTable entries of oldSyncedTables().
   * The star projection means each table may have its own row type: a caller can read a table's
   * values only as its upper bound and cannot pass typed values into it without a cast.
   */
  fun newSyncedTables(): Set<SyncedTable2<*>>

  fun dataSyncService(): DataSyncService

  /**
   * Returns NutritionBudgetRepo, singular, despite the plural accessor name; it is separate from
   * CalorieBudgetService and the two CalorieBudgetRepository types.
   */
  fun nutritionBudgetsRepo(): NutritionBudgetRepo

  fun noomcoinRepo(): NoomcoinRepo

  fun taskGenerator(): TaskGenerator

  fun trackerGenerator(): TrackerGenerator

  fun referralRepo(): ReferralRepo

  fun shareReferralService(): ShareReferralService

  fun diabetesManagementIntentFactory(): DiabetesManagementIntentFactory

  fun neoNavHostLauncher(): NeoNavHostLauncher

  fun supportChatRepo(): SupportChatRepo

  fun bodyTraceApi(): BodyTraceApi

  fun notificationPermissionService(): NotificationPermissionService

  fun measurementsEventingRepo(): MeasurementsEventingRepo

  fun eventingRepo(): EventingRepo

  fun highFiveRepo(): HighFiveRepo

  fun authRepository(): AuthRepository

  fun accessCodeRepo(): AccessCodeRepo

  fun legacyTaskService(): LegacyTaskService

  /**
   * Returns InputActivationCodeRepo; the accessor says action where the type says activation.
   */
  fun inputActionCodeRepo(): InputActivationCodeRepo

  /**
   * Returns CurriculumContentRepo; the accessor spells out Repository where the type abbreviates.
   */
  fun curriculumContentRepository(): CurriculumContentRepo

  fun communityAccessRepo(): CommunityAccessRepo

  fun coachesProfilesRefresherService(): CoachesProfilesRefresherService

  fun legacyProgramRepository(): LegacyProgramRepository

  fun legacyAuthenticatedLoggingApi(): LegacyAuthenticatedLoggingApi

  fun upsellAdRepo(): UpsellAdRepo

  fun coachingApi(): CoachingApi

  fun hardwarePedometerService(): HardwarePedometerService

  /**
   * Returns PedometerUnavailableRenderer; the system prefix exists only in the accessor name.
   */
  fun systemPedometerUnavailableRenderer(): PedometerUnavailableRenderer

  fun stepSourceStateRepo(): StepSourceStateRepo

  fun stepSourceStateService(): StepSourceStateService

  fun inlineOnboardingRepo(): InlineOnboardingRepo

  fun onboardingRepo(): OnboardingRepo

  fun onboardingStateRepository(): OnboardingStateRepository

  fun movePreferencesRepo(): MovePreferencesRepo

  /**
   * Returns WelnovikReferralService; note the shortened refer in the accessor name.
   */
  fun welnovikReferService(): WelnovikReferralService

  fun helpService(): HelpService

  /**
   * FirebaseInstallations identifies this app installation; its id and token calls return Play
   * services Tasks, so results arrive asynchronously through listeners or await rather than on
   * return.
   */
  fun firebaseInstallations(): FirebaseInstallations

  fun awsS3FileUploadService(): AwsS3FileUploadService

  fun freemiumUserService(): FreemiumUserService

  fun userModelRepo(): UserModelRepo

  fun userProfileTable(): UserProfileTable

  fun mixpanelClient(): MixpanelClient

  fun iterableAnalytics(): IterableAnalytics

  fun internalAnalyticsClient(): InternalAnalyticsClient

  fun facebookAnalytics(): FacebookAnalytics

  fun audioResourceResolver(): AudioResourceResolver

  fun soundEffectPlayer(): SoundEffectPlayer

  fun googlePlayLifecycle(): GooglePlayLifecycle

  fun googlePlayPurchaseManager(): GooglePlayPurchaseManager

  fun buyflowPostPurchaseService(): BuyflowPostPurchaseService

  /**
   * Moshi instances are immutable; a caller needing extra adapters builds one with newBuilder(),
   * which leaves this shared instance and its adapters unchanged.
   */
  fun moshi(): Moshi

  fun userEventsRepo(): UserEventsRepo

  fun bodyScanHealthReportContract(): BodyScanHealthReportContract

  fun unusedFeatureDetector(): UnusedFeatureDetector

  fun foodEntriesTable(): FoodEntriesTable

  fun personalFoodAssociationsTable(): PersonalFoodAssociationsTable

  fun actionRepo(): ActionRepo

  fun taskRepo(): TaskRepo

  fun taskCompletionRepo(): TaskCompletionRepo

  fun assignmentRepo(): AssignmentRepo

  fun exerciseRepo(): ExerciseRepo

  fun weightLossGoalService(): WeightLossGoalService

  fun experimentManager(): ExperimentManager

  fun workoutPlansRepo(): WorkoutPlansRepo

  fun finishDayTable(): FinishDayTable

  fun mealRemindersMessageRepo(): MealRemindersMessageRepo

  fun calorificDatabase(): CalorificDatabase

  fun day07Analytics(): Day07Analytics

  fun sustainabilityPhaseRepo(): SustainabilityPhaseRepo

  fun stressLoggingIntentFactory(): StressLoggingIntentFactory

  fun branchInitializer(): BranchInitializer

  fun userImpersonationRepo(): UserImpersonationRepo

  fun treatDayRepo(): TreatDayRepo

  fun userSettings(): UserSettings

  /**
   * UserAppStatusService and the LegacyUserAppStatusService of the next accessor are two distinct
   * types from the same package; neither method returns the other.
   */
  fun userAppStatusService(): UserAppStatusService

  fun legacyUserAppStatusService(): LegacyUserAppStatusService

  fun programApi(): ProgramApi

  @Deprecated(message = "Use {@link com.solveren.experiment.ExperimentApi}")
  fun experimentApi(): ExperimentApi

  fun settingsTable(): SettingsTable

  /**
   * Returns SyncedTable entries rather than SyncedTable2 ones; the same star-projection limits
   * apply to reading and writing through them.
   */
  fun oldSyncedTables(): Set<SyncedTable<*>>

  fun subscriptionReceiptUploadApi(): SubscriptionReceiptUploadApi

  fun glucoseMonitorRepo(): GlucoseMonitorRepository

  fun stepGoalRepo(): StepGoalRepo

  fun navDrawerProvider(): NavDrawerProvider

  fun dataSyncOperationRepo(): DataSyncOperationRepo

  fun savedArticleRepo(): SavedArticleRepo

  fun storageTypeRepo(): StorageTypeRepo

  fun navDrawerContentRepo(): NavDrawerContentRepo

  fun mealBreakdownActivityHelper(): MealBreakdownActivityHelper

  /**
   * Two types share the simple name CalorieBudgetRepository: this one, imported from
   * com.solveren.calorie, and the one from com.solveren.repository.caloriebudget returned by
   * syncedCalorieBudgetRepository(). That one is written with its full package name because
   * without an alias a file can import only one type under a given simple name.
   */
  fun calorieBudgetRepository(): CalorieBudgetRepository

  fun calorieTrackingModeService(): CalorieTrackingModeService

  /**
   * Returns DiabetesHealthConnectRepository, from the diabetes management package; the accessor
   * name leaves out Diabetes.
   */
  fun healthConnectRepository(): DiabetesHealthConnectRepository

  fun manualParameterOverrideRepo(): ManualParameterOverrideRepo

  fun stepsRepo(): StepsRepo

  fun stepsGoalCalculationConfigRepo(): StepsGoalCalculationConfigRepo

  fun stepDataSyncer(): StepDataSyncer

  /**
   * SqlDriver is SqlDelight's low-level connection that executes statements and manages
   * transactions; generated query wrappers run on top of it.
   */
  @NoomSqlDriver
  fun noomSqlDriver(): SqlDriver

  fun profileImageUpdatedNotifier(): ProfileImageUpdatedNotifier

  fun flowEffectRunner(): FlowEffectRunner

  fun maintenanceModeRepo(): MaintenanceModeRepo

  /**
   * Returns GroupsPictureUploadService; the accessor's group is singular where the type's is
   * plural.
   */
  fun groupPictureUploadService(): GroupsPictureUploadService

  fun mixpanelPropertiesService(): MixpanelPropertiesService

  /**
   * Written with its full package name instead of an import, like every accessor after it; the
   * return type is the same either way.
   */
  fun externalDataProviderSyncer(): com.solveren.devices.connecteddevices.ExternalDataProviderSyncer

  /**
   * The daily calorie budgets as a SyncedTable, which the data syncer hands incoming budget
   * operations to; [calorieBudgetRepository] is the SqlDelight repository, which is none.
   */
  fun syncedCalorieBudgetRepository(): com.solveren.repository.caloriebudget.CalorieBudgetRepository

  fun gatekeeperService(): com.solveren.service.gatekeeper.GatekeeperService

  fun privateMessagingService(): com.solveren.service.messaging.PrivateMessagingService

  fun coachNotificationService(): com.solveren.service.notification.privatemessage.CoachNotificationService

  /**
   * Returns GroupsMembershipService; the accessor says group, singular, where the type says
   * Groups.
   */
  fun groupMembershipService(): com.solveren.service.groups.GroupsMembershipService
}
