/*
 * Supplies an OkHttp Cache for Dagger by passing a File from cacheDirProvider to
 * NetworkModule.provideApiCache. Nothing touches the file system until get is called.
 */
package com.solveren.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import okhttp3.Cache;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideApiCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  // Yields the File handed to provideApiCache. It is queried once per get call.
  private final Provider<File> cacheDirProvider;

  public NetworkModule_ProvideApiCacheFactory(NetworkModule module,
      Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public Cache get() {
    // Each call runs the module method again with the File returned by the provider at that
    // moment.
    return provideApiCache(module, cacheDirProvider.get());
  }

  public static NetworkModule_ProvideApiCacheFactory create(NetworkModule module,
      Provider<File> cacheDirProvider) {
    return new NetworkModule_ProvideApiCacheFactory(module, cacheDirProvider);
  }

  public static Cache provideApiCache(NetworkModule instance, File cacheDir) {
    // A null Cache from the module method produces a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApiCache(cacheDir));
  }
}
