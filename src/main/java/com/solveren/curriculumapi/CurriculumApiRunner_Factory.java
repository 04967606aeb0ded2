/*
 * Builds CurriculumApiRunner objects for dependency injection. Each get() call asks the held
 * provider for a DataSyncService and passes it to newInstance, which calls the constructor, so
 * every call returns a new runner.
 */
package com.solveren.curriculumapi;

import com.solveren.datasync.DataSyncService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurriculumApiRunner_Factory implements Factory<CurriculumApiRunner> {
  // Resolved lazily; the DataSyncService is requested only when get() runs.
  private final Provider<DataSyncService> dataSyncServiceProvider;

  public CurriculumApiRunner_Factory(Provider<DataSyncService> dataSyncServiceProvider) {
    this.dataSyncServiceProvider = dataSyncServiceProvider;
  }

  @Override
  public CurriculumApiRunner get() {
    // One provider lookup per call; the runner's service is whatever the provider returns at that
    // moment.
    return newInstance(dataSyncServiceProvider.get());
  }

  public static CurriculumApiRunner_Factory create(Provider<DataSyncService> dataSyncServiceProvider) {
    return new CurriculumApiRunner_Factory(dataSyncServiceProvider);
  }

  // Static path for callers already holding a DataSyncService.
  public static CurriculumApiRunner newInstance(DataSyncService dataSyncService) {
    return new CurriculumApiRunner(dataSyncService);
  }
}
