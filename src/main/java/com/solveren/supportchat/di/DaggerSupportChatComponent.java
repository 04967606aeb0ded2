/*
 * Builds a component whose one job is filling a DecagonActivity's injected fields. The builder
 * must be given the dependencies object before build, and injection then reads every value from
 * it, checking each for null. Fields from the base activity classes are set first and
 * DecagonActivity's own last. The view model factory builder is the one value constructed here
 * rather than read from dependencies.
 */
package com.solveren.supportchat.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.supportchat.decagon.DecagonActivity;
import com.solveren.supportchat.decagon.DecagonActivity_MembersInjector;
import com.solveren.supportchat.decagon.DecagonReducer;
import com.solveren.supportchat.decagon.DecagonViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Entry point for building a SupportChatComponent; every binding comes from its Dependencies.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerSupportChatComponent {
  private DaggerSupportChatComponent() {
  }

  // Every call returns a fresh, empty builder.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SupportChatComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(SupportChatComponent.Dependencies dependencies) {
      // A null argument throws at once, not later at build.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Each build returns a new component over the same dependencies object.
     */
    public SupportChatComponent build() {
      // Throws an IllegalStateException naming Dependencies when dependencies was never set.
      Preconditions.checkBuilderRequirement(dependencies, SupportChatComponent.Dependencies.class);
      return new SupportChatComponentImpl(dependencies);
    }
  }

  private static final class SupportChatComponentImpl implements SupportChatComponent {
    private final SupportChatComponent.Dependencies dependencies;

    SupportChatComponentImpl(SupportChatComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * Builds a new reducer and factory builder on every call, so each injection gets its own pair
     * around the repo from dependencies.
     */
    private DecagonViewModel.FactoryBuilder decagonViewModelFactoryBuilder() {
      // checkNotNullFromComponent throws a NullPointerException if the dependencies return null
      // for this non-null binding.
      return new DecagonViewModel.FactoryBuilder(new DecagonReducer(Preconditions.checkNotNullFromComponent(dependencies.decagonRepo())));
    }

    @Override
    public void inject(DecagonActivity activity) {
      injectDecagonActivity(activity);
    }

    /**
     * Returns the instance for chaining; inject ignores it.
     */
    @CanIgnoreReturnValue
    private DecagonActivity injectDecagonActivity(DecagonActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
      DecagonActivity_MembersInjector.injectViewModels(instance, decagonViewModelFactoryBuilder());
      DecagonActivity_MembersInjector.injectDecagonWebFragmentProvider(instance, Preconditions.checkNotNullFromComponent(dependencies.decagonWebFragmentProvider()));
      // Read through a separate decagonRepo() call from the one that fed the reducer, so whether
      // both share an instance is up to the dependencies.
      DecagonActivity_MembersInjector.injectDecagonRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.decagonRepo()));
      // ioSupervisor() fills the field marked @IoSupervisor.
      DecagonActivity_MembersInjector.injectIoScope(instance, Preconditions.checkNotNullFromComponent(dependencies.ioSupervisor()));
      return instance;
    }
  }
}
