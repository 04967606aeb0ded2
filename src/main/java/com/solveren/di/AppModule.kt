/*
 * Wires the application's Dagger graph. Most methods bind an interface to an injected
 * implementation; the rest build objects that need extra arguments such as preference files,
 * coroutine scopes or access-code flows. The parameter system is the most connected part:
 * signed-in configuration and feature-flag providers keyed by the access code, signed-out ones
 * keyed by the installation id, two migration providers wrapping the configuration providers, and
 * experiment, manual-override and build-config sources. All of these go into one singleton
 * ParametersManager together with a cache-id Flow from parametersManagerCombiner. @Singleton
 * methods yield one instance per component, while unscoped ones run again at every injection, so
 * values they read are taken at that moment.
 */
package com.solveren.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.activity.result.contract.ActivityResultContract
import androidx.preference.PreferenceManager

import arrow.core.Option
import com.solveren.account.AccessCodeRepo
import com.solveren.account.Account
import com.solveren.account.AccountRepo
import com.solveren.account.AuthServiceInitializer
import com.solveren.account.RestoreUserDataService
import com.solveren.account.UserStateService
import com.solveren.activities.domain.start.SuccessKitArticleLauncher
import com.solveren.activities.domain.start.SuccessKitArticleLauncherImpl
import com.solveren.activities.ui.ActivitiesIntentFactory
import com.solveren.analytics.AnalyticsPropertyUpdaterService
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.CurriculumLauncher
import com.solveren.android.INoomLauncher
import com.solveren.android.ToolLauncher
import com.solveren.android.authenticated.LoginStateObserver
import com.solveren.android.base.StandaloneNavDrawerCreator
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker
import com.solveren.android.base.interfaces.LauncherService
import com.solveren.android.base.interfaces.NavDrawerProvider
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration
import com.solveren.android.base.interfaces.ReturnToTrainerChecker
import com.solveren.android.calorific.database.CalorificSettings
import com.solveren.android.calorific.finishday.FinishDayTable
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.calorific.notifications.NotificationSettings
import com.solveren.android.calorific.personalfoodassociation.PersonalFoodAssociationsTable
import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.android.common.webview.WebActivityIntentProvider
import com.solveren.android.data.WebViewActivityContractRequest
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction
import com.solveren.android.image.ImageStore
import com.solveren.android.image.ImageStoreImpl
import com.solveren.android.lifecycle.AppLifecycleService
import com.solveren.android.metrics.NoomTraceFactory
import com.solveren.android.navigation.ArticleIntentProviderImpl
import com.solveren.android.navigation.ExplorePremiumIntentProviderImpl
import com.solveren.android.navigation.NoomTogetherIntentProviderImpl
import com.solveren.android.navigation.PremiumUpgradeIntentProviderImpl
import com.solveren.android.navigation.PremiumWelcomeIntentProviderImpl
import com.solveren.android.navigation.Router
import com.solveren.android.navigation.RouterImpl
import com.solveren.android.navigation.UpidRedemptionIntentProviderImpl
import com.solveren.android.navigation.WebActivityIntentProviderImpl
import com.solveren.android.navigation.WorkoutScheduleIntentProviderImpl
import com.solveren.android.settings.SettingsIntentProvider
import com.solveren.application.NoomAppDelegate
import com.solveren.articlereader.ArticleIntentFactory
import com.solveren.articles.util.ArticleIntentProvider
import com.solveren.buyflow.BuyflowDialogProvider
import com.solveren.caloriesettings.GetGender
import com.solveren.coaching.data.CoachingDataAccess
import com.solveren.coaching.data.net.CoachingApi
import com.solveren.coaching.repo.CoachingRepo
import com.solveren.common.android.externalDataSync.ExternalDataProviderSyncerImpl
import com.solveren.community.CommunityIntentFactoryImpl
import com.solveren.community.routing.CommunityIntentFactory
import com.solveren.datasync.SyncedTable
import com.solveren.datasync.SyncedTable2
import com.solveren.datasync.settings.SettingsTable
import com.solveren.day0to7improvements.Day07Analytics
import com.solveren.day0to7improvements.Day07AnalyticsImpl
import com.solveren.day0to7improvements.InlineOnboardingRepo
import com.solveren.day0to7improvements.InlineOnboardingRepoImpl
import com.solveren.devices.ExternalDataProviderAuthenticationRepo
import com.solveren.devices.StepProviderRepo
import com.solveren.devices.connecteddevices.ExternalDataProviderAuthenticationRepoImpl
import com.solveren.devices.connecteddevices.ExternalDataProviderSyncer
import com.solveren.devices.connecteddevices.StepProviderRepoImpl
import com.solveren.eventing.InternalAnalyticsClientConfigAwareImpl
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.exercise.nav.ExerciseIntentFactory
import com.solveren.experiment.assignment.ExperimentAssignmentGate
import com.solveren.experiment.storage.ExperimentJsonStorage
import com.solveren.explorepremium.ExplorePremiumIntentProvider
import com.solveren.food.FoodApiRetrofit
import com.solveren.food.FoodDatabaseProvider
import com.solveren.food.colorsystem.FoodColorSystemRepo
import com.solveren.food.colorsystem.foodColorSystemBlocking
import com.solveren.food.lookup.DbExistingMealsRepo
import com.solveren.food.lookup.DbMealLoggingRepo
import com.solveren.food.lookup.ExistingMealRepo
import com.solveren.food.lookup.FoodLoggingStatusStore
import com.solveren.food.lookup.FoodLookupRepo
import com.solveren.food.lookup.FoodLookupRepoImpl
import com.solveren.food.lookup.FoodSearchRepo
import com.solveren.food.lookup.FoodSearchRepoImpl
import com.solveren.food.lookup.IngredientAlternativeStore
import com.solveren.food.lookup.LocalResourceFoodFactRepo
import com.solveren.food.lookup.MealLoggingRepo
import com.solveren.foodlogging.FoodFactRepo
import com.solveren.foodlogging.FoodLoggingControllerFactory
import com.solveren.foodlogging.createdish.CreateDishRepo
import com.solveren.foodlogging.createdish.CreateDishRepoImpl
import com.solveren.foodlogging.refactor.MealLoggingSessionStore
import com.solveren.foodlogging.review.repo.InMemoryFoodLoggingStatusStore
import com.solveren.foodlogging.review.repo.InMemoryIngredientAlternativeStore
import com.solveren.foodlogging.utils.MealLoggingTaskGenerator
import com.solveren.foodlogging.utils.Week4Dialog
import com.solveren.goal.DefaultWeightLossProvider
import com.solveren.highlights.repo.HighlightsService
import com.solveren.highlights.repo.HighlightsServiceImpl
import com.solveren.home.dataproviders.NotificationCardProvider
import com.solveren.home.nx1.OnboardingLauncherImpl
import com.solveren.interstitials.LegacyInterstitialRenderService
import com.solveren.kudos.domain.KudosRepo
import com.solveren.kudos.domain.KudosRepoImpl
import com.solveren.kudos.network.KudosApi
import com.solveren.maintenancemode.journeyinreview.JourneyInReviewDataLoader
import com.solveren.maintenancemode.journeyinreview.JourneyInReviewDataLoaderImpl
import com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightDataLoader
import com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightDataLoaderImpl
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepo
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepoImpl
import com.solveren.mealplan.DietaryPreferencesRetrofit
import com.solveren.mealplan.api.DietaryPreferencesApi
import com.solveren.mealplan.api.MealPlanApi
import com.solveren.mealplan.repo.MealPlanRepo
import com.solveren.mealplan.repo.MealPlanRepoImpl
import com.solveren.mealreminders.MealReminderNotificationIntentFactory
import com.solveren.mealreminders.message.MealRemindersMessageRepo
import com.solveren.mealreminders.message.MealRemindersMessageRepoImpl
import com.solveren.mealreminders.settings.LegacyMealRemindersSettingsRepo
import com.solveren.mealreminders.settings.MealRemindersSettingsRepo
import com.solveren.mealreminders.settings.MealRemindersSettingsRepoImpl
import com.solveren.mediaplayer.MediaplayerModuleInterop
import com.solveren.mediaplayer.MediaplayerModuleInteropImpl
import com.solveren.medication.companion.MedicationCompanionRepo
import com.solveren.medication.companion.MedicationCompanionRepoImpl
import com.solveren.medication.companion.moduleswitch.ModuleSwitchRepo
import com.solveren.medication.companion.moduleswitch.ModuleSwitchRepoImpl
import com.solveren.messaging.CoachesListDataAccess
import com.solveren.messaging.profiles.ProfileDataAccess
import com.solveren.messaging.sendbird.channel.recipessuggestions.GetRecipe
import com.solveren.model.fooddatabase.FoodColorSystem
import com.solveren.moodlogging.ui.MoodLoggingIntentFactory
import com.solveren.moodlogging.ui.MoodTrendsWidgetProvider
import com.solveren.move.MoveLaunchTargetProvider
import com.solveren.neonav.NeoNavIntentFactory
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.noomcoin.reminder.NoomcoinReminderIntentFactory
import com.solveren.notifications.NotificationAnalyticsService
import com.solveren.nx1onboarding.OnboardingLauncher
import com.solveren.nx1onboarding.OnboardingRepo
import com.solveren.nx1onboarding.OnboardingRepoImpl
import com.solveren.parameters.Parameters
import com.solveren.parameters.ParametersManager
import com.solveren.parameters.ProviderScope
import com.solveren.parameters.providers.di.AnonymousNoomConfigFirebaseMigrationProvider
import com.solveren.parameters.providers.di.AnonymousNoomConfigurationApi
import com.solveren.parameters.providers.di.AnonymousNoomConfigurationProvider
import com.solveren.parameters.providers.di.AnonymousNoomFeatureFlagsApi
import com.solveren.parameters.providers.di.AnonymousNoomFeatureFlagsProvider
import com.solveren.parameters.providers.di.AuthenticatedNoomConfigFirebaseMigrationProvider
import com.solveren.parameters.providers.di.AuthenticatedNoomConfigurationApi
import com.solveren.parameters.providers.di.AuthenticatedNoomConfigurationProvider
import com.solveren.parameters.providers.di.AuthenticatedNoomFeatureFlagsApi
import com.solveren.parameters.providers.di.AuthenticatedNoomFeatureFlagsProvider
import com.solveren.parameters.providers.experimentation.ExperimentParametersProvider
import com.solveren.parameters.providers.inapp.InAppOverridesParametersProvider
import com.solveren.parameters.providers.noom.configuration.NoomConfigFirebaseProvider
import com.solveren.parameters.providers.noom.configuration.NoomConfigurationApi
import com.solveren.parameters.providers.noom.configuration.NoomConfigurationProvider
import com.solveren.parameters.providers.noom.featureflags.NoomFeatureFlagsApi
import com.solveren.parameters.providers.noom.featureflags.NoomFeatureFlagsParameters
import com.solveren.parameters.providers.noom.featureflags.NoomFeatureFlagsProvider
import com.solveren.parameters.providers.reflect.ClassFieldParametersProvider
import com.solveren.parameters.providers.utils.InstallationIdProvider
import com.solveren.perf.PerformanceTrace
import com.solveren.premium.upgrade.PremiumUpgradeIntentProvider
import com.solveren.premiumwelcome.PremiumWelcomeIntentProvider
import com.solveren.profile.ProfileApi
import com.solveren.program.curriculum.CurriculumConfiguration
import com.solveren.program.curriculum.CurriculumConfigurationManager
import com.solveren.program.experiment.ExperimentService
import com.solveren.programdelivery.GenerationScheduler
import com.solveren.programprogress.trends.HealthReportTrendsHeaderWidgetProvider
import com.solveren.programprogress.trends.NoomcoinTrendsHeaderWidgetProvider
import com.solveren.programswitching.ui.ProgramSwitchingIntentFactory
import com.solveren.progress.api.ProgressIntentFactory
import com.solveren.progress.api.TrendsGraphWidgetProvider
import com.solveren.progress.api.TrendsIntentFactory
import com.solveren.progress.trends.TrendsHeaderWidgetRegistry
import com.solveren.recipe.repo.RecipeRepo
import com.solveren.recipe.repo.RecipeRepoImpl
import com.solveren.repository.coaching.CoachingRepoImpl
import com.solveren.repository.datasync.DataSyncOperationRepoImpl
import com.solveren.repository.messaging.UserMessageRepo
import com.solveren.repository.messaging.UserMessageRepoImpl
import com.solveren.repository.weightloss.DefaultWeightLossProviderImpl
import com.solveren.rewards.RewardsIntentFactory
import com.solveren.service.account.restore.RestoreUserDataServiceImpl
import com.solveren.service.analytics.MixpanelPropertiesService
import com.solveren.service.externallink.ExternalLinkService
import com.solveren.service.startup.LauncherServiceImpl
import com.solveren.service.tasks.ContentGenerationWorker
import com.solveren.service.web.WebViewActivityContractImpl
import com.solveren.stresslogging.StressLoggingIntentFactory
import com.solveren.system.ClearableUserData
import com.solveren.system.Clock
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.telehealth.TelehealthNotificationCardProvider
import com.solveren.telehealth.TelehealthPreferences
import com.solveren.telehealth.TelehealthRepo
import com.solveren.telehealth.TelehealthRepoImpl
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepo
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepoImpl
import com.solveren.telehealth.reminders.MedicationRemindersNotificationIntentFactory
import com.solveren.together.NoomTogetherIntentProvider
import com.solveren.toolbelt.ui.ToolbeltIntentFactory
import com.solveren.treatday.trends.TreatDayTrendsHeaderWidgetProvider
import com.solveren.ui.home.interstitial.LegacyInterstitialRenderServiceImpl
import com.solveren.ui.preferences.CurriculumLauncherImpl
import com.solveren.ui.rewards.RewardsIntentFactoryImpl
import com.solveren.ui.upsell.BuyflowDialogProviderImpl
import com.solveren.ui.usertools.ToolLauncherImpl
import com.solveren.userCapabilities.UserCapabilitiesRepo
import com.solveren.userCapabilities.UserCapabilitiesRepoImpl
import com.solveren.userTools.UserToolsRepo
import com.solveren.userTools.UserToolsRepoImpl
import com.solveren.userTools.provider.ConfigurableUserToolsProvider
import com.solveren.userTools.provider.UserToolsProvider
import com.solveren.userappstatus.UserAppStatus
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.userappstatus.debug.UserImpersonationRepo
import com.solveren.usermodel.UserModelService
import com.solveren.util.coroutines.Io
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.waterlogging.WaterLoggingIntentFactory
import com.solveren.wlc.databases.DatabaseUpdateRepo
import com.solveren.wlc.databases.DatabaseUpdateRepoImpl
import com.solveren.wlc.databases.StorageTypeRepo
import com.solveren.wlc.databases.StorageTypeRepoImpl
import com.solveren.wlc.signup.AccountDataRestoreActivity
import com.solveren.wlc.signup.AccountDataRestoreActivityLauncher
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowPreferenceRepo
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowPreferenceRepoImpl
import com.solveren.wlc.ui.debug.ScheduledNotificationsRepo
import com.solveren.wlc.ui.debug.ScheduledNotificationsRepoImpl
import com.solveren.wlc.ui.drawer.NavDrawerProviderImpl
import com.squareup.moshi.Moshi
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.communication.ExperimentApiWithNotifyOpen
import com.lorbebex.noom.intent.SettingsIntentProvideImpl
import com.lorbebex.noom.preferences.CustomPreferenceHelper
import com.lorbebex.noom.preferences.CustomPreferenceHelperFactory
import com.lorbebex.noom.preferences.PedometerSettings
import com.lorbebex.noom.preferences.PedometerSettingsImpl
import com.lorbebex.noom.preferences.UpidRedemptionIntentProvider
import com.lorbebex.noom.preferences.WorkoutScheduleIntentProvider
import com.lorbebex.noom.preferences.units.UnitTypeRepo
import com.lorbebex.noom.preferences.units.UnitTypeRepoImpl
import com.lorbebex.noom.trainer.goals.JSONObjectTaskDeserializer
import com.lorbebex.noom.trainer.goals.TaskDeserializer
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher
import com.lorbebex.noom.trainer.notification.LegacyMealRemindersSettingsRepoImpl
import com.lorbebex.noom.trainer.notification.MealReminderNotificationIntentFactoryImpl
import com.lorbebex.noom.trainer.notification.MedicationRemindersNotificationIntentFactoryImpl

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet

