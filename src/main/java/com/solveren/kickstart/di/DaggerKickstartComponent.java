/*
 * Builds the kickstart screens' component, which has no bindings of its own. A Builder takes one
 * KickstartComponent.Dependencies object, and the private KickstartComponentImpl reads every value
 * from it. Each inject method first fills the base-activity fields of
 * KickstartTransitionOutActivity or KickstartProgressActivity, then gives the activity a newly
 * built reducer. Callers must call builder(), dependencies() and build() in that order before
 * injecting.
 */
package com.solveren.kickstart.di;

import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.kickstart.offboarding.KickstartTransitionOutActivity;
import com.solveren.kickstart.offboarding.KickstartTransitionOutActivity_MembersInjector;
import com.solveren.kickstart.offboarding.KickstartTransitionOut_KickstartTransitionOutReducer_Factory;
import com.solveren.kickstart.progress.KickstartProgressActivity;
import com.solveren.kickstart.progress.KickstartProgressActivity_MembersInjector;
import com.solveren.kickstart.progress.KickstartProgress_KickstartProgressReducer_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds a KickstartComponent whose every binding is read from its Dependencies.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKickstartComponent {
  // The constructor is private, so builder() is the only way to start building a component.
  private DaggerKickstartComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until dependencies() is called; build() refuses to continue while it is null.
     */
    private KickstartComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(KickstartComponent.Dependencies dependencies) {
      // checkNotNull throws a NullPointerException on a null argument, so this field is never set
      // back to null. Calling the method again replaces the earlier value.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public KickstartComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the Dependencies class if
      // dependencies() was never called.
      Preconditions.checkBuilderRequirement(dependencies, KickstartComponent.Dependencies.class);
      return new KickstartComponentImpl(dependencies);
    }
  }

  // Holds only the Dependencies reference and caches nothing, so every injection asks Dependencies
  // again for each value.
  private static final class KickstartComponentImpl implements KickstartComponent {
    private final KickstartComponent.Dependencies dependencies;

    KickstartComponentImpl(KickstartComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    @Override
    public void inject(KickstartTransitionOutActivity transitionOutActivity) {
      // The activity is filled in place, so the instance returned by the private injector is not
      // needed here.
      injectKickstartTransitionOutActivity(transitionOutActivity);
    }

    @Override
    public void inject(KickstartProgressActivity progressActivity) {
      injectKickstartProgressActivity(progressActivity);
    }

    /**
     * Fills a KickstartTransitionOutActivity in base-class-first order: four BaseAppCompatActivity
     * fields, then four BaseFragmentActivity fields, then its own reducer.
     */
    private KickstartTransitionOutActivity injectKickstartTransitionOutActivity(
        KickstartTransitionOutActivity instance) {
      // checkNotNullFromComponent throws a NullPointerException if a Dependencies method returns
      // null, so a missing value fails during injection rather than when the activity first uses
      // it.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      // A new transition-out reducer is built on each injection from five Dependencies values.
      // internalAnalyticsClient() is called a second time here, apart from the call used for the
      // base field above.
      KickstartTransitionOutActivity_MembersInjector.injectReducer(instance, KickstartTransitionOut_KickstartTransitionOutReducer_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.kickstartRepo()), Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.profileRepo()), Preconditions.checkNotNullFromComponent(dependencies.treatDayRepo())));
      return instance;
    }

    /**
     * Runs the same eight base-class steps as the transition-out activity, then injects a progress
     * reducer.
     */
    private KickstartProgressActivity injectKickstartProgressActivity(
        KickstartProgressActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      // The progress reducer needs only the clock and ProgramRepo. As with the other reducer, a
      // new one is created each time this activity is injected.
      KickstartProgressActivity_MembersInjector.injectReducer(instance, KickstartProgress_KickstartProgressReducer_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.programRepo())));
      return instance;
    }
  }
}
