/*
 * Supplies UpidValidationApi from the Retrofit bound as unauthenticated, unlike the ProgramApi and
 * SavedArticleApi bindings, which take the authenticated one. Which Retrofit actually arrives is
 * decided by whoever passes the provider to create, not by this class.
 */
package com.solveren.di;

import com.solveren.program.UpidValidationApi;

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
public final class ProgramModule_Companion_UpidValidationApiFactory implements Factory<UpidValidationApi> {
  private final Provider<Retrofit> unauthenticatedRetrofitProvider;

  public ProgramModule_Companion_UpidValidationApiFactory(
      Provider<Retrofit> unauthenticatedRetrofitProvider) {
    this.unauthenticatedRetrofitProvider = unauthenticatedRetrofitProvider;
  }

  // Resolves the Retrofit and reruns the module method on every call.
  @Override
  public UpidValidationApi get() {
    return upidValidationApi(unauthenticatedRetrofitProvider.get());
  }

  public static ProgramModule_Companion_UpidValidationApiFactory create(
      Provider<Retrofit> unauthenticatedRetrofitProvider) {
    return new ProgramModule_Companion_UpidValidationApiFactory(unauthenticatedRetrofitProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than letting a null be
  // injected.
  public static UpidValidationApi upidValidationApi(Retrofit unauthenticatedRetrofit) {
    return Preconditions.checkNotNullFromProvides(ProgramModule.Companion.upidValidationApi(unauthenticatedRetrofit));
  }
}
