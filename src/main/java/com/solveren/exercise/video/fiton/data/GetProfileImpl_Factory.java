/*
 * Provides GetProfileImpl objects for dependency injection, assembled from a GUID repository, the
 * user profile table, a weight lookup and a coroutine dispatcher. get() pulls one value from each
 * provider and passes them in that order to newInstance, which calls the constructor. Nothing is
 * cached between calls.
 */
package com.solveren.exercise.video.fiton.data;

import com.solveren.android.calorific.userprofile.UserProfileTable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProfileImpl_Factory implements Factory<GetProfileImpl> {
  private final Provider<GuidRepository> guidRepositoryProvider;

  private final Provider<UserProfileTable> userProfileTableProvider;

  private final Provider<GetWeight> getWeightProvider;

  /**
   * The dispatcher arrives through this provider, so GetProfileImpl receives whichever
   * CoroutineDispatcher the binding supplies. This factory does not choose one itself.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetProfileImpl_Factory(Provider<GuidRepository> guidRepositoryProvider,
      Provider<UserProfileTable> userProfileTableProvider, Provider<GetWeight> getWeightProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.guidRepositoryProvider = guidRepositoryProvider;
    this.userProfileTableProvider = userProfileTableProvider;
    this.getWeightProvider = getWeightProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetProfileImpl get() {
    // If any provider throws, the exception propagates out of get() and no GetProfileImpl is
    // created. Providers after the failing one are not queried.
    return newInstance(guidRepositoryProvider.get(), userProfileTableProvider.get(), getWeightProvider.get(), dispatcherProvider.get());
  }

  public static GetProfileImpl_Factory create(
      Provider<GuidRepository> guidRepositoryProvider,
      Provider<UserProfileTable> userProfileTableProvider, Provider<GetWeight> getWeightProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetProfileImpl_Factory(guidRepositoryProvider, userProfileTableProvider, getWeightProvider, dispatcherProvider);
  }

  public static GetProfileImpl newInstance(GuidRepository guidRepository,
      UserProfileTable userProfileTable, GetWeight getWeight, CoroutineDispatcher dispatcher) {
    return new GetProfileImpl(guidRepository, userProfileTable, getWeight, dispatcher);
  }
}
