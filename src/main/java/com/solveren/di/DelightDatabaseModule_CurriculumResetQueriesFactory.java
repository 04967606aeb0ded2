/*
 * Supplies the curriculum-reset query object for the main database. get resolves the MainDatabase
 * from its provider and passes it to DelightDatabaseModule.curriculumResetQueries. Each call
 * repeats the lookup and the module call, since this class stores only the module and the
 * provider.
 */
package com.solveren.di;

import com.solveren.main.data.sql.CurriculumResetQueries;
import com.solveren.main.data.sql.MainDatabase;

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
public final class DelightDatabaseModule_CurriculumResetQueriesFactory implements Factory<CurriculumResetQueries> {
  private final DelightDatabaseModule module;

  private final Provider<MainDatabase> dbProvider;

  public DelightDatabaseModule_CurriculumResetQueriesFactory(DelightDatabaseModule module,
      Provider<MainDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CurriculumResetQueries get() {
    // Resolving the database here means CurriculumResetQueries cannot be produced until the
    // MainDatabase binding can be.
    return curriculumResetQueries(module, dbProvider.get());
  }

  public static DelightDatabaseModule_CurriculumResetQueriesFactory create(
      DelightDatabaseModule module, Provider<MainDatabase> dbProvider) {
    return new DelightDatabaseModule_CurriculumResetQueriesFactory(module, dbProvider);
  }

  public static CurriculumResetQueries curriculumResetQueries(DelightDatabaseModule instance,
      MainDatabase db) {
    // Throws NullPointerException if the module returns null, so the query object is never
    // injected as null.
    return Preconditions.checkNotNullFromProvides(instance.curriculumResetQueries(db));
  }
}
