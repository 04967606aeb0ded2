/*
 * Produces a Retrofit for Dagger through NetworkModule.provideAuthenticatedMoshiRetrofit, whose
 * inputs are a Retrofit from unauthenticatedRetrofitProvider and an OkHttpClient from
 * authenticatedClientProvider. It follows the same two-input pattern as
 * NetworkModule_ProvideAnonymousNoomConfigMoshiRetrofitFactory, differing only in which
 * OkHttpClient provider it holds.
 */
package com.solveren.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideAuthenticatedMoshiRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  // Supplies the Retrofit passed to the module method as its first argument. This factory cannot
  // produce its own result without it.
  private final Provider<Retrofit> unauthenticatedRetrofitProvider;

  // Supplies the OkHttpClient passed as the module method's second argument.
  private final Provider<OkHttpClient> authenticatedClientProvider;

  public NetworkModule_ProvideAuthenticatedMoshiRetrofitFactory(NetworkModule module,
      Provider<Retrofit> unauthenticatedRetrofitProvider,
      Provider<OkHttpClient> authenticatedClientProvider) {
    this.module = module;
    this.unauthenticatedRetrofitProvider = unauthenticatedRetrofitProvider;
    this.authenticatedClientProvider = authenticatedClientProvider;
  }

  @Override
  public Retrofit get() {
    // Left-to-right argument evaluation means the Retrofit is fetched before the client; a failure
    // in the first provider skips the second.
    return provideAuthenticatedMoshiRetrofit(module, unauthenticatedRetrofitProvider.get(), authenticatedClientProvider.get());
  }

  public static NetworkModule_ProvideAuthenticatedMoshiRetrofitFactory create(
      NetworkModule module, Provider<Retrofit> unauthenticatedRetrofitProvider,
      Provider<OkHttpClient> authenticatedClientProvider) {
    return new NetworkModule_ProvideAuthenticatedMoshiRetrofitFactory(module, unauthenticatedRetrofitProvider, authenticatedClientProvider);
  }

  public static Retrofit provideAuthenticatedMoshiRetrofit(NetworkModule instance,
      Retrofit unauthenticatedRetrofit, OkHttpClient authenticatedClient) {
    // Throws a NullPointerException if the module method returns null, so every injected Retrofit
    // from this factory is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedMoshiRetrofit(unauthenticatedRetrofit, authenticatedClient));
  }
}
