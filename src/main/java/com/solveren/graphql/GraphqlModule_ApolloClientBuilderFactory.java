/*
 * Supplies an ApolloClient.Builder, the type the ApolloClient factories in this package take as
 * input. It builds it from an OkHttpClient, an endpoint String, a WebSocketNetworkTransport, a
 * LoggingInterceptor, an ApolloLoggingInterceptor and a RequestTagger. Each get() pulls one value
 * from each of its six providers and passes them straight to
 * GraphqlModule.INSTANCE.apolloClientBuilder. Nothing is cached here, so every call yields
 * whatever builder the module returns. Two factories that each ask for a builder may therefore
 * receive separate builders.
 */
package com.solveren.graphql;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.network.http.LoggingInterceptor;
import com.apollographql.apollo.network.ws.WebSocketNetworkTransport;
import com.solveren.graphql.logging.ApolloLoggingInterceptor;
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
public final class GraphqlModule_ApolloClientBuilderFactory implements Factory<ApolloClient.Builder> {
  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<String> endpointProvider;

  private final Provider<WebSocketNetworkTransport> webSocketNetworkTransportProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ApolloLoggingInterceptor> apolloLoggingInterceptorProvider;

  private final Provider<RequestTagger> requestTaggerProvider;

  public GraphqlModule_ApolloClientBuilderFactory(Provider<OkHttpClient> okHttpProvider,
      Provider<String> endpointProvider,
      Provider<WebSocketNetworkTransport> webSocketNetworkTransportProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ApolloLoggingInterceptor> apolloLoggingInterceptorProvider,
      Provider<RequestTagger> requestTaggerProvider) {
    this.okHttpProvider = okHttpProvider;
    this.endpointProvider = endpointProvider;
    this.webSocketNetworkTransportProvider = webSocketNetworkTransportProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.apolloLoggingInterceptorProvider = apolloLoggingInterceptorProvider;
    this.requestTaggerProvider = requestTaggerProvider;
  }

  @Override
  public ApolloClient.Builder get() {
    // The get() calls run left to right in the module method's parameter order. Any binding that
    // is unscoped can construct a fresh dependency on every call.
    return apolloClientBuilder(okHttpProvider.get(), endpointProvider.get(), webSocketNetworkTransportProvider.get(), loggingInterceptorProvider.get(), apolloLoggingInterceptorProvider.get(), requestTaggerProvider.get());
  }

  /**
   * Only stores the six providers and resolves none of them; nothing is built until get() is
   * called.
   */
  public static GraphqlModule_ApolloClientBuilderFactory create(
      Provider<OkHttpClient> okHttpProvider, Provider<String> endpointProvider,
      Provider<WebSocketNetworkTransport> webSocketNetworkTransportProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ApolloLoggingInterceptor> apolloLoggingInterceptorProvider,
      Provider<RequestTagger> requestTaggerProvider) {
    return new GraphqlModule_ApolloClientBuilderFactory(okHttpProvider, endpointProvider, webSocketNetworkTransportProvider, loggingInterceptorProvider, apolloLoggingInterceptorProvider, requestTaggerProvider);
  }

  public static ApolloClient.Builder apolloClientBuilder(OkHttpClient okHttp, String endpoint,
      WebSocketNetworkTransport webSocketNetworkTransport,
      LoggingInterceptor loggingInterceptorProvider,
      ApolloLoggingInterceptor apolloLoggingInterceptor, RequestTagger requestTagger) {
    // A null return from the module method is turned into a NullPointerException here instead of
    // reaching the clients that use the builder.
    return Preconditions.checkNotNullFromProvides(GraphqlModule.INSTANCE.apolloClientBuilder(okHttp, endpoint, webSocketNetworkTransport, loggingInterceptorProvider, apolloLoggingInterceptor, requestTagger));
  }
}
