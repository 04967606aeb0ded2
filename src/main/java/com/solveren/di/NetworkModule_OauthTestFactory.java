/*
 * Produces OAuth2TestApi for Dagger through NetworkModule.oauthTest. The factory stores the module
 * plus a Retrofit provider, and calls both only when get is invoked.
 */
package com.solveren.di;

import com.solveren.coachbase.signup.OAuth2TestApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class NetworkModule_OauthTestFactory implements Factory<OAuth2TestApi> {
  private final NetworkModule module;

  // Each get call asks this provider for its Retrofit. Whether that is a fresh object or a shared
  // one depends on the provider's own scope.
  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public NetworkModule_OauthTestFactory(NetworkModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.module = module;
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public OAuth2TestApi get() {
    return oauthTest(module, authenticatedRetrofitProvider.get());
  }

  public static NetworkModule_OauthTestFactory create(NetworkModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    // Only captures the two arguments; no network object is created at this point.
    return new NetworkModule_OauthTestFactory(module, authenticatedRetrofitProvider);
  }

  public static OAuth2TestApi oauthTest(NetworkModule instance, Retrofit authenticatedRetrofit) {
    // checkNotNullFromProvides makes a null from oauthTest fail fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.oauthTest(authenticatedRetrofit));
  }
}
