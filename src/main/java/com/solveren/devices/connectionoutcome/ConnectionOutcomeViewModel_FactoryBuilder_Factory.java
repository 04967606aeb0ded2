/*
 * Supplies ConnectionOutcomeViewModel.FactoryBuilder objects, each wrapping one
 * ConnectionOutcomeReducer. get resolves the reducer provider once and passes the result to
 * newInstance, which always constructs a new FactoryBuilder. A builder is therefore created on
 * every get call, and whether builders share a reducer depends on how the reducer provider is
 * bound.
 */
package com.solveren.devices.connectionoutcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionOutcomeViewModel_FactoryBuilder_Factory implements Factory<ConnectionOutcomeViewModel.FactoryBuilder> {
  private final Provider<ConnectionOutcomeReducer> reducerProvider;

  public ConnectionOutcomeViewModel_FactoryBuilder_Factory(
      Provider<ConnectionOutcomeReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public ConnectionOutcomeViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get());
  }

  public static ConnectionOutcomeViewModel_FactoryBuilder_Factory create(
      Provider<ConnectionOutcomeReducer> reducerProvider) {
    return new ConnectionOutcomeViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static ConnectionOutcomeViewModel.FactoryBuilder newInstance(
      ConnectionOutcomeReducer reducer) {
    return new ConnectionOutcomeViewModel.FactoryBuilder(reducer);
  }
}
