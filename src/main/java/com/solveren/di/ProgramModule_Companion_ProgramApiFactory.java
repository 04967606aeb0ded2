/*
 * Supplies ProgramApi by passing the Retrofit instance bound as the authenticated one to
 * ProgramModule.Companion.programApi. The Retrofit is fetched only inside get, and each get call
 * asks the module for a ProgramApi again.
 */
package com.solveren.di;

import com.solveren.program.ProgramApi;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProgramModule_Companion_ProgramApiFactory implements Factory<ProgramApi> {
  // Read on every get; the factory keeps no Retrofit of its own between calls.
  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public ProgramModule_Companion_ProgramApiFactory(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public ProgramApi get() {
    return programApi(authenticatedRetrofitProvider.get());
  }

  public static ProgramModule_Companion_ProgramApiFactory create(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new ProgramModule_Companion_ProgramApiFactory(authenticatedRetrofitProvider);
  }

  // Usable directly by callers that already hold a Retrofit; a null from the module method raises
  // NullPointerException.
  public static ProgramApi programApi(Retrofit authenticatedRetrofit) {
    return Preconditions.checkNotNullFromProvides(ProgramModule.Companion.programApi(authenticatedRetrofit));
  }
}