import javax.inject.Named
import javax.inject.Singleton

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

import retrofit2.Retrofit

/**
 * Holds no state of its own. Dagger calls these methods on one module instance and orders the
 * calls by their parameter types, so a method runs only once the bindings it asks for can be
 * supplied.
 */
@Module
class AppModule {

  /**
   * Reaches the app-wide scope object through two unchecked casts, so it throws ClassCastException
   * if the Application or its delegate is any other type, such as a plain test Application. The
   * delegate's existing appScope is returned as the observer; no new object is created.
   */
  @Provides
  fun loginStateObserver(application: Application): LoginStateObserver {
    return ((application as NoomCoachApplication).appDelegate as NoomAppDelegate).appScope
  }

  /**
   * Serves the Application as the plain Context that most providers here request. Anything built
   * from it holds the application context, never an activity.
   */
  @Provides
  fun provideAppContext(application: Application): Context = application

  @Named
  @Provides
  fun provideBuildConfigDebug(): Boolean {
    return false
  }

  @Named
  @Provides
  fun provideBuildConfigVersionName(): String {
    return "13.26.2"
  }

  /**
   * Returns a lambda implementing the single-method factory interface. Each call builds a fresh
   * CustomPreferenceHelper bound to the context, lifecycle scope, screen and permission bridge the
   * caller passes, so screens never share one helper.
   */
  @Provides
  fun customPreferenceHelperFactory(): CustomPreferenceHelperFactory {
    return CustomPreferenceHelperFactory { context, lifecycleScope, screen, permissionSystemBridge ->
      CustomPreferenceHelper(context, lifecycleScope, screen, permissionSystemBridge)
    }
  }

