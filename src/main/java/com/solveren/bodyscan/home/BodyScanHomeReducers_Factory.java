/*
 * Bundles the three home reducers into one BodyScanHomeReducers object. get() resolves
 * BodyScanHomeReducer, BodyScanHomeAnalyticsReducer and BodyScanHomeNavReducer from their
 * providers and passes them to the constructor in that order.
 */
package com.solveren.bodyscan.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyScanHomeReducers_Factory implements Factory<BodyScanHomeReducers> {
  private final Provider<BodyScanHomeReducer> reducerProvider;

  private final Provider<BodyScanHomeAnalyticsReducer> analyticsProvider;

  private final Provider<BodyScanHomeNavReducer> navigationProvider;

  public BodyScanHomeReducers_Factory(Provider<BodyScanHomeReducer> reducerProvider,
      Provider<BodyScanHomeAnalyticsReducer> analyticsProvider,
      Provider<BodyScanHomeNavReducer> navigationProvider) {
    this.reducerProvider = reducerProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public BodyScanHomeReducers get() {
    // Nothing is cached, so each get() call may build all three reducers again, along with their
    // own dependencies, unless the providers hand back shared instances.
    return newInstance(reducerProvider.get(), analyticsProvider.get(), navigationProvider.get());
  }

  public static BodyScanHomeReducers_Factory create(Provider<BodyScanHomeReducer> reducerProvider,
      Provider<BodyScanHomeAnalyticsReducer> analyticsProvider,
      Provider<BodyScanHomeNavReducer> navigationProvider) {
    return new BodyScanHomeReducers_Factory(reducerProvider, analyticsProvider, navigationProvider);
  }

  /**
   * The argument order matches the constructor: main reducer, then analytics, then navigation.
   */
  public static BodyScanHomeReducers newInstance(BodyScanHomeReducer reducer,
      BodyScanHomeAnalyticsReducer analytics, BodyScanHomeNavReducer navigation) {
    return new BodyScanHomeReducers(reducer, analytics, navigation);
  }
}
