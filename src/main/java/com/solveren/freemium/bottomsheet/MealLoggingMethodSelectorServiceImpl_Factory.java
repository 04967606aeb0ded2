/*
 * Builds MealLoggingMethodSelectorServiceImpl from a GraphqlService and an AccessCodeRepo taken
 * from two providers. create only stores the providers. get resolves both on each call and
 * constructs a new service through newInstance, with no caching.
 */
package com.solveren.freemium.bottomsheet;

import com.solveren.account.AccessCodeRepo;
import com.solveren.graphql.GraphqlService;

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
public final class MealLoggingMethodSelectorServiceImpl_Factory implements Factory<MealLoggingMethodSelectorServiceImpl> {
  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public MealLoggingMethodSelectorServiceImpl_Factory(
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public MealLoggingMethodSelectorServiceImpl get() {
    // The GraphqlService provider is asked before the AccessCodeRepo provider, matching the
    // constructor's argument order.
    return newInstance(graphqlServiceProvider.get(), accessCodeRepoProvider.get());
  }

  public static MealLoggingMethodSelectorServiceImpl_Factory create(
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new MealLoggingMethodSelectorServiceImpl_Factory(graphqlServiceProvider, accessCodeRepoProvider);
  }

  // Lets a caller that already holds both services construct the implementation without providers.
  public static MealLoggingMethodSelectorServiceImpl newInstance(
      GraphqlService graphqlService, AccessCodeRepo accessCodeRepo) {
    return new MealLoggingMethodSelectorServiceImpl(graphqlService, accessCodeRepo);
  }
}
