/*
 * Builds GetPreferredMassUnitImpl objects from a UnitTypeRepo. Each get() asks the provider for
 * the repo and hands it to the constructor through newInstance, yielding a new instance per call.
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
public final class GetPreferredMassUnitImpl_Factory implements Factory<GetPreferredMassUnitImpl> {
  // The single dependency; it is not called at construction.
  private final Provider<UnitTypeRepo> unitTypeRepoProvider;

  public GetPreferredMassUnitImpl_Factory(Provider<UnitTypeRepo> unitTypeRepoProvider) {
    this.unitTypeRepoProvider = unitTypeRepoProvider;
  }

  @Override
  public GetPreferredMassUnitImpl get() {
    return newInstance(unitTypeRepoProvider.get());
  }

  public static GetPreferredMassUnitImpl_Factory create(
      Provider<UnitTypeRepo> unitTypeRepoProvider) {
    // Wraps the provider without reading it, so no UnitTypeRepo is requested until get() runs.
    return new GetPreferredMassUnitImpl_Factory(unitTypeRepoProvider);
  }

  public static GetPreferredMassUnitImpl newInstance(UnitTypeRepo unitTypeRepo) {
    return new GetPreferredMassUnitImpl(unitTypeRepo);
  }
}
