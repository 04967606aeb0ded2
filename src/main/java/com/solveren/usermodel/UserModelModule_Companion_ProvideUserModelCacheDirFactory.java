/*
 * Provides a File to Dagger by passing the Context from its provider to the module companion's
 * provideUserModelCacheDir and returning the result after a null check.
 */
package com.solveren.usermodel;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModelModule_Companion_ProvideUserModelCacheDirFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public UserModelModule_Companion_ProvideUserModelCacheDirFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // No caching happens here; each get() calls the module method again with a freshly resolved
    // Context.
    return provideUserModelCacheDir(contextProvider.get());
  }

  public static UserModelModule_Companion_ProvideUserModelCacheDirFactory create(Provider<Context> contextProvider) {
    return new UserModelModule_Companion_ProvideUserModelCacheDirFactory(contextProvider);
  }

  public static File provideUserModelCacheDir(Context context) {
    // A null directory throws NullPointerException at this point instead of surfacing later when
    // the File is used.
    return Preconditions.checkNotNullFromProvides(UserModelModule.Companion.provideUserModelCacheDir(context));
  }
}