  /**
   * Unscoped, so each injection calls systemDefaultZone again. It captures the device zone at that
   * moment, and an object keeps its clock's zone even if the zone changes later.
   */
  @Provides
  fun provideDefaultTimezoneClock(): java.time.Clock {
    return java.time.Clock.systemDefaultZone()
  }

  /**
   * The unqualified SharedPreferences binding: any injection point without a qualifier gets the
   * app's default preference file, the one the androidx preference library uses.
   */
  @Provides
  fun provideAppDefaultSharedPrefs(context: Context): SharedPreferences {
    return PreferenceManager.getDefaultSharedPreferences(context)
  }

  /**
   * Binds the interface to its implementation. Because this method is unscoped, whether instances
   * are shared depends only on the implementation class's own scope.
   */
  @Provides
  fun defaultWeightLoss(impl: DefaultWeightLossProviderImpl): DefaultWeightLossProvider = impl

  /**
   * Opens a separate private file named Telehealth. The qualifier keeps it apart from the default
   * file bound above, so keys written here can't clash with keys there.
   */
  @TelehealthPreferences
  @Provides
  fun provideTelehealthPreferences(context: Context): SharedPreferences {
    return context.getSharedPreferences("Telehealth", Context.MODE_PRIVATE)
  }

  @Provides
  fun providesDebugFreemiumBuyflowPreferenceRepo(
    impl: DebugFreemiumBuyflowPreferenceRepoImpl,
  ): DebugFreemiumBuyflowPreferenceRepo = impl

  @Provides
  fun providesRecipeRepo(impl: RecipeRepoImpl): RecipeRepo = impl

  @Provides
  fun taskFromJsonConverter(impl: JSONObjectTaskDeserializer): TaskDeserializer {
    return impl
  }

  @Singleton
  @AnonymousNoomConfigurationProvider
  @Provides
  fun anonymousConfigurationProvider(
    @AnonymousNoomConfigurationApi anonymousNoomConfigurationApi: NoomConfigurationApi,
    installationIdProvider: InstallationIdProvider,
    context: Context,
    @IoSupervisor scope: CoroutineScope,
  ): NoomConfigurationProvider {
    return NoomConfigurationProvider(
      ProviderScope.LOGOUT,
      anonymousNoomConfigurationApi,
      installationIdProvider.installationId(),
      "anonymous_noom_configuration_preferences",
      context,
      scope,
    )
  }

