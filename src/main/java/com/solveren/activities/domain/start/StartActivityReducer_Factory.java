/*
 * Creates StartActivityReducer objects around a single ScreenReducer, the type that
 * ScreenReducer_Factory assembles from fourteen reducers. get() resolves the stored provider once
 * per call and passes the result to newInstance, which calls the constructor.
 */
package com.solveren.activities.domain.start;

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
public final class StartActivityReducer_Factory implements Factory<StartActivityReducer> {
  private final Provider<ScreenReducer> screenReducerProvider;

  public StartActivityReducer_Factory(Provider<ScreenReducer> screenReducerProvider) {
    this.screenReducerProvider = screenReducerProvider;
  }

  // Calls screenReducerProvider.get() on every request, so any cost or failure in obtaining a
  // ScreenReducer shows up here.
  @Override
  public StartActivityReducer get() {
    return newInstance(screenReducerProvider.get());
  }

  public static StartActivityReducer_Factory create(Provider<ScreenReducer> screenReducerProvider) {
    return new StartActivityReducer_Factory(screenReducerProvider);
  }

  public static StartActivityReducer newInstance(ScreenReducer screenReducer) {
    return new StartActivityReducer(screenReducer);
  }
}
