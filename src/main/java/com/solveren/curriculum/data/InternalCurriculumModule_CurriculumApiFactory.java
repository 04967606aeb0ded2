/*
 * Supplies CurriculumApi for injection by delegating to the curriculumApi method of the
 * InternalCurriculumModule object. That module is reached through its INSTANCE field, so no module
 * instance is passed in.
 */
package com.solveren.curriculum.data;

import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternalCurriculumModule_CurriculumApiFactory implements Factory<CurriculumApi> {
  private final Provider<Retrofit> retrofitProvider;

  public InternalCurriculumModule_CurriculumApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CurriculumApi get() {
    // A Retrofit is requested from the provider on every call, then handed to the static helper.
    return curriculumApi(retrofitProvider.get());
  }

  public static InternalCurriculumModule_CurriculumApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new InternalCurriculumModule_CurriculumApiFactory(retrofitProvider);
  }

  public static CurriculumApi curriculumApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // API never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(InternalCurriculumModule.INSTANCE.curriculumApi(retrofit));
  }
}
