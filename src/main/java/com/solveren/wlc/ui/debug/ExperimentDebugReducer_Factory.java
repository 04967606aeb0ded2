/*
 * Creates ExperimentDebugReducer objects from a ParametersManager supplied by a provider. get
 * resolves the manager and delegates to newInstance, which calls the constructor, while create
 * wraps a provider in a new factory.
 */
package com.solveren.wlc.ui.debug;

import com.solveren.parameters.ParametersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExperimentDebugReducer_Factory implements Factory<ExperimentDebugReducer> {
  private final Provider<ParametersManager> parametersManagerProvider;

  public ExperimentDebugReducer_Factory(
      Provider<ParametersManager> parametersManagerProvider) {
    this.parametersManagerProvider = parametersManagerProvider;
  }

  @Override
  public ExperimentDebugReducer get() {
    // Each call builds a new reducer; only the manager may be shared, depending on what its
    // provider returns.
    return newInstance(parametersManagerProvider.get());
  }

  public static ExperimentDebugReducer_Factory create(
      Provider<ParametersManager> parametersManagerProvider) {
    return new ExperimentDebugReducer_Factory(parametersManagerProvider);
  }

  public static ExperimentDebugReducer newInstance(ParametersManager parametersManager) {
    return new ExperimentDebugReducer(parametersManager);
  }
}
