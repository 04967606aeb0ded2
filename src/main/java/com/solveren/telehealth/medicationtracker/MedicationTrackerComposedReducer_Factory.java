/*
 * Assembles MedicationTrackerComposedReducer from three reducers: the general
 * MedicationTrackerReducer, the single-medication reducer and the multi-medication reducer. The
 * three providers are stored at construction. get() resolves them in that order and passes them to
 * newInstance. The composed reducer is what MedicationTrackerActivity_MembersInjector writes into
 * the activity's reducer field.
 */
package com.solveren.telehealth.medicationtracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedicationTrackerComposedReducer_Factory implements Factory<MedicationTrackerComposedReducer> {
  private final Provider<MedicationTrackerReducer> medicationTrackerReducerProvider;

  private final Provider<SingleMedTrackerReducer> singleMedTrackerReducerProvider;

  private final Provider<MultiMedTrackerReducer> multiMedTrackerReducerProvider;

  public MedicationTrackerComposedReducer_Factory(
      Provider<MedicationTrackerReducer> medicationTrackerReducerProvider,
      Provider<SingleMedTrackerReducer> singleMedTrackerReducerProvider,
      Provider<MultiMedTrackerReducer> multiMedTrackerReducerProvider) {
    this.medicationTrackerReducerProvider = medicationTrackerReducerProvider;
    this.singleMedTrackerReducerProvider = singleMedTrackerReducerProvider;
    this.multiMedTrackerReducerProvider = multiMedTrackerReducerProvider;
  }

  /**
   * Each call builds a new composed reducer. Whether the inner reducers are new as well depends on
   * their providers; if the general one is backed by MedicationTrackerReducer_Factory, it too is
   * new on every call.
   */
  @Override
  public MedicationTrackerComposedReducer get() {
    return newInstance(medicationTrackerReducerProvider.get(), singleMedTrackerReducerProvider.get(), multiMedTrackerReducerProvider.get());
  }

  public static MedicationTrackerComposedReducer_Factory create(
      Provider<MedicationTrackerReducer> medicationTrackerReducerProvider,
      Provider<SingleMedTrackerReducer> singleMedTrackerReducerProvider,
      Provider<MultiMedTrackerReducer> multiMedTrackerReducerProvider) {
    return new MedicationTrackerComposedReducer_Factory(medicationTrackerReducerProvider, singleMedTrackerReducerProvider, multiMedTrackerReducerProvider);
  }

  /**
   * Argument order must match the composed reducer's constructor: general, then single, then
   * multi.
   */
  public static MedicationTrackerComposedReducer newInstance(
      MedicationTrackerReducer medicationTrackerReducer,
      SingleMedTrackerReducer singleMedTrackerReducer,
      MultiMedTrackerReducer multiMedTrackerReducer) {
    return new MedicationTrackerComposedReducer(medicationTrackerReducer, singleMedTrackerReducer, multiMedTrackerReducer);
  }
}
