/*
 * Supplies StreakStatusView.ViewModel by resolving a reducer provider and passing the reducer to
 * the view model constructor.
 */
package com.solveren.rewards.streaks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreakStatusView_ViewModel_Factory implements Factory<StreakStatusView.ViewModel> {
  private final Provider<StreakStatusView.Reducer> reducerProvider;

  public StreakStatusView_ViewModel_Factory(Provider<StreakStatusView.Reducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public StreakStatusView.ViewModel get() {
    // The reducer is fetched on every call; because the reducer factory records no scope, each
    // view model built through it gets its own reducer instance.
    return newInstance(reducerProvider.get());
  }

  public static StreakStatusView_ViewModel_Factory create(
      Provider<StreakStatusView.Reducer> reducerProvider) {
    return new StreakStatusView_ViewModel_Factory(reducerProvider);
  }

  public static StreakStatusView.ViewModel newInstance(StreakStatusView.Reducer reducer) {
    return new StreakStatusView.ViewModel(reducer);
  }
}
