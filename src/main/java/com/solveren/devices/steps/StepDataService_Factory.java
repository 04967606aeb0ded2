/*
 * Creates StepDataService from a map that pairs each StepSource.Aggregator with a StepDataRepo.
 * Because it is a Map, it holds at most one repo per aggregator.
 */
package com.solveren.devices.steps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StepDataService_Factory implements Factory<StepDataService> {
  private final Provider<Map<StepSource.Aggregator, StepDataRepo>> reposProvider;

  public StepDataService_Factory(Provider<Map<StepSource.Aggregator, StepDataRepo>> reposProvider) {
    this.reposProvider = reposProvider;
  }

  @Override
  public StepDataService get() {
    // The whole map is taken from the provider on each get call and handed over as is. This class
    // adds no copy or check, so an empty map reaches the service constructor unchanged.
    return newInstance(reposProvider.get());
  }

  public static StepDataService_Factory create(
      Provider<Map<StepSource.Aggregator, StepDataRepo>> reposProvider) {
    return new StepDataService_Factory(reposProvider);
  }

  public static StepDataService newInstance(Map<StepSource.Aggregator, StepDataRepo> repos) {
    return new StepDataService(repos);
  }
}