  /**
   * Signed-in counterpart with LOGIN scope. Instead of a fixed id it receives the access-code Rx
   * stream converted to a Flow, with each Option unwrapped to the code's value or null, so a
   * signed-out state arrives as a null emission. Only the signed-in providers receive the
   * experiment assignment gate.
   */
  @Singleton
  @AuthenticatedNoomConfigurationProvider
  @Provides
  fun configurationProvider(
    @AuthenticatedNoomConfigurationApi configurationApi: NoomConfigurationApi,
    accessCodeRepo: AccessCodeRepo,
    context: Context,
    @IoSupervisor scope: CoroutineScope,
    experimentGate: ExperimentAssignmentGate,
  ): NoomConfigurationProvider {
    return NoomConfigurationProvider(
      ProviderScope.LOGIN,
      configurationApi,
      accessCodeRepo.accessCodeObservable().asFlow().map { it.orNull()?.value },
      "noom_configuration_preferences",
      context,
      scope,
      experimentGate,
    )
  }

  /**
   * Wraps the signed-in configuration singleton with the signed-in migration key, parsing with the
   * shared Moshi instance. The parameter's qualifier and the key constant must name the same user
   * state.
   */
  @Singleton
  @AuthenticatedNoomConfigFirebaseMigrationProvider
  @Provides
  fun authenticatedNoomConfigFirebaseMigrationProvider(
    @AuthenticatedNoomConfigurationProvider authenticatedNoomConfigurationProvider: NoomConfigurationProvider,
    moshi: Moshi
  ): NoomConfigFirebaseProvider {
    return NoomConfigFirebaseProvider(
      authenticatedNoomConfigurationProvider,
      firebaseMigrationKey = NoomConfigFirebaseProvider.AUTHENTICATED_FIREBASE_MIGRATION_CONFIG,
      moshi = moshi
    )
  }

  /**
   * Mirror of the method above for the signed-out configuration provider and the signed-out
   * migration key. Swapping either qualifier or key would pair one user state's provider with the
   * other's key.
   */
  @Singleton
  @AnonymousNoomConfigFirebaseMigrationProvider
  @Provides
  fun anonymousNoomConfigFirebaseMigrationProvider(
    @AnonymousNoomConfigurationProvider anonymousNoomConfigurationProvider: NoomConfigurationProvider,
    moshi: Moshi
  ): NoomConfigFirebaseProvider {
    return NoomConfigFirebaseProvider(
      anonymousNoomConfigurationProvider,
      firebaseMigrationKey = NoomConfigFirebaseProvider.ANONYMOUS_FIREBASE_MIGRATION_CONFIG,
      moshi = moshi
    )
  }

  /**
   * Built like the signed-out configuration provider, with its own preferences name and the
   * installation id read at construction. It receives the flag set constant for signed-out
   * clients, whereas featureFlagsProvider below receives the full active set.
   */
  @Singleton
  @AnonymousNoomFeatureFlagsProvider
  @Provides
  fun anonymousFeatureFlagsProvider(
    @AnonymousNoomFeatureFlagsApi featureFlagsApi: NoomFeatureFlagsApi,
    installationIdProvider: InstallationIdProvider,
    context: Context,
    @IoSupervisor scope: CoroutineScope,
  ): NoomFeatureFlagsProvider {
    return NoomFeatureFlagsProvider(
      NoomFeatureFlagsParameters.ACTIVE_FEATURE_FLAGS_ACCESSIBLE_TO_ANONYMOUS_CLIENT,
      ProviderScope.LOGOUT,
      featureFlagsApi,
      installationIdProvider.installationId(),
      "anonymous_noom_feature_flags_preferences",
      context,
      scope
    )
  }

  /**
   * Signed-in flag provider wired the same way as configurationProvider: LOGIN scope, the
   * unwrapped access-code Flow and the experiment gate. It takes the full active flag set and a
   * preferences name distinct from the signed-out provider's.
   */
  @Singleton
  @AuthenticatedNoomFeatureFlagsProvider
  @Provides
  fun featureFlagsProvider(
    @AuthenticatedNoomFeatureFlagsApi featureFlagsApi: NoomFeatureFlagsApi,
    accessCodeRepo: AccessCodeRepo,
    context: Context,
    @IoSupervisor scope: CoroutineScope,
    experimentGate: ExperimentAssignmentGate,
  ): NoomFeatureFlagsProvider {
    return NoomFeatureFlagsProvider(
      NoomFeatureFlagsParameters.ACTIVE_FEATURE_FLAGS,
      ProviderScope.LOGIN,
      featureFlagsApi,
      accessCodeRepo.accessCodeObservable().asFlow().map { it.orNull()?.value },
      "noom_feature_flags_preferences",
      context,
      scope,
      experimentGate,
    )
  }

  @Singleton
  @Provides
  @JvmName("provideKudosRepo") internal fun provideKudosRepo(impl: KudosRepoImpl): KudosRepo = impl

  /**
   * Every injection point shares one session store. Its Clock is the project's own
   * com.solveren.system.Clock, a different type from the java.time.Clock bound above.
   */
  @Singleton
  @Provides
  fun provideMealLoggingSessionStore(clock: Clock): MealLoggingSessionStore {
    return MealLoggingSessionStore(clock)
  }

  /**
   * A singleton, so both signed-out providers, which each call installationId() once when built,
   * read through the same provider, preference file and scope.
   */
  @Singleton
  @Provides
  fun installationIdProvider(
    @InstallationIdPreferences installationIdPreferences: SharedPreferences,
    @IoSupervisor scope: CoroutineScope,
  ): InstallationIdProvider {
    return InstallationIdProvider(installationIdPreferences, scope)
  }

  @Provides
  @ElementsIntoSet
  fun clearableUserData(
    clearableSyncedTable2: Set<@JvmSuppressWildcards SyncedTable2<*>>,
    clearableSyncedTable: Set<@JvmSuppressWildcards SyncedTable<*>>,
    userMessageRepo: UserMessageRepoImpl,
    dataSyncOperationRepo: DataSyncOperationRepoImpl,
  ): Set<ClearableUserData> {
    return setOf(
      *clearableSyncedTable.toTypedArray(),
      *clearableSyncedTable2.toTypedArray(),
      userMessageRepo,
      dataSyncOperationRepo
    )
  }

  @Singleton
  @Provides
  fun performanceTraceFactory(): PerformanceTrace.Factory {
    return NoomTraceFactory
  }

  @Singleton
  @Provides
  fun appLifecycleService(): AppLifecycleService {
    return AppLifecycleService()
  }

  @Singleton
  @Provides
  fun scheduledNotificationsRepo(
    impl: ScheduledNotificationsRepoImpl
  ): ScheduledNotificationsRepo = impl

  @Singleton
  @Provides
  fun imageStore(impl: ImageStoreImpl): ImageStore {
    return impl
  }

  @Provides
  @JvmName("stepProviderRepo") internal fun stepProviderRepo(impl: StepProviderRepoImpl): StepProviderRepo = impl

  @Provides
  fun provideUserToolsRepo(impl: UserToolsRepoImpl): UserToolsRepo = impl

  @Provides
  fun userMessageRepo(userMessageRepoImpl: UserMessageRepoImpl): UserMessageRepo =
    userMessageRepoImpl

