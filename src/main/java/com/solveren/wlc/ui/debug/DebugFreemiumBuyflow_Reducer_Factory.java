/*
 * Builds DebugFreemiumBuyflow.Reducer objects from a DebugFreemiumBuyflowPreferenceRepo supplied
 * by a provider. get resolves the repo and delegates to newInstance, which just calls the
 * reducer's constructor.
 */
package com.solveren.wlc.ui.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugFreemiumBuyflow_Reducer_Factory implements Factory<DebugFreemiumBuyflow.Reducer> {
  /**
   * Typed to DebugFreemiumBuyflowPreferenceRepo rather than the Impl class, so which
   * implementation the reducer receives is decided by the binding, not here.
   */
  private final Provider<DebugFreemiumBuyflowPreferenceRepo> preferencesRepoProvider;

  public DebugFreemiumBuyflow_Reducer_Factory(
      Provider<DebugFreemiumBuyflowPreferenceRepo> preferencesRepoProvider) {
    this.preferencesRepoProvider = preferencesRepoProvider;
  }

  @Override
  public DebugFreemiumBuyflow.Reducer get() {
    return newInstance(preferencesRepoProvider.get());
  }

  public static DebugFreemiumBuyflow_Reducer_Factory create(
      Provider<DebugFreemiumBuyflowPreferenceRepo> preferencesRepoProvider) {
    return new DebugFreemiumBuyflow_Reducer_Factory(preferencesRepoProvider);
  }

  public static DebugFreemiumBuyflow.Reducer newInstance(
      DebugFreemiumBuyflowPreferenceRepo preferencesRepo) {
    return new DebugFreemiumBuyflow.Reducer(preferencesRepo);
  }
}
