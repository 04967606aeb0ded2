/*
 * Wires the meal review screen. A builder collects an Android Context and a
 * MealReviewComponent.Dependencies object, and build fails unless both were set. The resulting
 * component injects a MealReviewActivity by pulling every collaborator from those dependencies. It
 * fills the base-activity fields first, then the activity's own fields, using the static setters
 * of MealReviewActivity_MembersInjector. On each injection it assembles the view-model factory
 * builder from a new MealReviewReducer and a new MealReviewAnalyticsImpl, so nothing is cached
 * between activities.
 */
package com.solveren.foodlogging.review;

import android.content.Context;

import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMealReviewComponent {
  // Cannot be instantiated; builder() is the only way in.
  private DaggerMealReviewComponent() {
  }

  // Each call returns a separate builder with no inputs set yet.
  public static MealReviewComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MealReviewComponent.Builder {
    private Context context;

    private MealReviewComponent.Dependencies dependencies;

    @Override
    public Builder context(Context context) {
      // A null context fails here with a NullPointerException, at the setter rather than later in
      // build.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public MealReviewComponent build() {
      // checkBuilderRequirement throws IllegalStateException for an input whose setter was never
      // called, so build needs both context and dependencies to have been supplied first.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dependencies, MealReviewComponent.Dependencies.class);
      // The component keeps only dependencies; every object it later hands out is read from that
      // object.
      return new MealReviewComponentImpl(dependencies, context);
    }

    @Override
    public Builder dependencies(MealReviewComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }

  private static final class MealReviewComponentImpl implements MealReviewComponent {
    private final MealReviewComponentImpl mealReviewComponentImpl = this;

    /**
     * Source of every injected object; its methods are called again on each injection, so each
     * injection uses whatever they return at that moment.
     */
    private final MealReviewComponent.Dependencies dependencies;

    MealReviewComponentImpl(MealReviewComponent.Dependencies dependencies, Context context) {
      this.dependencies = dependencies;
    }

    @Override
    public void inject(MealReviewActivity target) {
      injectMealReviewActivity(target);
    }

    private MealReviewActivity injectMealReviewActivity(MealReviewActivity instance) {
      // checkNotNullFromComponent turns a null from any dependencies method into a
      // NullPointerException, so a failing lookup stops injection with the fields before it
      // already assigned.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      MealReviewActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(dependencies.clock()));
      // baseIntentFactory() is read a second time here, for the activity's own field; the
      // base-class field was set earlier from a separate call.
      MealReviewActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      // No null check is needed here because factoryBuilder() constructs its value here instead of
      // reading it from dependencies.
      MealReviewActivity_MembersInjector.injectViewModels(instance, factoryBuilder());
      MealReviewActivity_MembersInjector.injectParameters(instance, Preconditions.checkNotNullFromComponent(dependencies.parameters()));
      MealReviewActivity_MembersInjector.injectSavedMealsTable(instance, Preconditions.checkNotNullFromComponent(dependencies.savedMealsTable()));
      MealReviewActivity_MembersInjector.injectFoodLoggingControllerFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.foodLoggingControllerFactory()));
      MealReviewActivity_MembersInjector.injectFoodEntriesTable(instance, Preconditions.checkNotNullFromComponent(dependencies.foodEntriesTable()));
      MealReviewActivity_MembersInjector.injectSettingsTable(instance, Preconditions.checkNotNullFromComponent(dependencies.settingsTable()));
      return instance;
    }

    MealReviewReducer mealReviewReducer() {
      // Builds a new reducer on each call. mealLoggingRepo() is passed as both the fourth and the
      // tenth argument, and the argument order must line up with the MealReviewReducer
      // constructor's parameters.
      return new MealReviewReducer(mealReviewAnalyticsImpl(), Preconditions.checkNotNullFromComponent(dependencies.ingredientAlternativeStore()), Preconditions.checkNotNullFromComponent(dependencies.imageStore()), Preconditions.checkNotNullFromComponent(dependencies.mealLoggingRepo()), Preconditions.checkNotNullFromComponent(dependencies.mealReviewRepo()), Preconditions.checkNotNullFromComponent(dependencies.foodLoggingStatusStore()), Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo()), Preconditions.checkNotNullFromComponent(dependencies.mealLoggingSessionStore()), Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.mealLoggingRepo()), Preconditions.checkNotNullFromComponent(dependencies.adaptiveFoodLoggingRepo()));
    }

    MealReviewViewModel.FactoryBuilder factoryBuilder() {
      // Each call makes a new reducer, and with it a new analytics object, for the builder.
      return new MealReviewViewModel.FactoryBuilder(mealReviewReducer());
    }

    MealReviewAnalyticsImpl mealReviewAnalyticsImpl() {
      // Builds the same object MealReviewAnalyticsImpl_Factory.newInstance would, but reads the
      // four values directly from dependencies instead of through providers.
      return new MealReviewAnalyticsImpl(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.mealLoggingSessionStore()), Preconditions.checkNotNullFromComponent(dependencies.calorieBudgetService()), Preconditions.checkNotNullFromComponent(dependencies.foodBudgetColorBreakdownRepo()));
    }
  }
}
