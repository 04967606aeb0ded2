/*
 * Supplies FitOnParametersProviderImpl objects to dependency injection from four providers:
 * credentials, features, profile and workout plans. get() resolves every provider again on each
 * call, in the order the constructor takes them, and hands the results to newInstance, which is
 * the one place the constructor is called. create() only wraps the providers in a new factory.
 */
package com.solveren.exercise.video.fiton.data;

import com.solveren.fitnessworkouts.data.WorkoutPlansRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FitOnParametersProviderImpl_Factory implements Factory<FitOnParametersProviderImpl> {
  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<GetFeatures> getFeaturesProvider;

  private final Provider<GetProfile> getProfileProvider;

  private final Provider<WorkoutPlansRepo> workoutPlansRepoProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public FitOnParametersProviderImpl_Factory(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<GetFeatures> getFeaturesProvider, Provider<GetProfile> getProfileProvider,
      Provider<WorkoutPlansRepo> workoutPlansRepoProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.getFeaturesProvider = getFeaturesProvider;
    this.getProfileProvider = getProfileProvider;
    this.workoutPlansRepoProvider = workoutPlansRepoProvider;
  }

  @Override
  public FitOnParametersProviderImpl get() {
    // Java evaluates arguments left to right, so the credentials provider is queried first and the
    // workout plans provider last. A provider that throws stops construction before the later
    // providers are touched.
    return newInstance(credentialsRepositoryProvider.get(), getFeaturesProvider.get(), getProfileProvider.get(), workoutPlansRepoProvider.get());
  }

  public static FitOnParametersProviderImpl_Factory create(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<GetFeatures> getFeaturesProvider, Provider<GetProfile> getProfileProvider,
      Provider<WorkoutPlansRepo> workoutPlansRepoProvider) {
    return new FitOnParametersProviderImpl_Factory(credentialsRepositoryProvider, getFeaturesProvider, getProfileProvider, workoutPlansRepoProvider);
  }

  public static FitOnParametersProviderImpl newInstance(CredentialsRepository credentialsRepository,
      GetFeatures getFeatures, GetProfile getProfile, WorkoutPlansRepo workoutPlansRepo) {
    return new FitOnParametersProviderImpl(credentialsRepository, getFeatures, getProfile, workoutPlansRepo);
  }
}
