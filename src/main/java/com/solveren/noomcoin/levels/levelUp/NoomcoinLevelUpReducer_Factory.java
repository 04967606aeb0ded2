/*
 * Builds NoomcoinLevelUpReducer objects from five dependencies: a coin service, a levels service,
 * a levels provider, a clock and parameters. The constructor only stores the providers. Each get()
 * call resolves all five and passes them to the reducer through newInstance. create is a static
 * path to the same constructor, and newInstance lets a caller that already holds the dependencies
 * build a reducer without any providers.
 */
package com.solveren.noomcoin.levels.levelUp;

import com.solveren.noomcoin.NoomcoinService;
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider;
import com.solveren.noomcoin.levels.NoomcoinLevelsService;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoomcoinLevelUpReducer_Factory implements Factory<NoomcoinLevelUpReducer> {
  /**
   * Providers are kept unresolved, so building this factory never creates a service, clock or
   * parameters object; that work waits until get() runs.
   */
  private final Provider<NoomcoinService> noomcoinServiceProvider;

  private final Provider<NoomcoinLevelsService> noomcoinLevelsServiceProvider;

  private final Provider<NoomcoinLevelsProvider> noomcoinLevelsProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  public NoomcoinLevelUpReducer_Factory(Provider<NoomcoinService> noomcoinServiceProvider,
      Provider<NoomcoinLevelsService> noomcoinLevelsServiceProvider,
      Provider<NoomcoinLevelsProvider> noomcoinLevelsProvider, Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider) {
    this.noomcoinServiceProvider = noomcoinServiceProvider;
    this.noomcoinLevelsServiceProvider = noomcoinLevelsServiceProvider;
    this.noomcoinLevelsProvider = noomcoinLevelsProvider;
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public NoomcoinLevelUpReducer get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // Every call returns a new reducer; whether its dependencies are shared between reducers
    // depends on how each provider is bound, not on this class.
    return newInstance(
        noomcoinServiceProvider.get(),
        noomcoinLevelsServiceProvider.get(),
        noomcoinLevelsProvider.get(),
        clockProvider.get(),
        parametersProvider.get());
  }

  public static NoomcoinLevelUpReducer_Factory create(
      Provider<NoomcoinService> noomcoinServiceProvider,
      Provider<NoomcoinLevelsService> noomcoinLevelsServiceProvider,
      Provider<NoomcoinLevelsProvider> noomcoinLevelsProvider, Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider) {
    return new NoomcoinLevelUpReducer_Factory(
        noomcoinServiceProvider,
        noomcoinLevelsServiceProvider,
        noomcoinLevelsProvider,
        clockProvider,
        parametersProvider);
  }

  /**
   * Arguments go to the reducer's constructor in the same order without checks. All five parameter
   * types differ, so a swapped order fails to compile instead of silently mixing dependencies.
   */
  public static NoomcoinLevelUpReducer newInstance(NoomcoinService noomcoinService,
      NoomcoinLevelsService noomcoinLevelsService, NoomcoinLevelsProvider noomcoinLevelsProvider,
      Clock clock, Parameters parameters) {
    return new NoomcoinLevelUpReducer(
        noomcoinService, noomcoinLevelsService, noomcoinLevelsProvider, clock, parameters);
  }
}
