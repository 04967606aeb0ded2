/*
 * Supplies a ProfileApi by having ProfileModule build it from the Retrofit given by
 * authenticatedRetrofitProvider. get() hands the module and provider to provideInstance, which
 * resolves the Retrofit. It passes the Retrofit to proxyProvideAwsS3FileUploadApi, where the
 * module method is called and its result checked.
 */
package com.solveren.repository.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileModule_ProvideAwsS3FileUploadApiFactory implements Factory<ProfileApi> {
  private final ProfileModule module;

  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public ProfileModule_ProvideAwsS3FileUploadApiFactory(ProfileModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.module = module;
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public ProfileApi get() {
    return provideInstance(module, authenticatedRetrofitProvider);
  }

  public static ProfileModule_ProvideAwsS3FileUploadApiFactory create(ProfileModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new ProfileModule_ProvideAwsS3FileUploadApiFactory(module, authenticatedRetrofitProvider);
  }

  public static ProfileApi provideInstance(ProfileModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return proxyProvideAwsS3FileUploadApi(module, authenticatedRetrofitProvider.get());
  }

  public static ProfileApi proxyProvideAwsS3FileUploadApi(ProfileModule instance,
      Retrofit authenticatedRetrofit) {
    // The return type is ProfileApi, whatever the method name suggests. A null from
    // provideAwsS3FileUploadApi throws a NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideAwsS3FileUploadApi(authenticatedRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
