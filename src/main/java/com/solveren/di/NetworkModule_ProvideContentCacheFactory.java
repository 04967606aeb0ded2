/*
 * Supplies the OkHttp Cache that NetworkModule.provideContentCache creates for a directory
 * obtained from the File provider. get fetches the directory, hands it to the module and throws
 * NullPointerException if the module returns null. The static method accepts the directory
 * directly.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideContentCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<File> cacheDirProvider;

  public NetworkModule_ProvideContentCacheFactory(NetworkModule module,
      Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public Cache get() {
    // The directory is resolved again on each call, and this factory holds no Cache, so two get
    // calls produce two module calls.
    return Preconditions.checkNotNullFromProvides(module.provideContentCache(cacheDirProvider.get()));
  }

  public static NetworkModule_ProvideContentCacheFactory create(NetworkModule module,
      Provider<File> cacheDirProvider) {
    return new NetworkModule_ProvideContentCacheFactory(module, cacheDirProvider);
  }

  public static Cache provideContentCache(NetworkModule instance, File cacheDir) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentCache(cacheDir));
  }
}
