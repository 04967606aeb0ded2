/*
 * Creates the ExperimentAssignmentApi by handing a Retrofit instance to
 * CurriculumModule.Companion.experimentAssignmentApi. get() obtains the Retrofit from its provider
 * on every call and delegates to the static method, which refuses a null result. Nothing is
 * cached, so each call goes through the companion method again.
 */
package com.solveren.di;

import com.solveren.program.data.experiment.ExperimentAssignmentApi;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurriculumModule_Companion_ExperimentAssignmentApiFactory implements Factory<ExperimentAssignmentApi> {
  // No module field is needed, because the provision method sits on the companion object and is
  // reached statically.
  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public CurriculumModule_Companion_ExperimentAssignmentApiFactory(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public ExperimentAssignmentApi get() {
    return experimentAssignmentApi(authenticatedRetrofitProvider.get());
  }

  public static CurriculumModule_Companion_ExperimentAssignmentApiFactory create(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new CurriculumModule_Companion_ExperimentAssignmentApiFactory(authenticatedRetrofitProvider);
  }

  public static ExperimentAssignmentApi experimentAssignmentApi(
      Retrofit authenticatedRetrofit) {
    return Preconditions.checkNotNullFromProvides(CurriculumModule.Companion.experimentAssignmentApi(authenticatedRetrofit));
  }
}
