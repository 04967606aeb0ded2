/*
 * Dagger factory that builds a CurriculumResetDataSyncBridge from a CurriculumResetQueries
 * instance, the only dependency it takes.
 */
package com.solveren.repository.curriculum;

import com.solveren.main.data.sql.CurriculumResetQueries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurriculumResetDataSyncBridge_Factory implements Factory<CurriculumResetDataSyncBridge> {
  private final Provider<CurriculumResetQueries> queriesProvider;

  public CurriculumResetDataSyncBridge_Factory(Provider<CurriculumResetQueries> queriesProvider) {
    this.queriesProvider = queriesProvider;
  }

  @Override
  public CurriculumResetDataSyncBridge get() {
    // Each call fetches the queries from the provider again and builds a new bridge; whether the
    // queries object is shared is up to that provider.
    return newInstance(queriesProvider.get());
  }

  public static CurriculumResetDataSyncBridge_Factory create(
      Provider<CurriculumResetQueries> queriesProvider) {
    return new CurriculumResetDataSyncBridge_Factory(queriesProvider);
  }

  /**
   * Direct constructor call used by get(); callers that already hold a queries object can skip the
   * provider.
   */
  public static CurriculumResetDataSyncBridge newInstance(CurriculumResetQueries queries) {
    return new CurriculumResetDataSyncBridge(queries);
  }
}
