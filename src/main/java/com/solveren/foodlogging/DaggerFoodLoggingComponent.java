/*
 * Builds the food-logging dependency graph on demand. A builder collects an Android Context and a
 * Dependencies object, then produces a component whose inject overloads fill the fields of
 * activities, fragments and one progress-bar view. Most injected values come straight from
 * Dependencies, and each passes through a non-null check. The rest are built here by small factory
 * methods that chain into one another, such as the meal-insight view-model factory, which is built
 * from reducers, a repo and an access code. The component keeps no cache, so each inject call
 * builds its objects anew from the stored Context, module and Dependencies, and both builder
 * inputs must be set before build().
 */
package com.solveren.foodlogging;

import android.content.Context;

import com.solveren.account.AccessCode;
import com.solveren.ai.insights.AiInsightReducer;
import com.solveren.android.authenticated.AuthenticatedActivity;
import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.foodlogging.breakdown.MealBreakdownActivityHelper;
import com.solveren.foodlogging.breakdown.MealBreakdownRefactor;
import com.solveren.foodlogging.feedback.MealFeedbackActivity;
import com.solveren.foodlogging.feedback.MealFeedbackActivity_MembersInjector;
import com.solveren.foodlogging.feedback.insight.MealInsight;
import com.solveren.foodlogging.feedback.insight.MealInsightViewModel;
import com.solveren.foodlogging.feedback.insight.repo.MealInsightRepoImpl;
import com.solveren.foodlogging.fooddbdownloader.DbDownloadRepo;
import com.solveren.foodlogging.fooddbdownloader.FoodDbDownloader;
import com.solveren.foodlogging.fooddbdownloader.FoodDbDownloaderActivity;
import com.solveren.foodlogging.fooddbdownloader.FoodDbDownloaderActivity_MembersInjector;
import com.solveren.foodlogging.mealbreakdown.BreakdownActivity;
import com.solveren.foodlogging.mealbreakdown.BreakdownActivity_MembersInjector;
import com.solveren.foodlogging.mealbreakdown.BreakdownFragment;
import com.solveren.foodlogging.mealbreakdown.BreakdownFragment_MembersInjector;
import com.solveren.foodlogging.mealbreakdown.BreakdownScreenCellProgressBar;
import com.solveren.foodlogging.mealbreakdown.BreakdownScreenCellProgressBar_MembersInjector;
import com.solveren.foodlogging.mealpicker.DayFormatter;
import com.solveren.foodlogging.mealpicker.DbChecker;
import com.solveren.foodlogging.mealpicker.FoodEntriesRepo;
import com.solveren.foodlogging.mealpicker.MealPicker;
import com.solveren.foodlogging.mealpicker.MealPickerFragment;
import com.solveren.foodlogging.mealpicker.MealPickerFragment_MembersInjector;
import com.solveren.foodlogging.mealpicker.TimeSlotHelper;
import com.solveren.foodlogging.review.MealReviewRefactor;
import com.solveren.highfives.HighFiveRepo;
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalytics;
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalyticsImpl;
import com.solveren.program.experiment.ExperimentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The private constructor below leaves builder() as the only way to reach a component from
 * outside.
 */
@DaggerGenerated
public final class DaggerFoodLoggingComponent {
  /**
   * The class is never instantiated; it only holds builder() and the two nested types.
   */
  private DaggerFoodLoggingComponent() {
  }

  /**
   * Returns a new, empty builder on each call, so separate callers configure separate components.
   */
  public static FoodLoggingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters overwrite any earlier value, and build() reads whatever is set at that moment, so
   * calling build() twice yields two independent components over the same inputs.
   */
  private static final class Builder implements FoodLoggingComponent.Builder {
    /**
     * Stays null until context() is called. It is later handed to the module factories for the day
     * formatter, time-slot helper, DB checker and download repo.
     */
    private Context context;

    /**
     * Stays null until dependencies() is called; almost every injected value is read from it.
     */
    private FoodLoggingComponent.Dependencies dependencies;