  /**
   * Unscoped, so each injection asks the manager from get(context) for its current
   * curriculumConfiguration. Objects created earlier keep the value they received.
   */
  @Provides
  fun provideCurriculumConfiguration(context: Context): CurriculumConfiguration {
    return CurriculumConfigurationManager.get(context).curriculumConfiguration
  }

  /**
   * Returns an anonymous launcher with one guard; every other Context, an activity included, is
   * passed straight to AccountDataRestoreActivity.launch.
   */
  @Provides
  fun accountDataRestoreActivityLauncher(): AccountDataRestoreActivityLauncher {
    return object : AccountDataRestoreActivityLauncher {
      override fun launch(activityContext: Context) {
        // require throws IllegalArgumentException with this message, so a caller holding only the
        // context from provideAppContext fails here before any launch is attempted. On Android,
        // starting an activity from a non-activity context needs a new-task flag.
        require(activityContext !is Application) { "Cannot launch activity with app context" }
        AccountDataRestoreActivity.launch(activityContext)
      }
    }
  }

  @Provides
  @JvmName("journeyInReviewDataLoader") internal fun journeyInReviewDataLoader(
    impl: JourneyInReviewDataLoaderImpl
  ): JourneyInReviewDataLoader = impl

  @Provides
  fun setNewGoalWeightDataLoader(
    impl: SetNewGoalWeightDataLoaderImpl
  ): SetNewGoalWeightDataLoader = impl

  @Singleton
  @Provides
  fun mealRemindersMessageRepo(impl: MealRemindersMessageRepoImpl): MealRemindersMessageRepo =
    impl

  @Singleton
  @Provides
  @JvmName("mealRemindersSettingsRepo") internal fun mealRemindersSettingsRepo(
    impl: MealRemindersSettingsRepoImpl
  ): MealRemindersSettingsRepo = impl

  @Provides
  fun medicationTrackerAvailabilityRepo(
    impl: MedicationTrackerAvailabilityRepoImpl
  ): MedicationTrackerAvailabilityRepo = impl

  @Provides
  fun moduleSwitchRepo(impl: ModuleSwitchRepoImpl): ModuleSwitchRepo = impl

  /**
   * The concrete CoachingDataAccess comes from coachingDataAccess further down. This binding only
   * narrows it to the coaches-list interface.
   */
  @Provides
  fun provideCoachesListDataAccess(impl: CoachingDataAccess): CoachesListDataAccess = impl

  /**
   * Reads the access code once, while this object is built, and passes its value or null when none
   * is stored. The argument is a snapshot rather than a stream, so a later sign-in can't reach an
   * already built ProfileDataAccess through it; new injections read the code again.
   */
  @Provides
  fun profileDataAccess(
    context: Context,
    profileApi: ProfileApi,
    accessCodeRepo: AccessCodeRepo,
    coachingDataAccess: CoachingDataAccess
  ): ProfileDataAccess =
    ProfileDataAccess(context, profileApi, accessCodeRepo.accessCode()?.value, coachingDataAccess)

  @Provides
  fun externalDataProviderAuthRepo(
    impl: ExternalDataProviderAuthenticationRepoImpl
  ): ExternalDataProviderAuthenticationRepo = impl

  @Provides
  fun highlightsService(impl: HighlightsServiceImpl): HighlightsService = impl

  @Provides
  fun provideStorageTypeRepo(impl: StorageTypeRepoImpl): StorageTypeRepo = impl

  /**
   * parametersManager injects ManualParameterOverrideRepoImpl directly, not through this
   * interface. The two receive one shared object only if that class carries its own scope.
   */
  @Provides
  @JvmName("bindParamOverrideRepo") internal fun bindParamOverrideRepo(
    repo: ManualParameterOverrideRepoImpl
  ): ManualParameterOverrideRepo = repo

  @Provides
  fun pedometerSettings(impl: PedometerSettingsImpl): PedometerSettings = impl

  /**
   * Exposes the singleton manager under its read interface, so every Parameters reader and the
   * manager are the same object.
   */
  @Provides
  fun parameters(parametersManager: ParametersManager): Parameters = parametersManager

  /**
   * Gathers every parameter source into one singleton manager. listOfNotNull drops the two null
   * slots and passes the rest in the order written: manual overrides, signed-in then signed-out
   * flags, signed-in then signed-out configuration, both migration providers, experiments, and
   * build-config fields. The second argument is a Flow of cache-id strings; the shared
   * IoSupervisor scope goes in as scope.
   */
  @Singleton
  @Provides
  @JvmName("parametersManager") internal fun parametersManager(
      moshi: Moshi,
      accountRepo: AccountRepo,
      userAppStatusRepository: UserAppStatusRepository,
      @AuthenticatedNoomConfigurationProvider noomConfigurationProvider: NoomConfigurationProvider,
      @AnonymousNoomConfigurationProvider anonymousNoomConfigurationProvider: NoomConfigurationProvider,
      @AuthenticatedNoomFeatureFlagsProvider noomFeatureFlagsProvider: NoomFeatureFlagsProvider,
      @AnonymousNoomFeatureFlagsProvider anonymousNoomFeatureFlagsProvider: NoomFeatureFlagsProvider,
      experimentParametersProvider: ExperimentParametersProvider,
      manualParameterOverrideRepoImpl: ManualParameterOverrideRepoImpl,
      @AuthenticatedNoomConfigFirebaseMigrationProvider noomConfigFirebaseProvider: NoomConfigFirebaseProvider,
      @AnonymousNoomConfigFirebaseMigrationProvider anonymousNoomConfigFirebaseProvider: NoomConfigFirebaseProvider,
      @IoSupervisor scope: CoroutineScope,
   ): ParametersManager {

    // The override providers are built but not registered in this build.
    InAppOverridesParametersProvider(InAppOverridesParametersProvider.UI_TEST_PARAMETER_OVERRIDES, moshi)
    InAppOverridesParametersProvider(InAppOverridesParametersProvider.IN_APP_DEBUG_PARAMETER_OVERRIDES, moshi)

    // combine waits until the app-status stream, converted from Rx, and the account flow have each
    // emitted once, then reruns the combiner on every later emission of either. Example: access
    // code a1, subscription S and curriculum C give a1:S:C; no account and no status give
    // anonymous; an account with no status gives just a1.
    return ParametersManager(
      listOfNotNull(
        manualParameterOverrideRepoImpl,
        null,
        null,
        noomFeatureFlagsProvider,
        anonymousNoomFeatureFlagsProvider,
        noomConfigurationProvider,
        anonymousNoomConfigurationProvider,
        noomConfigFirebaseProvider,
        anonymousNoomConfigFirebaseProvider,
        experimentParametersProvider,
        ClassFieldParametersProvider.buildConfigProvider,
      ),
      combine(
        userAppStatusRepository.appStatus().asFlow(),
        accountRepo.accountFlow(),
        parametersManagerCombiner(),
      ),
      scope = scope,
    )
  }

