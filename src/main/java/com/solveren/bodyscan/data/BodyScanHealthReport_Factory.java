/*
 * Builds a BodyScanHealthReport from a UnitTypeRepo: each get() asks the stored provider for the
 * repo and passes it to the constructor, so every call returns a new report.
 */
package com.solveren.bodyscan.data;

import com.solveren.shared.settings.repository.UnitTypeRepo;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BodyScanHealthReport_Factory implements Factory<BodyScanHealthReport> {
  private final Provider<UnitTypeRepo> unitTypeRepoProvider;

  public BodyScanHealthReport_Factory(Provider<UnitTypeRepo> unitTypeRepoProvider) {
    this.unitTypeRepoProvider = unitTypeRepoProvider;
  }

  @Override
  public BodyScanHealthReport get() {
    return newInstance(unitTypeRepoProvider.get());
  }

  // Wraps the provider without calling it; the repo is requested only later, when get() runs.
  public static BodyScanHealthReport_Factory create(Provider<UnitTypeRepo> unitTypeRepoProvider) {
    return new BodyScanHealthReport_Factory(unitTypeRepoProvider);
  }

  public static BodyScanHealthReport newInstance(UnitTypeRepo unitTypeRepo) {
    // Plain constructor call, for callers that already hold a UnitTypeRepo.
    return new BodyScanHealthReport(unitTypeRepo);
  }
}
