/*
 * Assembles the objects behind the meal breakdown screen from a Context and a
 * MealBreakdownComponent.Dependencies. The Builder collects both, build() refuses to run if either
 * is missing, and it returns a MealBreakdownComponentImpl. inject() then fills a
 * MealBreakdownActivity's base-class fields and its own fields. Most values come straight from
 * Dependencies, while the view-model factory builder and the sharing factory are built by local
 * methods that chain into each other. None of those methods caches its result, so each call
 * constructs new objects.
 */
package com.solveren.foodlogging.breakdown;

import android.content.Context;

import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.calorie.CalorieTrackingModeService;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.food.ui.FoodColorResolver;
import com.solveren.foodlogging.breakdown.repo.MealBreakdownRepoImpl;
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory;
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalyticsImpl;
import com.solveren.macros.repo.MacroBudgetsFeatureFilter;
import com.solveren.program.curriculum.CurriculumConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMealBreakdownComponent {
  // The constructor is private, so builder() is the only way in.
  private DaggerMealBreakdownComponent() {
  }

  // Returns a new, empty Builder on every call, so builders never share state.
  public static MealBreakdownComponent.Builder builder() {
    return new Builder();
  }

  // Each setter rejects null immediately with checkNotNull, and calling a setter twice keeps the
  // last value.
  private static final class Builder implements MealBreakdownComponent.Builder {
    private Context context;

    private MealBreakdownComponent.Dependencies dependencies;

    @Override
    public Builder context(Context value) {
      this.context = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public Builder dependencies(MealBreakdownComponent.Dependencies value) {
      this.dependencies = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public MealBreakdownComponent build() {
      // If context() or dependencies() was never called, this throws before anything is
      // constructed.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dependencies, MealBreakdownComponent.Dependencies.class);
      // The arguments go in the order dependencies then context, the reverse of the setter names
      // above, to match the constructor.
      return new MealBreakdownComponentImpl(dependencies, context);
    }
  }

  private static final class MealBreakdownComponentImpl implements MealBreakdownComponent {
    private final MealBreakdownComponent.Dependencies dependencies;

    private final Context context;

    private final MealBreakdownComponentImpl mealBreakdownComponentImpl = this;

    MealBreakdownComponentImpl(MealBreakdownComponent.Dependencies dependenciesParam,
        Context contextParam) {

      this.dependencies = dependenciesParam;
      this.context = contextParam;
    }

    /**
     * The single public entry point; it returns nothing, because the activity is changed in place.
     */
    @Override
    public void inject(MealBreakdownActivity mealBreakdownActivity) {
      injectMealBreakdownActivity(mealBreakdownActivity);
    }

    /**
     * Base-class fields are set first (BaseAppCompatActivity, then BaseFragmentActivity) and the
     * activity's own four fields last. checkNotNullFromComponent throws if a Dependencies method
     * returns null, so a missing binding fails here rather than later in the activity.
     */
    private MealBreakdownActivity injectMealBreakdownActivity(
        MealBreakdownActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      MealBreakdownActivity_MembersInjector.injectProgramDate(instance, Preconditions.checkNotNullFromComponent(dependencies.programDateProvider()));
      // This hands over a factory builder, not a view model, yet the whole reducer, repo and
      // helper chain below is constructed now, during injection.
      MealBreakdownActivity_MembersInjector.injectViewModels(instance, factoryBuilder());
      MealBreakdownActivity_MembersInjector.injectSharingFactory(instance, sharingBuilderFactory());
      MealBreakdownActivity_MembersInjector.injectSettingsIntentProvider(instance, Preconditions.checkNotNullFromComponent(dependencies.settingsIntentProvider()));
      return instance;
    }

    CalorieBudgetBarAnalyticsImpl calorieBudgetBarAnalyticsImpl() {
      // A new instance on each call, so the reducer and the strategy helper receive separate
      // analytics objects wrapping the same internalAnalyticsClient.
      return new CalorieBudgetBarAnalyticsImpl(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    CalorieTrackingModeService calorieTrackingModeService() {
      // A new instance per call, so mealBreakdownRepoImpl and the helper it builds each hold their
      // own CalorieTrackingModeService.
      return new CalorieTrackingModeService(Preconditions.checkNotNullFromComponent(dependencies.programConfigRepo()), Preconditions.checkNotNullFromComponent(dependencies.calorieBudgetService()));
    }

    CaloriesBreakdownScreenStrategyHelperImpl caloriesBreakdownScreenStrategyHelperImpl(
        ) {
      // The arguments must follow the same order as
      // CaloriesBreakdownScreenStrategyHelperImpl_Factory.newInstance; three are built locally and
      // the rest come from Dependencies.
      return new CaloriesBreakdownScreenStrategyHelperImpl(context, Preconditions.checkNotNullFromComponent(dependencies.clock()), calorieTrackingModeService(), Preconditions.checkNotNullFromComponent(dependencies.calorieBudgetService()), Preconditions.checkNotNullFromComponent(dependencies.macroBudgetRepo()), macroBudgetsFeatureFilter(), Preconditions.checkNotNullFromComponent(dependencies.foodBudgetColorBreakdownRepo()), Preconditions.checkNotNullFromComponent(dependencies.nutritionBudgetRepo()), Preconditions.checkNotNullFromComponent(dependencies.settingsIntentProvider()), Preconditions.checkNotNullFromComponent(dependencies.parameters()), calorieBudgetBarAnalyticsImpl(), Preconditions.checkNotNullFromComponent(dependencies.adaptiveFoodLoggingRepo()));
    }

    CurriculumConfigurationManager curriculumConfigurationManager() {
      // Delegates to the module factory with only the Context, so this object takes nothing from
      // Dependencies.
      return MealBreakdownComponent_Module_CurriculumConfigurationManagerFactory.curriculumConfigurationManager(context);
    }

    DisplayableFoodEntryFactory displayableFoodEntryFactory() {
      // Builds its own foodDatabaseProvider, separate from the one that mealBreakdownRepoImpl also
      // receives.
      return new DisplayableFoodEntryFactory(context, foodDatabaseProvider(), Preconditions.checkNotNullFromComponent(dependencies.foodColorSystem()), Preconditions.checkNotNullFromComponent(dependencies.foodEntriesTable()), Preconditions.checkNotNullFromComponent(dependencies.foodResources()), Preconditions.checkNotNullFromComponent(dependencies.ioSupervisor()), Preconditions.checkNotNullFromComponent(dependencies.moshi()));
    }

    MealBreakdownViewModel.FactoryBuilder factoryBuilder() {
      return new MealBreakdownViewModel.FactoryBuilder(mealBreakdownReducer());
    }

    FoodDatabaseProvider foodDatabaseProvider() {
      // Called from two places per injection, so two FoodDatabaseProvider instances exist for one
      // activity.
      return new FoodDatabaseProvider(context, Preconditions.checkNotNullFromComponent(dependencies.ioSupervisor()), Preconditions.checkNotNullFromComponent(dependencies.foodColorSystemRepo()));
    }

    MacroBudgetsFeatureFilter macroBudgetsFeatureFilter() {
      // Also called twice per injection, once for the repo and once for the helper.
      return new MacroBudgetsFeatureFilter(Preconditions.checkNotNullFromComponent(dependencies.macroAdjustmentRepo()), Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.userModelService()));
    }

    MealBreakdownReducer mealBreakdownReducer() {
      // The reducer wraps the repo; building it triggers the full construction of
      // mealBreakdownRepoImpl.
      return new MealBreakdownReducer(mealBreakdownRepoImpl(), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), calorieBudgetBarAnalyticsImpl(), Preconditions.checkNotNullFromComponent(dependencies.imageStore()), Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    MealBreakdownRepoImpl mealBreakdownRepoImpl() {
      // Fourteen arguments in constructor order. FoodColorResolver is created directly, with no
      // dependencies. This is the deepest point of the chain and the source of the duplicate
      // service, filter and database-provider instances.
      return new MealBreakdownRepoImpl(Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.foodEntriesTable()), calorieTrackingModeService(), Preconditions.checkNotNullFromComponent(dependencies.calorieBudgetService()), Preconditions.checkNotNullFromComponent(dependencies.foodBudgetColorBreakdownRepo()), new FoodColorResolver(), Preconditions.checkNotNullFromComponent(dependencies.parameters()), curriculumConfigurationManager(), displayableFoodEntryFactory(), caloriesBreakdownScreenStrategyHelperImpl(), foodDatabaseProvider(), Preconditions.checkNotNullFromComponent(dependencies.nutritionBudgetRepo()), Preconditions.checkNotNullFromComponent(dependencies.macroBudgetRepo()), macroBudgetsFeatureFilter());
    }

    SharingBuilderFactory sharingBuilderFactory() {
      // Only the application from Dependencies is needed; a new factory is made per injection.
      return new SharingBuilderFactory(Preconditions.checkNotNullFromComponent(dependencies.application()));
    }
  }
}
