/*
 * Builds CurriculumContentRepoCompat objects for Dagger. get() takes a Parameters value at once
 * but hands over the unified and modular content repos as Lazy handles, so neither repo is built
 * until the compat object asks for it. create() stores the three providers, and newInstance() is
 * the direct constructor call that get() ends in.
 */
package com.solveren.repository.curriculum;

import com.solveren.parameters.Parameters;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurriculumContentRepoCompat_Factory implements Factory<CurriculumContentRepoCompat> {
  /**
   * Read eagerly on every get(), unlike the two repo providers below, which are wrapped in Lazy.
   */
  private final Provider<Parameters> parametersProvider;

  private final Provider<UnifiedCurriculumContentRepo> unifiedCurriculumContentRepoProvider;

  private final Provider<ModularCurriculumContentRepo> modularCurriculumContentRepoProvider;

  public CurriculumContentRepoCompat_Factory(Provider<Parameters> parametersProvider,
      Provider<UnifiedCurriculumContentRepo> unifiedCurriculumContentRepoProvider,
      Provider<ModularCurriculumContentRepo> modularCurriculumContentRepoProvider) {
    this.parametersProvider = parametersProvider;
    this.unifiedCurriculumContentRepoProvider = unifiedCurriculumContentRepoProvider;
    this.modularCurriculumContentRepoProvider = modularCurriculumContentRepoProvider;
  }

  @Override
  public CurriculumContentRepoCompat get() {
    // DoubleCheck.lazy makes each Lazy call its provider at most once and return that same object
    // afterwards. New Lazy wrappers are made on each get(), so two compat instances never share
    // one memoized Lazy.
    return newInstance(parametersProvider.get(), DoubleCheck.lazy(unifiedCurriculumContentRepoProvider), DoubleCheck.lazy(modularCurriculumContentRepoProvider));
  }

  public static CurriculumContentRepoCompat_Factory create(
      Provider<Parameters> parametersProvider,
      Provider<UnifiedCurriculumContentRepo> unifiedCurriculumContentRepoProvider,
      Provider<ModularCurriculumContentRepo> modularCurriculumContentRepoProvider) {
    return new CurriculumContentRepoCompat_Factory(parametersProvider, unifiedCurriculumContentRepoProvider, modularCurriculumContentRepoProvider);
  }

  public static CurriculumContentRepoCompat newInstance(Parameters parameters,
      Lazy<UnifiedCurriculumContentRepo> unifiedCurriculumContentRepo,
      Lazy<ModularCurriculumContentRepo> modularCurriculumContentRepo) {
    return new CurriculumContentRepoCompat(parameters, unifiedCurriculumContentRepo, modularCurriculumContentRepo);
  }
}
