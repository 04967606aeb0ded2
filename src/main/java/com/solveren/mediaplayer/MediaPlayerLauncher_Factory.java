/*
 * Builds a MediaPlayerLauncher from four Dagger providers: an Android Context, a
 * MediaPlayerRepository, a CoroutineScope and a CoroutineDispatcher meant for IO work. create
 * stores the providers. Each get() call resolves all four at that moment and passes them to
 * newInstance, which only runs the constructor. Nothing is cached here, so every get() yields a
 * new launcher.
 */
package com.solveren.mediaplayer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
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
public final class MediaPlayerLauncher_Factory implements Factory<MediaPlayerLauncher> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MediaPlayerLauncher_Factory(Provider<Context> contextProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MediaPlayerLauncher get() {
    // Providers are resolved in constructor-argument order; if one throws, the ones before it have
    // already run and no launcher is built.
    return newInstance(contextProvider.get(), mediaPlayerRepositoryProvider.get(), scopeProvider.get(), ioDispatcherProvider.get());
  }

  public static MediaPlayerLauncher_Factory create(Provider<Context> contextProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MediaPlayerLauncher_Factory(contextProvider, mediaPlayerRepositoryProvider, scopeProvider, ioDispatcherProvider);
  }

  // Callers that already hold the four values can build a launcher here without any providers.
  public static MediaPlayerLauncher newInstance(Context context,
      MediaPlayerRepository mediaPlayerRepository, CoroutineScope scope,
      CoroutineDispatcher ioDispatcher) {
    return new MediaPlayerLauncher(context, mediaPlayerRepository, scope, ioDispatcher);
  }
}
