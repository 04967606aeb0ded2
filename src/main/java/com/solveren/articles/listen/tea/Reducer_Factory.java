/*
 * Supplies Reducer instances by combining a ScreenReducer and an AnalyticsReducer taken from
 * providers. get() resolves both and hands them to newInstance, which is the only place here that
 * calls the constructor. That fixes the argument order as screen reducer first, analytics reducer
 * second.
 */
package com.solveren.articles.listen.tea;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Reducer_Factory implements Factory<Reducer> {
  private final Provider<ScreenReducer> screenReducerProvider;

  private final Provider<AnalyticsReducer> analyticsReducerProvider;

  public Reducer_Factory(Provider<ScreenReducer> screenReducerProvider,
      Provider<AnalyticsReducer> analyticsReducerProvider) {
    this.screenReducerProvider = screenReducerProvider;
    this.analyticsReducerProvider = analyticsReducerProvider;
  }

  /**
   * Each call resolves both providers again, so any sharing of the two sub-reducers comes from
   * their bindings.
   */
  @Override
  public Reducer get() {
    return newInstance(screenReducerProvider.get(), analyticsReducerProvider.get());
  }

  public static Reducer_Factory create(Provider<ScreenReducer> screenReducerProvider,
      Provider<AnalyticsReducer> analyticsReducerProvider) {
    return new Reducer_Factory(screenReducerProvider, analyticsReducerProvider);
  }

  public static Reducer newInstance(ScreenReducer screenReducer,
      AnalyticsReducer analyticsReducer) {
    return new Reducer(screenReducer, analyticsReducer);
  }
}