  /**
   * Builds the Retrofit interface from the authenticated Moshi client, so these calls use that
   * client's configuration. create returns a new proxy each time, and this method is unscoped.
   */
  @Provides
  fun provideKudosApi(@AuthenticatedMoshiRetrofit authenticatedRetrofit: Retrofit): KudosApi {
    return authenticatedRetrofit.create(KudosApi::class.java)
  }

  @Provides
  @Singleton
  @JvmName("provideOnboardingRepo") internal fun provideOnboardingRepo(impl: OnboardingRepoImpl): OnboardingRepo = impl

  @Provides
  fun provideTelehealthRepo(
    impl: TelehealthRepoImpl,
  ): TelehealthRepo {
    return impl
  }

  @Provides
  @Singleton
  fun inlineOnboardingRepo(
      impl: InlineOnboardingRepoImpl
  ): InlineOnboardingRepo = impl

  @Provides
  @JvmName("legacyMealReminderSettingsRepo") internal fun legacyMealReminderSettingsRepo(
    impl: LegacyMealRemindersSettingsRepoImpl
  ): LegacyMealRemindersSettingsRepo = impl

  @Provides
  fun legacyInterstitialRenderer(
    impl: LegacyInterstitialRenderServiceImpl
  ): LegacyInterstitialRenderService = impl

  @Provides
  @JvmName("mealReminderNotificationIntentFactory") internal fun mealReminderNotificationIntentFactory(
    impl: MealReminderNotificationIntentFactoryImpl
  ): MealReminderNotificationIntentFactory = impl

  @Provides
  @JvmName("medicationRemindersNotificationIntentFactory") internal fun medicationRemindersNotificationIntentFactory(
    impl: MedicationRemindersNotificationIntentFactoryImpl
  ): MedicationRemindersNotificationIntentFactory = impl

  /**
   * Built directly on each injection, wrapping the injected web view launcher.
   */
  @Provides
  fun baseIntentFactory(
    webViewActivityLauncher: WebViewActivityLauncher
  ): BaseIntentFactory = BaseIntentFactoryImpl(
    webViewActivityLauncher,
  )

  @Singleton
  @Provides
  fun authService(
    context: Context,
    userStateService: UserStateService,
    launcherService: LauncherService,
    clearableUserData: @JvmSuppressWildcards
    Set<ClearableUserData>,
    @IoSupervisor scope: CoroutineScope
  ): AuthServiceInitializer = AuthServiceInitializer(
    context, userStateService, clearableUserData, launcherService, scope
  )

  @Provides
  fun unitTypeRepo(impl: UnitTypeRepoImpl): UnitTypeRepo = impl

  @Provides
  fun restoreUserDataService(
    impl: RestoreUserDataServiceImpl
  ): RestoreUserDataService = impl

  @Provides
  fun generationScheduler(
    impl: ContentGenerationWorker.GenerationSchedulerImpl
  ): GenerationScheduler = impl

  /**
   * Calls foodColorSystemBlocking on every injection, on whichever thread requests it. The result
   * feeds dependents such as foodLoggingControllerFactory.
   */
  @Provides
  fun foodColorSystem(foodColorSystemRepo: FoodColorSystemRepo): FoodColorSystem {
    return foodColorSystemRepo.foodColorSystemBlocking()
  }

  /**
   * Constructed with no injected dependencies and kept as one instance for the component.
   */
  @Provides
  @Singleton
  fun databaseUpdateRepo(): DatabaseUpdateRepo = DatabaseUpdateRepoImpl()

  /**
   * Adapts the user profile table to the GetGender interface through UserGenderProvider, creating
   * a new adapter on each injection.
   */
  @Provides
  @JvmName("getGender") internal fun getGender(userProfileTable: UserProfileTable): GetGender = UserGenderProvider(userProfileTable)

  @Provides
  fun companionRepo(impl: MedicationCompanionRepoImpl): MedicationCompanionRepo = impl

  @Provides
  @JvmName("externalDataProviderSyncer") internal fun externalDataProviderSyncer(impl: ExternalDataProviderSyncerImpl): ExternalDataProviderSyncer = impl

  @Provides
  @Singleton
  fun coachingRepo(impl: CoachingRepoImpl): CoachingRepo = impl

  @Provides
  @Singleton
  fun createDishRepo(impl: CreateDishRepoImpl): CreateDishRepo = impl

  /**
   * Builds the data access explicitly from its five dependencies. Because the method is unscoped,
   * provideCoachesListDataAccess and profileDataAccess each receive a separately constructed
   * instance.
   */
  @Provides
  fun coachingDataAccess(
    context: Context,
    accessCodeRepo: AccessCodeRepo,
    impersonationRepo: UserImpersonationRepo,
    coachingApi: CoachingApi,
    userAppStatusRepo: UserAppStatusRepository
  ): CoachingDataAccess = CoachingDataAccess(
    context, accessCodeRepo, impersonationRepo, coachingApi, userAppStatusRepo
  )

  /**
   * Adapts the recipe repository bound by providesRecipeRepo to the messaging GetRecipe interface,
   * creating a new adapter on each injection.
   */
  @Provides
  fun getRecipe(recipeRepo: RecipeRepo): GetRecipe = MealBotRecipeProvider(recipeRepo)

  @Provides
  fun mealPlanRepo(
    impl: MealPlanRepoImpl
  ): MealPlanRepo = impl

  @Provides
  fun launcherService(launcherServiceImpl: LauncherServiceImpl): LauncherService {
    return launcherServiceImpl
  }

  /**
   * Assembles the launcher from four intent factories. The mood and stress factories resolve
   * through moodLoggingIntentFactory and stressLoggingIntentFactory further down.
   */
  @Provides
  fun toolLauncher(
    moodLoggingIntentFactory: MoodLoggingIntentFactory,
    waterLoggingIntentFactory: WaterLoggingIntentFactory,
    moveLaunchTargetProvider: MoveLaunchTargetProvider,
    stressLoggingIntentFactory: StressLoggingIntentFactory
  ): ToolLauncher = ToolLauncherImpl(moodLoggingIntentFactory, waterLoggingIntentFactory, moveLaunchTargetProvider, stressLoggingIntentFactory)

  /**
   * Constructs the launcher around the progress intent factory that progressIntentFactory below
   * binds.
   */
  @Provides
  fun onboardingLauncher(
    progressIntentFactory: ProgressIntentFactory
  ): OnboardingLauncher {
    return OnboardingLauncherImpl(progressIntentFactory)
  }

  @Provides
  fun router(impl: RouterImpl): Router {
    return impl
  }

  @Provides
  fun foodLookupRepo(impl: FoodLookupRepoImpl): FoodLookupRepo = impl

  @Provides
  @JvmName("noomTogetherIntentProvider") internal fun noomTogetherIntentProvider(impl: NoomTogetherIntentProviderImpl): NoomTogetherIntentProvider = impl

  @Provides
  fun provideFoodSearchRepo(impl: FoodSearchRepoImpl): FoodSearchRepo = impl

  /**
   * Unscoped, so each injection builds a new CalorificSettings from the application context.
   */
  @Provides
  fun calorificSettings(context: Context): CalorificSettings {
    return CalorificSettings(context)
  }

