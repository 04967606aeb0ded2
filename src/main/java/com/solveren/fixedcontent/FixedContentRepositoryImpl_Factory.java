/*
 * Builds FixedContentRepositoryImpl on top of the GraphqlService. get() resolves the service from
 * its provider and constructs a new repository on each call, since no scope is declared.
 */
package com.solveren.fixedcontent;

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
public final class FixedContentRepositoryImpl_Factory implements Factory<FixedContentRepositoryImpl> {
  // Held as a provider, so the service is looked up only when get() runs.
  private final Provider<GraphqlService> graphqlServiceProvider;

  public FixedContentRepositoryImpl_Factory(Provider<GraphqlService> graphqlServiceProvider) {
    this.graphqlServiceProvider = graphqlServiceProvider;
  }

  @Override
  public FixedContentRepositoryImpl get() {
    return newInstance(graphqlServiceProvider.get());
  }

  public static FixedContentRepositoryImpl_Factory create(Provider<GraphqlService> graphqlServiceProvider) {
    return new FixedContentRepositoryImpl_Factory(graphqlServiceProvider);
  }

  // Static construction for callers that already hold a GraphqlService, skipping the provider.
  public static FixedContentRepositoryImpl newInstance(GraphqlService graphqlService) {
    return new FixedContentRepositoryImpl(graphqlService);
  }
}
