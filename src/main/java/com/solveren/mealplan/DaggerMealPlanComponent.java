/*
 * The Builder demands a Dependencies instance before build. MealPlanComponentImpl then fills each
 * activity's fields from that object's getters, wrapping every getter result in a non-null check.
 * Reducer chains are assembled by nesting constructors inside the inject methods, and
 * mealPlanAnalytics is called wherever a MealPlanAnalytics is needed.
 */
package com.solveren.mealplan;

import com.solveren.mealplan.analytics.MealPlanAnalytics;
import com.solveren.mealplan.analytics.MealPlanAnalyticsImpl;
import com.solveren.mealplan.state.MealIdeasReducer;
import com.solveren.mealplan.state.MealPlanDashboardReducer;
import com.solveren.mealplan.state.MealPlanReducer;
import com.solveren.mealplan.state.NavigationReducer;
import com.solveren.mealplan.ui.MealPlanRoutingActivity;
import com.solveren.mealplan.ui.MealPlansActivity;
import com.solveren.mealplan.ui.MealPlansViewModel;
import com.solveren.mealplan.ui.mealideas.MealIdeasActivity;
import com.solveren.mealplan.ui.mealideas.MealIdeasViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds MealPlanComponent over the application's Dependencies. Reducers and the analytics are
 * made anew for each injection.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMealPlanComponent {
  // Not instantiable; components are reached only through builder().
  private DaggerMealPlanComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MealPlanComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(MealPlanComponent.Dependencies dependencies) {
      // A null argument fails right here rather than at build time.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public MealPlanComponent build() {
      // Fails if dependencies was never called, since the component cannot exist without it.
      Preconditions.checkBuilderRequirement(dependencies, MealPlanComponent.Dependencies.class);
      return new MealPlanComponentImpl(dependencies);
    }
  }

  // Holds nothing but the Dependencies object; every collaborator is fetched from it at injection
  // time.
  private static final class MealPlanComponentImpl extends MealPlanComponent {
    private final MealPlanComponent.Dependencies dependencies;

    MealPlanComponentImpl(MealPlanComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    /**
     * Each call yields a separate analytics object over the same two clients, so the dashboard
     * reducer and each meal ideas injection get their own.
     */
    private MealPlanAnalytics mealPlanAnalytics() {
      return new MealPlanAnalyticsImpl(
          Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()),
          Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    /**
     * MealPlanReducer and NavigationReducer are built fresh on each call, while
     * recipeSearchReducer is whatever Dependencies returns.
     */
    private MealPlanDashboardReducer mealPlanDashboardReducer() {
      return new MealPlanDashboardReducer(
          new MealPlanReducer(
              Preconditions.checkNotNullFromComponent(dependencies.mealPlanRepo()),
              Preconditions.checkNotNullFromComponent(dependencies.recipeRepo()),
              mealPlanAnalytics(),
              Preconditions.checkNotNullFromComponent(dependencies.parameters()),
              Preconditions.checkNotNullFromComponent(dependencies.channelRepository())),
          Preconditions.checkNotNullFromComponent(dependencies.recipeSearchReducer()),
          new NavigationReducer());
    }

    @Override
    public void inject(MealPlanRoutingActivity mealPlanRoutingActivity) {
      // checkNotNullFromComponent throws NullPointerException if a Dependencies getter returns
      // null, so a missing binding shows up at injection rather than later in the activity.
      mealPlanRoutingActivity.inAppMessageRepo =
          Preconditions.checkNotNullFromComponent(dependencies.inAppMessageRepo());
      mealPlanRoutingActivity.mealPlanRepo =
          Preconditions.checkNotNullFromComponent(dependencies.mealPlanRepo());
      mealPlanRoutingActivity.parameters =
          Preconditions.checkNotNullFromComponent(dependencies.parameters());
      mealPlanRoutingActivity.webActivityIntentProvider =
          Preconditions.checkNotNullFromComponent(dependencies.webActivityIntentProvider());
    }

    @Override
    public void inject$Coach_prodRelease(MealPlansActivity mealPlansFragment) {
      // Parameters is fetched from Dependencies twice here, once for the factory builder and once
      // for the field.
      mealPlansFragment.viewModels = new MealPlansViewModel.FactoryBuilder(
          mealPlanDashboardReducer(),
          Preconditions.checkNotNullFromComponent(dependencies.parameters()),
          Preconditions.checkNotNullFromComponent(dependencies.clock()));
      mealPlansFragment.analytics =
          Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient());
      mealPlansFragment.parameters =
          Preconditions.checkNotNullFromComponent(dependencies.parameters());
    }

    @Override
    public void inject$Coach_prodRelease(MealIdeasActivity mealIdeasActivity) {
      // One analytics instance is shared by the activity field and the MealIdeasReducer, so both
      // report through the same object.
      MealPlanAnalytics analytics = mealPlanAnalytics();
      mealIdeasActivity.analytics = analytics;
      mealIdeasActivity.parameters =
          Preconditions.checkNotNullFromComponent(dependencies.parameters());
      // The reducer calls the same mealPlanRepo getter as the dashboard chain, fetched again here.
      mealIdeasActivity.viewModelFactory = new MealIdeasViewModel.FactoryBuilder(
          Preconditions.checkNotNullFromComponent(dependencies.runner()),
          new MealIdeasReducer(
              Preconditions.checkNotNullFromComponent(dependencies.mealPlanRepo()), analytics));
    }
  }
}
