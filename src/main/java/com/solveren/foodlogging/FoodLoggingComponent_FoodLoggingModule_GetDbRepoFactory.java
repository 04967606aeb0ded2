/*
 * Builds a DbDownloadRepo by taking a Context from its provider and passing it to
 * FoodLoggingModule.getDbRepo. create sets up the factory once, and each get call repeats the
 * module call.
 */
package com.solveren.foodlogging;

import android.content.Context;

import com.solveren.foodlogging.FoodLoggingComponent.FoodLoggingModule;
import com.solveren.foodlogging.fooddbdownloader.DbDownloadRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodLoggingComponent_FoodLoggingModule_GetDbRepoFactory implements Factory<DbDownloadRepo> {
  private final FoodLoggingModule module;

  private final Provider<Context> contextProvider;

  public FoodLoggingComponent_FoodLoggingModule_GetDbRepoFactory(FoodLoggingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DbDownloadRepo get() {
    // The context is resolved on every call, not at construction, so the provider decides whether
    // the same Context comes back each time.
    return getDbRepo(module, contextProvider.get());
  }

  public static FoodLoggingComponent_FoodLoggingModule_GetDbRepoFactory create(FoodLoggingModule module,
      Provider<Context> contextProvider) {
    return new FoodLoggingComponent_FoodLoggingModule_GetDbRepoFactory(module, contextProvider);
  }

  public static DbDownloadRepo getDbRepo(FoodLoggingModule module, Context context) {
    // A null result from getDbRepo is rejected here with a NullPointerException, so callers of get
    // never receive null.
    return Preconditions.checkNotNullFromProvides(module.getDbRepo(context));
  }
}
