/*
 * Makes the assignment query object injectable. get resolves the database through its provider and
 * hands it, together with the stored module, to DelightDatabaseModule.assignmentQueries. Nothing
 * is kept between calls, so each get repeats the database lookup and the module call.
 */
package com.solveren.di;

import com.solveren.noomdb.data.sql.AssignmentQueries;
import com.solveren.noomdb.data.sql.NoomDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DelightDatabaseModule_AssignmentQueriesFactory implements Factory<AssignmentQueries> {
  private final DelightDatabaseModule module;

  private final Provider<NoomDatabase> dbProvider;

  // Stores its arguments only. The database is not requested until get, so creating the factory
  // does not open or build it.
  public DelightDatabaseModule_AssignmentQueriesFactory(DelightDatabaseModule module,
      Provider<NoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AssignmentQueries get() {
    return assignmentQueries(module, dbProvider.get());
  }

  public static AssignmentQueries assignmentQueries(DelightDatabaseModule instance,
      NoomDatabase db) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.assignmentQueries(db));
  }

  public static DelightDatabaseModule_AssignmentQueriesFactory create(DelightDatabaseModule module,
      Provider<NoomDatabase> dbProvider) {
    return new DelightDatabaseModule_AssignmentQueriesFactory(module, dbProvider);
  }
}
