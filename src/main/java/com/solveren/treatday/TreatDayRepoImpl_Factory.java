/*
 * Creates TreatDayRepoImpl objects for Dagger from providers for the user model service, the
 * usages syncer, the usages cache, a background coroutine scope, a clock, parameters and the
 * Noomcoin repo. Construction only stores the seven providers. get() reads them and passes the
 * values to newInstance, which calls the TreatDayRepoImpl constructor in the same order. Factories
 * for the syncer and the cache appear alongside this one in the same package.
 */
package com.solveren.treatday;

import com.solveren.noomcoin.NoomcoinRepo;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.usermodel.UserModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatDayRepoImpl_Factory implements Factory<TreatDayRepoImpl> {
  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<TreatDayUsagesSyncer> syncerProvider;

  private final Provider<TreatDayUsagesCache> cacheProvider;

  /**
   * Although the constructor names it bgScope, this provider carries no qualifier, so it receives
   * the component's unqualified CoroutineScope binding.
   */
  private final Provider<CoroutineScope> bgScopeProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<NoomcoinRepo> noomcoinRepoProvider;

  public TreatDayRepoImpl_Factory(Provider<UserModelService> userModelServiceProvider,
      Provider<TreatDayUsagesSyncer> syncerProvider, Provider<TreatDayUsagesCache> cacheProvider,
      Provider<CoroutineScope> bgScopeProvider, Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider, Provider<NoomcoinRepo> noomcoinRepoProvider) {
    this.userModelServiceProvider = userModelServiceProvider;
    this.syncerProvider = syncerProvider;
    this.cacheProvider = cacheProvider;
    this.bgScopeProvider = bgScopeProvider;
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.noomcoinRepoProvider = noomcoinRepoProvider;
  }

  @Override
  public TreatDayRepoImpl get() {
    // A new TreatDayRepoImpl is returned on each call. The user model service is requested first
    // and the Noomcoin repo last, following argument order.
    return newInstance(userModelServiceProvider.get(), syncerProvider.get(), cacheProvider.get(), bgScopeProvider.get(), clockProvider.get(), parametersProvider.get(), noomcoinRepoProvider.get());
  }

  public static TreatDayRepoImpl_Factory create(Provider<UserModelService> userModelServiceProvider,
      Provider<TreatDayUsagesSyncer> syncerProvider, Provider<TreatDayUsagesCache> cacheProvider,
      Provider<CoroutineScope> bgScopeProvider, Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider, Provider<NoomcoinRepo> noomcoinRepoProvider) {
    return new TreatDayRepoImpl_Factory(userModelServiceProvider, syncerProvider, cacheProvider, bgScopeProvider, clockProvider, parametersProvider, noomcoinRepoProvider);
  }

  public static TreatDayRepoImpl newInstance(UserModelService userModelService,
      TreatDayUsagesSyncer syncer, TreatDayUsagesCache cache, CoroutineScope bgScope, Clock clock,
      Parameters parameters, NoomcoinRepo noomcoinRepo) {
    return new TreatDayRepoImpl(userModelService, syncer, cache, bgScope, clock, parameters, noomcoinRepo);
  }
}
