/*
 * Builds the SelectModuleApi binding from a Retrofit instance. get pulls a Retrofit from the
 * stored provider and passes it to the static selectModuleApi, which delegates to the module
 * companion and throws if the companion returns null.
 */
package com.solveren.programprogress.di;

import com.solveren.programprogress.api.SelectModuleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InternalProgramProgressModule_Companion_SelectModuleApiFactory implements Factory<SelectModuleApi> {
  private final Provider<Retrofit> retrofitProvider;

  public InternalProgramProgressModule_Companion_SelectModuleApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SelectModuleApi get() {
    // Retrofit is resolved on each get rather than at construction, so whether calls share one
    // Retrofit depends only on the provider given to create.
    return selectModuleApi(retrofitProvider.get());
  }

  public static InternalProgramProgressModule_Companion_SelectModuleApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InternalProgramProgressModule_Companion_SelectModuleApiFactory(retrofitProvider);
  }

  public static SelectModuleApi selectModuleApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(InternalProgramProgressModule.Companion.selectModuleApi(retrofit));
  }
}
