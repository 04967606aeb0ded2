/*
 * Provides MedicationCompanionApi from a Retrofit instance by delegating to
 * MedicationCompanionComponent.Module.Companion.medicationCompanionApi. get reads Retrofit from
 * the provider on each call. The static medicationCompanionApi checks the module's result and
 * throws NullPointerException if it is null, so callers of either method never receive null.
 */
package com.solveren.medication.companion;

import retrofit2.Retrofit;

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
    "rawtypes"
})
public final class MedicationCompanionComponent_Module_Companion_MedicationCompanionApiFactory implements Factory<MedicationCompanionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MedicationCompanionComponent_Module_Companion_MedicationCompanionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  // Each call looks up Retrofit again and runs the module method again; this factory keeps no API
  // instance between calls.
  @Override
  public MedicationCompanionApi get() {
    return medicationCompanionApi(retrofitProvider.get());
  }

  public static MedicationCompanionComponent_Module_Companion_MedicationCompanionApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MedicationCompanionComponent_Module_Companion_MedicationCompanionApiFactory(retrofitProvider);
  }

  public static MedicationCompanionApi medicationCompanionApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MedicationCompanionComponent.Module.Companion.medicationCompanionApi(retrofit));
  }
}
