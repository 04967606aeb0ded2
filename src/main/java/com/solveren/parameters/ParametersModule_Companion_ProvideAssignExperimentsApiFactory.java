/*
 * Supplies the API for assigning eligible experiments, built from the authenticated Retrofit
 * instance. get() resolves that Retrofit and hands it to the module companion, which does the
 * actual construction; nothing is cached, so each get() repeats both steps.
 */
package com.solveren.parameters;

import com.solveren.experiment.assignment.AssignEligibleExperimentsApi;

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
public final class ParametersModule_Companion_ProvideAssignExperimentsApiFactory implements Factory<AssignEligibleExperimentsApi> {
  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public ParametersModule_Companion_ProvideAssignExperimentsApiFactory(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public AssignEligibleExperimentsApi get() {
    return provideAssignExperimentsApi(authenticatedRetrofitProvider.get());
  }

  public static ParametersModule_Companion_ProvideAssignExperimentsApiFactory create(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new ParametersModule_Companion_ProvideAssignExperimentsApiFactory(authenticatedRetrofitProvider);
  }

  public static AssignEligibleExperimentsApi provideAssignExperimentsApi(
      Retrofit authenticatedRetrofit) {
    // Wrapping the companion call in checkNotNullFromProvides makes a null return fail immediately
    // with a NullPointerException instead of surfacing later at the injection site.
    return Preconditions.checkNotNullFromProvides(ParametersModule.Companion.provideAssignExperimentsApi(authenticatedRetrofit));
  }
}
