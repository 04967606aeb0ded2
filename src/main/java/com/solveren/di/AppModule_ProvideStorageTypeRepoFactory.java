/*
 * Provides a StorageTypeRepo for a Dagger graph. get() pulls a StorageTypeRepoImpl from
 * implProvider and hands it to AppModule.provideStorageTypeRepo, whose result is checked for null
 * before it is returned.
 */
package com.solveren.di;

import com.solveren.wlc.databases.StorageTypeRepo;
import com.solveren.wlc.databases.StorageTypeRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AppModule_ProvideStorageTypeRepoFactory implements Factory<StorageTypeRepo> {
  private final AppModule module;

  // Consulted once per get() call and never in the constructor.
  private final Provider<StorageTypeRepoImpl> implProvider;

  public AppModule_ProvideStorageTypeRepoFactory(AppModule module,
      Provider<StorageTypeRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public StorageTypeRepo get() {
    return provideStorageTypeRepo(module, implProvider.get());
  }

  // A static shortcut for new with the same two arguments.
  public static AppModule_ProvideStorageTypeRepoFactory create(AppModule module,
      Provider<StorageTypeRepoImpl> implProvider) {
    return new AppModule_ProvideStorageTypeRepoFactory(module, implProvider);
  }

  // A direct entry point for callers that hold an impl. A null from the module method leads to
  // NullPointerException.
  public static StorageTypeRepo provideStorageTypeRepo(AppModule instance,
      StorageTypeRepoImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageTypeRepo(impl));
  }
}
