/*
 * Creates PulseSurveyViewModel.FactoryBuilder objects for Dagger from a single PulseSurveyReducer
 * provider. get() asks the provider for a reducer, and newInstance wraps it in a new builder.
 * Every call therefore yields a fresh builder, while whether builders share one reducer depends on
 * how the provider is scoped.
 */
package com.solveren.pulse.survey;

import com.solveren.pulse.survey.state.PulseSurveyReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PulseSurveyViewModel_FactoryBuilder_Factory implements Factory<PulseSurveyViewModel.FactoryBuilder> {
  private final Provider<PulseSurveyReducer> reducerProvider;

  public PulseSurveyViewModel_FactoryBuilder_Factory(Provider<PulseSurveyReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public PulseSurveyViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get());
  }

  public static PulseSurveyViewModel_FactoryBuilder_Factory create(
      Provider<PulseSurveyReducer> reducerProvider) {
    return new PulseSurveyViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static PulseSurveyViewModel.FactoryBuilder newInstance(PulseSurveyReducer reducer) {
    // FactoryBuilder is a nested class of PulseSurveyViewModel, and here it is built with the
    // reducer as its only argument.
    return new PulseSurveyViewModel.FactoryBuilder(reducer);
  }
}
