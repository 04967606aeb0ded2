/*
 * Supplies NoomcoinExplanationReducer objects through Dagger's Factory interface. The reducer's
 * single input, NoomcoinRewardsService, is taken from a stored provider each time get() runs.
 * create() wraps a provider, and newInstance() constructs the reducer from a service the caller
 * already holds.
 */
package com.solveren.noomcoin.explanation;

import com.solveren.noomcoin.NoomcoinRewardsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoomcoinExplanationReducer_Factory implements Factory<NoomcoinExplanationReducer> {
  private final Provider<NoomcoinRewardsService> noomcoinRewardsServiceProvider;

  public NoomcoinExplanationReducer_Factory(
      Provider<NoomcoinRewardsService> noomcoinRewardsServiceProvider) {
    this.noomcoinRewardsServiceProvider = noomcoinRewardsServiceProvider;
  }

  @Override
  public NoomcoinExplanationReducer get() {
    // A new reducer is built on every call. Whether it shares its rewards service with other
    // reducers depends on how that provider is bound.
    return newInstance(noomcoinRewardsServiceProvider.get());
  }

  public static NoomcoinExplanationReducer_Factory create(
      Provider<NoomcoinRewardsService> noomcoinRewardsServiceProvider) {
    return new NoomcoinExplanationReducer_Factory(noomcoinRewardsServiceProvider);
  }

  public static NoomcoinExplanationReducer newInstance(
      NoomcoinRewardsService noomcoinRewardsService) {
    return new NoomcoinExplanationReducer(noomcoinRewardsService);
  }
}
