/*
 * Fills the injectable fields of a MealFeedbackActivity from thirty Dagger providers, one provider
 * per field. A caller builds the injector through create or the constructor, passing the providers
 * in a fixed positional order, and later calls injectMembers with an activity instance.
 * injectMembers takes one value from each provider and writes it into that instance. It hands four
 * values to BaseAppCompatActivity_MembersInjector, then four to
 * BaseFragmentActivity_MembersInjector, and sets the remaining twenty-two through this class's own
 * static inject methods. The providers are the only state and never change after construction, so
 * one injector can fill any number of activity instances.
 */
package com.solveren.foodlogging.feedback;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.ai.insights.settings.AiInsightSettingsRepo;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.savedmeal.SavedMealsTable;
import com.solveren.android.navigation.Router;
import com.solveren.android.settings.SettingsIntentProvider;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.calorie.NutritionBudgetRepo;
import com.solveren.food.MealStreakRepo;
import com.solveren.food.feedback.MealFeedbackRepo;
import com.solveren.foodlogging.breakdown.MealBreakdownActivityHelper;
import com.solveren.foodlogging.feedback.insight.MealInsightViewModel;
import com.solveren.foodlogging.utils.MealLoggingTaskGenerator;
import com.solveren.foodlogging.utils.Week4Dialog;
import com.solveren.highfives.HighFiveRepo;
import com.solveren.macros.repo.MacroBudgetsFeatureFilter;
import com.solveren.macros.repo.MacroBudgetsRepo;
import com.solveren.mealreminders.prompt.MealRemindersPromptRepo;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.userappstatus.LegacyUserAppStatusService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Implements Dagger's MembersInjector contract for MealFeedbackActivity; the class is final and
 * keeps no mutable state, only the final provider fields captured at construction.
 */
@QualifierMetadata
@DaggerGenerated
public final class MealFeedbackActivity_MembersInjector implements MembersInjector<MealFeedbackActivity> {
  /**
   * This field and the next three feed the values handed to BaseAppCompatActivity_MembersInjector,
   * and the four after them feed BaseFragmentActivity_MembersInjector; every later field feeds a
   * field that the signature strings below name on MealFeedbackActivity.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  /**
   * Supplies the BaseIntentFactory for the BaseFragmentActivity step only; the activity's own
   * baseIntentFactory field is fed by baseIntentFactoryProvider2 instead.
   */
  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  /**
   * Feeds the field named viewModels, which holds a MealInsightViewModel.FactoryBuilder rather
   * than a ViewModelProvider.Factory like commonViewModelsProvider.
   */
  private final Provider<MealInsightViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<CalorieBudgetService> calorieBudgetServiceProvider;

  private final Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<HighFiveRepo> highFiveRepoProvider;

  private final Provider<MealFeedbackRepo> mealFeedbackRepoProvider;

  private final Provider<MealStreakRepo> mealStreakRepoProvider;

  private final Provider<MacroBudgetsRepo> macroBudgetsRepoProvider;

  private final Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<SavedMealsTable> savedMealsTableProvider;

  private final Provider<LegacyUserAppStatusService> legacyUserAppStatusServiceProvider;

  private final Provider<SettingsIntentProvider> settingsIntentProvider;

  /**
   * Second provider of the same BaseIntentFactory type; because both share a type, swapping the
   * two in the constructor or create still compiles, so only their position in the argument list
   * sends each one to its intended field.
   */
  private final Provider<BaseIntentFactory> baseIntentFactoryProvider2;

  private final Provider<Router> routerProvider;

  private final Provider<Week4Dialog> week4DialogProvider;

  private final Provider<MealLoggingTaskGenerator> mealLoggingTaskGeneratorProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<MealRemindersPromptRepo> mealRemindersPromptRepoProvider;

  private final Provider<MealBreakdownActivityHelper> mealBreakdownActivityHelperProvider;

  private final Provider<AiInsightSettingsRepo> aiInsightSettingsRepoProvider;

