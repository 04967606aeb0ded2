/*
 * Supplies an ApolloClient built from an ApolloClient.Builder and a Set of CacheKeyProvider
 * values. It takes one value from each of its two providers and hands both to
 * GraphqlModule.INSTANCE.apolloCacheClient. The factory keeps no client of its own, so each get()
 * resolves both providers again and calls the module method anew. Any reuse of clients depends on
 * how the providers passed in are bound.
 */
package com.solveren.graphql;

import com.apollographql.apollo.ApolloClient;
import com.solveren.graphql.cache.CacheKeyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphqlModule_ApolloCacheClientFactory implements Factory<ApolloClient> {
  private final Provider<ApolloClient.Builder> builderProvider;

  private final Provider<Set<CacheKeyProvider>> cacheKeyProvidersProvider;

  public GraphqlModule_ApolloCacheClientFactory(Provider<ApolloClient.Builder> builderProvider,
      Provider<Set<CacheKeyProvider>> cacheKeyProvidersProvider) {
    this.builderProvider = builderProvider;
    this.cacheKeyProvidersProvider = cacheKeyProvidersProvider;
  }

  @Override
  public ApolloClient get() {
    return apolloCacheClient(builderProvider.get(), cacheKeyProvidersProvider.get());
  }

  public static GraphqlModule_ApolloCacheClientFactory create(
      Provider<ApolloClient.Builder> builderProvider,
      Provider<Set<CacheKeyProvider>> cacheKeyProvidersProvider) {
    return new GraphqlModule_ApolloCacheClientFactory(builderProvider, cacheKeyProvidersProvider);
  }

  public static ApolloClient apolloCacheClient(ApolloClient.Builder builder,
      Set<CacheKeyProvider> cacheKeyProviders) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection fails here rather than passing a null client on.
    return Preconditions.checkNotNullFromProvides(GraphqlModule.INSTANCE.apolloCacheClient(builder, cacheKeyProviders));
  }
}
