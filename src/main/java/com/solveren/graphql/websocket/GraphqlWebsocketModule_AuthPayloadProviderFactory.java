/*
 * Exposes an AuthenticationPayloadProvider as a ConnectionPayloadProvider by passing it to
 * GraphqlWebsocketModule.INSTANCE.authPayloadProvider. ConnectionPayloadProvider is the element
 * type of the Set that the composite payload factory in this package consumes. This factory
 * resolves its single dependency on each get() and caches nothing.
 */
package com.solveren.graphql.websocket;

import com.solveren.graphql.authentication.AuthenticationPayloadProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphqlWebsocketModule_AuthPayloadProviderFactory implements Factory<ConnectionPayloadProvider> {
  private final Provider<AuthenticationPayloadProvider> authenticationPayloadProvider;

  public GraphqlWebsocketModule_AuthPayloadProviderFactory(
      Provider<AuthenticationPayloadProvider> authenticationPayloadProvider) {
    this.authenticationPayloadProvider = authenticationPayloadProvider;
  }

  @Override
  public ConnectionPayloadProvider get() {
    // The authentication payload provider is fetched fresh on each call. Whether it is wrapped or
    // returned as is rests with the module method.
    return authPayloadProvider(authenticationPayloadProvider.get());
  }

  public static GraphqlWebsocketModule_AuthPayloadProviderFactory create(
      Provider<AuthenticationPayloadProvider> authenticationPayloadProvider) {
    return new GraphqlWebsocketModule_AuthPayloadProviderFactory(authenticationPayloadProvider);
  }

  public static ConnectionPayloadProvider authPayloadProvider(AuthenticationPayloadProvider authenticationPayloadProvider) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException, so a null
    // ConnectionPayloadProvider never reaches its consumers.
    return Preconditions.checkNotNullFromProvides(GraphqlWebsocketModule.INSTANCE.authPayloadProvider(authenticationPayloadProvider));
  }
}
