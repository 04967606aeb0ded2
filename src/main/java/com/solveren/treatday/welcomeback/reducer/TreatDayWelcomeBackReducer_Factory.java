/*
 * Creates a TreatDayWelcomeBackReducer by combining a LoadingReducer and a SavingReducer, each
 * obtained from its own provider. The two reducer factories in this package produce exactly these
 * types. One get() here can therefore set off construction of both sub-reducers and their own
 * dependencies.
 */
package com.solveren.treatday.welcomeback.reducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatDayWelcomeBackReducer_Factory implements Factory<TreatDayWelcomeBackReducer> {
  private final Provider<LoadingReducer> loadingReducerProvider;

  private final Provider<SavingReducer> savingReducerProvider;

  public TreatDayWelcomeBackReducer_Factory(Provider<LoadingReducer> loadingReducerProvider,
      Provider<SavingReducer> savingReducerProvider) {
    this.loadingReducerProvider = loadingReducerProvider;
    this.savingReducerProvider = savingReducerProvider;
  }

  /**
   * The loading reducer is requested before the saving reducer, matching the constructor order;
   * each call yields a new TreatDayWelcomeBackReducer.
   */
  @Override
  public TreatDayWelcomeBackReducer get() {
    return newInstance(loadingReducerProvider.get(), savingReducerProvider.get());
  }

  public static TreatDayWelcomeBackReducer_Factory create(
      Provider<LoadingReducer> loadingReducerProvider,
      Provider<SavingReducer> savingReducerProvider) {
    return new TreatDayWelcomeBackReducer_Factory(loadingReducerProvider, savingReducerProvider);
  }

  /**
   * Can be called directly with two ready reducers, skipping both providers.
   */
  public static TreatDayWelcomeBackReducer newInstance(LoadingReducer loadingReducer,
      SavingReducer savingReducer) {
    return new TreatDayWelcomeBackReducer(loadingReducer, savingReducer);
  }
}
