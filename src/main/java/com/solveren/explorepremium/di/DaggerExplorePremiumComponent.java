/*
 * Assembles the ExplorePremiumComponent that fills in an ExplorePremiumActivity. A caller must
 * pass Dependencies to the Builder before calling build. On each inject call, the resulting
 * component reads every needed object from those Dependencies, checks it for null and writes it
 * into the activity. The view model factory builder is the exception. Its reducer tree is
 * constructed here with new, and only the effect runner, the analytics client and the coaching
 * repo come from Dependencies.
 */
package com.solveren.explorepremium.di;

import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.explorepremium.state.AnalyticsReducer;
import com.solveren.explorepremium.state.ExplorePremiumReducer;
import com.solveren.explorepremium.state.ExplorePremiumScreenReducer;
import com.solveren.explorepremium.ui.ExplorePremiumActivity;
import com.solveren.explorepremium.ui.ExplorePremiumViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds an ExplorePremiumComponent whose every binding is read from its Dependencies.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExplorePremiumComponent {
  private DaggerExplorePremiumComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ExplorePremiumComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(ExplorePremiumComponent.Dependencies dependencies) {
      // Null is rejected at once with an exception, so a missing argument shows up at this call
      // rather than later at build.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public ExplorePremiumComponent build() {
      // Throws if dependencies was never set, so build cannot produce a component that holds null.
      Preconditions.checkBuilderRequirement(dependencies, ExplorePremiumComponent.Dependencies.class);
      return new ExplorePremiumComponentImpl(dependencies);
    }
  }

  private static final class ExplorePremiumComponentImpl implements ExplorePremiumComponent {
    private final ExplorePremiumComponent.Dependencies dependencies;

    ExplorePremiumComponentImpl(ExplorePremiumComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    /**
     * Creates a new reducer tree and factory builder on every call. The analytics client given to
     * AnalyticsReducer is fetched separately from the one injected into the activity, so whether
     * they are the same object depends on Dependencies.
     */
    private ExplorePremiumViewModel.FactoryBuilder factoryBuilder() {
      return new ExplorePremiumViewModel.FactoryBuilder(
          Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()),
          new ExplorePremiumReducer(
              new AnalyticsReducer(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient())),
              new ExplorePremiumScreenReducer(Preconditions.checkNotNullFromComponent(dependencies.coachingRepo()))));
    }

    @Override
    public void inject(ExplorePremiumActivity activity) {
      injectExplorePremiumActivity(activity);
    }

    private ExplorePremiumActivity injectExplorePremiumActivity(ExplorePremiumActivity instance) {
      // Members declared on the base activity classes are written first, then the activity's own
      // fields. Each value fails with an exception if Dependencies returns null for it.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
      // These two fields are assigned directly from another package, so they must be public on
      // ExplorePremiumActivity.
      instance.explorePremiumIntentProvider = Preconditions.checkNotNullFromComponent(dependencies.explorePremiumIntentProvider());
      instance.viewModels = factoryBuilder();
      return instance;
    }
  }
}
