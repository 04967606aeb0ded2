/*
 * Builds a DbVersionCheckRepoImpl for Dagger. On every get() it asks the Context provider for a
 * Context and constructs a new instance, so the factory itself never reuses one. create wraps a
 * provider, and newInstance constructs directly from a given Context.
 */
package com.solveren.wlc.databases.dbversioncheck;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbVersionCheckRepoImpl_Factory implements Factory<DbVersionCheckRepoImpl> {
  private final Provider<Context> contextProvider;

  public DbVersionCheckRepoImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DbVersionCheckRepoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DbVersionCheckRepoImpl_Factory create(Provider<Context> contextProvider) {
    return new DbVersionCheckRepoImpl_Factory(contextProvider);
  }

  public static DbVersionCheckRepoImpl newInstance(Context context) {
    return new DbVersionCheckRepoImpl(context);
  }
}
