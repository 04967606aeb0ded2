/*
 * Constructs VideoDownloadRepo objects from a Context, a CoroutineDispatcher and a
 * DownloadVideoApi. The three providers are kept from construction and resolved in get in that
 * order, before newInstance calls the repo constructor. Nothing is cached, so each get yields a
 * separate repo.
 */
package com.solveren.facescan;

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
public final class VideoDownloadRepo_Factory implements Factory<VideoDownloadRepo> {
  private final Provider<Context> contextProvider;

  /**
   * Whatever dispatcher this provider yields is passed straight to the repo. This class neither
   * chooses nor checks it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DownloadVideoApi> downloadVideoApiProvider;

  public VideoDownloadRepo_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DownloadVideoApi> downloadVideoApiProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.downloadVideoApiProvider = downloadVideoApiProvider;
  }

  @Override
  public VideoDownloadRepo get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), downloadVideoApiProvider.get());
  }

  public static VideoDownloadRepo_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DownloadVideoApi> downloadVideoApiProvider) {
    return new VideoDownloadRepo_Factory(contextProvider, ioDispatcherProvider, downloadVideoApiProvider);
  }

  public static VideoDownloadRepo newInstance(Context context, CoroutineDispatcher ioDispatcher,
      DownloadVideoApi downloadVideoApi) {
    // Parameter order here must match the VideoDownloadRepo constructor: context, dispatcher, api.
    return new VideoDownloadRepo(context, ioDispatcher, downloadVideoApi);
  }
}
