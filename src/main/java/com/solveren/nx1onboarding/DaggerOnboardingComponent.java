/*
 * Fills the onboarding activities' fields by hand-built injection. A Builder takes one
 * Dependencies object, and build wraps it in a private component whose inject methods fill each
 * activity's fields. Every value is either pulled from Dependencies on demand or constructed
 * inside the component, which stores no built objects, so each inject call yields new reducers and
 * a new OnboardingAnalytics. Each inject first fills the fields shared through
 * AuthenticatedActivity and its base classes, then the activity's own fields.
 */
package com.solveren.nx1onboarding;

import com.solveren.android.authenticated.AuthenticatedActivity;
import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.nx1onboarding.curriculum.CurriculumOnboardingActivity;
import com.solveren.nx1onboarding.curriculum.CurriculumOnboardingActivity_MembersInjector;
import com.solveren.nx1onboarding.curriculum.CurriculumOnboardingReducer;
import com.solveren.nx1onboarding.tools.ToolsOnboardingActivity;
import com.solveren.nx1onboarding.tools.ToolsOnboardingActivity_MembersInjector;
import com.solveren.nx1onboarding.tools.ToolsOnboardingReducer;
import com.solveren.nx1onboarding.welcome.OnboardingWelcomeActivity;
import com.solveren.nx1onboarding.welcome.OnboardingWelcomeActivity_MembersInjector;
import com.solveren.nx1onboarding.welcome.OnboardingWelcomeReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Entry point for building an OnboardingComponent; every binding comes from its Dependencies or is built here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerOnboardingComponent {
  private DaggerOnboardingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds the one required input until build; dependencies must be called before build, or build
  // throws.
  public static final class Builder {
    private OnboardingComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(OnboardingComponent.Dependencies dependencies) {
      // Rejects null at once, so a null argument fails here rather than later in build.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public OnboardingComponent build() {
      // Throws if dependencies was never set, naming the Dependencies type in the error.
      Preconditions.checkBuilderRequirement(dependencies, OnboardingComponent.Dependencies.class);
      return new OnboardingComponentImpl(dependencies);
    }
  }

  private static final class OnboardingComponentImpl implements OnboardingComponent {
    private final OnboardingComponent.Dependencies dependencies;

    OnboardingComponentImpl(OnboardingComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * Makes a new OnboardingAnalytics per call from the analytics client and onboarding repo in
     * Dependencies; each inject method below calls it once for its reducer.
     */
    private OnboardingAnalytics onboardingAnalytics() {
      return new OnboardingAnalytics(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.onboardingRepo()));
    }

    /**
     * Fills the fields declared by the base activity classes and AuthenticatedActivity, taking
     * each value from Dependencies; checkNotNullFromComponent throws if a Dependencies method
     * returns null, so a missing binding fails at injection instead of on first use.
     */
    private void injectAuthenticatedActivity(AuthenticatedActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
    }

    @Override
    public void inject(CurriculumOnboardingActivity curriculumOnboardingActivity) {
      injectAuthenticatedActivity(curriculumOnboardingActivity);
      // The reducer gets dependencies.onboardingRepo() directly and again through
      // onboardingAnalytics(), which asks Dependencies a second time; whether both are the same
      // object depends on the Dependencies implementation.
      CurriculumOnboardingActivity_MembersInjector.injectReducer(curriculumOnboardingActivity, new CurriculumOnboardingReducer(Preconditions.checkNotNullFromComponent(dependencies.onboardingRepo()), onboardingAnalytics()));
      CurriculumOnboardingActivity_MembersInjector.injectLauncher(curriculumOnboardingActivity, Preconditions.checkNotNullFromComponent(dependencies.launcher()));
    }

    @Override
    public void inject(ToolsOnboardingActivity toolsOnboardingActivity) {
      injectAuthenticatedActivity(toolsOnboardingActivity);
      // Same pattern as the curriculum activity: a fresh ToolsOnboardingReducer with its own
      // OnboardingAnalytics, then the launcher from Dependencies.
      ToolsOnboardingActivity_MembersInjector.injectReducer(toolsOnboardingActivity, new ToolsOnboardingReducer(Preconditions.checkNotNullFromComponent(dependencies.onboardingRepo()), onboardingAnalytics()));
      ToolsOnboardingActivity_MembersInjector.injectLauncher(toolsOnboardingActivity, Preconditions.checkNotNullFromComponent(dependencies.launcher()));
    }

    @Override
    public void inject(OnboardingWelcomeActivity onboardingWelcomeActivity) {
      injectAuthenticatedActivity(onboardingWelcomeActivity);
      // The welcome activity receives the shared base fields and a reducer only; no launcher is
      // injected here.
      OnboardingWelcomeActivity_MembersInjector.injectReducer(onboardingWelcomeActivity, new OnboardingWelcomeReducer(Preconditions.checkNotNullFromComponent(dependencies.onboardingRepo()), onboardingAnalytics()));
    }
  }
}
