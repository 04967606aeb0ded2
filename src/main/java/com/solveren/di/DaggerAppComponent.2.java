package com.solveren.di;

import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.account.flow.data.LoginLinkApi;
import com.solveren.account.flow.data.LoginLinkRepoImpl;
import com.solveren.account.flow.experiment.LoginLinkExperiment;
import com.solveren.analytics.internal.MMPPropertiesProvider;
import com.solveren.android.experiments.ExperimentApi;
import com.solveren.application.initializers.application.NeoUiInitializer;
import com.solveren.calorie.NutritionBudgetRepo;
import com.solveren.coachbase.LegacyAuthenticatedLoggingApi;
import com.solveren.coachbase.Oauth2AccessTokenRefresher;
import com.solveren.coachbase.signup.OAuth2TestApi;
import com.solveren.community.NotificationTrayRepo;
import com.solveren.configurableui.rules.ConfigurableRule;
import com.solveren.configurableui.rules.MealLoggedEvaluator;
import com.solveren.configurableui.rules.RuleEvaluator;
import com.solveren.curriculum.LegacyTaskRemover;
import com.solveren.curriculum.LessonsAvailabilityRepo;
import com.solveren.curriculum.LessonsAvailabilityRepoImpl;
import com.solveren.curriculum.trends.LessonsTrendsDataRepo;
import com.solveren.curriculum.trends.LessonsTrendsWidgetProvider;
import com.solveren.devices.ExternalDataProvider;
import com.solveren.devices.ExternalDataProviderAuthenticator;
import com.solveren.devices.steps.StepDataRepo;
import com.solveren.devices.steps.StepSource;
import com.solveren.devices.steps.data.StepSourceAuthenticator;
import com.solveren.eventing.data.sql.NoomDatabase;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.fitnessworkouts.api.NoomWorkoutLibraryDataSource;
import com.solveren.food.MealStreakRepoImpl;
import com.solveren.food.lookup.FoodApi;
import com.solveren.foodlogging.feedback.MealFeedbackRepoImpl;
import com.solveren.foodlogging.refactor.MealLoggingMetrics;
import com.solveren.home.NotificationCardAggregator;
import com.solveren.home.dataproviders.NotificationCardProvider;
import com.solveren.home.interstitial.MoveInterstitialRepo;
import com.solveren.home.moduleswitch.ModuleSwitchInterstitialRepo;
import com.solveren.home.noomTogether.NoomTogetherAvailabilityRepoImpl;
import com.solveren.home.noomcoin.NoomcoinInterstitialRepo;
import com.solveren.home.nx1.NX1WelcomeInterstitialRepo;
import com.solveren.home.nx1.NoomcoinOnboardingInterstitialRepo;
import com.solveren.interstitials.InterstitialRepo;
import com.solveren.macros.MacrosAnalytics;
import com.solveren.macros.MacrosAnalyticsImpl;
import com.solveren.macros.budgetbar.NutritionBudgetStateRepo;
import com.solveren.macros.repo.MacroAdjustmentRepoImpl;
import com.solveren.macros.repo.MacroBudgetsFeatureFilter;
import com.solveren.macros.repo.MacroBudgetsRepo;
import com.solveren.macros.repo.MacroBudgetsRepoImpl;
import com.solveren.macros.repo.MacroRepo;
import com.solveren.macros.repo.MacroRepoImpl;
import com.solveren.macros.service.MacroTrackingService;
import com.solveren.macros.service.NutritionCarouselPagesService;
import com.solveren.maintenancemode.MaintenanceModeNotificationCardRepoImpl;
import com.solveren.maintenancemode.MaintenanceModeRepo;
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepoImpl;
import com.solveren.mealplan.api.MealPlanApi;
import com.solveren.mealplan.repo.MealPlanRepo;
import com.solveren.mealplan.repo.MealPlanRepoImpl;
import com.solveren.mealreminders.message.MealReminderGenerator;
import com.solveren.mealreminders.message.MealRemindersMessageRepo;
import com.solveren.mealreminders.message.MealRemindersMessageRepoImpl;
import com.solveren.mealreminders.settings.MealRemindersSettingsRepo;
import com.solveren.mealreminders.settings.MealRemindersSettingsRepoImpl;
import com.solveren.mediaplayer.MediaPlayerLauncher;
import com.solveren.mediaplayer.MediaPlayerRepositoryImpl;
import com.solveren.medication.companion.MedicationCompanionApi;
import com.solveren.medication.companion.MedicationCompanionRepoImpl;
import com.solveren.medication.companion.moduleswitch.ModuleSwitchRepo;
import com.solveren.medication.companion.moduleswitch.ModuleSwitchRepoImpl;
import com.solveren.moodlogging.MoodLoggingTaskBlueprint;
import com.solveren.moodlogging.data.MoodTrendsDataRepo;
import com.solveren.moodlogging.ui.MoodTrendsWidgetProvider;
import com.solveren.move.MoveInitializer;
import com.solveren.move.analytics.MoveAnalyticsImpl;
import com.solveren.move.api.MoveApi;
import com.solveren.move.inappcard.MoveNotificationCardProvider;
import com.solveren.move.repo.MovePreferencesRepoImpl;
import com.solveren.move.repo.MoveRepoImpl;
import com.solveren.neonav.NeoNavConfigRepoImpl;
import com.solveren.neonav.interstitial.NotificationPermissionInterstitialRepo;
import com.solveren.noomcoin.NoomcoinFeedbacks;
import com.solveren.noomcoin.NoomcoinRepoImpl;
import com.solveren.noomcoin.NoomcoinRequirementsRepoImpl;
import com.solveren.noomcoin.NoomcoinRewardsService;
import com.solveren.noomcoin.NoomcoinService;
import com.solveren.noomcoin.levels.NoomcoinLevelsProviderImpl;
import com.solveren.noomcoin.levels.NoomcoinLevelsService;
import com.solveren.noomcoin.rewards.reducer.NoomcoinUserRewardsReducer;
import com.solveren.notifications.MixpanelNotificationUtil;
import com.solveren.notifications.NotificationAnalyticsService;
import com.solveren.nx1onboarding.OnboardingRepoImpl;
import com.solveren.program.navbar.NavBarItemRepo;
import com.solveren.programdelivery.data.LocalizedHardcodedArticleResolver;
import com.solveren.programprogress.repo.LocalProgramProgressModuleRepo;
import com.solveren.programprogress.repo.NetworkProgramProgressModuleRepo;
import com.solveren.programprogress.trends.NoomcoinTrendsHeaderWidgetProvider;
import com.solveren.progress.api.TrendsGraphWidgetProvider;
import com.solveren.repository.analytics.MixpanelRepository;
import com.solveren.repository.caloriebudget.NutritionBudgetRepoImpl;
import com.solveren.repository.curriculum.LegacyTaskService;
import com.solveren.repository.curriculum.LegacyTasksRepositoryImpl;
import com.solveren.repository.curriculum.ModularCurriculumContentRepo;
import com.solveren.repository.experiment.LegacyExperimentRepoImpl;
import com.solveren.repository.experiment.LegacyExperimentService;
import com.solveren.repository.menuitem.NavBarItemRepoImpl;
import com.solveren.repository.menuitem.NoomVibeNavBarItemRepo;
import com.solveren.repository.program.LegacyProgramRepository;
import com.solveren.repository.usertasks.multiday.MultiDayTaskReaderImpl;
import com.solveren.service.analytics.LegacyMixpanelConfig;
import com.solveren.service.analytics.MixpanelAnalyticsInitializer;
import com.solveren.service.analytics.MixpanelIdentificationService;
import com.solveren.service.analytics.MixpanelPropertiesService;
import com.solveren.service.curriculum.LegacyTaskRemoverImpl;
import com.solveren.service.debug.NoomRoutingProviders;
import com.solveren.service.lockdown.LockDownLauncherService;
import com.solveren.service.notification.NotificationInitializer;
import com.solveren.service.profile.LegacyOnboardingProfileService;
import com.solveren.service.profile.OnboardingProfileService;
import com.solveren.service.program.LegacyOpenPingService;
import com.solveren.system.LocaleService;
import com.solveren.system.MutableClock;
import com.solveren.telehealth.medications.MedicationsRepo;
import com.solveren.telehealth.medications.MedicationsRepoImpl;
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepo;
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepoImpl;
import com.solveren.telehealth.reminders.MedicationReminderAlarmManagerImpl;
import com.solveren.telehealth.reminders.MedicationRemindersServiceImpl;
import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepoImpl;
import com.solveren.treatday.NoomcoinLevelsRepoImpl;
import com.solveren.ui.account.onboarding.OnboardingSetupReducer;
import com.solveren.ui.account.onboarding.OnboardingSetupViewModelFactoryBuilder;
import com.solveren.ui.noomcoin.rewards.NoomcoinRewardsViewModel;
import com.solveren.userappstatus.LegacyUserAppStatusService;
import com.solveren.usertasks.multiday.MultiDayTaskAssigner;
import com.solveren.wlc.ui.drawer.NavDrawerContentRepo;
import com.solveren.wlc.ui.drawer.NavDrawerContentRepoImpl;
import com.solveren.wlc.ui.drawer.NavDrawerProviderImpl;
import com.solveren.wlc.ui.drawer.NavDrawerReducer;
import com.solveren.wlc.ui.drawer.NavDrawerViewModel;
import com.squareup.moshi.Moshi;
import com.squareup.sqldelight.db.SqlDriver;
import com.lorbebex.noom.communication.NoomServerNotifier;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import java.util.Map;

