/*
 * Creates an ArticleDistanceCalculator wired to the ExperimentRepo. get() resolves the repo from
 * its provider and constructs a new calculator each time, since no scope is declared on this
 * binding.
 */
package com.solveren.featureblocking;

import com.solveren.program.experiment.ExperimentRepo;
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
public final class ArticleDistanceCalculator_Factory implements Factory<ArticleDistanceCalculator> {
  // Held as a provider, so the repo is looked up at get() time rather than when the factory is
  // built.
  private final Provider<ExperimentRepo> experimentRepoProvider;

  public ArticleDistanceCalculator_Factory(Provider<ExperimentRepo> experimentRepoProvider) {
    this.experimentRepoProvider = experimentRepoProvider;
  }

  @Override
  public ArticleDistanceCalculator get() {
    return newInstance(experimentRepoProvider.get());
  }

  public static ArticleDistanceCalculator_Factory create(Provider<ExperimentRepo> experimentRepoProvider) {
    return new ArticleDistanceCalculator_Factory(experimentRepoProvider);
  }

  public static ArticleDistanceCalculator newInstance(ExperimentRepo experimentRepo) {
    return new ArticleDistanceCalculator(experimentRepo);
  }
}
