/*
 * Supplies a DbVersionCheckRepo to Dagger by taking a Context from the injected provider on each
 * get() and passing it to the companion's checkVersionRepo method. The static create and
 * checkVersionRepo methods let a component build the factory, or call the provider method directly
 * without an instance.
 */
package com.solveren.wlc.databases.dbversioncheck;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbVersionCheckModule_Companion_CheckVersionRepoFactory implements Factory<DbVersionCheckRepo> {
  private final Provider<Context> contextProvider;

  public DbVersionCheckModule_Companion_CheckVersionRepoFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DbVersionCheckRepo get() {
    return checkVersionRepo(contextProvider.get());
  }

  public static DbVersionCheckModule_Companion_CheckVersionRepoFactory create(
      Provider<Context> contextProvider) {
    return new DbVersionCheckModule_Companion_CheckVersionRepoFactory(contextProvider);
  }

  public static DbVersionCheckRepo checkVersionRepo(Context context) {
    // checkNotNullFromProvides throws if the provider method returns null, so a missing repo fails
    // here instead of later in the code that uses it.
    return Preconditions.checkNotNullFromProvides(DbVersionCheckModule.Companion.checkVersionRepo(context));
  }
}
