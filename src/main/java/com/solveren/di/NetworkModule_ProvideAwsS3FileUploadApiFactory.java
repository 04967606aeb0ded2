/*
 * Supplies the ProfileApi returned by NetworkModule.provideAwsS3FileUploadApi, which takes the
 * Retrofit from the authenticated-Retrofit provider. get resolves that Retrofit, calls the module
 * and rejects a null result; the static method does the same with a Retrofit passed in directly.
 */
package com.solveren.di;

import com.solveren.profile.ProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAwsS3FileUploadApiFactory implements Factory<ProfileApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public NetworkModule_ProvideAwsS3FileUploadApiFactory(NetworkModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.module = module;
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public ProfileApi get() {
    // The Retrofit provider is queried on every call and the result is not kept, so each get runs
    // the module method again.
    return Preconditions.checkNotNullFromProvides(module.provideAwsS3FileUploadApi(authenticatedRetrofitProvider.get()));
  }

  public static NetworkModule_ProvideAwsS3FileUploadApiFactory create(NetworkModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new NetworkModule_ProvideAwsS3FileUploadApiFactory(module, authenticatedRetrofitProvider);
  }

  public static ProfileApi provideAwsS3FileUploadApi(NetworkModule instance,
      Retrofit authenticatedRetrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAwsS3FileUploadApi(authenticatedRetrofit));
  }
}
