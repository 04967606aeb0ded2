/*
 * Supplies FoodieDoMoreItemProvider instances, which the DoMore.Reducer factory in this package
 * takes as a dependency, built from a SystemRepo and a CurriculumRepo. Both are held as providers
 * and resolved on each get call.
 */
package com.solveren.domore;

import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.system.SystemRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodieDoMoreItemProvider_Factory implements Factory<FoodieDoMoreItemProvider> {
  private final Provider<SystemRepo> systemRepoProvider;

  private final Provider<CurriculumRepo> curriculumRepoProvider;

  public FoodieDoMoreItemProvider_Factory(Provider<SystemRepo> systemRepoProvider,
      Provider<CurriculumRepo> curriculumRepoProvider) {
    this.systemRepoProvider = systemRepoProvider;
    this.curriculumRepoProvider = curriculumRepoProvider;
  }

  @Override
  public FoodieDoMoreItemProvider get() {
    // Asks the system repo provider first, then the curriculum repo provider, and returns a fresh
    // object each time.
    return newInstance(systemRepoProvider.get(), curriculumRepoProvider.get());
  }

  public static FoodieDoMoreItemProvider_Factory create(Provider<SystemRepo> systemRepoProvider,
      Provider<CurriculumRepo> curriculumRepoProvider) {
    return new FoodieDoMoreItemProvider_Factory(systemRepoProvider, curriculumRepoProvider);
  }

  /**
   * Direct construction path for callers that already hold both repositories.
   */
  public static FoodieDoMoreItemProvider newInstance(SystemRepo systemRepo,
      CurriculumRepo curriculumRepo) {
    return new FoodieDoMoreItemProvider(systemRepo, curriculumRepo);
  }
}
