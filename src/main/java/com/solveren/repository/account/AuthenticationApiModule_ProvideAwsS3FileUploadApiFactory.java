/*
 * Dagger factory that obtains an AuthRepository by calling the module's provide method with a
 * Retrofit and a Moshi instance taken from providers. Each get call fetches both values and calls
 * the module again, and this class keeps no instance between calls.
 */
package com.solveren.repository.account;

import com.solveren.account.AuthRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthenticationApiModule_ProvideAwsS3FileUploadApiFactory implements Factory<AuthRepository> {
  /**
   * The module whose provide method is invoked; it is held for the factory's lifetime.
   */
  private final AuthenticationApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public AuthenticationApiModule_ProvideAwsS3FileUploadApiFactory(AuthenticationApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AuthRepository get() {
    return provideInstance(module, retrofitProvider, moshiProvider);
  }

  public static AuthenticationApiModule_ProvideAwsS3FileUploadApiFactory create(
      AuthenticationApiModule module, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    return new AuthenticationApiModule_ProvideAwsS3FileUploadApiFactory(module, retrofitProvider, moshiProvider);
  }

  public static AuthRepository provideInstance(AuthenticationApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    return proxyProvideAwsS3FileUploadApi(module, retrofitProvider.get(), moshiProvider.get());
  }

  public static AuthRepository proxyProvideAwsS3FileUploadApi(AuthenticationApiModule instance,
      Retrofit retrofit, Moshi moshi) {
    // The module's result is required to be non-null: a null makes Preconditions.checkNotNull
    // throw with the given message rather than hand null to callers.
    return Preconditions.checkNotNull(instance.provideAwsS3FileUploadApi(retrofit, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
