/*
 * Exposes the UserAppStatusApi returned by the companion object of UserAppStatusModule as a Dagger
 * factory, feeding it the Retrofit instance from the injected provider. A null result from the
 * module method raises an exception instead of being injected.
 */
package com.solveren.userappstatus;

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
public final class UserAppStatusModule_Companion_UserAppStatusApiFactory implements Factory<UserAppStatusApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UserAppStatusModule_Companion_UserAppStatusApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAppStatusApi get() {
    return userAppStatusApi(retrofitProvider.get());
  }

  public static UserAppStatusModule_Companion_UserAppStatusApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserAppStatusModule_Companion_UserAppStatusApiFactory(retrofitProvider);
  }

  public static UserAppStatusApi userAppStatusApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the companion method returns
    // null, so consumers never receive a null UserAppStatusApi through this factory.
    return Preconditions.checkNotNullFromProvides(UserAppStatusModule.Companion.userAppStatusApi(retrofit));
  }
}
