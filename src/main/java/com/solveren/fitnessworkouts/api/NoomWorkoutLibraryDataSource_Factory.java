/*
 * Builds a NoomWorkoutLibraryDataSource from the FitnessApi and the AccessCodeRepo. get() resolves
 * both providers, the API first, and constructs a new data source on each call. Which FitnessApi
 * arrives depends on the graph's binding for that type, not on this factory.
 */
package com.solveren.fitnessworkouts.api;

import com.solveren.account.AccessCodeRepo;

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
public final class NoomWorkoutLibraryDataSource_Factory implements Factory<NoomWorkoutLibraryDataSource> {
  private final Provider<FitnessApi> apiProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public NoomWorkoutLibraryDataSource_Factory(Provider<FitnessApi> apiProvider, Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.apiProvider = apiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public NoomWorkoutLibraryDataSource get() {
    return newInstance(apiProvider.get(), accessCodeRepoProvider.get());
  }

  public static NoomWorkoutLibraryDataSource_Factory create(Provider<FitnessApi> apiProvider, Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new NoomWorkoutLibraryDataSource_Factory(apiProvider, accessCodeRepoProvider);
  }

  // Static construction for callers that hold both values; the argument order matches the
  // constructor, API before repo.
  public static NoomWorkoutLibraryDataSource newInstance(FitnessApi api, AccessCodeRepo accessCodeRepo) {
    return new NoomWorkoutLibraryDataSource(api, accessCodeRepo);
  }
}
