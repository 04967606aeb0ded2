/*
 * Supplies CurriculumChangeRepo instances to Dagger from one Parameters provider. get resolves it
 * on each call and passes the result to newInstance, which calls the repository constructor.
 */
package com.solveren.repository.curriculum;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurriculumChangeRepo_Factory implements Factory<CurriculumChangeRepo> {
  private final Provider<Parameters> parametersProvider;

  public CurriculumChangeRepo_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public CurriculumChangeRepo get() {
    // Each get builds a new repository, even when the Parameters value it receives is shared.
    return newInstance(parametersProvider.get());
  }

  public static CurriculumChangeRepo_Factory create(Provider<Parameters> parametersProvider) {
    return new CurriculumChangeRepo_Factory(parametersProvider);
  }

  public static CurriculumChangeRepo newInstance(Parameters parameters) {
    return new CurriculumChangeRepo(parameters);
  }
}
