/*
 * Dagger factory that produces a CurriculumResetReducer wrapped around a CurriculumResetService
 * taken from one provider.
 */
package com.solveren.ui.preferences.reducer;

import com.solveren.curriculum.CurriculumResetService;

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
public final class CurriculumResetReducer_Factory implements Factory<CurriculumResetReducer> {
  private final Provider<CurriculumResetService> curriculumResetServiceProvider;

  public CurriculumResetReducer_Factory(
      Provider<CurriculumResetService> curriculumResetServiceProvider) {
    this.curriculumResetServiceProvider = curriculumResetServiceProvider;
  }

  // Each call resolves the service provider and builds a new reducer through newInstance. Any
  // reuse of the service comes from the provider's binding, not from this class.
  @Override
  public CurriculumResetReducer get() {
    return newInstance(curriculumResetServiceProvider.get());
  }

  public static CurriculumResetReducer_Factory create(
      Provider<CurriculumResetService> curriculumResetServiceProvider) {
    return new CurriculumResetReducer_Factory(curriculumResetServiceProvider);
  }

  // Single construction point shared by get and by callers that already hold a service.
  public static CurriculumResetReducer newInstance(
      CurriculumResetService curriculumResetService) {
    return new CurriculumResetReducer(curriculumResetService);
  }
}
