/*
 * Supplies UserModelCacheImpl to Dagger from one File provider: each get() resolves the directory
 * and builds a new cache around it, and newInstance() is the same constructor call without a
 * provider.
 */
package com.solveren.usermodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.io.File;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModelCacheImpl_Factory implements Factory<UserModelCacheImpl> {
  private final Provider<File> cacheDirProvider;

  public UserModelCacheImpl_Factory(Provider<File> cacheDirProvider) {
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public UserModelCacheImpl get() {
    // The File is fetched on every call, so separate caches see the same directory only if that
    // provider returns one.
    return newInstance(cacheDirProvider.get());
  }

  public static UserModelCacheImpl_Factory create(Provider<File> cacheDirProvider) {
    return new UserModelCacheImpl_Factory(cacheDirProvider);
  }

  public static UserModelCacheImpl newInstance(File cacheDir) {
    return new UserModelCacheImpl(cacheDir);
  }
}