  /**
   * The method takes the table first, but the constructor takes the context first. A new
   * NotificationSettings is built on each injection.
   */
  @Provides
  fun notificationSettings(settingsTable: SettingsTable, context: Context): NotificationSettings {
    return NotificationSettings(context, settingsTable)
  }

  @Singleton
  @Provides
  fun provideFoodLoggingStatusStore(impl: InMemoryFoodLoggingStatusStore): FoodLoggingStatusStore = impl

  @Singleton
  @Provides
  fun provideIngredientAlternativeStore(impl: InMemoryIngredientAlternativeStore): IngredientAlternativeStore = impl

  /**
   * Wraps the application Resources through onAndroid, so food code depends on the FoodResources
   * abstraction instead of Android's Resources type.
   */
  @Provides
  fun provideResourceAbstraction(context: Context): ResourceAbstraction.FoodResources {
    return ResourceAbstraction.onAndroid(context.resources)
  }

  @Provides
  fun provideFoodFactRepo(impl: LocalResourceFoodFactRepo): FoodFactRepo = impl

  @Provides
  fun exerciseIntentFactory(exerciseIntentFactoryImpl: ExerciseIntentFactoryImpl): ExerciseIntentFactory {
    return exerciseIntentFactoryImpl
  }

  /**
   * Injects the concrete ExternalLinkService and exposes the same object under the migration
   * interface used by base code.
   */
  @Provides
  fun externalLinkService(externalLinkService: ExternalLinkService): ExternalLinkServiceMigration = externalLinkService

  @Provides
  fun communityIntentFactory(factoryImpl: CommunityIntentFactoryImpl): CommunityIntentFactory = factoryImpl

  @Provides
  fun internalAnalytics(internalAnalyticsClient: InternalAnalyticsClientConfigAwareImpl): InternalAnalyticsClient = internalAnalyticsClient

  /**
   * A singleton because ParametersManager holds it as one of its providers. It receives the same
   * unwrapped access-code Flow as the signed-in configuration and flag providers, the app Clock,
   * and ExperimentJsonStorage for its stored data.
   */
  @Singleton
  @Provides
  internal fun experimentProvider(
    moshi: Moshi,
    experimentApi: ExperimentApiWithNotifyOpen,
    accessCodeRepo: AccessCodeRepo,
    context: Context,
    clock: Clock,
    @IoSupervisor scope: CoroutineScope,
    storage: ExperimentJsonStorage
  ): ExperimentParametersProvider {
    return ExperimentParametersProvider(
      moshi = moshi,
      experimentApi = experimentApi,
      accessCodeFlow = accessCodeRepo.accessCodeObservable().asFlow().map { it.orNull()?.value },
      context = context,
      clock = clock,
      scope = scope,
      storage = storage
    )
  }

  @Provides
  @IntoSet
  @Singleton
  fun provideMoodTrendsWidget(impl: MoodTrendsWidgetProvider): TrendsGraphWidgetProvider = impl

  @Provides
  fun buyflowDialogProvider(): BuyflowDialogProvider = BuyflowDialogProviderImpl()

  @Provides
  fun neoNavIntentFactory(neoNavIntentFactoryImpl: NeoNavIntentFactoryImpl): NeoNavIntentFactory {
    return neoNavIntentFactoryImpl
  }

  @Provides
  fun articleIntentFactory(articleIntentFactoryImpl: ArticleIntentFactoryImpl): ArticleIntentFactory {
    return articleIntentFactoryImpl
  }

  @Provides
  fun progressIntentFactory(progressIntentFactoryImpl: ProgressIntentFactoryImpl): ProgressIntentFactory {
    return progressIntentFactoryImpl
  }

  @Provides
  fun trendsIntentFactory(trendsIntentFactoryImpl: TrendsIntentFactoryImpl): TrendsIntentFactory {
    return trendsIntentFactoryImpl
  }

  /**
   * Contributes to the multibound Set<NotificationCardProvider>. Being unscoped, the element is
   * created again each time the set is injected.
   */
  @Provides
  @IntoSet
  fun telehealthNotificationCardProvider(impl: TelehealthNotificationCardProvider): NotificationCardProvider = impl

  /**
   * Registers the three header providers through the builder in the order written, then build()
   * produces one registry kept as a singleton.
   */
  @Singleton
  @Provides
  fun trendsHeaderWidgetRegistry(
    noomcoinTrendsHeaderWidgetProvider: NoomcoinTrendsHeaderWidgetProvider,
    treatDayTrendsHeaderWidgetProvider: TreatDayTrendsHeaderWidgetProvider,
    healthReportTrendsHeaderWidgetProvider: HealthReportTrendsHeaderWidgetProvider
  ): TrendsHeaderWidgetRegistry {
    return TrendsHeaderWidgetRegistry.Builder().apply {
      add(noomcoinTrendsHeaderWidgetProvider)
      add(treatDayTrendsHeaderWidgetProvider)
      add(healthReportTrendsHeaderWidgetProvider)
    }.build()
  }

  @Provides
  fun provideAddMealRepo(impl: DbMealLoggingRepo): MealLoggingRepo = impl

  @Provides
  fun provideSavedMealsRepo(impl: DbExistingMealsRepo): ExistingMealRepo = impl

  @Provides
  fun day07Analytics(impl: Day07AnalyticsImpl): Day07Analytics = impl


  @Provides
  fun moodLoggingIntentFactory(moodLoggingIntentFactoryImpl: MoodLoggingIntentFactoryImpl): MoodLoggingIntentFactory {
    return moodLoggingIntentFactoryImpl
  }

  @Provides
  fun stressLoggingIntentFactory(stressLoggingIntentFactoryImpl: StressLoggingIntentFactoryImpl): StressLoggingIntentFactory {
    return stressLoggingIntentFactoryImpl
  }

  @Provides
  fun activitiesIntentFactory(activitiesIntentFactoryImpl: ActivitiesIntentFactoryImpl): ActivitiesIntentFactory {
    return activitiesIntentFactoryImpl
  }

  @Provides
  fun toolbeltIntentFactory(toolbeltIntentFactoryImpl: ToolbeltIntentFactoryImpl): ToolbeltIntentFactory {
    return toolbeltIntentFactoryImpl
  }

  @Provides
  fun foodLoggingControllerFactory(
    context: Context,
    foodEntriesTable: FoodEntriesTable,
    clock: Clock,
    finishDayTable: FinishDayTable,
    personalFoodAssociationsTable: PersonalFoodAssociationsTable,
    experimentService: ExperimentService,
    eventingRepo: MeasurementsEventingRepo,
    foodDatabaseProvider: FoodDatabaseProvider,
    foodColorSystem: FoodColorSystem,
    moshi: Moshi,
    @Named versionName: String,
  ): FoodLoggingControllerFactory {
    return FoodLoggingControllerFactory(
      context,
      foodEntriesTable,
      clock,
      finishDayTable,
      personalFoodAssociationsTable,
      experimentService,
      eventingRepo,
      foodDatabaseProvider,
      foodColorSystem,
      moshi,
      versionName
    )
  }

