/*
 * Assembles a PremiumWelcomeComponent whose only input is a Dependencies object. builder() returns
 * a Builder, dependencies() stores that object, and build() wraps it in the private
 * implementation. The implementation's inject() fills a PremiumWelcomeActivity by calling one
 * Dependencies method per field on every invocation, with nothing cached between calls.
 */
package com.solveren.premiumwelcome.di;

import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.premiumwelcome.PremiumWelcomeActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Entry point for building a PremiumWelcomeComponent; every binding comes from its Dependencies.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerPremiumWelcomeComponent {
  // Private, so the builder is the only way in.
  private DaggerPremiumWelcomeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PremiumWelcomeComponent.Dependencies dependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, and calling it again replaces the stored
     * dependencies.
     */
    public Builder dependencies(PremiumWelcomeComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public PremiumWelcomeComponent build() {
      // Throws, naming the Dependencies class, when dependencies() was never called, so a
      // component never exists without its source of bindings.
      Preconditions.checkBuilderRequirement(dependencies, PremiumWelcomeComponent.Dependencies.class);
      return new PremiumWelcomeComponentImpl(dependencies);
    }
  }

  private static final class PremiumWelcomeComponentImpl implements PremiumWelcomeComponent {
    private final PremiumWelcomeComponent.Dependencies dependencies;

    PremiumWelcomeComponentImpl(PremiumWelcomeComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * Fields declared by the base activity classes are set first, in the order
     * BaseAppCompatActivity, BaseFragmentActivity, AuthenticatedActivity, and the activity's own
     * fields follow. Each value goes through checkNotNullFromComponent, which throws if a
     * Dependencies method returns null, leaving the fields set before it already assigned.
     */
    @Override
    public void inject(PremiumWelcomeActivity activity) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(activity, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(activity, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(activity, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(activity, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(activity, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(activity, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(activity, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(activity, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AuthenticatedActivity_MembersInjector.injectLauncherService(activity, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
      activity.premiumWelcomeIntentProvider = Preconditions.checkNotNullFromComponent(dependencies.premiumWelcomeIntentProvider());
      activity.coachingRepo = Preconditions.checkNotNullFromComponent(dependencies.coachingRepo());
      activity.firebaseAnalytics = Preconditions.checkNotNullFromComponent(dependencies.firebaseAnalytics());
      // internalAnalyticsClient() is called a second time here, so this field and the base class's
      // internal analytics client hold the same object only if that method returns one instance
      // each time.
      activity.analytics = Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient());
    }
  }
}
