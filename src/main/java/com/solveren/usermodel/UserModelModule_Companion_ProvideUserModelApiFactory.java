/*
 * Hands the Retrofit instance from its provider to the module companion's provideUserModelApi and
 * returns the resulting UserModelApi, rejecting null, each time get() runs.
 */
package com.solveren.usermodel;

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
public final class UserModelModule_Companion_ProvideUserModelApiFactory implements Factory<UserModelApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UserModelModule_Companion_ProvideUserModelApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserModelApi get() {
    // The module is consulted on every call; this factory adds no caching of its own.
    return provideUserModelApi(retrofitProvider.get());
  }

  public static UserModelModule_Companion_ProvideUserModelApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserModelModule_Companion_ProvideUserModelApiFactory(retrofitProvider);
  }

  public static UserModelApi provideUserModelApi(Retrofit retrofit) {
    // A null from the module method throws NullPointerException here rather than reaching whatever
    // injects the API.
    return Preconditions.checkNotNullFromProvides(UserModelModule.Companion.provideUserModelApi(retrofit));
  }
}
