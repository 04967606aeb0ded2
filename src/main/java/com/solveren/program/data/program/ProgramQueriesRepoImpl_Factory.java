/*
 * Constructs ProgramQueriesRepoImpl from ProgramQueries and a CoroutineScope, both resolved from
 * providers when get runs. The constructor is called directly, so each get yields a new repository
 * unless the binding is scoped. That repository receives whatever scope instance the scope
 * provider hands out.
 */
package com.solveren.program.data.program;

import com.solveren.program.data.sql.ProgramQueries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgramQueriesRepoImpl_Factory implements Factory<ProgramQueriesRepoImpl> {
  private final Provider<ProgramQueries> queriesProvider;

  /**
   * Provides the CoroutineScope handed to the repository; which scope this is depends entirely on
   * the binding.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public ProgramQueriesRepoImpl_Factory(Provider<ProgramQueries> queriesProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.queriesProvider = queriesProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ProgramQueriesRepoImpl get() {
    // Queries are resolved before the scope, so a failure in the first means the second is never
    // requested.
    return newInstance(queriesProvider.get(), scopeProvider.get());
  }

  public static ProgramQueriesRepoImpl_Factory create(Provider<ProgramQueries> queriesProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ProgramQueriesRepoImpl_Factory(queriesProvider, scopeProvider);
  }

  /**
   * Static path for callers holding both dependencies; it forwards them unchanged, nulls included.
   */
  public static ProgramQueriesRepoImpl newInstance(ProgramQueries queries, CoroutineScope scope) {
    return new ProgramQueriesRepoImpl(queries, scope);
  }
}
