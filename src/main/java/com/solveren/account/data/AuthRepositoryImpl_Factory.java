/*
 * Dagger factory that builds AuthRepositoryImpl from Moshi and Retrofit. get() reads both
 * providers, Moshi first, and passes the values to newInstance, which calls the constructor, so
 * each call yields a new repository. create() only captures the providers.
 */
package com.solveren.account.data;

import com.squareup.moshi.Moshi;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AuthRepositoryImpl_Factory(Provider<Moshi> moshiProvider,
      Provider<Retrofit> retrofitProvider) {
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    return newInstance(moshiProvider.get(), retrofitProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<Moshi> moshiProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AuthRepositoryImpl_Factory(moshiProvider, retrofitProvider);
  }

  // Lets callers that already hold a Moshi and a Retrofit build the repository without providers.
  public static AuthRepositoryImpl newInstance(Moshi moshi, Retrofit retrofit) {
    return new AuthRepositoryImpl(moshi, retrofit);
  }
}
