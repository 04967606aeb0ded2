/*
 * Supplies NoomcoinUserRewardsReducer to Dagger, built from a content-action reducer and a
 * load-action reducer. Providers are stored at construction and resolved only inside get, which
 * passes both results to newInstance. create builds the factory from the two providers, and
 * newInstance is the one place that calls the reducer's constructor.
 */
package com.solveren.noomcoin.rewards.reducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NoomcoinUserRewardsReducer_Factory implements Factory<NoomcoinUserRewardsReducer> {
  private final Provider<RewardsContentActionReducer> contentActionReducerProvider;

  private final Provider<RewardsLoadActionReducer> loadActionReducerProvider;

  public NoomcoinUserRewardsReducer_Factory(Provider<RewardsContentActionReducer> contentActionReducerProvider, Provider<RewardsLoadActionReducer> loadActionReducerProvider) {
    this.contentActionReducerProvider = contentActionReducerProvider;
    this.loadActionReducerProvider = loadActionReducerProvider;
  }

  @Override
  public NoomcoinUserRewardsReducer get() {
    // The content reducer is resolved before the load reducer, and each call yields a new reducer
    // instance.
    return newInstance(contentActionReducerProvider.get(), loadActionReducerProvider.get());
  }

  public static NoomcoinUserRewardsReducer_Factory create(Provider<RewardsContentActionReducer> contentActionReducerProvider, Provider<RewardsLoadActionReducer> loadActionReducerProvider) {
    return new NoomcoinUserRewardsReducer_Factory(contentActionReducerProvider, loadActionReducerProvider);
  }

  // Builds the reducer straight from existing sub-reducers, without going through providers.
  public static NoomcoinUserRewardsReducer newInstance(RewardsContentActionReducer contentActionReducer, RewardsLoadActionReducer loadActionReducer) {
    return new NoomcoinUserRewardsReducer(contentActionReducer, loadActionReducer);
  }
}
