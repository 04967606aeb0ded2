/*
 * Supplies SavedArticleApi by giving the Retrofit bound as authenticated to
 * ProgramModule.Companion.savedArticleApi. Like the ProgramApi binding, it reads an authenticated
 * Retrofit provider and resolves it only when get is called.
 */
package com.solveren.di;

import com.solveren.repository.savedarticles.SavedArticleApi;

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
public final class ProgramModule_Companion_SavedArticleApiFactory implements Factory<SavedArticleApi> {
  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public ProgramModule_Companion_SavedArticleApiFactory(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  // Each call fetches the Retrofit and asks the module for a SavedArticleApi again; nothing is
  // cached in this class.
  @Override
  public SavedArticleApi get() {
    return savedArticleApi(authenticatedRetrofitProvider.get());
  }

  public static ProgramModule_Companion_SavedArticleApiFactory create(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new ProgramModule_Companion_SavedArticleApiFactory(authenticatedRetrofitProvider);
  }

  // A null from the module method is turned into a NullPointerException here.
  public static SavedArticleApi savedArticleApi(Retrofit authenticatedRetrofit) {
    return Preconditions.checkNotNullFromProvides(ProgramModule.Companion.savedArticleApi(authenticatedRetrofit));
  }
}