    @Override
    public Builder context(Context context) {
      // A null argument throws NullPointerException here, at configuration time, rather than later
      // during injection. A second call replaces the first value.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder dependencies(FoodLoggingComponent.Dependencies dependencies) {
      // Same rule as context(): null is rejected at once, and a repeated call overwrites the
      // stored value.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public FoodLoggingComponent build() {
      // Throws IllegalStateException when context() was never called. The checks run in this
      // order, so a builder missing both inputs reports the Context first.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dependencies, FoodLoggingComponent.Dependencies.class);
      // A new FoodLoggingModule is made for each build, so two components never share a module.
      // The constructor takes module, dependencies and context in that order, which differs from
      // the order of the builder's fields.
      return new FoodLoggingComponentImpl(new FoodLoggingComponent.FoodLoggingModule(), dependencies, context);
    }
  }

  /**
   * Holds only the three inputs captured at build time and no scoped fields, so each object it
   * creates belongs to the single inject call that asked for it.
   */
  private static final class FoodLoggingComponentImpl implements FoodLoggingComponent {
    /**
     * Every accessor call on this field below is wrapped in checkNotNullFromComponent, which
     * throws NullPointerException when the accessor returns null. A missing value therefore fails
     * during injection, at the first field that needs it.
     */
    private final FoodLoggingComponent.Dependencies dependencies;

    /**
     * Passed as the first argument to every module factory call; it is the same module instance
     * for the component's whole lifetime.
     */
    private final FoodLoggingComponent.FoodLoggingModule foodLoggingModule;

    private final FoodLoggingComponentImpl foodLoggingComponentImpl = this;

    /**
     * Read only by the module-backed factories dayFormatter, timeSlotHelper, dbChecker and
     * dbDownloadRepo; no activity or fragment field receives it directly.
     */
    private final Context context;

    @Override
    public void inject(BaseFragmentActivity baseFragmentActivity) {
      // Java picks the overload by the argument's static type. A BreakdownActivity passed as a
      // BaseFragmentActivity lands here and gets only the base-class fields, with its own fields
      // left unset.
      injectBaseFragmentActivity(baseFragmentActivity);
    }

    @Override
    public void inject(BaseAppCompatActivity baseAppCompatActivity) {
      // Fills only the four fields declared on BaseAppCompatActivity; a subclass needs its own
      // overload to receive its extra fields.
      injectBaseAppCompatActivity(baseAppCompatActivity);
    }

    @Override
    public void inject(AuthenticatedActivity authenticatedActivity) {
      // Covers both base layers plus the launcher service, in superclass-to-subclass order.
      injectAuthenticatedActivity(authenticatedActivity);
    }

    @Override
    public void inject(BreakdownFragment breakdownFragment) {
      // The fragment and view overloads fill only their own fields, since no base-class injector
      // is called for them.
      injectBreakdownFragment(breakdownFragment);
    }

    @Override
    public void inject(BreakdownScreenCellProgressBar breakdownScreenCellProgressBar) {
      // A view rather than an activity or fragment. It receives the same color resolver, color
      // system, entries table, Moshi and entry factory that the breakdown fragment uses.
      injectBreakdownScreenCellProgressBar(breakdownScreenCellProgressBar);
    }

    @Override
    public void inject(BreakdownActivity breakdownActivity) {
      injectBreakdownActivity(breakdownActivity);
    }

    @Override
    public void inject(MealFeedbackActivity mealFeedbackActivity) {
      // Base fields plus the largest set of its own here, including the meal-insight view-model
      // factory and a high-five repo built fresh for this activity.
      injectMealFeedbackActivity(mealFeedbackActivity);
    }

    @Override
    public void inject(MealPickerFragment mealPickerFragment) {
      // Each picker fragment gets a newly built TodayFoodReducer with its whole helper chain.
      injectMealPickerFragment(mealPickerFragment);
    }

    @Override
    public void inject(FoodDbDownloaderActivity foodDbDownloaderActivity) {
      // Besides the base fields, only the downloader reducer, which is built through the module.
      injectFoodDbDownloaderActivity(foodDbDownloaderActivity);
    }

