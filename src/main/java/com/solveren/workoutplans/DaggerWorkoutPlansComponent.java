/*
 * Builds a WorkoutPlansComponent whose only input is a Dependencies object, and uses it to inject
 * WorkoutPlanRoutingActivity. The Builder must be given dependencies() before build(), or build
 * throws. The component keeps that object, and on every inject call it asks it again for each
 * value, checks the value is not null, and writes it into the activity. Fields of the base
 * activity classes go through those classes' member injectors; the activity's own fields are
 * assigned directly.
 */
package com.solveren.workoutplans;

import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Entry point for building a WorkoutPlansComponent; every binding comes from its Dependencies.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerWorkoutPlansComponent {
  // Cannot be instantiated; builder() is the only entry point.
  private DaggerWorkoutPlansComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private WorkoutPlansComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(WorkoutPlansComponent.Dependencies dependencies) {
      // A null argument fails here, at the call, rather than later at build.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public WorkoutPlansComponent build() {
      // Throws IllegalStateException naming Dependencies when dependencies() was never called.
      Preconditions.checkBuilderRequirement(dependencies, WorkoutPlansComponent.Dependencies.class);
      return new WorkoutPlansComponentImpl(dependencies);
    }
  }

  private static final class WorkoutPlansComponentImpl implements WorkoutPlansComponent {
    /**
     * This is the only state. Nothing is cached, so each inject asks the Dependencies methods
     * again, and their own bindings decide whether values are shared.
     */
    private final WorkoutPlansComponent.Dependencies dependencies;

    WorkoutPlansComponentImpl(WorkoutPlansComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public void inject(WorkoutPlanRoutingActivity workoutPlanRoutingActivity) {
      // Writes follow a fixed order: BaseAppCompatActivity's fields, then BaseFragmentActivity's,
      // then AuthenticatedActivity's, then the activity's own. If a Dependencies method returns
      // null, checkNotNullFromComponent throws, and every field after it stays unset.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(workoutPlanRoutingActivity, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(workoutPlanRoutingActivity, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(workoutPlanRoutingActivity, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(workoutPlanRoutingActivity, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(workoutPlanRoutingActivity, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(workoutPlanRoutingActivity, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(workoutPlanRoutingActivity, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(workoutPlanRoutingActivity, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AuthenticatedActivity_MembersInjector.injectLauncherService(workoutPlanRoutingActivity, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
      // These fields are assigned directly, so they must be visible from this package.
      workoutPlanRoutingActivity.fitnessWorkoutsIntentFactory = Preconditions.checkNotNullFromComponent(dependencies.fitnessWorkoutsIntentFactory());
      workoutPlanRoutingActivity.inAppMessageRepo = Preconditions.checkNotNullFromComponent(dependencies.inAppMessageRepo());
      workoutPlanRoutingActivity.parameters = Preconditions.checkNotNullFromComponent(dependencies.parameters());
      workoutPlanRoutingActivity.repo = Preconditions.checkNotNullFromComponent(dependencies.workoutPlansRepo());
      workoutPlanRoutingActivity.webActivityIntentProvider = Preconditions.checkNotNullFromComponent(dependencies.webActivityIntentProvider());
    }
  }
}
