/*
 * Constructs GraphqlServiceImpl from two ApolloClient providers, a TokenRefresher, an
 * AuthenticationStateProvider and a CoroutineScope. The refresher, the auth state and the scope
 * are resolved on each get(). The two client providers are passed through untouched, leaving it to
 * the service when or whether each ApolloClient is obtained. Both client providers share one type
 * and are told apart only by position, so argument order must match the constructor's.
 */
package com.solveren.graphql.internal;

import com.apollographql.apollo.ApolloClient;
import com.solveren.graphql.authentication.TokenRefresher;
import com.solveren.network.AuthenticationStateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphqlServiceImpl_Factory implements Factory<GraphqlServiceImpl> {
  /**
   * Held as a provider rather than a client, so this factory itself never calls get() on it.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * Shares its type with the field above, so swapping the two in any call here would still compile
   * and would silently swap which client the service uses.
   */
  private final Provider<ApolloClient> apolloCacheClientProvider;

  private final Provider<TokenRefresher> tokenRefresherProvider;

  private final Provider<AuthenticationStateProvider> authStateProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public GraphqlServiceImpl_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<ApolloClient> apolloCacheClientProvider,
      Provider<TokenRefresher> tokenRefresherProvider,
      Provider<AuthenticationStateProvider> authStateProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.apolloCacheClientProvider = apolloCacheClientProvider;
    this.tokenRefresherProvider = tokenRefresherProvider;
    this.authStateProvider = authStateProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public GraphqlServiceImpl get() {
    return newInstance(apolloClientProvider, apolloCacheClientProvider, tokenRefresherProvider.get(), authStateProvider.get(), scopeProvider.get());
  }

  public static GraphqlServiceImpl_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<ApolloClient> apolloCacheClientProvider,
      Provider<TokenRefresher> tokenRefresherProvider,
      Provider<AuthenticationStateProvider> authStateProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new GraphqlServiceImpl_Factory(apolloClientProvider, apolloCacheClientProvider, tokenRefresherProvider, authStateProvider, scopeProvider);
  }

  /**
   * Declared with javax.inject.Provider parameters, which the dagger.internal.Provider fields are
   * passed as in get(). The resolved CoroutineScope becomes the service's applicationScope
   * argument.
   */
  public static GraphqlServiceImpl newInstance(javax.inject.Provider<ApolloClient> apolloClientProvider,
      javax.inject.Provider<ApolloClient> apolloCacheClientProvider, TokenRefresher tokenRefresher,
      AuthenticationStateProvider authState, CoroutineScope applicationScope) {
    return new GraphqlServiceImpl(apolloClientProvider, apolloCacheClientProvider, tokenRefresher, authState, applicationScope);
  }
}
