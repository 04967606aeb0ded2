/*
 * Supplies TypingIndicatorViewModel.FactoryBuilder objects, each built around a
 * TypingIndicatorReducer taken from a provider. get() resolves the reducer at call time and passes
 * it to the builder's constructor through newInstance. Unlike TypingIndicatorReducer_Factory,
 * create() returns a new factory every time, because this factory holds a provider per instance.
 */
package com.solveren.messaging.typingindicator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TypingIndicatorViewModel_FactoryBuilder_Factory implements Factory<TypingIndicatorViewModel.FactoryBuilder> {
  private final Provider<TypingIndicatorReducer> reducerProvider;

  public TypingIndicatorViewModel_FactoryBuilder_Factory(
      Provider<TypingIndicatorReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public TypingIndicatorViewModel.FactoryBuilder get() {
    // The reducer is fetched on every call. If the provider is backed by
    // TypingIndicatorReducer_Factory, each builder gets a reducer of its own.
    return newInstance(reducerProvider.get());
  }

  public static TypingIndicatorViewModel_FactoryBuilder_Factory create(
      Provider<TypingIndicatorReducer> reducerProvider) {
    return new TypingIndicatorViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static TypingIndicatorViewModel.FactoryBuilder newInstance(TypingIndicatorReducer reducer) {
    return new TypingIndicatorViewModel.FactoryBuilder(reducer);
  }
}