  /**
   * Stores each provider without checks, so a null provider is accepted here and only fails with a
   * NullPointerException when injectMembers calls get on it. The parameters are positional, so
   * they must arrive in exactly this order.
   */
  public MealFeedbackActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<MealInsightViewModel.FactoryBuilder> viewModelsProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider, Provider<Clock> clockProvider,
      Provider<HighFiveRepo> highFiveRepoProvider,
      Provider<MealFeedbackRepo> mealFeedbackRepoProvider,
      Provider<MealStreakRepo> mealStreakRepoProvider,
      Provider<MacroBudgetsRepo> macroBudgetsRepoProvider,
      Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<SavedMealsTable> savedMealsTableProvider,
      Provider<LegacyUserAppStatusService> legacyUserAppStatusServiceProvider,
      Provider<SettingsIntentProvider> settingsIntentProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider2, Provider<Router> routerProvider,
      Provider<Week4Dialog> week4DialogProvider,
      Provider<MealLoggingTaskGenerator> mealLoggingTaskGeneratorProvider,
      Provider<MixpanelClient> mixpanelClientProvider, Provider<Parameters> parametersProvider,
      Provider<MealRemindersPromptRepo> mealRemindersPromptRepoProvider,
      Provider<MealBreakdownActivityHelper> mealBreakdownActivityHelperProvider,
      Provider<AiInsightSettingsRepo> aiInsightSettingsRepoProvider) {
    // The assignments run in the same order as the parameter list; none of them calls get, so
    // nothing is resolved until injectMembers runs.
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.viewModelsProvider = viewModelsProvider;
    this.calorieBudgetServiceProvider = calorieBudgetServiceProvider;
    this.nutritionBudgetRepoProvider = nutritionBudgetRepoProvider;
    this.clockProvider = clockProvider;
    this.highFiveRepoProvider = highFiveRepoProvider;
    this.mealFeedbackRepoProvider = mealFeedbackRepoProvider;
    this.mealStreakRepoProvider = mealStreakRepoProvider;
    this.macroBudgetsRepoProvider = macroBudgetsRepoProvider;
    this.macroBudgetsFeatureFilterProvider = macroBudgetsFeatureFilterProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.savedMealsTableProvider = savedMealsTableProvider;
    this.legacyUserAppStatusServiceProvider = legacyUserAppStatusServiceProvider;
    this.settingsIntentProvider = settingsIntentProvider;
    this.baseIntentFactoryProvider2 = baseIntentFactoryProvider2;
    this.routerProvider = routerProvider;
    this.week4DialogProvider = week4DialogProvider;
    this.mealLoggingTaskGeneratorProvider = mealLoggingTaskGeneratorProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.parametersProvider = parametersProvider;
    this.mealRemindersPromptRepoProvider = mealRemindersPromptRepoProvider;
    this.mealBreakdownActivityHelperProvider = mealBreakdownActivityHelperProvider;
    this.aiInsightSettingsRepoProvider = aiInsightSettingsRepoProvider;
  }

  /**
   * Static entry point with the same thirty parameters, in the same order, as the constructor; it
   * returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<MealFeedbackActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<MealInsightViewModel.FactoryBuilder> viewModelsProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider, Provider<Clock> clockProvider,
      Provider<HighFiveRepo> highFiveRepoProvider,
      Provider<MealFeedbackRepo> mealFeedbackRepoProvider,
      Provider<MealStreakRepo> mealStreakRepoProvider,
      Provider<MacroBudgetsRepo> macroBudgetsRepoProvider,
      Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<SavedMealsTable> savedMealsTableProvider,
      Provider<LegacyUserAppStatusService> legacyUserAppStatusServiceProvider,
      Provider<SettingsIntentProvider> settingsIntentProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider2, Provider<Router> routerProvider,
      Provider<Week4Dialog> week4DialogProvider,
      Provider<MealLoggingTaskGenerator> mealLoggingTaskGeneratorProvider,
      Provider<MixpanelClient> mixpanelClientProvider, Provider<Parameters> parametersProvider,
      Provider<MealRemindersPromptRepo> mealRemindersPromptRepoProvider,
      Provider<MealBreakdownActivityHelper> mealBreakdownActivityHelperProvider,
      Provider<AiInsightSettingsRepo> aiInsightSettingsRepoProvider) {
    // Forwards every argument unchanged and in order; if two same-typed arguments, such as the two
    // BaseIntentFactory providers, trade places here, the code still compiles and each factory
    // lands in the other's field.
    return new MealFeedbackActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, viewModelsProvider, calorieBudgetServiceProvider, nutritionBudgetRepoProvider, clockProvider, highFiveRepoProvider, mealFeedbackRepoProvider, mealStreakRepoProvider, macroBudgetsRepoProvider, macroBudgetsFeatureFilterProvider, foodEntriesTableProvider, savedMealsTableProvider, legacyUserAppStatusServiceProvider, settingsIntentProvider, baseIntentFactoryProvider2, routerProvider, week4DialogProvider, mealLoggingTaskGeneratorProvider, mixpanelClientProvider, parametersProvider, mealRemindersPromptRepoProvider, mealBreakdownActivityHelperProvider, aiInsightSettingsRepoProvider);
  }

  /**
   * Calls get on each of the thirty providers once per call, in the order below, and stores each
   * result before moving on. If any get throws, the fields already set keep their new values and
   * the later ones stay as they were. Calling this again on the same instance asks every provider
   * again and overwrites every field.
   */
  @Override
  public void injectMembers(MealFeedbackActivity instance) {
    // Base-class fields come first: these four values go through
    // BaseAppCompatActivity_MembersInjector's static methods, each called with this same instance.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // The next four values go through BaseFragmentActivity_MembersInjector, again with the same
    // instance.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    // Uses the first BaseIntentFactory provider; MealFeedbackActivity.baseIntentFactory is filled
    // later, from baseIntentFactoryProvider2.
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // From here on, each value goes through one of this class's static inject methods, and each
    // method assigns exactly one field of MealFeedbackActivity directly.
    injectViewModels(instance, viewModelsProvider.get());
    injectCalorieBudgetService(instance, calorieBudgetServiceProvider.get());
    injectNutritionBudgetRepo(instance, nutritionBudgetRepoProvider.get());
    injectClock(instance, clockProvider.get());
    injectHighFiveRepo(instance, highFiveRepoProvider.get());
    injectMealFeedbackRepo(instance, mealFeedbackRepoProvider.get());
    injectMealStreakRepo(instance, mealStreakRepoProvider.get());
    injectMacroBudgetsRepo(instance, macroBudgetsRepoProvider.get());
    injectMacroBudgetsFeatureFilter(instance, macroBudgetsFeatureFilterProvider.get());
    injectFoodEntriesTable(instance, foodEntriesTableProvider.get());
    injectSavedMealsTable(instance, savedMealsTableProvider.get());
    injectLegacyUserAppStatusService(instance, legacyUserAppStatusServiceProvider.get());
    injectSettingsIntentProvider(instance, settingsIntentProvider.get());
    // Fills the activity-level baseIntentFactory from the second provider; the base-class value
    // was set earlier in this method from the first provider.
    injectBaseIntentFactory(instance, baseIntentFactoryProvider2.get());
    injectRouter(instance, routerProvider.get());
    injectWeek4Dialog(instance, week4DialogProvider.get());
    injectMealLoggingTaskGenerator(instance, mealLoggingTaskGeneratorProvider.get());
    injectMixpanelClient(instance, mixpanelClientProvider.get());
    injectParameters(instance, parametersProvider.get());
    injectMealRemindersPromptRepo(instance, mealRemindersPromptRepoProvider.get());
    injectMealBreakdownActivityHelper(instance, mealBreakdownActivityHelperProvider.get());
    // Final step: once it returns, all thirty providers have been asked once, and all twenty-two
    // activity-level fields hold the values they returned.
    injectAiInsightSettingsRepo(instance, aiInsightSettingsRepoProvider.get());
  }

  /**
   * Like every static inject method here, this assigns its argument straight to the named field,
   * so that field must be reachable from this package and not private. A null instance throws
   * NullPointerException; a null value is stored as is. The InjectedFieldSignature string records
   * which field is written.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.aiInsightSettingsRepo")
  public static void injectAiInsightSettingsRepo(MealFeedbackActivity instance,
      AiInsightSettingsRepo aiInsightSettingsRepo) {
    instance.aiInsightSettingsRepo = aiInsightSettingsRepo;
  }

  /**
   * Writes MealFeedbackActivity's own baseIntentFactory, the one fed by baseIntentFactoryProvider2
   * in injectMembers, not the value passed to BaseFragmentActivity_MembersInjector.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.baseIntentFactory")
  public static void injectBaseIntentFactory(MealFeedbackActivity instance,
      BaseIntentFactory baseIntentFactory) {
    instance.baseIntentFactory = baseIntentFactory;
  }

  /**
   * Public and static, so it can be called with any CalorieBudgetService without building an
   * injector.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.calorieBudgetService")
  public static void injectCalorieBudgetService(MealFeedbackActivity instance,
      CalorieBudgetService calorieBudgetService) {
    instance.calorieBudgetService = calorieBudgetService;
  }

  /**
   * Sets the clock field to whatever Clock the provider returned; this method does not read or
   * check the clock.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.clock")
  public static void injectClock(MealFeedbackActivity instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.foodEntriesTable")
  public static void injectFoodEntriesTable(MealFeedbackActivity instance,
      FoodEntriesTable foodEntriesTable) {
    instance.foodEntriesTable = foodEntriesTable;
  }

  /**
   * Overwrites any HighFiveRepo already held in the field; this method does not compare it with
   * the old value.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.highFiveRepo")
  public static void injectHighFiveRepo(MealFeedbackActivity instance, HighFiveRepo highFiveRepo) {
    instance.highFiveRepo = highFiveRepo;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.legacyUserAppStatusService")
  public static void injectLegacyUserAppStatusService(MealFeedbackActivity instance,
      LegacyUserAppStatusService legacyUserAppStatusService) {
    instance.legacyUserAppStatusService = legacyUserAppStatusService;
  }

  /**
   * Sets the macroBudgetsFeatureFilter field; in injectMembers it is set right after
   * macroBudgetsRepo.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.macroBudgetsFeatureFilter")
  public static void injectMacroBudgetsFeatureFilter(MealFeedbackActivity instance,
      MacroBudgetsFeatureFilter macroBudgetsFeatureFilter) {
    instance.macroBudgetsFeatureFilter = macroBudgetsFeatureFilter;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.macroBudgetsRepo")
  public static void injectMacroBudgetsRepo(MealFeedbackActivity instance,
      MacroBudgetsRepo macroBudgetsRepo) {
    instance.macroBudgetsRepo = macroBudgetsRepo;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.mealBreakdownActivityHelper")
  public static void injectMealBreakdownActivityHelper(MealFeedbackActivity instance,
      MealBreakdownActivityHelper mealBreakdownActivityHelper) {
    instance.mealBreakdownActivityHelper = mealBreakdownActivityHelper;
  }

  /**
   * Sets the mealFeedbackRepo field with the MealFeedbackRepo the provider returned, which may be
   * a MealFeedbackRepoImpl built by its factory.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.mealFeedbackRepo")
  public static void injectMealFeedbackRepo(MealFeedbackActivity instance,
      MealFeedbackRepo mealFeedbackRepo) {
    instance.mealFeedbackRepo = mealFeedbackRepo;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.mealLoggingTaskGenerator")
  public static void injectMealLoggingTaskGenerator(MealFeedbackActivity instance,
      MealLoggingTaskGenerator mealLoggingTaskGenerator) {
    instance.mealLoggingTaskGenerator = mealLoggingTaskGenerator;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.mealRemindersPromptRepo")
  public static void injectMealRemindersPromptRepo(MealFeedbackActivity instance,
      MealRemindersPromptRepo mealRemindersPromptRepo) {
    instance.mealRemindersPromptRepo = mealRemindersPromptRepo;
  }

  /**
   * Sets the mealStreakRepo field; in injectMembers it runs before the macro budget fields.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.mealStreakRepo")
  public static void injectMealStreakRepo(MealFeedbackActivity instance,
      MealStreakRepo mealStreakRepo) {
    instance.mealStreakRepo = mealStreakRepo;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.mixpanelClient")
  public static void injectMixpanelClient(MealFeedbackActivity instance,
      MixpanelClient mixpanelClient) {
    instance.mixpanelClient = mixpanelClient;
  }

  /**
   * Sets the nutritionBudgetRepo field; in injectMembers it runs right after calorieBudgetService.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.nutritionBudgetRepo")
  public static void injectNutritionBudgetRepo(MealFeedbackActivity instance,
      NutritionBudgetRepo nutritionBudgetRepo) {
    instance.nutritionBudgetRepo = nutritionBudgetRepo;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.parameters")
  public static void injectParameters(MealFeedbackActivity instance, Parameters parameters) {
    instance.parameters = parameters;
  }

  /**
   * Sets the router field; in injectMembers it runs right after the second BaseIntentFactory.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.router")
  public static void injectRouter(MealFeedbackActivity instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.savedMealsTable")
  public static void injectSavedMealsTable(MealFeedbackActivity instance,
      SavedMealsTable savedMealsTable) {
    instance.savedMealsTable = savedMealsTable;
  }

  /**
   * The field name settingsIntentProvider matches a constructor parameter name here, but the
   * parameter is a Provider of SettingsIntentProvider, while the field holds the
   * SettingsIntentProvider itself, obtained by calling get.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.settingsIntentProvider")
  public static void injectSettingsIntentProvider(MealFeedbackActivity instance,
      SettingsIntentProvider settingsIntentProvider) {
    instance.settingsIntentProvider = settingsIntentProvider;
  }

  /**
   * Stores the MealInsightViewModel.FactoryBuilder from viewModelsProvider in the field named
   * viewModels; in injectMembers this is the first activity-level field set.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.viewModels")
  public static void injectViewModels(MealFeedbackActivity instance,
      MealInsightViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }

  /**
   * Sets the week4Dialog field; in injectMembers it runs between router and
   * mealLoggingTaskGenerator.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.feedback.MealFeedbackActivity.week4Dialog")
  public static void injectWeek4Dialog(MealFeedbackActivity instance, Week4Dialog week4Dialog) {
    instance.week4Dialog = week4Dialog;
  }
}
