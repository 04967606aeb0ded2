/*
 * Builds the object graph that fills the fields of AddItemsToMealActivity. A Builder collects a
 * Context and a FoodSearchComponent.Dependencies, and build() refuses to continue until both are
 * set. The component then reads every outside service from Dependencies and constructs the
 * reducers, analytics wrapper and helper itself. Nothing is cached, so each inject call creates a
 * new MealReviewRefactor, MealRemindersAnalytics, PageReducer, SearchReducer, BarcodeReducer and
 * AddItemsToMealReducer. Dependencies accessors are also called again for every object that needs
 * them.
 */
package com.solveren.foodlogging.refactor;

import android.content.Context;

import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.food.ui.FoodColorResolver;
import com.solveren.foodlogging.review.MealReviewRefactor;
import com.solveren.mealreminders.MealRemindersAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class DaggerFoodSearchComponent {
  // The private constructor leaves builder() as the only way to obtain a component.
  private DaggerFoodSearchComponent() {
  }

  // Each call returns a new Builder, so separate callers never share half-filled state.
  public static FoodSearchComponent.Builder builder() {
    return new Builder();
  }

  // Each setter passes its argument through checkNotNull, so a null argument throws
  // NullPointerException at the setter rather than later in build().
  private static final class Builder implements FoodSearchComponent.Builder {
    private Context context;

    private FoodSearchComponent.Dependencies dependencies;

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder dependencies(FoodSearchComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public FoodSearchComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when its
      // setter was never called. For example, calling only dependencies(...) and then build()
      // fails on Context.class before any component exists.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dependencies, FoodSearchComponent.Dependencies.class);
      // The constructor takes dependencies first and context second, which is the reverse of the
      // builder's setter order.
      return new FoodSearchComponentImpl(dependencies, context);
    }
  }

  private static final class FoodSearchComponentImpl implements FoodSearchComponent {
    /**
     * Every outside service comes from this object. Each accessor result is wrapped in
     * checkNotNullFromComponent, which throws if the Dependencies implementation returns null.
     */
    private final FoodSearchComponent.Dependencies dependencies;

    private final FoodSearchComponentImpl foodSearchComponentImpl = this;

    FoodSearchComponentImpl(FoodSearchComponent.Dependencies dependenciesParam, Context context) {
      this.dependencies = dependenciesParam;
    }

    @Override
    public void inject(AddItemsToMealActivity activity) {
      injectAddItemsToMealActivity(activity);
    }

    /**
     * Fills the base-activity fields first, then the screen's own fields, and returns the same
     * instance it was given.
     */
    private AddItemsToMealActivity injectAddItemsToMealActivity(AddItemsToMealActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      AddItemsToMealActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(dependencies.clock()));
      AddItemsToMealActivity_MembersInjector.injectMealLoggingMetrics(instance, Preconditions.checkNotNullFromComponent(dependencies.mealLoggingMetrics()));
      // A new MealOverviewActivityHelper is built here, with its own new MealReviewRefactor.
      AddItemsToMealActivity_MembersInjector.injectMealOverviewActivityHelper(instance, mealOverviewActivityHelper());
      AddItemsToMealActivity_MembersInjector.injectParams(instance, Preconditions.checkNotNullFromComponent(dependencies.parameters()));
      // One injection calls dependencies.mealLoggingMetrics() four times: here, and once each in
      // searchReducer, pageReducer and barcodeReducer. It calls dependencies.parameters() three
      // times: here, in mealReviewRefactor, and in searchReducer.
      AddItemsToMealActivity_MembersInjector.injectReducer(instance, addItemsToMealReducer());
      return instance;
    }

    /**
     * Wraps the internal analytics client; only pageReducer uses it.
     */
    MealRemindersAnalytics mealRemindersAnalytics() {
      return new MealRemindersAnalytics(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    MealReviewRefactor mealReviewRefactor() {
      return new MealReviewRefactor(Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    /**
     * The FoodColorResolver is created here with no arguments, while the other three inputs come
     * from Dependencies.
     */
    SearchReducer searchReducer() {
      return new SearchReducer(Preconditions.checkNotNullFromComponent(dependencies.mealLoggingRepo()), new FoodColorResolver(), Preconditions.checkNotNullFromComponent(dependencies.mealLoggingMetrics()), Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    MealOverviewActivityHelper mealOverviewActivityHelper() {
      return new MealOverviewActivityHelper(mealReviewRefactor());
    }

    /**
     * Besides four repository and metrics inputs from Dependencies, PageReducer receives a new
     * MealRemindersAnalytics.
     */
    PageReducer pageReducer() {
      return new PageReducer(Preconditions.checkNotNullFromComponent(dependencies.mealLoggingRepo()), Preconditions.checkNotNullFromComponent(dependencies.adaptiveFoodLoggingRepo()), Preconditions.checkNotNullFromComponent(dependencies.savedMealsRepo()), Preconditions.checkNotNullFromComponent(dependencies.mealLoggingMetrics()), mealRemindersAnalytics());
    }

    BarcodeReducer barcodeReducer() {
      return new BarcodeReducer(Preconditions.checkNotNullFromComponent(dependencies.mealLoggingRepo()), Preconditions.checkNotNullFromComponent(dependencies.mealLoggingMetrics()));
    }

    /**
     * The constructor takes the three sub-reducers in the order page, search, barcode, and each
     * call builds the whole reducer tree again.
     */
    AddItemsToMealReducer addItemsToMealReducer() {
      return new AddItemsToMealReducer(pageReducer(), searchReducer(), barcodeReducer());
    }
  }
}
