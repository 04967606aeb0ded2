/*
 * Produces the GraphQLWsProtocol.Factory by passing a CompositeConnectionPayloadProvider to
 * GraphqlWebsocketModule.INSTANCE.websocketProtocol. It links the payload providers to the
 * WebSocket transport, whose factory takes this protocol type.
 */
package com.solveren.graphql.websocket;

import com.apollographql.apollo.network.ws.GraphQLWsProtocol;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphqlWebsocketModule_WebsocketProtocolFactory implements Factory<GraphQLWsProtocol.Factory> {
  private final Provider<CompositeConnectionPayloadProvider> payloadProvider;

  public GraphqlWebsocketModule_WebsocketProtocolFactory(
      Provider<CompositeConnectionPayloadProvider> payloadProvider) {
    this.payloadProvider = payloadProvider;
  }

  @Override
  public GraphQLWsProtocol.Factory get() {
    // The composite payload provider is fetched anew on each get(), so the protocol is built
    // against whatever instance that binding yields.
    return websocketProtocol(payloadProvider.get());
  }

  public static GraphqlWebsocketModule_WebsocketProtocolFactory create(
      Provider<CompositeConnectionPayloadProvider> payloadProvider) {
    return new GraphqlWebsocketModule_WebsocketProtocolFactory(payloadProvider);
  }

  public static GraphQLWsProtocol.Factory websocketProtocol(
      CompositeConnectionPayloadProvider payloadProvider) {
    // checkNotNullFromProvides throws if the module returns null, stopping a null protocol before
    // it reaches the transport.
    return Preconditions.checkNotNullFromProvides(GraphqlWebsocketModule.INSTANCE.websocketProtocol(payloadProvider));
  }
}
