/*
 * Provides the File directory used for treat-day usages. It reads a Context from its provider and
 * passes it to the companion providesUsagesCacheDir method of
 * TreatDayComponent.TreatDayRepoModule. The static providesUsagesCacheDir runs that same call
 * without needing a factory instance.
 */
package com.solveren.treatday;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatDayComponent_TreatDayRepoModule_Companion_ProvidesUsagesCacheDirFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public TreatDayComponent_TreatDayRepoModule_Companion_ProvidesUsagesCacheDirFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return providesUsagesCacheDir(contextProvider.get());
  }

  public static TreatDayComponent_TreatDayRepoModule_Companion_ProvidesUsagesCacheDirFactory create(
      Provider<Context> contextProvider) {
    return new TreatDayComponent_TreatDayRepoModule_Companion_ProvidesUsagesCacheDirFactory(contextProvider);
  }

  public static File providesUsagesCacheDir(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands a null File to its callers.
    return Preconditions.checkNotNullFromProvides(TreatDayComponent.TreatDayRepoModule.Companion.providesUsagesCacheDir(context));
  }
}
