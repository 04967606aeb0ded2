/*
 * Supplies MoveGoalSettingViewModel.FactoryBuilder instances, each built around a
 * MoveGoalSettingReducer taken from the held provider when get() is called. This is the builder
 * type that the goal-setting activity's injector stores in its viewModels field.
 */
package com.solveren.move.goalsetting;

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
public final class MoveGoalSettingViewModel_FactoryBuilder_Factory implements Factory<MoveGoalSettingViewModel.FactoryBuilder> {
  private final Provider<MoveGoalSettingReducer> reducerProvider;

  public MoveGoalSettingViewModel_FactoryBuilder_Factory(
      Provider<MoveGoalSettingReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public MoveGoalSettingViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get());
  }

  public static MoveGoalSettingViewModel_FactoryBuilder_Factory create(
      Provider<MoveGoalSettingReducer> reducerProvider) {
    return new MoveGoalSettingViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  // Constructs the nested FactoryBuilder from an already resolved reducer, bypassing any provider.
  public static MoveGoalSettingViewModel.FactoryBuilder newInstance(
      MoveGoalSettingReducer reducer) {
    return new MoveGoalSettingViewModel.FactoryBuilder(reducer);
  }
}
