/*
 * Hand-wires the AI insight settings screen and the activity base classes it extends. The Builder
 * takes a Context and the Dependencies, but only the Dependencies are checked and passed to the
 * component. Each inject overload fills the fields declared by the activity class and its
 * supertypes, writing the base-class fields first, and every value comes from a Dependencies
 * accessor. AiInsightSettingsActivity additionally receives a view model factory builder from
 * factoryBuilder(), which assembles a settings repo, a reducer and the effect runner. The
 * component stores no objects besides the Dependencies reference.
 */
package com.solveren.ai.insights;

import android.content.Context;

import com.solveren.ai.insights.settings.AiInsightSettingsActivity;
import com.solveren.ai.insights.settings.AiInsightSettingsActivity_MembersInjector;
import com.solveren.ai.insights.settings.AiInsightSettingsReducer;
import com.solveren.ai.insights.settings.AiInsightSettingsRepoImpl;
import com.solveren.ai.insights.settings.AiInsightSettingsViewModel;
import com.solveren.android.authenticated.AuthenticatedActivity;
import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds AiInsightComponent over its Dependencies. Each injection gets a new settings repo,
 * reducer and view model factory over the shared data stores.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAiInsightComponent {
  private DaggerAiInsightComponent() {
  }

  public static AiInsightComponent.Builder builder() {
    return new Builder();
  }

  // Collects the inputs for one component. build can be called after only dependencies has been
  // set.
  private static final class Builder implements AiInsightComponent.Builder {
    private Context context;

    private AiInsightComponent.Dependencies dependencies;

    @Override
    public Builder context(Context context) {
      // Stored without a null check, unlike the dependencies setter.
      this.context = context;
      return this;
    }

    @Override
    public Builder dependencies(AiInsightComponent.Dependencies dependencies) {
      // A null argument throws NullPointerException immediately.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public AiInsightComponent build() {
      // Throws IllegalStateException if dependencies was never set.
      Preconditions.checkBuilderRequirement(dependencies, AiInsightComponent.Dependencies.class);
      return new AiInsightComponentImpl(dependencies);
    }
  }

  private static final class AiInsightComponentImpl implements AiInsightComponent {
    private final AiInsightComponent.Dependencies dependencies;

    AiInsightComponentImpl(AiInsightComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    /**
     * Called once per AiInsightSettingsActivity injection. Each activity instance therefore gets
     * its own repo, reducer and builder.
     */
    private AiInsightSettingsViewModel.FactoryBuilder factoryBuilder() {
      // The four arguments are passed positionally and must follow the AiInsightSettingsRepoImpl
      // constructor order. If any accessor returns null, checkNotNullFromComponent throws
      // NullPointerException before the repo is created.
      AiInsightSettingsRepoImpl repo = new AiInsightSettingsRepoImpl(
          Preconditions.checkNotNullFromComponent(dependencies.aiInsightSettingsDataStore()),
          Preconditions.checkNotNullFromComponent(dependencies.aiInsightSettingsDatesDataStore()),
          Preconditions.checkNotNullFromComponent(dependencies.clock()),
          Preconditions.checkNotNullFromComponent(dependencies.parameters()));
      // The reducer reads and writes settings through the repo it was just given, while the effect
      // runner goes to the builder beside it.
      return new AiInsightSettingsViewModel.FactoryBuilder(
          new AiInsightSettingsReducer(repo, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient())),
          Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    /**
     * Java chooses the overload by the static type of the argument. An AiInsightSettingsActivity
     * passed as an AuthenticatedActivity receives only the fields listed for
     * AuthenticatedActivity, not its view model factory.
     */
    @Override
    public void inject(AuthenticatedActivity authenticatedActivity) {
      injectAuthenticatedActivity(authenticatedActivity);
    }

    @Override
    public void inject(BaseAppCompatActivity baseAppCompatActivity) {
      injectBaseAppCompatActivity(baseAppCompatActivity);
    }

    @Override
    public void inject(BaseFragmentActivity baseFragmentActivity) {
      injectBaseFragmentActivity(baseFragmentActivity);
    }

    @Override
    public void inject(AiInsightSettingsActivity aiInsightSettingsActivity) {
      injectAiInsightSettingsActivity(aiInsightSettingsActivity);
    }

    /**
     * Fills the four BaseAppCompatActivity fields, then the four BaseFragmentActivity fields, then
     * the launcher service. That is nine fields in all, written supertype first.
     */
    private AuthenticatedActivity injectAuthenticatedActivity(AuthenticatedActivity instance) {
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
     * Fills only the four fields declared for BaseAppCompatActivity.
     */
    private BaseAppCompatActivity injectBaseAppCompatActivity(BaseAppCompatActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      return instance;
    }

    /**
     * Fills the four BaseAppCompatActivity fields, then the four BaseFragmentActivity fields.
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

    /**
     * Writes the same eight base fields as injectBaseFragmentActivity, in the same order, and then
     * the settings activity's own view model factory. It does not write the launcher service.
     */
    private AiInsightSettingsActivity injectAiInsightSettingsActivity(AiInsightSettingsActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      // A fresh factoryBuilder() is built here, so two settings activities never share a repo or
      // reducer.
      AiInsightSettingsActivity_MembersInjector.injectViewModels(instance, factoryBuilder());
      return instance;
    }
  }
}
