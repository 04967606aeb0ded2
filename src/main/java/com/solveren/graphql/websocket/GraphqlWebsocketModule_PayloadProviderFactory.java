/*
 * Hands a Set of ConnectionPayloadProvider values to
 * GraphqlWebsocketModule.INSTANCE.payloadProvider and returns the
 * CompositeConnectionPayloadProvider it builds. That composite is the input the WebSocket protocol
 * factory in this package takes.
 */
package com.solveren.graphql.websocket;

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
public final class GraphqlWebsocketModule_PayloadProviderFactory implements Factory<CompositeConnectionPayloadProvider> {
  private final Provider<Set<ConnectionPayloadProvider>> providersProvider;

  public GraphqlWebsocketModule_PayloadProviderFactory(
      Provider<Set<ConnectionPayloadProvider>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public CompositeConnectionPayloadProvider get() {
    // The set is resolved on each call and passed on as it is. An empty set is not treated
    // specially here, so how it is handled is up to the module method.
    return payloadProvider(providersProvider.get());
  }

  public static GraphqlWebsocketModule_PayloadProviderFactory create(
      Provider<Set<ConnectionPayloadProvider>> providersProvider) {
    return new GraphqlWebsocketModule_PayloadProviderFactory(providersProvider);
  }

  public static CompositeConnectionPayloadProvider payloadProvider(
      Set<ConnectionPayloadProvider> providers) {
    // Throws a NullPointerException if the module returns null, so the protocol factory never
    // receives a null composite.
    return Preconditions.checkNotNullFromProvides(GraphqlWebsocketModule.INSTANCE.payloadProvider(providers));
  }
}
