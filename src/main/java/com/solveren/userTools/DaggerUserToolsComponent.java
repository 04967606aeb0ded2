/*
 * Builds the user-tools component and injects AllUserToolsActivity. A caller gets a Builder from
 * builder(), must set both the Context and the Dependencies, then calls build(); the resulting
 * component holds only the Dependencies and reads every value from them at injection time. Nothing
 * is cached between injections: each inject() builds a new soft-blocking repo, calls the module's
 * reducer factory again, wraps the result in a new view-model factory builder, creates a new
 * tooltip renderer, and asks Dependencies again for every shared service.
 */
package com.solveren.userTools;

import android.content.Context;

import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.userTools.allTools.AllUserToolsActivity;
import com.solveren.userTools.allTools.AllUserToolsActivity_MembersInjector;
import com.solveren.userTools.allTools.AllUserToolsReducer;
import com.solveren.userTools.allTools.AllUserToolsViewModel;
import com.solveren.userTools.allTools.ToolsEditButtonTooltipRenderer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Entry point for building a UserToolsComponent; every binding comes from its Dependencies or is built here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerUserToolsComponent {
  // Private so the class cannot be instantiated; builder() is the only way in.
  private DaggerUserToolsComponent() {
  }

  public static UserToolsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements UserToolsComponent.Builder {
    private Context context;

    private UserToolsComponent.Dependencies dependencies;

    @Override
    public Builder context(Context context) {
      // A null argument throws NullPointerException here at the setter, rather than later in
      // build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder dependencies(UserToolsComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public UserToolsComponent build() {
      // Each requirement check throws IllegalStateException naming the missing type if its setter
      // was never called, so build() with only one of the two set fails.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dependencies, UserToolsComponent.Dependencies.class);
      return new UserToolsComponentImpl(dependencies);
    }
  }

  private static final class UserToolsComponentImpl implements UserToolsComponent {
    private final UserToolsComponent.Dependencies dependencies;

    UserToolsComponentImpl(UserToolsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * Builds a new repo on every call from the Moshi instance and the seen-tool soft-block
     * preferences; a null from either Dependencies method throws NullPointerException instead of
     * reaching the constructor.
     */
    private SoftBlockingRepoImpl softBlockingRepoImpl() {
      return new SoftBlockingRepoImpl(Preconditions.checkNotNullFromComponent(dependencies.moshi()), Preconditions.checkNotNullFromComponent(dependencies.seenToolSoftBlockPreferences()));
    }

    private AllUserToolsReducer allUserToolsReducer() {
      // The reducer comes from the module's companion factory method, fed five values from
      // Dependencies plus a freshly built soft-blocking repo.
      return UserToolsComponent.UserToolsModule.Companion.allUserToolsReducer(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.userToolsRepo()), Preconditions.checkNotNullFromComponent(dependencies.userCapabilitiesRepo()), softBlockingRepoImpl(), Preconditions.checkNotNullFromComponent(dependencies.onboardingRepo()), Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    @Override
    public void inject(AllUserToolsActivity allUserToolsActivity) {
      // Fields declared by the base activity classes are filled first, BaseAppCompatActivity then
      // BaseFragmentActivity, and the activity's own fields last.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(allUserToolsActivity, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(allUserToolsActivity, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(allUserToolsActivity, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(allUserToolsActivity, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(allUserToolsActivity, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(allUserToolsActivity, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(allUserToolsActivity, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(allUserToolsActivity, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      // The view-model factory builder is created here around the reducer obtained for this
      // injection.
      AllUserToolsActivity_MembersInjector.injectViewModels(allUserToolsActivity, new AllUserToolsViewModel.FactoryBuilder(allUserToolsReducer()));
      AllUserToolsActivity_MembersInjector.injectToolLauncher(allUserToolsActivity, Preconditions.checkNotNullFromComponent(dependencies.toolLauncher()));
      AllUserToolsActivity_MembersInjector.injectProgramDateProvider(allUserToolsActivity, Preconditions.checkNotNullFromComponent(dependencies.programDateProvider()));
      AllUserToolsActivity_MembersInjector.injectOnboardingAnalytics(allUserToolsActivity, Preconditions.checkNotNullFromComponent(dependencies.onboardingAnalytics()));
      // The tooltip renderer is constructed per injection from the onboarding repo, which is read
      // from Dependencies a second time here after the reducer call.
      AllUserToolsActivity_MembersInjector.injectEditButtonTooltipRenderer(allUserToolsActivity, new ToolsEditButtonTooltipRenderer(Preconditions.checkNotNullFromComponent(dependencies.onboardingRepo())));
    }
  }
}
