/*
 * Builds a FaceScanRevealReducer for the dependency graph from one analytics dependency. get()
 * pulls the analytics from its provider each time and hands it to newInstance, so every call
 * yields a new reducer.
 */
package com.solveren.facescan.reveal;

import com.solveren.facescan.FaceScanAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mark this binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaceScanRevealReducer_Factory implements Factory<FaceScanRevealReducer> {
  private final Provider<FaceScanAnalytics> analyticsProvider;

  public FaceScanRevealReducer_Factory(Provider<FaceScanAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FaceScanRevealReducer get() {
    return newInstance(analyticsProvider.get());
  }

  public static FaceScanRevealReducer_Factory create(Provider<FaceScanAnalytics> analyticsProvider) {
    return new FaceScanRevealReducer_Factory(analyticsProvider);
  }

  public static FaceScanRevealReducer newInstance(FaceScanAnalytics analytics) {
    return new FaceScanRevealReducer(analytics);
  }
}
