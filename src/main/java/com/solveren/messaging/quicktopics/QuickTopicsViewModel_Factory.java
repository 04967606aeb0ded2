/*
 * Supplies QuickTopicsViewModel objects for Dagger, each built around a QuickTopicsStateReducer
 * taken from the stored provider when get is called.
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
public final class QuickTopicsViewModel_Factory implements Factory<QuickTopicsViewModel> {
  private final Provider<QuickTopicsStateReducer> reducerProvider;

  public QuickTopicsViewModel_Factory(Provider<QuickTopicsStateReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public QuickTopicsViewModel get() {
    // One reducer is fetched per call, so each view model gets whatever instance the reducer
    // provider returns at that moment.
    return newInstance(reducerProvider.get());
  }

  public static QuickTopicsViewModel_Factory create(
      Provider<QuickTopicsStateReducer> reducerProvider) {
    return new QuickTopicsViewModel_Factory(reducerProvider);
  }

  public static QuickTopicsViewModel newInstance(QuickTopicsStateReducer reducer) {
    return new QuickTopicsViewModel(reducer);
  }
}
