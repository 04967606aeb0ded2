/*
 * Builds the injection component that fills the fields of three activity types from a
 * BaseComponent.Dependencies instance. A Builder must receive the dependencies before build, and
 * build returns an implementation that keeps them. Each inject overload assigns fields through the
 * per-class static injector methods, pulling every value fresh from the dependencies and rejecting
 * nulls. The fields set grow with the class depth: four for BaseAppCompatActivity, eight for
 * BaseFragmentActivity, and nine for AuthenticatedActivity.
 */
package com.solveren.android.base;

import com.solveren.android.authenticated.AuthenticatedActivity;
import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBaseComponent {
  // Not instantiable; builder is the only entry point.
  private DaggerBaseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BaseComponent.Dependencies dependencies;

    private Builder() {
    }

    /**
     * A null argument fails right away with a NullPointerException, so the field is never set to
     * null by this method.
     */
    public Builder dependencies(BaseComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public BaseComponent build() {
      // Throws an IllegalStateException when dependencies was never supplied.
      Preconditions.checkBuilderRequirement(dependencies, BaseComponent.Dependencies.class);
      return new BaseComponentImpl(dependencies);
    }
  }

  // Holds only the dependencies object; every value is read from it again on each inject call
  // rather than cached.
  private static final class BaseComponentImpl implements BaseComponent {
    private final BaseComponent.Dependencies dependencies;

    private final BaseComponentImpl baseComponentImpl = this;

    BaseComponentImpl(BaseComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    /**
     * The overload is chosen from the argument's static type at compile time. A subclass passed as
     * BaseFragmentActivity gets only the eight fields below, not the fields declared in the
     * subclass.
     */
    @Override
    public void inject(BaseFragmentActivity baseFragmentActivity) {
      injectBaseFragmentActivity(baseFragmentActivity);
    }

    @Override
    public void inject(BaseAppCompatActivity baseAppCompatActivity) {
      injectBaseAppCompatActivity(baseAppCompatActivity);
    }

    @Override
    public void inject(AuthenticatedActivity authenticatedActivity) {
      injectAuthenticatedActivity(authenticatedActivity);
    }

    /**
     * Fills all nine fields, the eight shared with BaseFragmentActivity plus the launcher service
     * declared in AuthenticatedActivity.
     */
    private AuthenticatedActivity injectAuthenticatedActivity(AuthenticatedActivity instance) {
      // checkNotNullFromComponent throws a NullPointerException if a provision method returns
      // null, so a null dependency fails injection instead of leaving a null field.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
      return instance;
    }

    /**
     * Fills only the four fields declared in BaseAppCompatActivity.
     */
    private BaseAppCompatActivity injectBaseAppCompatActivity(BaseAppCompatActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      return instance;
    }

    /**
     * Assigns the base-class fields first and then the four BaseFragmentActivity fields, the same
     * order as the generated members injector.
     */
    private BaseFragmentActivity injectBaseFragmentActivity(BaseFragmentActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      return instance;
    }
  }
}
