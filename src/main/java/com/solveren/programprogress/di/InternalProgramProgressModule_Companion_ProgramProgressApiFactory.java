/*
 * Produces the ProgramProgressApi that the program progress code talks to over the network, using
 * a Retrofit instance. get resolves Retrofit from its provider and hands it to the static
 * programProgressApi method, which calls the companion of InternalProgramProgressModule and
 * rejects a null result. No instance is cached, so each get repeats the module call.
 */
package com.solveren.programprogress.di;

import com.solveren.programprogress.ProgramProgressApi;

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
public final class InternalProgramProgressModule_Companion_ProgramProgressApiFactory implements Factory<ProgramProgressApi> {
  private final Provider<Retrofit> retrofitProvider;

  public InternalProgramProgressModule_Companion_ProgramProgressApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProgramProgressApi get() {
    // Retrofit is resolved fresh on every call and is not stored.
    return programProgressApi(retrofitProvider.get());
  }

  public static InternalProgramProgressModule_Companion_ProgramProgressApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InternalProgramProgressModule_Companion_ProgramProgressApiFactory(retrofitProvider);
  }

  /**
   * Can be called directly with a Retrofit; a null returned by the module method fails here with a
   * NullPointerException.
   */
  public static ProgramProgressApi programProgressApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(InternalProgramProgressModule.Companion.programProgressApi(retrofit));
  }
}
