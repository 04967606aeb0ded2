/*
 * Creates LogFoodsBottomSheetViewModel from a reducer. get pulls a LogFoodsBottomSheetReducer from
 * reducerProvider and constructs the view model through newInstance. Every get call asks the
 * provider again and builds a new view model, so no view model is shared through this factory.
 */
package com.solveren.freemium.bottomsheet;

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
public final class LogFoodsBottomSheetViewModel_Factory implements Factory<LogFoodsBottomSheetViewModel> {
  private final Provider<LogFoodsBottomSheetReducer> reducerProvider;

  public LogFoodsBottomSheetViewModel_Factory(
      Provider<LogFoodsBottomSheetReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public LogFoodsBottomSheetViewModel get() {
    return newInstance(reducerProvider.get());
  }

  public static LogFoodsBottomSheetViewModel_Factory create(
      Provider<LogFoodsBottomSheetReducer> reducerProvider) {
    return new LogFoodsBottomSheetViewModel_Factory(reducerProvider);
  }

  // Usable without Dagger when a reducer is already at hand.
  public static LogFoodsBottomSheetViewModel newInstance(LogFoodsBottomSheetReducer reducer) {
    return new LogFoodsBottomSheetViewModel(reducer);
  }
}
