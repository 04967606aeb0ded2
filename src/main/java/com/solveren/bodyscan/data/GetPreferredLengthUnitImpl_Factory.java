/*
 * Builds GetPreferredLengthUnitImpl objects from a UnitTypeRepo: each get() reads the stored
 * provider and passes the repo to the constructor, so every call returns a new instance.
 * BodyScanHealthReport_Factory and GetPreferredMassUnitImpl_Factory depend on the same repo type.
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
public final class GetPreferredLengthUnitImpl_Factory implements Factory<GetPreferredLengthUnitImpl> {
  // Read only when get() runs.
  private final Provider<UnitTypeRepo> unitTypeRepoProvider;

  public GetPreferredLengthUnitImpl_Factory(Provider<UnitTypeRepo> unitTypeRepoProvider) {
    this.unitTypeRepoProvider = unitTypeRepoProvider;
  }

  @Override
  public GetPreferredLengthUnitImpl get() {
    return newInstance(unitTypeRepoProvider.get());
  }

  public static GetPreferredLengthUnitImpl_Factory create(
      Provider<UnitTypeRepo> unitTypeRepoProvider) {
    return new GetPreferredLengthUnitImpl_Factory(unitTypeRepoProvider);
  }

  public static GetPreferredLengthUnitImpl newInstance(UnitTypeRepo unitTypeRepo) {
    // Direct constructor call for callers that already hold a UnitTypeRepo.
    return new GetPreferredLengthUnitImpl(unitTypeRepo);
  }
}
