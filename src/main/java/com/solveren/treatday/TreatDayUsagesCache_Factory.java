/*
 * Builds TreatDayUsagesCache objects from a File directory supplied by a provider. get() reads the
 * provider, and newInstance calls the constructor.
 */
package com.solveren.treatday;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatDayUsagesCache_Factory implements Factory<TreatDayUsagesCache> {
  private final Provider<File> cacheDirProvider;

  public TreatDayUsagesCache_Factory(Provider<File> cacheDirProvider) {
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public TreatDayUsagesCache get() {
    // The directory is fetched on every call, so each new cache gets whatever File the provider
    // returns at that moment.
    return newInstance(cacheDirProvider.get());
  }

  public static TreatDayUsagesCache_Factory create(Provider<File> cacheDirProvider) {
    return new TreatDayUsagesCache_Factory(cacheDirProvider);
  }

  public static TreatDayUsagesCache newInstance(File cacheDir) {
    return new TreatDayUsagesCache(cacheDir);
  }
}
