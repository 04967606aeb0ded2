/*
 * Supplies NoomcoinLevelsReducer objects through Dagger's Factory interface from four inputs: a
 * levels provider, NoomcoinService, a clock and parameters. The constructor and create() only
 * store the providers. Each get() resolves all four and passes them to newInstance, which calls
 * the reducer's constructor in the same order.
 */
package com.solveren.noomcoin.levels;

import com.solveren.noomcoin.NoomcoinService;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoomcoinLevelsReducer_Factory implements Factory<NoomcoinLevelsReducer> {
  /**
   * Holds a Dagger Provider that yields a NoomcoinLevelsProvider. The field name drops the usual
   * Provider suffix because the yielded type already ends in Provider.
   */
  private final Provider<NoomcoinLevelsProvider> noomcoinLevelsProvider;

  private final Provider<NoomcoinService> noomcoinServiceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  public NoomcoinLevelsReducer_Factory(Provider<NoomcoinLevelsProvider> noomcoinLevelsProvider,
      Provider<NoomcoinService> noomcoinServiceProvider, Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider) {
    this.noomcoinLevelsProvider = noomcoinLevelsProvider;
    this.noomcoinServiceProvider = noomcoinServiceProvider;
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public NoomcoinLevelsReducer get() {
    // All four providers are resolved on each call, left to right: levels provider, service,
    // clock, then parameters. The result is a new reducer every time.
    return newInstance(noomcoinLevelsProvider.get(), noomcoinServiceProvider.get(), clockProvider.get(), parametersProvider.get());
  }

  public static NoomcoinLevelsReducer_Factory create(
      Provider<NoomcoinLevelsProvider> noomcoinLevelsProvider,
      Provider<NoomcoinService> noomcoinServiceProvider, Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider) {
    return new NoomcoinLevelsReducer_Factory(noomcoinLevelsProvider, noomcoinServiceProvider, clockProvider, parametersProvider);
  }

  /**
   * Despite their names, these parameters hold resolved instances, not providers. They are
   * forwarded by position, so their order must match the NoomcoinLevelsReducer constructor.
   */
  public static NoomcoinLevelsReducer newInstance(NoomcoinLevelsProvider noomcoinLevelsProvider,
      NoomcoinService noomcoinServiceProvider, Clock clockProvider,
      Parameters parametersProvider) {
    return new NoomcoinLevelsReducer(noomcoinLevelsProvider, noomcoinServiceProvider, clockProvider, parametersProvider);
  }
}
