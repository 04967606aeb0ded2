/*
 * Builds a SuccessKitComponent whose only work is injecting SuccessKitActivity. The caller passes
 * Dependencies to the Builder and calls build(), which throws if none were given. Each inject()
 * creates a new repo, reducer and view-model factory builder. The GraphQL-backed
 * SuccessKitProvider is created on first use and reused for the life of the component.
 */
package com.solveren.successkit.di;

import com.solveren.successkit.SuccessKitRepoImpl;
import com.solveren.successkit.filter.SuccessKitDataFilterImpl;
import com.solveren.successkit.main.SuccessKitActivity;
import com.solveren.successkit.main.SuccessKitReducer;
import com.solveren.successkit.main.SuccessKitViewModel;
import com.solveren.successkit.provider.SuccessKitProvider;
import com.solveren.successkit.provider.graphql.GraphQLSuccessKitProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Entry point for building a SuccessKitComponent; every binding comes from its Dependencies or is built here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerSuccessKitComponent {
  private DaggerSuccessKitComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SuccessKitComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(SuccessKitComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public SuccessKitComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, SuccessKitComponent.Dependencies.class);
      return new SuccessKitComponentImpl(dependencies);
    }
  }

  private static final class SuccessKitComponentImpl implements SuccessKitComponent {
    private final SuccessKitComponent.Dependencies dependencies;

    SuccessKitComponentImpl(SuccessKitComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    // Singleton in this component: one GraphQL subscription is shared by every repo it builds.
    private SuccessKitProvider successKitProvider;

    /**
     * The synchronized keyword together with the null check ensures at most one provider is
     * created, even when two threads inject at once. The six Dependencies getters are read only on
     * that first successful call.
     */
    private synchronized SuccessKitProvider successKitProvider() {
      if (successKitProvider == null) {
        // If any Dependencies getter, or the module binding, returns null, the call throws before
        // the field is set. The next call then tries again from scratch.
        successKitProvider = SuccessKitComponent_Module_Companion_SuccessKitProviderFactory.successKitProvider(new GraphQLSuccessKitProvider(Preconditions.checkNotNullFromComponent(dependencies.graphqlService()), Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo()), Preconditions.checkNotNullFromComponent(dependencies.programRepo()), Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.scope()), Preconditions.checkNotNullFromComponent(dependencies.appLifecycleService())));
      }
      return successKitProvider;
    }

    /**
     * A new repo is built per call. workoutLibraryFeatures() and parameters() are read separately
     * for the data filter and for the repo, so each gets whatever Dependencies returns at that
     * moment.
     */
    private SuccessKitRepoImpl successKitRepoImpl() {
      return new SuccessKitRepoImpl(Preconditions.checkNotNullFromComponent(dependencies.successKitPreferences()), Preconditions.checkNotNullFromComponent(dependencies.scope()), successKitProvider(), SuccessKitComponent_Module_Companion_SuccessKitDataFilterFactory.successKitDataFilter(new SuccessKitDataFilterImpl(Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.workoutLibraryFeatures()))), Preconditions.checkNotNullFromComponent(dependencies.workoutLibraryFeatures()), Preconditions.checkNotNullFromComponent(dependencies.interstitialPersistenceRepo()));
    }

    @Override
    public void inject(SuccessKitActivity successKitActivity) {
      // Assigns the activity's field directly. The reducer's repo uses the cached provider, while
      // the analytics client, parameters and tool navigators are read from Dependencies on each
      // inject.
      successKitActivity.viewModels = new SuccessKitViewModel.FactoryBuilder(new SuccessKitReducer(successKitRepoImpl(), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.parameters())), Preconditions.checkNotNullFromComponent(dependencies.toolNavigators()), Preconditions.checkNotNullFromComponent(dependencies.articleNavigator()));
    }
  }
}
