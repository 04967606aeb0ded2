/*
 * Creates a MediaPlayerRepositoryImpl from an Android Context and a CoroutineDispatcher supplied
 * by Dagger providers. Each get() resolves both providers and delegates to the static newInstance,
 * which only calls the constructor. The factory holds no repository and reuses nothing between
 * calls.
 */
package com.solveren.mediaplayer;

import android.content.Context;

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
public final class MediaPlayerRepositoryImpl_Factory implements Factory<MediaPlayerRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MediaPlayerRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MediaPlayerRepositoryImpl get() {
    // Context is resolved before the dispatcher; a failure in either provider propagates and no
    // repository is created.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static MediaPlayerRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MediaPlayerRepositoryImpl_Factory(contextProvider, dispatcherProvider);
  }

  public static MediaPlayerRepositoryImpl newInstance(Context context,
      CoroutineDispatcher dispatcher) {
    return new MediaPlayerRepositoryImpl(context, dispatcher);
  }
}