/**
 * Every Provider field here is dagger.internal.Provider, taken from the import above rather than
 * javax.inject.Provider. Changing that import changes the declared type of every field in the
 * class.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * The class is private, so only DaggerAppComponent can create or name it. Code outside this file
   * reaches it only through the AppComponent interface.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The fields are neither final nor private. They can be assigned after construction and read
     * or reassigned from anywhere in com.solveren.di. A field read before it is assigned yields null.
     */
    Provider<LegacyExperimentRepoImpl> legacyExperimentRepoImplProvider;

    Provider<LegacyTasksRepositoryImpl> legacyTasksRepositoryImplProvider;

    Provider<LegacyTaskService> legacyTaskServiceProvider;

    Provider<LegacyProgramRepository> legacyProgramRepositoryProvider;

    Provider<MixpanelRepository> mixpanelRepositoryProvider;

    Provider<MultiDayTaskReaderImpl> multiDayTaskReaderImplProvider;

    Provider<NavBarItemRepoImpl> navBarItemRepoImplProvider;

    Provider<MoodLoggingTaskBlueprint> moodLoggingTaskBlueprintProvider;

    Provider<MediaPlayerRepositoryImpl> mediaPlayerRepositoryImplProvider;

    Provider<NotificationPermissionInterstitialRepo> notificationPermissionInterstitialRepoProvider;

    Provider<LegacyExperimentService> legacyExperimentServiceProvider;

    Provider<MedicationCompanionRepoImpl> medicationCompanionRepoImplProvider;

    Provider<ModuleSwitchRepoImpl> moduleSwitchRepoImplProvider;

    Provider<NavBarItemRepo> navBarItemRepoProvider;

    Provider<NoomVibeNavBarItemRepo> noomVibeNavBarItemRepoProvider;

    Provider<MMPPropertiesProvider> mMPPropertiesProvider;

    Provider<MaintenanceModeRepo> maintenanceModeRepoProvider;

    Provider<LegacyOnboardingProfileService> legacyOnboardingProfileServiceProvider;

    Provider<MoveApi> moveApiProvider;

    Provider<MixpanelAnalyticsInitializer> mixpanelAnalyticsInitializerProvider;

    Provider<MixpanelIdentificationService> mixpanelIdentificationServiceProvider;

    Provider<NoomcoinRequirementsRepoImpl> noomcoinRequirementsRepoImplProvider;

    Provider<NoomcoinRepoImpl> noomcoinRepoImplProvider;

    Provider<NoomcoinLevelsRepoImpl> noomcoinLevelsRepoImplProvider;

    Provider<NoomcoinInterstitialRepo> noomcoinInterstitialRepoProvider;

    /**
     * This field has the shared InterstitialRepo type, while the field above holds the concrete
     * NoomcoinInterstitialRepo. The "2" suffix is the only thing in its name that separates the
     * two.
     */
    Provider<InterstitialRepo> noomcoinInterstitialRepoProvider2;

    Provider<NoomcoinOnboardingInterstitialRepo> noomcoinOnboardingInterstitialRepoProvider;

    /**
     * This is the same pattern as noomcoinInterstitialRepoProvider2: an InterstitialRepo-typed
     * field next to the concrete NoomcoinOnboardingInterstitialRepo one.
     */
    Provider<InterstitialRepo> noomcoinOnboardingInterstitialRepoProvider2;

    Provider<LegacyMixpanelConfig> legacyMixpanelConfigProvider;

    Provider<NutritionBudgetRepoImpl> nutritionBudgetRepoImplProvider;

    Provider<NoomTogetherAvailabilityRepoImpl> noomTogetherAvailabilityRepoImplProvider;

    Provider<LocalProgramProgressModuleRepo> localProgramProgressModuleRepoProvider;

    /**
     * Three SharedPreferences providers have the identical type, and only their field names tell
     * them apart. Passing one where another is expected still compiles, so check the name at each
     * use.
     */
    Provider<SharedPreferences> noomcoinBoostPreferencesProvider;

    Provider<SharedPreferences> noomTrainerPreferencesProvider;

    Provider<SharedPreferences> mealRemindersPreferencesProvider;

    /**
     * The same applies here: these three DataStore<Preferences> fields share one type. Mixing them
     * up compiles without error.
     */
    Provider<DataStore<Preferences>> mediaPlayerPreferencesProvider;

    Provider<DataStore<Preferences>> mealReviewPreferencesProvider;

    Provider<DataStore<Preferences>> movePreferencesProvider;

    /**
     * This name differs from nx1WelcomeInterstitialRepoProvider below only by the capital X. Java
     * names are case-sensitive, so the two are distinct fields of different types.
     */
    Provider<NX1WelcomeInterstitialRepo> nX1WelcomeInterstitialRepoProvider;

    /**
     * This field is typed InterstitialRepo and is separate from the NX1WelcomeInterstitialRepo
     * field above. The two names differ only in the case of one letter.
     */
    Provider<InterstitialRepo> nx1WelcomeInterstitialRepoProvider;

    /**
     * MainDatabase is written with its full package instead of being imported. Keep the qualified
     * form if an import of the same simple name is ever added.
     */
    Provider<com.solveren.main.data.sql.MainDatabase> mainDatabaseProvider;

    /**
     * This field refers to com.solveren.eventing.data.sql.NoomDatabase, because that is the
     * NoomDatabase the file imports.
     */
    Provider<NoomDatabase> noomDatabaseProvider;

    Provider<LessonsTrendsDataRepo> lessonsTrendsDataRepoProvider;

    Provider<MoodTrendsDataRepo> moodTrendsDataRepoProvider;

    Provider<LegacyTaskRemoverImpl> legacyTaskRemoverImplProvider;

    Provider<NoomRoutingProviders> noomRoutingProvidersProvider;

    Provider<LegacyUserAppStatusService> legacyUserAppStatusServiceProvider;

    Provider<NavDrawerProviderImpl> navDrawerProviderImplProvider;

    Provider<LockDownLauncherService> lockDownLauncherServiceProvider;

    Provider<LegacyOpenPingService> legacyOpenPingServiceProvider;

    Provider<NavDrawerContentRepoImpl> navDrawerContentRepoImplProvider;

    Provider<NavDrawerContentRepo> navDrawerContentRepoProvider;

    Provider<MacroBudgetsRepoImpl> macroBudgetsRepoImplProvider;

    Provider<MacroBudgetsRepo> macroBudgetsRepoProvider;

    Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider;

    Provider<ModularCurriculumContentRepo> modularCurriculumContentRepoProvider;

    Provider<LegacyTaskRemover> legacyTaskRemoverProvider;

    Provider<NoomServerNotifier> noomServerNotifierProvider;

    Provider<Oauth2AccessTokenRefresher> oauth2AccessTokenRefresherProvider;

    /**
     * This NoomDatabase comes from com.solveren.noomdb.data.sql, a different class from
     * noomDatabaseProvider's. It must stay fully qualified, because the simple name NoomDatabase
     * already points at the eventing one.
     */
    Provider<com.solveren.noomdb.data.sql.NoomDatabase> noomDatabaseProvider2;

    Provider<MealPlanApi> mealPlanApiProvider;

    Provider<MacroRepoImpl> macroRepoImplProvider;

    Provider<MacroRepo> macroRepoProvider;

    /**
     * Despite its name, this field provides FoodApi, not MealPlanApi. MealPlanApi lives in
     * mealPlanApiProvider.
     */
    Provider<FoodApi> mealPlanApiProvider2;

    Provider<MealPlanRepoImpl> mealPlanRepoImplProvider;

    Provider<NetworkProgramProgressModuleRepo> networkProgramProgressModuleRepoProvider;

    Provider<MoveInitializer> moveInitializerProvider;

    Provider<NoomTrainerSettings> noomTrainerSettingsProvider;

    Provider<MealReminderGenerator> mealReminderGeneratorProvider;

    /**
     * The field is a Dagger Provider around a class that is itself called
     * MoodTrendsWidgetProvider. get() returns the widget provider, not its output.
     */
    Provider<MoodTrendsWidgetProvider> moodTrendsWidgetProvider;

    /**
     * This field wraps LessonsTrendsWidgetProvider in the same way.
     */
    Provider<LessonsTrendsWidgetProvider> lessonsTrendsWidgetProvider;

    /**
     * Despite the name, this field is typed TrendsGraphWidgetProvider, and it is separate from
     * lessonsTrendsWidgetProvider above.
     */
    Provider<TrendsGraphWidgetProvider> lessonsTrendsWidgetProvider2;

    /**
     * This is another Dagger Provider wrapping a class whose own name ends in Provider.
     */
    Provider<NoomcoinTrendsHeaderWidgetProvider> noomcoinTrendsHeaderWidgetProvider;

    Provider<NutritionBudgetStateRepo> nutritionBudgetStateRepoProvider;

    Provider<MacrosAnalyticsImpl> macrosAnalyticsImplProvider;

    Provider<ModuleSwitchInterstitialRepo> moduleSwitchInterstitialRepoProvider;

    Provider<InterstitialRepo> moduleSwitchInterstitialRepoProvider2;

    Provider<NavDrawerReducer> navDrawerReducerProvider;

    Provider<NavDrawerViewModel> navDrawerViewModelProvider;

    Provider<MixpanelPropertiesService> mixpanelPropertiesServiceProvider;

    Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider;

    Provider<NoomcoinLevelsProviderImpl> noomcoinLevelsProviderImplProvider;

    Provider<NoomcoinService> noomcoinServiceProvider;

    Provider<NoomcoinRewardsService> noomcoinRewardsServiceProvider;

    Provider<MaintenanceModeNotificationCardRepoImpl> maintenanceModeNotificationCardRepoImplProvider;

    Provider<MacroTrackingService> macroTrackingServiceProvider;

    Provider<LocaleService> localeServiceProvider;

    Provider<MutableClock> mutableClockProvider;

    Provider<NutritionCarouselPagesService> nutritionCarouselPagesServiceProvider;

    Provider<MixpanelNotificationUtil> mixpanelNotificationUtilProvider;

    Provider<MediaPlayerLauncher> mediaPlayerLauncherProvider;

    Provider<SharedPreferences> mealReminderThemesPreferencesProvider;

    Provider<NotificationInitializer> notificationInitializerProvider;

    Provider<ExperimentApi> legacyExperimentApiProvider;

    Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider;

    Provider<NotificationCardAggregator> notificationCardAggregatorProvider;

    /**
     * This field holds a single NotificationCardProvider, whatever its plural name suggests.
     */
    Provider<NotificationCardProvider> notificationCardDataProvidersProvider;

    Provider<LessonsAvailabilityRepoImpl> lessonsAvailabilityRepoImplProvider;

    Provider<LessonsAvailabilityRepo> lessonsAvailabilityRepoProvider;

    Provider<NotificationTrayRepo> notificationTrayRepoProvider;

    Provider<LoginLinkApi> loginLinkApiProvider;

    Provider<OnboardingProfileService> onboardingProfileServiceProvider;

    Provider<LoginLinkExperiment> loginLinkExperimentProvider;

    Provider<LoginLinkRepoImpl> loginLinkRepoImplProvider;

    Provider<OAuth2TestApi> oauthTestProvider;

    Provider<MoveAnalyticsImpl> moveAnalyticsImplProvider;

    Provider<MedicationCompanionApi> medicationCompanionApiProvider;

    Provider<ModuleSwitchRepo> moduleSwitchRepoProvider;

    Provider<MedicationRemindersSettingsRepoImpl> medicationRemindersSettingsRepoImplProvider;

    Provider<MealRemindersMessageRepoImpl> mealRemindersMessageRepoImplProvider;

    Provider<MealRemindersMessageRepo> mealRemindersMessageRepoProvider;

    Provider<MealFeedbackRepoImpl> mealFeedbackRepoImplProvider;

    Provider<MealRemindersSettingsRepoImpl> mealRemindersSettingsRepoImplProvider;

    Provider<MealRemindersSettingsRepo> mealRemindersSettingsRepoProvider;

    Provider<Moshi> moshiProvider;

    Provider<MealPlanRepo> mealPlanRepoProvider;

    Provider<MealStreakRepoImpl> mealStreakRepoImplProvider;

    /**
     * The field's type is MoveNotificationCardProvider itself, so get() returns that card
     * provider.
     */
    Provider<MoveNotificationCardProvider> moveNotificationCardProvider;

    Provider<NeoNavConfigRepoImpl> neoNavConfigRepoImplProvider;

    Provider<MovePreferencesRepoImpl> movePreferencesRepoImplProvider;

    Provider<MoveRepoImpl> moveRepoImplProvider;

    /**
     * Both SqlDriver fields have the same type. The main and noom drivers are distinguished only
     * by name, and swapping them still compiles.
     */
    Provider<SqlDriver> mainSqlDriverProvider;

    Provider<SqlDriver> noomSqlDriverProvider;

    Provider<MoveInterstitialRepo> moveInterstitialRepoProvider;

    Provider<MultiDayTaskAssigner> multiDayAssignerProvider;

    Provider<MedicationTrackerAvailabilityRepoImpl> medicationTrackerAvailabilityRepoImplProvider;

    Provider<OnboardingSetupReducer> onboardingSetupReducerProvider;

    Provider<OnboardingSetupViewModelFactoryBuilder> onboardingSetupViewModelFactoryBuilderProvider;

    Provider<NeoUiInitializer> neoUiInitializerProvider;

    Provider<MealLoggingMetrics> mealLoggingMetricsProvider;

    Provider<LegacyAuthenticatedLoggingApi> legacyAuthenticatedLoggingApiProvider;

    /**
     * Each StepSource.Aggregator maps to at most one StepSourceAuthenticator, because a Map holds
     * one value per key.
     */
    Provider<Map<StepSource.Aggregator, StepSourceAuthenticator>>
        mapOfAggregatorAndStepSourceAuthenticatorProvider;

    /**
     * As with the step map, each ExternalDataProvider.Aggregator key has at most one
     * authenticator.
     */
    Provider<Map<ExternalDataProvider.Aggregator, ExternalDataProviderAuthenticator>>
        mapOfAggregatorAndExternalDataProviderAuthenticatorProvider;

    /**
     * This map uses the same key type as the authenticator map above. The two maps are separate,
     * so having an entry in one does not mean the other has a matching entry.
     */
    Provider<Map<StepSource.Aggregator, StepDataRepo>> mapOfAggregatorAndStepDataRepoProvider;

    Provider<NoomcoinUserRewardsReducer> noomcoinUserRewardsReducerProvider;

    Provider<NoomcoinRewardsViewModel> noomcoinRewardsViewModelProvider;

    /**
     * This is a raw Provider, so get() returns Object. Any cast to a Map type is unchecked and
     * fails only when an element is used.
     */
    Provider mapOfClassOfAndProviderOfChildWorkerFactoryProvider;

    /**
     * This field is raw in the same way as the worker-factory map field. Its map element types are
     * not checked at compile time.
     */
    Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Keys are rule classes, and values are RuleEvaluator<?>. Nothing in the type ties an
     * evaluator's type argument to its key's class, so a mismatched pair compiles.
     */
    Provider<Map<Class<? extends ConfigurableRule>, RuleEvaluator<?>>>
        mapOfClassOfAndRuleEvaluatorOfProvider;

    /**
     * MealLoggedEvaluator is held in its own field as well as being eligible as a value in the
     * rule evaluator map above. The two fields are independent references.
     */
    Provider<MealLoggedEvaluator> mealLoggedEvaluatorProvider;

    Provider<NoomcoinLevelsService> noomcoinLevelsServiceProvider;

    Provider<NoomcoinFeedbacks> noomcoinFeedbacksProvider;

    Provider<LocalizedHardcodedArticleResolver> localizedHardcodedArticleResolverProvider;

    Provider<MedicationRemindersServiceImpl> medicationRemindersServiceImplProvider;

    Provider<MedicationReminderAlarmManagerImpl> medicationReminderAlarmManagerImplProvider;

    Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider;

    Provider<MedicationTrackerAvailabilityRepo> medicationTrackerAvailabilityRepoProvider;

    Provider<MedicationsRepoImpl> medicationsRepoImplProvider;

    Provider<MedicationsRepo> medicationsRepoProvider;

    Provider<MacroAdjustmentRepoImpl> macroAdjustmentRepoImplProvider;

    Provider<MacrosAnalytics> macrosAnalyticsProvider;

    Provider<ManualParameterOverrideRepoImpl> manualParameterOverrideRepoImplProvider;

    Provider<OnboardingRepoImpl> onboardingRepoImplProvider;

    Provider<NoomWorkoutLibraryDataSource> noomWorkoutLibraryDataSourceProvider;
  }
}
