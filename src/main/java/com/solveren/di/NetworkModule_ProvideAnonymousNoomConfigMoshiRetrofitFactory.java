/*
 * Produces a Retrofit for Dagger by passing two inputs to
 * NetworkModule.provideAnonymousNoomConfigMoshiRetrofit: an existing Retrofit from
 * unauthenticatedRetrofitProvider and an OkHttpClient from anonymousNoomConfigClientProvider. The
 * result is itself a Retrofit built from another Retrofit, so this factory depends on the factory
 * behind unauthenticatedRetrofitProvider already being wired.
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
public final class NetworkModule_ProvideAnonymousNoomConfigMoshiRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  // Supplies the Retrofit that the module method takes as its first argument.
  private final Provider<Retrofit> unauthenticatedRetrofitProvider;

  // Supplies the OkHttpClient given as the module method's second argument. In
  // NetworkModule_ProvideAnonymousNoomConfigOkHttpClientFactory, a module method of the same name
  // returns an OkHttpClient.
  private final Provider<OkHttpClient> anonymousNoomConfigClientProvider;

  public NetworkModule_ProvideAnonymousNoomConfigMoshiRetrofitFactory(NetworkModule module,
      Provider<Retrofit> unauthenticatedRetrofitProvider,
      Provider<OkHttpClient> anonymousNoomConfigClientProvider) {
    this.module = module;
    this.unauthenticatedRetrofitProvider = unauthenticatedRetrofitProvider;
    this.anonymousNoomConfigClientProvider = anonymousNoomConfigClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the Retrofit provider is queried before the
    // OkHttpClient provider on every call.
    return provideAnonymousNoomConfigMoshiRetrofit(module, unauthenticatedRetrofitProvider.get(), anonymousNoomConfigClientProvider.get());
  }

  public static NetworkModule_ProvideAnonymousNoomConfigMoshiRetrofitFactory create(
      NetworkModule module, Provider<Retrofit> unauthenticatedRetrofitProvider,
      Provider<OkHttpClient> anonymousNoomConfigClientProvider) {
    return new NetworkModule_ProvideAnonymousNoomConfigMoshiRetrofitFactory(module, unauthenticatedRetrofitProvider, anonymousNoomConfigClientProvider);
  }

  public static Retrofit provideAnonymousNoomConfigMoshiRetrofit(NetworkModule instance,
      Retrofit unauthenticatedRetrofit, OkHttpClient anonymousNoomConfigClient) {
    // Throws a NullPointerException if the module method returns null, so the injected Retrofit is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnonymousNoomConfigMoshiRetrofit(unauthenticatedRetrofit, anonymousNoomConfigClient));
  }
}
