/*
 * Creates PulseIntroViewModel.FactoryBuilder objects for Dagger from a provider of
 * PulseIntroReducer, a type that PulseIntroReducer_Factory can supply. The builder it returns is
 * the type the activity's members injector writes into the viewModels field.
 */
package com.solveren.pulse.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class PulseIntroViewModel_FactoryBuilder_Factory implements Factory<PulseIntroViewModel.FactoryBuilder> {
  private final Provider<PulseIntroReducer> reducerProvider;

  public PulseIntroViewModel_FactoryBuilder_Factory(Provider<PulseIntroReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public PulseIntroViewModel.FactoryBuilder get() {
    // The reducer is resolved here, once per builder, when the builder is created.
    return newInstance(reducerProvider.get());
  }

  public static PulseIntroViewModel_FactoryBuilder_Factory create(
      Provider<PulseIntroReducer> reducerProvider) {
    return new PulseIntroViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static PulseIntroViewModel.FactoryBuilder newInstance(PulseIntroReducer reducer) {
    return new PulseIntroViewModel.FactoryBuilder(reducer);
  }
}
