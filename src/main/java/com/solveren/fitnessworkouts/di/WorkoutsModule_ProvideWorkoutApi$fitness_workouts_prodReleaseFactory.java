/*
 * Provision factory holding a single Retrofit provider. Both get() and the static helper go
 * through the companion method, and the result is checked for null before it enters the graph.
 */
package com.solveren.fitnessworkouts.di;

import com.solveren.fitnessworkouts.api.FitnessApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Builds the workout library's FitnessApi from the authenticated Moshi Retrofit, through the
 * module's companion method; each get() creates a new API from the Retrofit provided.
 */
@ScopeMetadata
@QualifierMetadata("com.solveren.network.di.AuthenticatedMoshiRetrofit")
@DaggerGenerated
public final class WorkoutsModule_ProvideWorkoutApi$fitness_workouts_prodReleaseFactory implements Factory<FitnessApi> {
  private final Provider<Retrofit> retrofitProvider;

  public WorkoutsModule_ProvideWorkoutApi$fitness_workouts_prodReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FitnessApi get() {
    return provideWorkoutApi$Coach_prodRelease(retrofitProvider.get());
  }

  public static WorkoutsModule_ProvideWorkoutApi$fitness_workouts_prodReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WorkoutsModule_ProvideWorkoutApi$fitness_workouts_prodReleaseFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the companion method returns null.
   */
  public static FitnessApi provideWorkoutApi$Coach_prodRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WorkoutsModule.Companion.provideWorkoutApi$Coach_prodRelease(retrofit));
  }
}
