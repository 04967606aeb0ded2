/*
 * Assembles the WebSocketNetworkTransport from an OkHttpClient, an endpoint String, a
 * GraphQLWsProtocol.Factory and a RequestTagger. Construction is delegated to
 * GraphqlWebsocketModule.INSTANCE.websocketNetworkTransport. By type, its protocol input comes
 * from the protocol factory in this package, which takes the composite payload provider, which in
 * turn takes the set of ConnectionPayloadProvider values. The transport it returns is one of the
 * inputs of the ApolloClient.Builder factory.
 */
package com.solveren.graphql.websocket;

import com.apollographql.apollo.network.ws.GraphQLWsProtocol;
import com.apollographql.apollo.network.ws.WebSocketNetworkTransport;
import com.solveren.network.http.RequestTagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphqlWebsocketModule_WebsocketNetworkTransportFactory implements Factory<WebSocketNetworkTransport> {
  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<String> endpointProvider;

  /**
   * The GraphQLWsProtocol.Factory type here is what
   * GraphqlWebsocketModule_WebsocketProtocolFactory supplies.
   */
  private final Provider<GraphQLWsProtocol.Factory> protocolProvider;

  private final Provider<RequestTagger> requestTaggerProvider;

  public GraphqlWebsocketModule_WebsocketNetworkTransportFactory(
      Provider<OkHttpClient> okHttpProvider, Provider<String> endpointProvider,
      Provider<GraphQLWsProtocol.Factory> protocolProvider,
      Provider<RequestTagger> requestTaggerProvider) {
    this.okHttpProvider = okHttpProvider;
    this.endpointProvider = endpointProvider;
    this.protocolProvider = protocolProvider;
    this.requestTaggerProvider = requestTaggerProvider;
  }

  @Override
  public WebSocketNetworkTransport get() {
    // All four dependencies are resolved on each call, in the module method's parameter order.
    // With no caching here, repeated get() calls reach the module again each time.
    return websocketNetworkTransport(okHttpProvider.get(), endpointProvider.get(), protocolProvider.get(), requestTaggerProvider.get());
  }

  public static GraphqlWebsocketModule_WebsocketNetworkTransportFactory create(
      Provider<OkHttpClient> okHttpProvider, Provider<String> endpointProvider,
      Provider<GraphQLWsProtocol.Factory> protocolProvider,
      Provider<RequestTagger> requestTaggerProvider) {
    return new GraphqlWebsocketModule_WebsocketNetworkTransportFactory(okHttpProvider, endpointProvider, protocolProvider, requestTaggerProvider);
  }

  public static WebSocketNetworkTransport websocketNetworkTransport(OkHttpClient okHttp,
      String endpoint, GraphQLWsProtocol.Factory protocol, RequestTagger requestTagger) {
    // A null transport is turned into a NullPointerException rather than passed to the
    // ApolloClient.Builder factory.
    return Preconditions.checkNotNullFromProvides(GraphqlWebsocketModule.INSTANCE.websocketNetworkTransport(okHttp, endpoint, protocol, requestTagger));
  }
}
