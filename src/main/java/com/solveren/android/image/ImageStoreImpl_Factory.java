/*
 * Builds ImageStoreImpl objects for Dagger from an Application provider and a CoroutineDispatcher
 * provider. Each get() call reads both providers and passes the values to newInstance, which runs
 * the constructor, so every call yields a new store object. create wraps the providers in a new
 * factory.
 */
package com.solveren.android.image;

import android.app.Application;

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
    "rawtypes"
})
public final class ImageStoreImpl_Factory implements Factory<ImageStoreImpl> {
  private final Provider<Application> appProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ImageStoreImpl_Factory(Provider<Application> appProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appProvider = appProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ImageStoreImpl get() {
    return newInstance(appProvider.get(), ioDispatcherProvider.get());
  }

  public static ImageStoreImpl_Factory create(Provider<Application> appProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ImageStoreImpl_Factory(appProvider, ioDispatcherProvider);
  }

  // Lets a caller that already holds the application and dispatcher build the store without going
  // through any providers.
  public static ImageStoreImpl newInstance(Application app, CoroutineDispatcher ioDispatcher) {
    return new ImageStoreImpl(app, ioDispatcher);
  }
}
