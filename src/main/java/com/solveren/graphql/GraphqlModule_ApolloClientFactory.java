/*
 * Turns an injected ApolloClient.Builder into an ApolloClient through
 * GraphqlModule.INSTANCE.apolloClient. It fetches a builder from its provider on every get() call
 * and caches no client.
 */
package com.solveren.graphql;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphqlModule_ApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<ApolloClient.Builder> builderProvider;

  public GraphqlModule_ApolloClientFactory(Provider<ApolloClient.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public ApolloClient get() {
    return apolloClient(builderProvider.get());
  }

  public static GraphqlModule_ApolloClientFactory create(
      Provider<ApolloClient.Builder> builderProvider) {
    return new GraphqlModule_ApolloClientFactory(builderProvider);
  }

  public static ApolloClient apolloClient(ApolloClient.Builder builder) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than letting a null client be injected.
    return Preconditions.checkNotNullFromProvides(GraphqlModule.INSTANCE.apolloClient(builder));
  }
}
