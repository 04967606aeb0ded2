/*
 * Exposes ExerciseUploadApi for injection. Each get() asks the Retrofit provider for an instance
 * and hands it to ExerciseModule.Companion.exerciseUploadApi, which returns the API object.
 */
package com.solveren.di;

import com.solveren.repository.exercise.ExerciseUploadApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExerciseModule_Companion_ExerciseUploadApiFactory implements Factory<ExerciseUploadApi> {
  /**
   * An upload API can only be produced once Retrofit can be resolved. If this provider throws,
   * get() throws as well.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ExerciseModule_Companion_ExerciseUploadApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExerciseUploadApi get() {
    return exerciseUploadApi(retrofitProvider.get());
  }

  public static ExerciseModule_Companion_ExerciseUploadApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ExerciseModule_Companion_ExerciseUploadApiFactory(retrofitProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here instead of being returned.
   */
  public static ExerciseUploadApi exerciseUploadApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ExerciseModule.Companion.exerciseUploadApi(retrofit));
  }
}
