/*
 * Supplies a Retrofit by handing NetworkModule.provideAuthenticatedRetrofit an existing Retrofit,
 * the authenticated OkHttpClient and a RequestTagger. Dagger builds the factory with three
 * providers and calls get on demand. get resolves each input in that order and passes the module's
 * result through a non-null check.
 */
package com.solveren.di;

import com.solveren.network.http.RequestTagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAuthenticatedRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit> unauthenticatedRetrofitProvider;

  private final Provider<OkHttpClient> authenticatedClientProvider;

  private final Provider<RequestTagger> requestTaggerProvider;

  public NetworkModule_ProvideAuthenticatedRetrofitFactory(NetworkModule module,
      Provider<Retrofit> unauthenticatedRetrofitProvider,
      Provider<OkHttpClient> authenticatedClientProvider,
      Provider<RequestTagger> requestTaggerProvider) {
    this.module = module;
    this.unauthenticatedRetrofitProvider = unauthenticatedRetrofitProvider;
    this.authenticatedClientProvider = authenticatedClientProvider;
    this.requestTaggerProvider = requestTaggerProvider;
  }

  @Override
  public Retrofit get() {
    // All three inputs are resolved eagerly on each call, and nothing is cached here, so repeated
    // get calls run the module method again. A null return raises NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticatedRetrofit(unauthenticatedRetrofitProvider.get(), authenticatedClientProvider.get(), requestTaggerProvider.get()));
  }

  public static NetworkModule_ProvideAuthenticatedRetrofitFactory create(NetworkModule module,
      Provider<Retrofit> unauthenticatedRetrofitProvider,
      Provider<OkHttpClient> authenticatedClientProvider,
      Provider<RequestTagger> requestTaggerProvider) {
    // Does the same as the constructor: it only stores the module and providers and resolves
    // nothing until get runs.
    return new NetworkModule_ProvideAuthenticatedRetrofitFactory(module, unauthenticatedRetrofitProvider, authenticatedClientProvider, requestTaggerProvider);
  }

  // Static path for callers that already hold the resolved Retrofit, client and tagger; it applies
  // the same null check as get without calling any provider.
  public static Retrofit provideAuthenticatedRetrofit(NetworkModule instance,
      Retrofit unauthenticatedRetrofit, OkHttpClient authenticatedClient,
      RequestTagger requestTagger) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedRetrofit(unauthenticatedRetrofit, authenticatedClient, requestTagger));
  }
}
