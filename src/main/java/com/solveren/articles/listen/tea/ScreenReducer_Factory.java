/*
 * Supplies ScreenReducer instances from three providers: a media item creator, the media player
 * repository and the main coroutine dispatcher. create() or the constructor keeps the providers.
 * Every get() resolves all three and passes them to newInstance, which calls the constructor in
 * that same order.
 */
package com.solveren.articles.listen.tea;

import com.solveren.mediaplayer.CreateMediaItem;
import com.solveren.mediaplayer.MediaPlayerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenReducer_Factory implements Factory<ScreenReducer> {
  private final Provider<CreateMediaItem> createMediaItemProvider;

  private final Provider<MediaPlayerRepository> playerRepoProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public ScreenReducer_Factory(Provider<CreateMediaItem> createMediaItemProvider,
      Provider<MediaPlayerRepository> playerRepoProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.createMediaItemProvider = createMediaItemProvider;
    this.playerRepoProvider = playerRepoProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  /**
   * Resolves the providers in argument order on each call; if one of them throws, the exception
   * leaves get() before any reducer is built.
   */
  @Override
  public ScreenReducer get() {
    return newInstance(createMediaItemProvider.get(), playerRepoProvider.get(), mainDispatcherProvider.get());
  }

  public static ScreenReducer_Factory create(Provider<CreateMediaItem> createMediaItemProvider,
      Provider<MediaPlayerRepository> playerRepoProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new ScreenReducer_Factory(createMediaItemProvider, playerRepoProvider, mainDispatcherProvider);
  }

  /**
   * Usable directly when the three dependencies are already at hand, bypassing the providers
   * entirely.
   */
  public static ScreenReducer newInstance(CreateMediaItem createMediaItem,
      MediaPlayerRepository playerRepo, CoroutineDispatcher mainDispatcher) {
    return new ScreenReducer(createMediaItem, playerRepo, mainDispatcher);
  }
}
