/*
 * Supplies LegacyExperimentService objects whose one dependency is an ExperimentDataHelper. Each
 * get() asks the stored provider for a helper and hands it to newInstance, which runs the service
 * constructor.
 */
package com.solveren.repository.experiment;

import com.lorbebex.noom.experiments.ExperimentDataHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyExperimentService_Factory implements Factory<LegacyExperimentService> {
  private final Provider<ExperimentDataHelper> experimentDataHelperProvider;

  public LegacyExperimentService_Factory(
      Provider<ExperimentDataHelper> experimentDataHelperProvider) {
    this.experimentDataHelperProvider = experimentDataHelperProvider;
  }

  @Override
  public LegacyExperimentService get() {
    // Nothing is cached here, so whether calls share one helper or one service depends on the
    // provider and on the component that uses this factory.
    return newInstance(experimentDataHelperProvider.get());
  }

  public static LegacyExperimentService_Factory create(
      Provider<ExperimentDataHelper> experimentDataHelperProvider) {
    return new LegacyExperimentService_Factory(experimentDataHelperProvider);
  }

  public static LegacyExperimentService newInstance(
      ExperimentDataHelper experimentDataHelper) {
    return new LegacyExperimentService(experimentDataHelper);
  }
}
