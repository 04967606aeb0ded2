/*
 * Creates the MeetCoach component and uses it to fill a MeetCoachActivity's injected fields. A
 * caller goes through builder(), passes one Dependencies object and calls build(). The component
 * keeps that object and calls it again on every injection, caching nothing itself. inject sets the
 * base-class fields first and then the activity's own viewModels, router and parameters. Each
 * value is checked for null as it is read.
 */
package com.solveren.meetcoach.di;

import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.meetcoach.MeetCoachActivity;
import com.solveren.meetcoach.MeetCoachViewModel;
import com.solveren.meetcoach.state.MeetCoachReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds a MeetCoachComponent whose every binding is read from its Dependencies.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMeetCoachComponent {
  private DaggerMeetCoachComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MeetCoachComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(MeetCoachComponent.Dependencies dependencies) {
      // A null argument fails here at once with NullPointerException, not later in build().
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public MeetCoachComponent build() {
      // If dependencies() was never called, this throws IllegalStateException naming the
      // Dependencies class. Each call returns a new component over the same Dependencies.
      Preconditions.checkBuilderRequirement(dependencies, MeetCoachComponent.Dependencies.class);
      return new MeetCoachComponentImpl(dependencies);
    }
  }

  private static final class MeetCoachComponentImpl implements MeetCoachComponent {
    private final MeetCoachComponent.Dependencies dependencies;

    MeetCoachComponentImpl(MeetCoachComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    /**
     * Builds a new reducer and FactoryBuilder on every call, so each injected activity gets its
     * own. parameters() is read here for the reducer and read again for the activity's own field.
     */
    private MeetCoachViewModel.FactoryBuilder factoryBuilder() {
      return new MeetCoachViewModel.FactoryBuilder(
          Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()),
          new MeetCoachReducer(Preconditions.checkNotNullFromComponent(dependencies.coachingRepo()), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.parameters())));
    }

    @Override
    public void inject(MeetCoachActivity activity) {
      injectMeetCoachActivity(activity);
    }

    /**
     * Fields are set in class-hierarchy order: BaseAppCompatActivity, then BaseFragmentActivity,
     * then AuthenticatedActivity, then the activity itself. If a Dependencies method returns null,
     * NullPointerException is thrown there, and the fields set before it stay set.
     */
    private MeetCoachActivity injectMeetCoachActivity(MeetCoachActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
      // These three fields are assigned directly, so they must stay non-private and visible from
      // this package.
      instance.viewModels = factoryBuilder();
      instance.router = Preconditions.checkNotNullFromComponent(dependencies.router());
      instance.parameters = Preconditions.checkNotNullFromComponent(dependencies.parameters());
      return instance;
    }
  }
}