    @Override
    public void inject(NutritionFactsLabelFragment nutritionFactsLabelFragment) {
      injectNutritionFactsLabelFragment(nutritionFactsLabelFragment);
    }

    @Override
    public void inject(LogFoodFragment logFoodFragment) {
      injectLogFoodFragment(logFoodFragment);
    }

    @Override
    public void inject(LogCustomFoodActivity logCustomFoodActivity) {
      injectLogCustomFoodActivity(logCustomFoodActivity);
    }

    @Override
    public void inject(MealOverviewFragment mealOverviewFragment) {
      injectMealOverviewFragment(mealOverviewFragment);
    }

    @Override
    public void inject(FoodFlaggingSurveyFragment foodFlaggingSurveyFragment) {
      injectFoodFlaggingSurveyFragment(foodFlaggingSurveyFragment);
    }

    /**
     * Only stores the inputs and fetches nothing from Dependencies. A faulty accessor therefore
     * shows up only when an inject or factory method that uses it first runs.
     */
    FoodLoggingComponentImpl(FoodLoggingComponent.FoodLoggingModule foodLoggingModuleParam,
        FoodLoggingComponent.Dependencies dependenciesParam, Context contextParam) {
      this.dependencies = dependenciesParam;
      this.foodLoggingModule = foodLoggingModuleParam;
      this.context = contextParam;
    }

