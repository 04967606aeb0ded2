/*
 * Builds SelectAudioReducer objects from three injected dependencies: a CreateMediaItem, a
 * MediaPlayerRepository and ActivitiesAnalytics. The providers are stored at construction and only
 * queried inside get(), which fetches each one once, in that order, and passes the results to
 * newInstance. newInstance calls the SelectAudioReducer constructor and can be used directly when
 * all three collaborators are already at hand.
 */
package com.solveren.activities.domain.start;

import com.solveren.activities.domain.ActivitiesAnalytics;
import com.solveren.mediaplayer.CreateMediaItem;
import com.solveren.mediaplayer.MediaPlayerRepository;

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
    "rawtypes"
})
public final class SelectAudioReducer_Factory implements Factory<SelectAudioReducer> {
  private final Provider<CreateMediaItem> createMediaItemProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  private final Provider<ActivitiesAnalytics> analyticsProvider;

  public SelectAudioReducer_Factory(Provider<CreateMediaItem> createMediaItemProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<ActivitiesAnalytics> analyticsProvider) {
    this.createMediaItemProvider = createMediaItemProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Every call produces a new SelectAudioReducer. If a provider throws, the sequence stops before
  // the later providers are asked.
  @Override
  public SelectAudioReducer get() {
    return newInstance(createMediaItemProvider.get(), mediaPlayerRepositoryProvider.get(), analyticsProvider.get());
  }

  public static SelectAudioReducer_Factory create(
      Provider<CreateMediaItem> createMediaItemProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<ActivitiesAnalytics> analyticsProvider) {
    return new SelectAudioReducer_Factory(createMediaItemProvider, mediaPlayerRepositoryProvider, analyticsProvider);
  }

  // Argument order must mirror the SelectAudioReducer constructor: media item creator, then player
  // repository, then analytics.
  public static SelectAudioReducer newInstance(CreateMediaItem createMediaItem,
      MediaPlayerRepository mediaPlayerRepository, ActivitiesAnalytics analytics) {
    return new SelectAudioReducer(createMediaItem, mediaPlayerRepository, analytics);
  }
}
