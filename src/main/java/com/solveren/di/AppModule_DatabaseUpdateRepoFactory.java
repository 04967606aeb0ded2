/*
 * Supplies a DatabaseUpdateRepo by calling the module's no-argument databaseUpdateRepo method on
 * every get(), with nothing cached in this factory.
 */
package com.solveren.di;

import com.solveren.wlc.databases.DatabaseUpdateRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_DatabaseUpdateRepoFactory implements Factory<DatabaseUpdateRepo> {
  private final AppModule module;

  public AppModule_DatabaseUpdateRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DatabaseUpdateRepo get() {
    // Goes through the static method so that one null check serves both entry points.
    return databaseUpdateRepo(module);
  }

  public static AppModule_DatabaseUpdateRepoFactory create(AppModule module) {
    return new AppModule_DatabaseUpdateRepoFactory(module);
  }

  public static DatabaseUpdateRepo databaseUpdateRepo(AppModule instance) {
    // A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.databaseUpdateRepo());
  }
}