  /**
   * Uses the Retrofit qualified for dietary preferences, while mealPlanApi below uses the food API
   * Retrofit. The qualifier decides which configured client creates each interface.
   */
  @Provides
  fun dietaryPreferencesApi(@DietaryPreferencesRetrofit retrofit: Retrofit): DietaryPreferencesApi {
    return retrofit.create<DietaryPreferencesApi>(DietaryPreferencesApi::class.java)
  }

  @Provides
  fun mealPlanApi(@FoodApiRetrofit retrofit: Retrofit): MealPlanApi {
    return retrofit.create<MealPlanApi>(MealPlanApi::class.java)
  }

  /**
   * Singleton runner over a default-built InterpretationEngine and a scope made from
   * EmptyCoroutineContext. CoroutineScope() adds a plain Job when the context has none, so one
   * failing child cancels the scope's other children. With no dispatcher given, launched work runs
   * on Dispatchers.Default.
   */
  @Provides
  @Singleton
  fun flowRunner(): FlowEffectRunner {
    return FlowEffectRunner(
      InterpretationEngine.Builder().build(),
      CoroutineScope(EmptyCoroutineContext)
    )
  }

  @Provides
  fun mediaplayerModuleInterop(
    impl: MediaplayerModuleInteropImpl
  ): MediaplayerModuleInterop = impl

  @Provides
  fun noomcoinIntentFactory(noomcoinReminderIntentFactoryImpl: NoomcoinReminderIntentFactoryImpl): NoomcoinReminderIntentFactory {
    return noomcoinReminderIntentFactoryImpl
  }

  @Provides
  fun successKitArticleLauncher(
    impl: SuccessKitArticleLauncherImpl
  ): SuccessKitArticleLauncher = impl

  @Provides
  fun premiumUpgradeIntentProvider(impl: PremiumUpgradeIntentProviderImpl): PremiumUpgradeIntentProvider = impl

  @Provides
  fun upidRedemptionIntentProvider(impl: UpidRedemptionIntentProviderImpl): UpidRedemptionIntentProvider = impl

  @Provides
  fun workoutScheduleIntentProvider(impl: WorkoutScheduleIntentProviderImpl): WorkoutScheduleIntentProvider = impl

  /**
   * Caching at the binding means every consumer of UserToolsProvider shares one configurable
   * provider instance.
   */
  @Singleton
  @Provides
  fun provideUserToolsProvider(
    configurableUserToolsProvider: ConfigurableUserToolsProvider
  ): UserToolsProvider = configurableUserToolsProvider

  @Provides
  fun webActivityIntentProvider(impl: WebActivityIntentProviderImpl): WebActivityIntentProvider = impl

  @Singleton
  @Provides
  fun userCapabilitiesRepo(userModelService: UserModelService, @Io scope: CoroutineScope): UserCapabilitiesRepo = UserCapabilitiesRepoImpl(userModelService, scope)

  @Provides
  @JvmName("articleIntentProvider") internal fun articleIntentProvider(impl: ArticleIntentProviderImpl): ArticleIntentProvider = impl

  @Provides
  @JvmName("explorePremiumIntentProvider") internal fun explorePremiumIntentProvider(impl: ExplorePremiumIntentProviderImpl): ExplorePremiumIntentProvider = impl

  @Provides
  fun premiumWelcomeIntentProvider(impl: PremiumWelcomeIntentProviderImpl): PremiumWelcomeIntentProvider = impl

  /**
   * Consumers must ask for exactly ActivityResultContract<WebViewActivityContractRequest, Boolean>
   * to be given this singleton contract.
   */
  @Singleton
  @Provides
  fun webViewActivityContract(contract: WebViewActivityContractImpl): ActivityResultContract<WebViewActivityContractRequest, Boolean> = contract

  /**
   * Unlike the implementation bindings, this method and the ones below that take no arguments
   * construct their implementations directly, so each injection gets a new instance.
   */
  @Provides
  fun week4Dialog(): Week4Dialog = Week4DialogImpl()

  @Provides
  fun analyticsPropertyUpdater(impl: MixpanelPropertiesService): AnalyticsPropertyUpdaterService = impl

  @Provides
  fun notificationAnalyticsService(
    notificationAnalyticsService: NotificationAnalyticsService
  ): NotificationAnalyticsServiceMigration = notificationAnalyticsService

  @Provides
  fun settingsIntentProvider(): SettingsIntentProvider = SettingsIntentProvideImpl()

  @Provides
  fun mealLoggingTaskGenerator(): MealLoggingTaskGenerator {
    return MealLoggingTaskGeneratorImpl()
  }

  @Provides
  fun returnToTrainerChecker(): ReturnToTrainerChecker {
    return ReturnToTrainerCheckerImpl()
  }

  /**
   * Internal and unscoped. standaloneNavDrawerCreator below depends on this binding, so
   * NavDrawerProviderImpl is what its drawers come from.
   */
  @Provides
  internal fun navDrawerProvider(impl: NavDrawerProviderImpl): NavDrawerProvider {
    return impl
  }

  /**
   * Returns a lambda that forwards every call to the injected provider's createStandaloneDrawer,
   * passing the activity and launch tag through unchanged. The creator keeps no state of its own
   * besides that provider.
   */
  @Provides
  fun standaloneNavDrawerCreator(
    provider: NavDrawerProvider
  ): StandaloneNavDrawerCreator {
    return StandaloneNavDrawerCreator { baseFragmentActivity, launchTag ->
      provider.createStandaloneDrawer(baseFragmentActivity, launchTag)
    }
  }

  @Provides
  fun fullScreenActivityChecker(): FullscreenModalActivityChecker =
    FullScreenActivityCheckerImpl()

  @Provides
  fun rewardsIntentFactory(rewardsIntentFactoryImpl: RewardsIntentFactoryImpl): RewardsIntentFactory = rewardsIntentFactoryImpl

  @Provides
  fun programSwitchingIntentFactory(programSwitchingIntentFactoryImpl: ProgramSwitchingIntentFactoryImpl): ProgramSwitchingIntentFactory {
    return programSwitchingIntentFactoryImpl
  }

  @Provides
  fun noomLauncher(): INoomLauncher = NoomLauncherImpl()

  @Provides
  fun curriculumLauncher(): CurriculumLauncher = CurriculumLauncherImpl()
}

/**
 * The cache id names whose parameters are cached: the signed-in account's access code with its
 * subscription type and curriculum, so a change of any of them fetches the parameters again.
 * Without an account the anonymous providers' parameters are cached under "anonymous".
 */
private fun parametersManagerCombiner(): suspend (Option<UserAppStatus>, Account?) -> String? =
  { appStatus, account ->
    val status = appStatus.orNull()
    listOfNotNull(
      account?.accessCode?.value ?: "anonymous",
      status?.userSubscriptionType?.name,
      status?.curriculumAssignment?.curriculum?.name,
    ).joinToString(":")
  }
