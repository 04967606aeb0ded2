/*
 * Produces GraphQLMacroTrackingService objects from a GraphqlService provider and an
 * AccessCodeRepo provider. create only wraps the providers, so no dependency is looked up until
 * get() runs. get() resolves both providers on each call and passes them to newInstance, which
 * calls the constructor.
 */
package com.solveren.macros.service;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GraphQLMacroTrackingService_Factory implements Factory<GraphQLMacroTrackingService> {
  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public GraphQLMacroTrackingService_Factory(Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  // No caching happens here, so two get() calls give two service objects. They may still share the
  // same GraphqlService and AccessCodeRepo if those providers reuse them.
  @Override
  public GraphQLMacroTrackingService get() {
    return newInstance(graphqlServiceProvider.get(), accessCodeRepoProvider.get());
  }

  public static GraphQLMacroTrackingService_Factory create(
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new GraphQLMacroTrackingService_Factory(graphqlServiceProvider, accessCodeRepoProvider);
  }

  public static GraphQLMacroTrackingService newInstance(GraphqlService graphqlService,
      AccessCodeRepo accessCodeRepo) {
    return new GraphQLMacroTrackingService(graphqlService, accessCodeRepo);
  }
}
