/*
 * Builds a MediaStateService from a MediaPlayerRepository and a CoroutineDispatcher, both taken
 * from Dagger providers when get() is called. create stores the providers, get() resolves them,
 * and newInstance makes the constructor call. A caller that holds concrete values can skip the
 * providers entirely.
 */
package com.solveren.mediaplayer;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaStateService_Factory implements Factory<MediaStateService> {
  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  // This is an unqualified CoroutineDispatcher, so which dispatcher arrives depends entirely on
  // the binding behind this provider.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MediaStateService_Factory(Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MediaStateService get() {
    // No caching: each call yields a new service.
    return newInstance(mediaPlayerRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static MediaStateService_Factory create(
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MediaStateService_Factory(mediaPlayerRepositoryProvider, dispatcherProvider);
  }

  public static MediaStateService newInstance(MediaPlayerRepository mediaPlayerRepository,
      CoroutineDispatcher dispatcher) {
    return new MediaStateService(mediaPlayerRepository, dispatcher);
  }
}
