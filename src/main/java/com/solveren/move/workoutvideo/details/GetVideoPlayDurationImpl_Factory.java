/*
 * Produces GetVideoPlayDurationImpl objects from a Clock and a coroutine dispatcher. get() reads
 * both providers and forwards the values through newInstance to the constructor. create only
 * stores the providers for later use.
 */
package com.solveren.move.workoutvideo.details;

import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetVideoPlayDurationImpl_Factory implements Factory<GetVideoPlayDurationImpl> {
  private final Provider<Clock> clockProvider;

  // The factory does not check which dispatcher this provider yields; it passes along whatever the
  // provider returns.
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public GetVideoPlayDurationImpl_Factory(Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.clockProvider = clockProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public GetVideoPlayDurationImpl get() {
    return newInstance(clockProvider.get(), mainDispatcherProvider.get());
  }

  public static GetVideoPlayDurationImpl_Factory create(Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new GetVideoPlayDurationImpl_Factory(clockProvider, mainDispatcherProvider);
  }

  public static GetVideoPlayDurationImpl newInstance(Clock clock,
      CoroutineDispatcher mainDispatcher) {
    // Clock comes first and the dispatcher second, which matches the constructor's parameter
    // order.
    return new GetVideoPlayDurationImpl(clock, mainDispatcher);
  }
}
