/*
 * Supplies LoadingReducer instances to Dagger. The constructor stores three providers, for a
 * clock, a big-picture repo and a treat-day repo. get() resolves those three providers and hands
 * the values to newInstance, which is the only place the LoadingReducer constructor is called.
 * create is the static way to build the factory, and newInstance can also be called directly with
 * ready dependencies, bypassing the providers.
 */
package com.solveren.treatday.welcomeback.reducer;

import com.solveren.system.Clock;
import com.solveren.treatday.TreatDayRepo;
import com.solveren.treatday.YourBigPictureRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadingReducer_Factory implements Factory<LoadingReducer> {
  /**
   * Providers are held rather than resolved values, so dependencies are fetched each time get()
   * runs, not when the factory is built.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<YourBigPictureRepo> bigPictureRepoProvider;

  private final Provider<TreatDayRepo> treatDayRepoProvider;

  public LoadingReducer_Factory(Provider<Clock> clockProvider,
      Provider<YourBigPictureRepo> bigPictureRepoProvider,
      Provider<TreatDayRepo> treatDayRepoProvider) {
    this.clockProvider = clockProvider;
    this.bigPictureRepoProvider = bigPictureRepoProvider;
    this.treatDayRepoProvider = treatDayRepoProvider;
  }

  /**
   * Every call asks each provider again and builds a new LoadingReducer; whether the dependencies
   * are shared depends on how the bound providers are scoped, not on this factory.
   */
  @Override
  public LoadingReducer get() {
    return newInstance(clockProvider.get(), bigPictureRepoProvider.get(), treatDayRepoProvider.get());
  }

  public static LoadingReducer_Factory create(Provider<Clock> clockProvider,
      Provider<YourBigPictureRepo> bigPictureRepoProvider,
      Provider<TreatDayRepo> treatDayRepoProvider) {
    return new LoadingReducer_Factory(clockProvider, bigPictureRepoProvider, treatDayRepoProvider);
  }

  /**
   * Argument order mirrors the LoadingReducer constructor: clock, big-picture repo, treat-day
   * repo.
   */
  public static LoadingReducer newInstance(Clock clock, YourBigPictureRepo bigPictureRepo,
      TreatDayRepo treatDayRepo) {
    return new LoadingReducer(clock, bigPictureRepo, treatDayRepo);
  }
}
