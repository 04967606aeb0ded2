/*
 * Supplies an OkHttpClient from NetworkModule's authenticated-client method, as a Dagger Factory.
 * It holds the module, a Context provider and a provider for a separate OkHttpClient, which the
 * module receives as its unauthenticated client, so that client must be resolvable before this one
 * can be built. get, provideInstance and the proxy all route to the same module method and throw
 * NullPointerException through Preconditions.checkNotNull if it returns null, while create just
 * wraps the inputs in a new factory.
 */
package com.solveren.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidceAuthenticatedOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved again on every get, so this provider's own scoping decides whether successive calls
   * hand the module the same base client instance.
   */
  private final Provider<OkHttpClient> unauthenticatedClientProvider;

  public NetworkModule_ProvidceAuthenticatedOkHttpClientFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> unauthenticatedClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.unauthenticatedClientProvider = unauthenticatedClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.providceAuthenticatedOkHttpClient(contextProvider.get(), unauthenticatedClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClient provideInstance(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> unauthenticatedClientProvider) {
    return proxyProvidceAuthenticatedOkHttpClient(module, contextProvider.get(), unauthenticatedClientProvider.get());
  }

  public static NetworkModule_ProvidceAuthenticatedOkHttpClientFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> unauthenticatedClientProvider) {
    return
        new NetworkModule_ProvidceAuthenticatedOkHttpClientFactory(
            module, contextProvider, unauthenticatedClientProvider);
  }

  /** Proxies {@link NetworkModule#providceAuthenticatedOkHttpClient(Context, OkHttpClient)}. */
  public static OkHttpClient proxyProvidceAuthenticatedOkHttpClient(
      NetworkModule instance,
      Context context,
      OkHttpClient unauthenticatedClient) {
    return Preconditions.checkNotNull(
        instance.providceAuthenticatedOkHttpClient(context, unauthenticatedClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
