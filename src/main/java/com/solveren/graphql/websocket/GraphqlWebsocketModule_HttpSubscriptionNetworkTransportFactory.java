/*
 * Supplies an HttpNetworkTransport built by
 * GraphqlWebsocketModule.INSTANCE.httpSubscriptionNetworkTransport from an OkHttpClient and an
 * endpoint String. It takes the same first two kinds of input as the WebSocket transport factory
 * but no protocol or request tagger. It caches nothing between get() calls.
 */
package com.solveren.graphql.websocket;

import com.apollographql.apollo.network.http.HttpNetworkTransport;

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
public final class GraphqlWebsocketModule_HttpSubscriptionNetworkTransportFactory implements Factory<HttpNetworkTransport> {
  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<String> endpointProvider;

  public GraphqlWebsocketModule_HttpSubscriptionNetworkTransportFactory(
      Provider<OkHttpClient> okHttpProvider, Provider<String> endpointProvider) {
    this.okHttpProvider = okHttpProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public HttpNetworkTransport get() {
    // okHttp is fetched before endpoint, matching the module method's parameter order. Both are
    // resolved again on every call.
    return httpSubscriptionNetworkTransport(okHttpProvider.get(), endpointProvider.get());
  }

  public static GraphqlWebsocketModule_HttpSubscriptionNetworkTransportFactory create(
      Provider<OkHttpClient> okHttpProvider, Provider<String> endpointProvider) {
    return new GraphqlWebsocketModule_HttpSubscriptionNetworkTransportFactory(okHttpProvider, endpointProvider);
  }

  public static HttpNetworkTransport httpSubscriptionNetworkTransport(OkHttpClient okHttp,
      String endpoint) {
    // A null transport from the module method causes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(GraphqlWebsocketModule.INSTANCE.httpSubscriptionNetworkTransport(okHttp, endpoint));
  }
}
