/*
 * Creates GetUpsellImpl objects for dependency injection from an access-code repository and a
 * GraphQL service. Both are taken from their providers at the moment get() runs.
 */
package com.solveren.exercise.video.fiton.data;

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
public final class GetUpsellImpl_Factory implements Factory<GetUpsellImpl> {
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  /**
   * Holds the providers unresolved. The repository and the service are requested only inside
   * get(), once per call, with the repository first.
   */
  public GetUpsellImpl_Factory(Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<GraphqlService> graphqlServiceProvider) {
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
  }

  @Override
  public GetUpsellImpl get() {
    return newInstance(accessCodeRepoProvider.get(), graphqlServiceProvider.get());
  }

  public static GetUpsellImpl_Factory create(Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<GraphqlService> graphqlServiceProvider) {
    return new GetUpsellImpl_Factory(accessCodeRepoProvider, graphqlServiceProvider);
  }

  /**
   * Used by get() and also open to callers that already hold both dependencies. Each call
   * constructs a distinct GetUpsellImpl, with no sharing between results.
   */
  public static GetUpsellImpl newInstance(AccessCodeRepo accessCodeRepo,
      GraphqlService graphqlService) {
    return new GetUpsellImpl(accessCodeRepo, graphqlService);
  }
}