    private FoodFlaggingSurveyFragment injectFoodFlaggingSurveyFragment(
        FoodFlaggingSurveyFragment instance) {
      // The fragment gets the access-code repo itself, not the AccessCode value that accessCode()
      // derives from it.
      FoodFlaggingSurveyFragment_MembersInjector.injectAccessCodeRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo()));
      FoodFlaggingSurveyFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNullFromComponent(dependencies.apiClient()));
      return instance;
    }

    /**
     * Field injection runs from superclass to subclass. If an accessor returns null partway
     * through, the fields set before it keep their values and the later ones stay unset.
     */
    private AuthenticatedActivity injectAuthenticatedActivity(AuthenticatedActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
      return instance;
    }

    /**
     * The shortest activity path: only the four BaseAppCompatActivity fields.
     */
    private BaseAppCompatActivity injectBaseAppCompatActivity(BaseAppCompatActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      return instance;
    }

    /**
     * The four BaseAppCompatActivity steps come before the four BaseFragmentActivity fields. The
     * same eight-call prefix opens each activity injector below.
     */
    private BaseFragmentActivity injectBaseFragmentActivity(BaseFragmentActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      return instance;
    }

    private BreakdownActivity injectBreakdownActivity(BreakdownActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      // BreakdownActivity's own fields follow the base prefix. The sharing factory is newly built
      // here, and a breakdown fragment injected later receives a separate instance.
      BreakdownActivity_MembersInjector.injectParameters(instance, Preconditions.checkNotNullFromComponent(dependencies.parameters()));
      BreakdownActivity_MembersInjector.injectSharingFactory(instance, sharingBuilderFactory());
      return instance;
    }

    /**
     * Takes more values from Dependencies than any other fragment injector here, plus two built
     * locally: a sharing factory and the calorie budget bar analytics.
     */
    private BreakdownFragment injectBreakdownFragment(BreakdownFragment instance) {
      BreakdownFragment_MembersInjector.injectHelpService(instance, Preconditions.checkNotNullFromComponent(dependencies.helpService()));
      BreakdownFragment_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(dependencies.clock()));
      BreakdownFragment_MembersInjector.injectFoodEntriesTable(instance, Preconditions.checkNotNullFromComponent(dependencies.foodEntriesTable()));
      BreakdownFragment_MembersInjector.injectCalorieTrackingModeService(instance, Preconditions.checkNotNullFromComponent(dependencies.calorieTrackingModeService()));
      BreakdownFragment_MembersInjector.injectCalorieBudgetService(instance, Preconditions.checkNotNullFromComponent(dependencies.calorieBudgetService()));
      BreakdownFragment_MembersInjector.injectMacroBudgetsRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.macroBudgetRepo()));
      BreakdownFragment_MembersInjector.injectMacroBudgetsFeatureFilter(instance, Preconditions.checkNotNullFromComponent(dependencies.macroBudgetsFeatureFilter()));
      BreakdownFragment_MembersInjector.injectFoodBudgetColorBreakdownRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.foodBudgetColorBreakdownRepo()));
      BreakdownFragment_MembersInjector.injectFoodColorSystem(instance, Preconditions.checkNotNullFromComponent(dependencies.foodColorSystem()));
      BreakdownFragment_MembersInjector.injectFoodColorResolver(instance, Preconditions.checkNotNullFromComponent(dependencies.foodColorResolver()));
      BreakdownFragment_MembersInjector.injectNutritionBudgetRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.nutritionBudgetRepo()));
      BreakdownFragment_MembersInjector.injectSettingsIntentProvider(instance, Preconditions.checkNotNullFromComponent(dependencies.settingsIntentProvider()));
      BreakdownFragment_MembersInjector.injectAdaptiveFoodLoggingRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.adaptiveFoodLoggingRepo()));
      BreakdownFragment_MembersInjector.injectMixpanelClient(instance, Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()));
      BreakdownFragment_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BreakdownFragment_MembersInjector.injectParameters(instance, Preconditions.checkNotNullFromComponent(dependencies.parameters()));
      // A second SharingBuilderFactory, separate from the one given to BreakdownActivity, built
      // from the same application accessor.
      BreakdownFragment_MembersInjector.injectSharingFactory(instance, sharingBuilderFactory());
      BreakdownFragment_MembersInjector.injectMoshi(instance, Preconditions.checkNotNullFromComponent(dependencies.moshi()));
      BreakdownFragment_MembersInjector.injectDisplayableFoodEntryFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.displayableFoodEntryFactory()));
      // Built through calorieBudgetBarAnalytics(), so each breakdown fragment receives its own
      // analytics object.
      BreakdownFragment_MembersInjector.injectCalorieBudgetBarAnalytics(instance, calorieBudgetBarAnalytics());
      return instance;
    }

    private BreakdownScreenCellProgressBar injectBreakdownScreenCellProgressBar(
        BreakdownScreenCellProgressBar instance) {
      // The view's five fields read the same accessors as the fragment's, so both get whatever
      // those accessors return at the moment of each call.
      BreakdownScreenCellProgressBar_MembersInjector.injectFoodColorResolver(instance, Preconditions.checkNotNullFromComponent(dependencies.foodColorResolver()));
      BreakdownScreenCellProgressBar_MembersInjector.injectFoodColorSystem(instance, Preconditions.checkNotNullFromComponent(dependencies.foodColorSystem()));
      BreakdownScreenCellProgressBar_MembersInjector.injectFoodEntriesTable(instance, Preconditions.checkNotNullFromComponent(dependencies.foodEntriesTable()));
      BreakdownScreenCellProgressBar_MembersInjector.injectMoshi(instance, Preconditions.checkNotNullFromComponent(dependencies.moshi()));
      BreakdownScreenCellProgressBar_MembersInjector.injectDisplayableFoodEntryFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.displayableFoodEntryFactory()));
      return instance;
    }

    /**
     * Works in two steps. calorieBudgetBarAnalyticsImpl() creates the concrete object from the
     * internal analytics client, then the module's provides method receives it along with the
     * module and returns it typed as the CalorieBudgetBarAnalytics interface.
     */
    CalorieBudgetBarAnalytics calorieBudgetBarAnalytics() {
      return FoodLoggingComponent_FoodLoggingModule_ProvidesCalorieBudgetBarAnalyticsFactory.providesCalorieBudgetBarAnalytics(foodLoggingModule, calorieBudgetBarAnalyticsImpl());
    }

    private FoodDbDownloaderActivity injectFoodDbDownloaderActivity(
        FoodDbDownloaderActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      // foodDbDownloaderReducer() builds a fresh reducer, and along the way asks the module for a
      // DbDownloadRepo using the stored Context.
      FoodDbDownloaderActivity_MembersInjector.injectReducer(instance, foodDbDownloaderReducer());
      return instance;
    }

    private LogCustomFoodActivity injectLogCustomFoodActivity(LogCustomFoodActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      // After the base prefix come four LogCustomFoodActivity fields, all read directly from
      // Dependencies.
      LogCustomFoodActivity_MembersInjector.injectFoodLoggingControllerFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.foodLoggingControllerFactory()));
      LogCustomFoodActivity_MembersInjector.injectHelpService(instance, Preconditions.checkNotNullFromComponent(dependencies.helpService()));
      LogCustomFoodActivity_MembersInjector.injectFoodEntriesTable(instance, Preconditions.checkNotNullFromComponent(dependencies.foodEntriesTable()));
      LogCustomFoodActivity_MembersInjector.injectNavDrawerProvider(instance, Preconditions.checkNotNullFromComponent(dependencies.navDrawerProvider()));
      return instance;
    }

    private LogFoodFragment injectLogFoodFragment(LogFoodFragment instance) {
      LogFoodFragment_MembersInjector.injectFoodEntriesTable(instance, Preconditions.checkNotNullFromComponent(dependencies.foodEntriesTable()));
      LogFoodFragment_MembersInjector.injectMoshi(instance, Preconditions.checkNotNullFromComponent(dependencies.moshi()));
      // experimentService() creates a new ExperimentService from the parameters and program config
      // repo, used by this fragment alone.
      LogFoodFragment_MembersInjector.injectExperimentService(instance, experimentService());
      LogFoodFragment_MembersInjector.injectHelpService(instance, Preconditions.checkNotNullFromComponent(dependencies.helpService()));
      LogFoodFragment_MembersInjector.injectFoodColorSystem(instance, Preconditions.checkNotNullFromComponent(dependencies.foodColorSystem()));
      LogFoodFragment_MembersInjector.injectFoodLoggingStatusStore(instance, Preconditions.checkNotNullFromComponent(dependencies.foodLoggingStatusStore()));
      LogFoodFragment_MembersInjector.injectFoodLoggingControllerFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.foodLoggingControllerFactory()));
      LogFoodFragment_MembersInjector.injectFoodColorResolver(instance, Preconditions.checkNotNullFromComponent(dependencies.foodColorResolver()));
      LogFoodFragment_MembersInjector.injectParameters(instance, Preconditions.checkNotNullFromComponent(dependencies.parameters()));
      LogFoodFragment_MembersInjector.injectAdaptiveFoodLoggingRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.adaptiveFoodLoggingRepo()));
      LogFoodFragment_MembersInjector.injectLoggableFoodFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.loggableFoodFactory()));
      // The CreateDishRepo field is filled from the accessor createCustomDish; this line fixes
      // that pairing.
      LogFoodFragment_MembersInjector.injectCreateDishRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.createCustomDish()));
      return instance;
    }

    private MealFeedbackActivity injectMealFeedbackActivity(MealFeedbackActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      // factoryBuilder() starts the insight chain. It builds the combined reducer, which builds
      // the AI-insight reducer and the loading reducer. The loading reducer holds a new
      // MealInsightRepoImpl, which in turn takes an AccessCode from the module. Every link is
      // constructed anew for this activity.
      MealFeedbackActivity_MembersInjector.injectViewModels(instance, factoryBuilder());
      MealFeedbackActivity_MembersInjector.injectCalorieBudgetService(instance, Preconditions.checkNotNullFromComponent(dependencies.calorieBudgetService()));
      MealFeedbackActivity_MembersInjector.injectNutritionBudgetRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.nutritionBudgetRepo()));
      MealFeedbackActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(dependencies.clock()));
      // highFiveRepo() builds a new repo from seven Dependencies values; no other injector here
      // receives it.
      MealFeedbackActivity_MembersInjector.injectHighFiveRepo(instance, highFiveRepo());
      MealFeedbackActivity_MembersInjector.injectMealFeedbackRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.mealFeedbackRepo()));
      MealFeedbackActivity_MembersInjector.injectMealStreakRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.mealStreakRepo()));
      MealFeedbackActivity_MembersInjector.injectMacroBudgetsRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.macroBudgetRepo()));
      MealFeedbackActivity_MembersInjector.injectMacroBudgetsFeatureFilter(instance, Preconditions.checkNotNullFromComponent(dependencies.macroBudgetsFeatureFilter()));
      MealFeedbackActivity_MembersInjector.injectFoodEntriesTable(instance, Preconditions.checkNotNullFromComponent(dependencies.foodEntriesTable()));
      MealFeedbackActivity_MembersInjector.injectSavedMealsTable(instance, Preconditions.checkNotNullFromComponent(dependencies.savedMealsTable()));
      MealFeedbackActivity_MembersInjector.injectLegacyUserAppStatusService(instance, Preconditions.checkNotNullFromComponent(dependencies.legacyUserAppStatusService()));
      MealFeedbackActivity_MembersInjector.injectSettingsIntentProvider(instance, Preconditions.checkNotNullFromComponent(dependencies.settingsIntentProvider()));
      // baseIntentFactory is also injected through BaseFragmentActivity's injector above. Both
      // calls read the same accessor, so each field holds whatever that accessor returned at the
      // time.
      MealFeedbackActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      MealFeedbackActivity_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(dependencies.router()));
      MealFeedbackActivity_MembersInjector.injectWeek4Dialog(instance, Preconditions.checkNotNullFromComponent(dependencies.week4Dialog()));
      MealFeedbackActivity_MembersInjector.injectMealLoggingTaskGenerator(instance, Preconditions.checkNotNullFromComponent(dependencies.mealLogginTaskGenerator()));
      MealFeedbackActivity_MembersInjector.injectMixpanelClient(instance, Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()));
      MealFeedbackActivity_MembersInjector.injectParameters(instance, Preconditions.checkNotNullFromComponent(dependencies.parameters()));
      MealFeedbackActivity_MembersInjector.injectMealRemindersPromptRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.mealRemindersPromptRepo()));
      // The meal picker also receives a helper from this method. Each call builds its own helper
      // and refactor, so the two screens never share one.
      MealFeedbackActivity_MembersInjector.injectMealBreakdownActivityHelper(instance, mealBreakdownActivityHelper());
      MealFeedbackActivity_MembersInjector.injectAiInsightSettingsRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.aiInsightSettingsRepo()));
      return instance;
    }

    private MealOverviewFragment injectMealOverviewFragment(MealOverviewFragment instance) {
      // All ten fields come straight from Dependencies; nothing is built locally for this
      // fragment.
      MealOverviewFragment_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(dependencies.clock()));
      MealOverviewFragment_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      MealOverviewFragment_MembersInjector.injectFoodLoggingControllerFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.foodLoggingControllerFactory()));
      MealOverviewFragment_MembersInjector.injectHelpService(instance, Preconditions.checkNotNullFromComponent(dependencies.helpService()));
      MealOverviewFragment_MembersInjector.injectFoodColorSystem(instance, Preconditions.checkNotNullFromComponent(dependencies.foodColorSystem()));
      MealOverviewFragment_MembersInjector.injectFoodEntriesTable(instance, Preconditions.checkNotNullFromComponent(dependencies.foodEntriesTable()));
      MealOverviewFragment_MembersInjector.injectParameters(instance, Preconditions.checkNotNullFromComponent(dependencies.parameters()));
      MealOverviewFragment_MembersInjector.injectMoshi(instance, Preconditions.checkNotNullFromComponent(dependencies.moshi()));
      MealOverviewFragment_MembersInjector.injectAdaptiveFoodLoggingRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.adaptiveFoodLoggingRepo()));
      MealOverviewFragment_MembersInjector.injectDisplayableFoodEntryFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.displayableFoodEntryFactory()));
      return instance;
    }

    private MealPickerFragment injectMealPickerFragment(MealPickerFragment instance) {
      // Injected first. Building the reducer reads fourteen values, four of them built here from
      // the module and Context, so a null from any of those accessors throws before the clock
      // field is set.
      MealPickerFragment_MembersInjector.injectReducer(instance, todayFoodReducer());
      MealPickerFragment_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(dependencies.clock()));
      MealPickerFragment_MembersInjector.injectFoodEntriesTable(instance, Preconditions.checkNotNullFromComponent(dependencies.foodEntriesTable()));
      // Built fresh from parameters; only this fragment receives a MealReviewRefactor.
      MealPickerFragment_MembersInjector.injectMealReviewRefactor(instance, mealReviewRefactor());
      MealPickerFragment_MembersInjector.injectArticleIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.articleIntentFactory()));
      MealPickerFragment_MembersInjector.injectMealBreakdownActivityHelper(instance, mealBreakdownActivityHelper());
      return instance;
    }

    private NutritionFactsLabelFragment injectNutritionFactsLabelFragment(
        NutritionFactsLabelFragment instance) {
      // Only two fields, both read directly from Dependencies.
      NutritionFactsLabelFragment_MembersInjector.injectHelpService(instance, Preconditions.checkNotNullFromComponent(dependencies.helpService()));
      NutritionFactsLabelFragment_MembersInjector.injectFoodColorSystem(instance, Preconditions.checkNotNullFromComponent(dependencies.foodColorSystem()));
      return instance;
    }

    /**
     * Each call returns a new instance wrapping the internal analytics client;
     * calorieBudgetBarAnalytics() is its only caller.
     */
    CalorieBudgetBarAnalyticsImpl calorieBudgetBarAnalyticsImpl() {
      return new CalorieBudgetBarAnalyticsImpl(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    SharingBuilderFactory sharingBuilderFactory() {
      // Reads the application from Dependencies and returns a new factory on each call; its two
      // callers are the breakdown activity and fragment injectors.
      return new SharingBuilderFactory(Preconditions.checkNotNullFromComponent(dependencies.application()));
    }

    AiInsightReducer aiInsightReducer() {
      // Combines the internal analytics client with the AI-insight settings repo; reducer() is its
      // only caller.
      return new AiInsightReducer(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.aiInsightSettingsRepo()));
    }

    MealPicker.TodayFoodReducer todayFoodReducer() {
      // The arguments follow the reducer's constructor order. First come the clock, finish-day
      // table, controller factory, session store and parameters, then the locally built day
      // formatter and time-slot helper. Next are the analytics client, budget service and color
      // breakdown repo, then the locally built entries repo and DB checker, and last the
      // onboarding repo and day07 analytics.
      return new MealPicker.TodayFoodReducer(Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.finishDayTable()), Preconditions.checkNotNullFromComponent(dependencies.foodLoggingControllerFactory()), Preconditions.checkNotNullFromComponent(dependencies.mealLoggingSessionStore()), Preconditions.checkNotNullFromComponent(dependencies.parameters()), dayFormatter(), timeSlotHelper(), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.calorieBudgetService()), Preconditions.checkNotNullFromComponent(dependencies.foodBudgetColorBreakdownRepo()), foodEntriesRepo(), dbChecker(), Preconditions.checkNotNullFromComponent(dependencies.inlineOnboardingRepo()), Preconditions.checkNotNullFromComponent(dependencies.day07Analytics()));
    }

    DayFormatter dayFormatter() {
      // Passes both the stored Context and the clock to the module, which decides how they
      // combine.
      return FoodLoggingComponent_FoodLoggingModule_GetDayFormatterFactory.getDayFormatter(foodLoggingModule, context, Preconditions.checkNotNullFromComponent(dependencies.clock()));
    }

    TimeSlotHelper timeSlotHelper() {
      // Depends only on the stored Context, with no Dependencies values.
      return FoodLoggingComponent_FoodLoggingModule_GetTimeSlotHelperFactory.getTimeSlotHelper(foodLoggingModule, context);
    }

    FoodEntriesRepo foodEntriesRepo() {
      // Wraps the same foodEntriesTable accessor that several injectors pass to fields directly,
      // so the reducer's repo and those fields sit over whatever that accessor returns.
      return FoodLoggingComponent_FoodLoggingModule_GetFoodEntriesRepoFactory.getFoodEntriesRepo(foodLoggingModule, Preconditions.checkNotNullFromComponent(dependencies.foodEntriesTable()));
    }

    DbChecker dbChecker() {
      // Combines the stored Context with the version-check repo and the food-DB prompt preferences
      // from Dependencies.
      return FoodLoggingComponent_FoodLoggingModule_GetDbCheckerFactory.getDbChecker(foodLoggingModule, context, Preconditions.checkNotNullFromComponent(dependencies.versionCheckRepo()), Preconditions.checkNotNullFromComponent(dependencies.provideFoodDbPromptPreferences()));
    }

    AccessCode accessCode() {
      // The module is asked for the access code during MealFeedbackActivity injection, by way of
      // mealInsightRepoImpl(), and the repo then holds the resulting value.
      return FoodLoggingComponent_FoodLoggingModule_UserAccessCodeFactory.userAccessCode(foodLoggingModule, Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo()));
    }

    ExperimentService experimentService() {
      // Each call makes a new service from the parameters and program config repo; only
      // LogFoodFragment receives one.
      return new ExperimentService(Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.programConfigRepo()));
    }

    HighFiveRepo highFiveRepo() {
      // Seven Dependencies values in constructor order, each null-checked, so a null from any of
      // them stops the feedback activity's injection at this field.
      return new HighFiveRepo(Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.dayTaskReader()), Preconditions.checkNotNullFromComponent(dependencies.highFivesPreferences()), Preconditions.checkNotNullFromComponent(dependencies.moshi()), Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.programRepo()), Preconditions.checkNotNullFromComponent(dependencies.highFivesApi()));
    }

    MealInsightRepoImpl mealInsightRepoImpl() {
      // Mixes Dependencies values with the locally derived AccessCode, in the order the repo's
      // constructor declares.
      return new MealInsightRepoImpl(Preconditions.checkNotNullFromComponent(dependencies.aiInsightSettingsRepo()), Preconditions.checkNotNullFromComponent(dependencies.graphqlService()), accessCode(), Preconditions.checkNotNullFromComponent(dependencies.mealReviewRepo()), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    MealInsight.LoadingReducer loadingReducer() {
      // Holds the repo built just above; reducer() is its only caller.
      return new MealInsight.LoadingReducer(mealInsightRepoImpl());
    }

    MealInsight.Reducer reducer() {
      // Joins the AI-insight reducer and the loading reducer into one reducer; both are new on
      // each call.
      return new MealInsight.Reducer(aiInsightReducer(), loadingReducer());
    }

    MealInsightViewModel.FactoryBuilder factoryBuilder() {
      // Pairs the combined reducer with the flow effect runner from Dependencies.
      // MealFeedbackActivity receives this builder as its viewModels field.
      return new MealInsightViewModel.FactoryBuilder(reducer(), Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    DbDownloadRepo dbDownloadRepo() {
      // Uses the stored Context only; foodDbDownloaderReducer() is its only caller.
      return FoodLoggingComponent_FoodLoggingModule_GetDbRepoFactory.getDbRepo(foodLoggingModule, context);
    }

    FoodDbDownloader.FoodDbDownloaderReducer foodDbDownloaderReducer() {
      // Combines the food fact repo, the module-built download repo, the database update repo and
      // the help service, in constructor order.
      return new FoodDbDownloader.FoodDbDownloaderReducer(Preconditions.checkNotNullFromComponent(dependencies.foodFactRepo()), dbDownloadRepo(), Preconditions.checkNotNullFromComponent(dependencies.databaseUpdateRepo()), Preconditions.checkNotNullFromComponent(dependencies.helpService()));
    }

    MealBreakdownActivityHelper mealBreakdownActivityHelper() {
      // Wraps a newly built MealBreakdownRefactor; both the feedback activity and the meal picker
      // call this.
      return new MealBreakdownActivityHelper(mealBreakdownRefactor());
    }

    MealBreakdownRefactor mealBreakdownRefactor() {
      // Reads only the parameters, as mealReviewRefactor() below also does.
      return new MealBreakdownRefactor(Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    MealReviewRefactor mealReviewRefactor() {
      // Returns a new instance on each call; the meal picker fragment is its only recipient.
      return new MealReviewRefactor(Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }
  }
}
