/*
 * Injects CapabilityOnBoardingActivity from one Dependencies object. The builder requires
 * dependencies(...) before build(). The resulting component's inject call fills the
 * BaseAppCompatActivity fields first, then the BaseFragmentActivity fields, then the activity's
 * own reducer. Each value is read from Dependencies at the moment it is set.
 */
package com.solveren.home;

import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.home.nx1.CapabilityOnBoarding;
import com.solveren.home.nx1.CapabilityOnBoardingActivity;
import com.solveren.home.nx1.CapabilityOnBoardingActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds CapabilityOnboardingComponent over its Dependencies. Nothing is scoped: every injection
 * gets a new reducer.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCapabilityOnboardingComponent {
  private DaggerCapabilityOnboardingComponent() {
  }

  // Each call returns a fresh Builder.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CapabilityOnboardingComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(CapabilityOnboardingComponent.Dependencies dependencies) {
      // Rejects null immediately with NullPointerException instead of deferring the failure to
      // build().
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public CapabilityOnboardingComponent build() {
      // Throws IllegalStateException if dependencies(...) was skipped. The stored object is used
      // by every inject call on the built component.
      Preconditions.checkBuilderRequirement(dependencies, CapabilityOnboardingComponent.Dependencies.class);
      return new CapabilityOnboardingComponentImpl(dependencies);
    }
  }

  // Holds only the Dependencies reference, so every binding is looked up again on each inject
  // call.
  private static final class CapabilityOnboardingComponentImpl implements CapabilityOnboardingComponent {
    private final CapabilityOnboardingComponent.Dependencies dependencies;

    CapabilityOnboardingComponentImpl(CapabilityOnboardingComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    @Override
    public void inject(CapabilityOnBoardingActivity capabilityOnBoardingActivity) {
      // If any Dependencies method returns null, checkNotNullFromComponent throws, and the fields
      // after it in this sequence are left unset.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(capabilityOnBoardingActivity, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      // internalAnalyticsClient() is called here and again for the reducer below. If it returns a
      // new object per call, the activity and the reducer hold different clients.
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(capabilityOnBoardingActivity, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(capabilityOnBoardingActivity, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(capabilityOnBoardingActivity, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      // These four go through BaseFragmentActivity's injector rather than BaseAppCompatActivity's,
      // so a new field on either base class needs its own line in the matching group.
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(capabilityOnBoardingActivity, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(capabilityOnBoardingActivity, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(capabilityOnBoardingActivity, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(capabilityOnBoardingActivity, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      // A reducer is built here on every inject call, around the analytics client read from
      // Dependencies.
      CapabilityOnBoardingActivity_MembersInjector.injectReducer(capabilityOnBoardingActivity, new CapabilityOnBoarding.CapabilityOnBoardingReducer(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient())));
    }
  }
}
