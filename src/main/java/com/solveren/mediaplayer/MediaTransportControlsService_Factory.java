/*
 * Creates a MediaTransportControlsService from a MediaPlayerRepository and a CoroutineScope.
 * MediaPlayerReducer_Factory requests this same service type for the reducer's first argument, so
 * this factory can back that provider. Each get() resolves the repository and scope again and
 * passes them to newInstance, which calls the constructor.
 */
package com.solveren.mediaplayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaTransportControlsService_Factory implements Factory<MediaTransportControlsService> {
  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  // A scope is passed rather than a dispatcher, so the service gets a lifetime for any coroutines
  // it launches, not just a thread to run them on.
  private final Provider<CoroutineScope> scopeProvider;

  public MediaTransportControlsService_Factory(
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public MediaTransportControlsService get() {
    return newInstance(mediaPlayerRepositoryProvider.get(), scopeProvider.get());
  }

  public static MediaTransportControlsService_Factory create(
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new MediaTransportControlsService_Factory(mediaPlayerRepositoryProvider, scopeProvider);
  }

  public static MediaTransportControlsService newInstance(
      MediaPlayerRepository mediaPlayerRepository, CoroutineScope scope) {
    return new MediaTransportControlsService(mediaPlayerRepository, scope);
  }
}
