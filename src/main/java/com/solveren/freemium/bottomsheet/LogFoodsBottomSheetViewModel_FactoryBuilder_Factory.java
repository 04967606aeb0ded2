/*
 * Supplies LogFoodsBottomSheetViewModel.FactoryBuilder objects. get asks reducerProvider for a
 * reducer and wraps it in a new builder. It takes the same input as
 * LogFoodsBottomSheetViewModel_Factory but yields the builder instead of the view model itself.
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
public final class LogFoodsBottomSheetViewModel_FactoryBuilder_Factory implements Factory<LogFoodsBottomSheetViewModel.FactoryBuilder> {
  private final Provider<LogFoodsBottomSheetReducer> reducerProvider;

  public LogFoodsBottomSheetViewModel_FactoryBuilder_Factory(
      Provider<LogFoodsBottomSheetReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public LogFoodsBottomSheetViewModel.FactoryBuilder get() {
    // A new builder is made on each call, each around whatever reducer the provider returns then.
    return newInstance(reducerProvider.get());
  }

  public static LogFoodsBottomSheetViewModel_FactoryBuilder_Factory create(
      Provider<LogFoodsBottomSheetReducer> reducerProvider) {
    return new LogFoodsBottomSheetViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static LogFoodsBottomSheetViewModel.FactoryBuilder newInstance(LogFoodsBottomSheetReducer reducer) {
    return new LogFoodsBottomSheetViewModel.FactoryBuilder(reducer);
  }
}
