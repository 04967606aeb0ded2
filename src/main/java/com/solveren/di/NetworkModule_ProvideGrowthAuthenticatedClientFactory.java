/*
 * Supplies an OkHttpClient that NetworkModule builds from another OkHttpClient: get() resolves the
 * unauthenticated client from its provider and passes it to provideGrowthAuthenticatedClient. The
 * static helpers expose the same chain to callers that build the factory by hand or already hold a
 * client.
 */
package com.solveren.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideGrowthAuthenticatedClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Although it has the same OkHttpClient type as the result, this provider supplies the input
   * client handed to the module, and it is resolved on each get().
   */
  private final Provider<OkHttpClient> unauthenticatedClientProvider;

  public NetworkModule_ProvideGrowthAuthenticatedClientFactory(NetworkModule module,
      Provider<OkHttpClient> unauthenticatedClientProvider) {
    this.module = module;
    this.unauthenticatedClientProvider = unauthenticatedClientProvider;
  }

  public static NetworkModule_ProvideGrowthAuthenticatedClientFactory create(NetworkModule module,
      Provider<OkHttpClient> unauthenticatedClientProvider) {
    return new NetworkModule_ProvideGrowthAuthenticatedClientFactory(module, unauthenticatedClientProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
      Provider<OkHttpClient> unauthenticatedClientProvider) {
    return proxyProvideGrowthAuthenticatedClient(module, unauthenticatedClientProvider.get());
  }

  public static OkHttpClient proxyProvideGrowthAuthenticatedClient(NetworkModule instance,
      OkHttpClient unauthenticatedClient) {
    // Null results throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGrowthAuthenticatedClient(unauthenticatedClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, unauthenticatedClientProvider);
  }
}
