/*
 * Dagger Factory for DecagonViewModel.FactoryBuilder, the nested type that DecagonActivity
 * receives in its viewModels field. get() reads the DecagonReducer provider and passes the reducer
 * through newInstance to the builder's constructor.
 */
package com.solveren.supportchat.decagon;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DecagonViewModel_FactoryBuilder_Factory implements Factory<DecagonViewModel.FactoryBuilder> {
  private final Provider<DecagonReducer> reducerProvider;

  public DecagonViewModel_FactoryBuilder_Factory(Provider<DecagonReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  // Each call yields a new builder and, depending on reducerProvider, possibly a new reducer with
  // it.
  @Override
  public DecagonViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get());
  }

  public static DecagonViewModel_FactoryBuilder_Factory create(
      Provider<DecagonReducer> reducerProvider) {
    return new DecagonViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  // Direct construction for a caller that already holds a reducer, with no provider involved.
  public static DecagonViewModel.FactoryBuilder newInstance(DecagonReducer reducer) {
    return new DecagonViewModel.FactoryBuilder(reducer);
  }
}
