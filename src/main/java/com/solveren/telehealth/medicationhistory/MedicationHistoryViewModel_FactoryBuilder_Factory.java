/*
 * Supplies MedicationHistoryViewModel.FactoryBuilder objects, which is the type the
 * medication-history activity injector writes into the activity's viewModels field. get() takes a
 * MedicationHistoryReducer from the single provider and passes it to newInstance, which constructs
 * the nested FactoryBuilder.
 */
package com.solveren.telehealth.medicationhistory;

import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MedicationHistoryViewModel_FactoryBuilder_Factory implements Factory<MedicationHistoryViewModel.FactoryBuilder> {
  private final Provider<MedicationHistoryReducer> reducerProvider;

  public MedicationHistoryViewModel_FactoryBuilder_Factory(
      Provider<MedicationHistoryReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public MedicationHistoryViewModel.FactoryBuilder get() {
    // Each call builds a new builder around a reducer fetched from the provider at that moment.
    return newInstance(reducerProvider.get());
  }

  public static MedicationHistoryViewModel_FactoryBuilder_Factory create(
      Provider<MedicationHistoryReducer> reducerProvider) {
    return new MedicationHistoryViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static MedicationHistoryViewModel.FactoryBuilder newInstance(
      MedicationHistoryReducer reducer) {
    // FactoryBuilder is created without an enclosing MedicationHistoryViewModel instance, so it is
    // a static nested class. The reducer is its only constructor argument.
    return new MedicationHistoryViewModel.FactoryBuilder(reducer);
  }
}
