/*
 * Supplies QuickTopicsViewModel.FactoryBuilder objects for Dagger. Each get reads the reducer
 * provider once and passes that reducer to the builder's constructor through newInstance.
 */
package com.solveren.messaging.quicktopics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickTopicsViewModel_FactoryBuilder_Factory implements Factory<QuickTopicsViewModel.FactoryBuilder> {
  private final Provider<QuickTopicsStateReducer> reducerProvider;

  public QuickTopicsViewModel_FactoryBuilder_Factory(
      Provider<QuickTopicsStateReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public QuickTopicsViewModel.FactoryBuilder get() {
    // The reducer is resolved when the builder is created, so the builder receives a reducer value
    // rather than the provider itself.
    return newInstance(reducerProvider.get());
  }

  public static QuickTopicsViewModel_FactoryBuilder_Factory create(
      Provider<QuickTopicsStateReducer> reducerProvider) {
    return new QuickTopicsViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static QuickTopicsViewModel.FactoryBuilder newInstance(
      QuickTopicsStateReducer reducer) {
    return new QuickTopicsViewModel.FactoryBuilder(reducer);
  }
}
