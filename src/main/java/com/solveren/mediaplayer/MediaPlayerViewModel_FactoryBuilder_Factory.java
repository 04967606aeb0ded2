/*
 * Produces MediaPlayerViewModel.FactoryBuilder objects from a MediaPlayerReducer and a
 * MediaStateService. This is the same builder type that MediaPlayerFragment_MembersInjector
 * assigns to the fragment's viewModelFactory field. Each get() resolves both providers and calls
 * the builder's constructor through newInstance, so each call makes a new builder and may also
 * make a new reducer.
 */
package com.solveren.mediaplayer;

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
public final class MediaPlayerViewModel_FactoryBuilder_Factory implements Factory<MediaPlayerViewModel.FactoryBuilder> {
  private final Provider<MediaPlayerReducer> reducerProvider;

  private final Provider<MediaStateService> mediaStateServiceProvider;

  public MediaPlayerViewModel_FactoryBuilder_Factory(Provider<MediaPlayerReducer> reducerProvider,
      Provider<MediaStateService> mediaStateServiceProvider) {
    this.reducerProvider = reducerProvider;
    this.mediaStateServiceProvider = mediaStateServiceProvider;
  }

  @Override
  public MediaPlayerViewModel.FactoryBuilder get() {
    // The reducer is resolved first, then the state service; both reach the builder unchanged.
    return newInstance(reducerProvider.get(), mediaStateServiceProvider.get());
  }

  public static MediaPlayerViewModel_FactoryBuilder_Factory create(
      Provider<MediaPlayerReducer> reducerProvider,
      Provider<MediaStateService> mediaStateServiceProvider) {
    return new MediaPlayerViewModel_FactoryBuilder_Factory(reducerProvider, mediaStateServiceProvider);
  }

  public static MediaPlayerViewModel.FactoryBuilder newInstance(MediaPlayerReducer reducer,
      MediaStateService mediaStateService) {
    return new MediaPlayerViewModel.FactoryBuilder(reducer, mediaStateService);
  }
}
