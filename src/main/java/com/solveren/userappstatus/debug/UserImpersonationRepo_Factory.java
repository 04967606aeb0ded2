/*
 * Supplies UserImpersonationRepo to Dagger from a cache directory and an application Context; each
 * get() resolves both providers and constructs a new repo, while newInstance() does the
 * construction for callers that already hold both values.
 */
package com.solveren.userappstatus.debug;

import android.content.Context;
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
public final class UserImpersonationRepo_Factory implements Factory<UserImpersonationRepo> {
  private final Provider<File> cacheDirProvider;
  private final Provider<Context> appContextProvider;

  public UserImpersonationRepo_Factory(Provider<File> cacheDirProvider, Provider<Context> appContextProvider) {
    this.cacheDirProvider = cacheDirProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UserImpersonationRepo get() {
    // The directory is resolved before the Context, matching constructor order; a failure in the
    // first provider stops construction.
    return newInstance(cacheDirProvider.get(), appContextProvider.get());
  }

  public static UserImpersonationRepo_Factory create(Provider<File> cacheDirProvider, Provider<Context> appContextProvider) {
    return new UserImpersonationRepo_Factory(cacheDirProvider, appContextProvider);
  }

  public static UserImpersonationRepo newInstance(File cacheDir, Context appContext) {
    return new UserImpersonationRepo(cacheDir, appContext);
  }
}
