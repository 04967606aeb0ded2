/*
 * Supplies a MediaPlayerReducer by pulling a MediaTransportControlsService, a MediaPlayerLauncher,
 * an AudioInteractionAnalytics and a main CoroutineDispatcher from Dagger providers. create keeps
 * the providers, get() resolves them again on each call, and newInstance performs the plain
 * constructor call. When the launcher provider is a MediaPlayerLauncher_Factory, each reducer
 * built here also causes a new launcher to be built, along with that launcher's context,
 * repository, scope and dispatcher lookups.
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
public final class MediaPlayerReducer_Factory implements Factory<MediaPlayerReducer> {
  private final Provider<MediaTransportControlsService> mediaPlayerServiceProvider;

  private final Provider<MediaPlayerLauncher> mediaPlayerLauncherProvider;

  private final Provider<AudioInteractionAnalytics> audioInteractionAnalyticsProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public MediaPlayerReducer_Factory(
      Provider<MediaTransportControlsService> mediaPlayerServiceProvider,
      Provider<MediaPlayerLauncher> mediaPlayerLauncherProvider,
      Provider<AudioInteractionAnalytics> audioInteractionAnalyticsProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.mediaPlayerServiceProvider = mediaPlayerServiceProvider;
    this.mediaPlayerLauncherProvider = mediaPlayerLauncherProvider;
    this.audioInteractionAnalyticsProvider = audioInteractionAnalyticsProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public MediaPlayerReducer get() {
    // Resolution order matches the constructor's parameter order: transport controls service,
    // launcher, analytics, then main dispatcher.
    return newInstance(mediaPlayerServiceProvider.get(), mediaPlayerLauncherProvider.get(), audioInteractionAnalyticsProvider.get(), mainDispatcherProvider.get());
  }

  public static MediaPlayerReducer_Factory create(
      Provider<MediaTransportControlsService> mediaPlayerServiceProvider,
      Provider<MediaPlayerLauncher> mediaPlayerLauncherProvider,
      Provider<AudioInteractionAnalytics> audioInteractionAnalyticsProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new MediaPlayerReducer_Factory(mediaPlayerServiceProvider, mediaPlayerLauncherProvider, audioInteractionAnalyticsProvider, mainDispatcherProvider);
  }

  public static MediaPlayerReducer newInstance(MediaTransportControlsService mediaPlayerService,
      MediaPlayerLauncher mediaPlayerLauncher,
      AudioInteractionAnalytics audioInteractionAnalytics, CoroutineDispatcher mainDispatcher) {
    // No argument checks are made; each value is passed to the reducer exactly as given.
    return new MediaPlayerReducer(mediaPlayerService, mediaPlayerLauncher, audioInteractionAnalytics, mainDispatcher);
  }
}
