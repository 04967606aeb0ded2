/*
 * Creates a StepsTrendsDataRepo from a trends config provider, a GraphQL service and an access
 * code repo. get asks the three providers on every call and builds a new repo through newInstance.
 * create wraps given providers in a factory, and newInstance takes ready objects.
 */
package com.solveren.steps.data;

import com.solveren.account.AccessCodeRepo;
import com.solveren.graphql.GraphqlService;
import com.solveren.progress.api.TrendsConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StepsTrendsDataRepo_Factory implements Factory<StepsTrendsDataRepo> {
  private final Provider<TrendsConfigProvider> trendsConfigProviderProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public StepsTrendsDataRepo_Factory(Provider<TrendsConfigProvider> trendsConfigProviderProvider, Provider<GraphqlService> graphqlServiceProvider, Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.trendsConfigProviderProvider = trendsConfigProviderProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public StepsTrendsDataRepo get() {
    // Each provider is asked once per call, from left to right, and the values go straight to the
    // constructor. A failure in one provider stops the providers after it.
    return newInstance(trendsConfigProviderProvider.get(), graphqlServiceProvider.get(), accessCodeRepoProvider.get());
  }

  public static StepsTrendsDataRepo_Factory create(Provider<TrendsConfigProvider> trendsConfigProviderProvider, Provider<GraphqlService> graphqlServiceProvider, Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new StepsTrendsDataRepo_Factory(trendsConfigProviderProvider, graphqlServiceProvider, accessCodeRepoProvider);
  }

  // Calls the constructor directly, so the repo can be built without providers, with the arguments
  // in the constructor's order.
  public static StepsTrendsDataRepo newInstance(TrendsConfigProvider trendsConfigProvider, GraphqlService graphqlService, AccessCodeRepo accessCodeRepo) {
    return new StepsTrendsDataRepo(trendsConfigProvider, graphqlService, accessCodeRepo);
  }
}
