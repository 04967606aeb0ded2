/*
 * Assembles the Home.Reducers bundle that HomeFeedbackReducer_Factory injects, made of a
 * Home.Reducer, a Home.AnalyticsReducer and a set of AddHomeChildReducer. Each get() resolves the
 * three providers in that order and passes them to newInstance, which builds a new bundle every
 * time.
 */
package com.solveren.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Home_Reducers_Factory implements Factory<Home.Reducers> {
  private final Provider<Home.Reducer> homeReducerProvider;

  private final Provider<Home.AnalyticsReducer> analyticsReducerProvider;

  /**
   * The child reducers come as one Set from a single provider, so their number is whatever the
   * component binds, zero included; this factory neither sorts nor filters them.
   */
  private final Provider<Set<AddHomeChildReducer>> addChildReducersProvider;

  public Home_Reducers_Factory(Provider<Home.Reducer> homeReducerProvider,
      Provider<Home.AnalyticsReducer> analyticsReducerProvider,
      Provider<Set<AddHomeChildReducer>> addChildReducersProvider) {
    this.homeReducerProvider = homeReducerProvider;
    this.analyticsReducerProvider = analyticsReducerProvider;
    this.addChildReducersProvider = addChildReducersProvider;
  }

  @Override
  public Home.Reducers get() {
    return newInstance(homeReducerProvider.get(), analyticsReducerProvider.get(), addChildReducersProvider.get());
  }

  public static Home_Reducers_Factory create(Provider<Home.Reducer> homeReducerProvider,
      Provider<Home.AnalyticsReducer> analyticsReducerProvider,
      Provider<Set<AddHomeChildReducer>> addChildReducersProvider) {
    return new Home_Reducers_Factory(homeReducerProvider, analyticsReducerProvider, addChildReducersProvider);
  }

  public static Home.Reducers newInstance(Home.Reducer homeReducer,
      Home.AnalyticsReducer analyticsReducer, Set<AddHomeChildReducer> addChildReducers) {
    return new Home.Reducers(homeReducer, analyticsReducer, addChildReducers);
  }
}
