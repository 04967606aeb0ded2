/*
 * Supplies AutoOpenInterstitialRepo instances to Dagger from a clock provider and a
 * curriculum-content provider. get resolves both on every call and passes them to newInstance,
 * which calls the repository constructor with the clock first.
 */
package com.solveren.repository.curriculum;

import com.solveren.curriculum.CurriculumContentRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoOpenInterstitialRepo_Factory implements Factory<AutoOpenInterstitialRepo> {
  private final Provider<Clock> clockProvider;

  private final Provider<CurriculumContentRepo> curriculumContentRepoProvider;

  public AutoOpenInterstitialRepo_Factory(Provider<Clock> clockProvider,
      Provider<CurriculumContentRepo> curriculumContentRepoProvider) {
    this.clockProvider = clockProvider;
    this.curriculumContentRepoProvider = curriculumContentRepoProvider;
  }

  @Override
  public AutoOpenInterstitialRepo get() {
    // The clock is resolved before the content repo. If the clock provider throws, the content
    // provider is never asked and no repository is built.
    return newInstance(clockProvider.get(), curriculumContentRepoProvider.get());
  }

  public static AutoOpenInterstitialRepo_Factory create(Provider<Clock> clockProvider,
      Provider<CurriculumContentRepo> curriculumContentRepoProvider) {
    return new AutoOpenInterstitialRepo_Factory(clockProvider, curriculumContentRepoProvider);
  }

  public static AutoOpenInterstitialRepo newInstance(Clock clock,
      CurriculumContentRepo curriculumContentRepo) {
    return new AutoOpenInterstitialRepo(clock, curriculumContentRepo);
  }
}
