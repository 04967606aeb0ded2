/*
 * Dagger factory for DbDownloadRepoImpl, built from an Android Context. create() only wraps the
 * provider. get() reads the context on each call and passes it to newInstance, which constructs a
 * new repo. Which kind of Context arrives is decided by whoever supplies the provider.
 */
package com.solveren.foodlogging.fooddbdownloader;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DbDownloadRepoImpl_Factory implements Factory<DbDownloadRepoImpl> {
  private final Provider<Context> contextProvider;

  public DbDownloadRepoImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DbDownloadRepoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DbDownloadRepoImpl_Factory create(Provider<Context> contextProvider) {
    return new DbDownloadRepoImpl_Factory(contextProvider);
  }

  public static DbDownloadRepoImpl newInstance(Context context) {
    return new DbDownloadRepoImpl(context);
  }
}
