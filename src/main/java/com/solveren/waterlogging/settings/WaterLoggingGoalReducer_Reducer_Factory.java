/*
 * Supplies WaterLoggingGoalReducer.Reducer objects by pairing a load-goal-state reduction with a
 * save-goal-state reduction. get resolves the load provider first and the save provider second,
 * then newInstance passes both to the Reducer constructor. The providers hand over the
 * LoadGoalState and SaveGoalState types rather than their Impl classes, so the implementation that
 * arrives depends on what supplies these providers.
 */
package com.solveren.waterlogging.settings;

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
    "rawtypes"
})
public final class WaterLoggingGoalReducer_Reducer_Factory implements Factory<WaterLoggingGoalReducer.Reducer> {
  private final Provider<WaterGoalSettingsReductions.LoadGoalState> loadGoalStateProvider;

  private final Provider<WaterGoalSettingsReductions.SaveGoalState> saveGoalStateProvider;

  public WaterLoggingGoalReducer_Reducer_Factory(
      Provider<WaterGoalSettingsReductions.LoadGoalState> loadGoalStateProvider,
      Provider<WaterGoalSettingsReductions.SaveGoalState> saveGoalStateProvider) {
    this.loadGoalStateProvider = loadGoalStateProvider;
    this.saveGoalStateProvider = saveGoalStateProvider;
  }

  @Override
  public WaterLoggingGoalReducer.Reducer get() {
    // Each call makes a new Reducer, and if the load provider throws, the save provider is never
    // asked.
    return newInstance(loadGoalStateProvider.get(), saveGoalStateProvider.get());
  }

  public static WaterLoggingGoalReducer_Reducer_Factory create(
      Provider<WaterGoalSettingsReductions.LoadGoalState> loadGoalStateProvider,
      Provider<WaterGoalSettingsReductions.SaveGoalState> saveGoalStateProvider) {
    return new WaterLoggingGoalReducer_Reducer_Factory(loadGoalStateProvider, saveGoalStateProvider);
  }

  public static WaterLoggingGoalReducer.Reducer newInstance(
      WaterGoalSettingsReductions.LoadGoalState loadGoalState,
      WaterGoalSettingsReductions.SaveGoalState saveGoalState) {
    return new WaterLoggingGoalReducer.Reducer(loadGoalState, saveGoalState);
  }
}
