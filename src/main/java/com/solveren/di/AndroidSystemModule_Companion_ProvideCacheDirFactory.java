/*
 * Supplies a java.io.File to Dagger by fetching a Context from contextProvider on each get() and
 * passing it to the companion module's provideCacheDir. No File is cached here, so every request
 * repeats the module call.
 */
package com.solveren.di;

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
public final class AndroidSystemModule_Companion_ProvideCacheDirFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public AndroidSystemModule_Companion_ProvideCacheDirFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideCacheDir(contextProvider.get());
  }

  public static AndroidSystemModule_Companion_ProvideCacheDirFactory create(
      Provider<Context> contextProvider) {
    return new AndroidSystemModule_Companion_ProvideCacheDirFactory(contextProvider);
  }

  public static File provideCacheDir(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so an
    // injection site never receives a null File.
    return Preconditions.checkNotNullFromProvides(AndroidSystemModule.Companion.provideCacheDir(context));
  }
}
