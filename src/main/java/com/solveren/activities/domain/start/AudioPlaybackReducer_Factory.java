/*
 * Assembles AudioPlaybackReducer instances from five media and analytics dependencies for Dagger
 * injection. The constructor or create() stores one provider per dependency. get() resolves each
 * in declaration order and forwards them through newInstance() to the reducer's constructor. Each
 * get() creates a new reducer, and the services it receives are whatever the providers return at
 * that moment.
 */
package com.solveren.activities.domain.start;

import com.solveren.activities.domain.ActivitiesAnalytics;
import com.solveren.mediaplayer.CreateMediaItem;
import com.solveren.mediaplayer.MediaPlayerRepository;
import com.solveren.mediaplayer.MediaStateService;
import com.solveren.mediaplayer.MediaTransportControlsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioPlaybackReducer_Factory implements Factory<AudioPlaybackReducer> {
  private final Provider<CreateMediaItem> createMediaItemProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  // Holds the MediaTransportControlsService provider; its value fills the third constructor
  // argument of AudioPlaybackReducer.
  private final Provider<MediaTransportControlsService> mediaPlayerServiceProvider;

  private final Provider<MediaStateService> mediaStateServiceProvider;

  private final Provider<ActivitiesAnalytics> analyticsProvider;

  public AudioPlaybackReducer_Factory(Provider<CreateMediaItem> createMediaItemProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<MediaTransportControlsService> mediaPlayerServiceProvider,
      Provider<MediaStateService> mediaStateServiceProvider,
      Provider<ActivitiesAnalytics> analyticsProvider) {
    this.createMediaItemProvider = createMediaItemProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.mediaPlayerServiceProvider = mediaPlayerServiceProvider;
    this.mediaStateServiceProvider = mediaStateServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AudioPlaybackReducer get() {
    // Providers are asked left to right, the media item creator first and analytics last; an
    // exception from one stops the rest, and nothing is built.
    return newInstance(createMediaItemProvider.get(), mediaPlayerRepositoryProvider.get(), mediaPlayerServiceProvider.get(), mediaStateServiceProvider.get(), analyticsProvider.get());
  }

  // Static counterpart of the constructor, used when wiring the graph from providers.
  public static AudioPlaybackReducer_Factory create(
      Provider<CreateMediaItem> createMediaItemProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<MediaTransportControlsService> mediaPlayerServiceProvider,
      Provider<MediaStateService> mediaStateServiceProvider,
      Provider<ActivitiesAnalytics> analyticsProvider) {
    return new AudioPlaybackReducer_Factory(createMediaItemProvider, mediaPlayerRepositoryProvider, mediaPlayerServiceProvider, mediaStateServiceProvider, analyticsProvider);
  }

  // Direct construction path for callers holding resolved objects. The argument order mirrors the
  // reducer's constructor, and no null checks are made before the call.
  public static AudioPlaybackReducer newInstance(CreateMediaItem createMediaItem,
      MediaPlayerRepository mediaPlayerRepository,
      MediaTransportControlsService mediaPlayerService, MediaStateService mediaStateService,
      ActivitiesAnalytics analytics) {
    return new AudioPlaybackReducer(createMediaItem, mediaPlayerRepository, mediaPlayerService, mediaStateService, analytics);
  }
}
