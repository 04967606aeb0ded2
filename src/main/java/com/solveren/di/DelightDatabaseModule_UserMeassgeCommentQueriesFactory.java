/*
 * Supplies a UserMessageCommentQueries from a NoomDatabase through the module method
 * userMeassgeCommentQueries, whose spelling differs from the returned type's name. get resolves
 * the database provider on every call and forwards it to the static method of the same spelling.
 * Renaming either side requires changing both the module method and this static method together.
 */
package com.solveren.di;

import com.solveren.noomdb.data.sql.NoomDatabase;
import com.solveren.noomdb.data.sql.UserMessageCommentQueries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DelightDatabaseModule_UserMeassgeCommentQueriesFactory
    implements Factory<UserMessageCommentQueries> {
  private final DelightDatabaseModule module;

  private final Provider<NoomDatabase> dbProvider;

  public DelightDatabaseModule_UserMeassgeCommentQueriesFactory(
      DelightDatabaseModule module, Provider<NoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserMessageCommentQueries get() {
    return userMeassgeCommentQueries(module, dbProvider.get());
  }

  public static DelightDatabaseModule_UserMeassgeCommentQueriesFactory create(
      DelightDatabaseModule module, Provider<NoomDatabase> dbProvider) {
    return new DelightDatabaseModule_UserMeassgeCommentQueriesFactory(module, dbProvider);
  }

  public static UserMessageCommentQueries userMeassgeCommentQueries(
      DelightDatabaseModule instance, NoomDatabase db) {
    // If the module method returns null, a NullPointerException is thrown in place of returning a
    // null UserMessageCommentQueries.
    return Preconditions.checkNotNullFromProvides(instance.userMeassgeCommentQueries(db));
  }
}
