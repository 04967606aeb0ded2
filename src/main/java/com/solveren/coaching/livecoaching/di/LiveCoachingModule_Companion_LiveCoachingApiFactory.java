/*
 * Provides LiveCoachingApi by passing a Retrofit from the injected provider to
 * LiveCoachingModule's companion method. get() reads the provider on each call; create and the
 * static liveCoachingApi offer the same path to callers holding a provider or a Retrofit.
 */
package com.solveren.coaching.livecoaching.di;

import com.solveren.coaching.livecoaching.api.LiveCoachingApi;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class LiveCoachingModule_Companion_LiveCoachingApiFactory implements Factory<LiveCoachingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LiveCoachingModule_Companion_LiveCoachingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveCoachingApi get() {
    return liveCoachingApi(retrofitProvider.get());
  }

  public static LiveCoachingModule_Companion_LiveCoachingApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new LiveCoachingModule_Companion_LiveCoachingApiFactory(retrofitProvider);
  }

  public static LiveCoachingApi liveCoachingApi(Retrofit retrofit) {
    // The result is checked for null before it is returned, so a null from the companion method
    // throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(LiveCoachingModule.Companion.liveCoachingApi(retrofit));
  }
}
