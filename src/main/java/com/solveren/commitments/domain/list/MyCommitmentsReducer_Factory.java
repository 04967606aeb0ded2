/*
 * Supplies MyCommitmentsReducer, which wraps a single ScreenReducer. get() resolves that provider
 * and passes the result to the constructor via newInstance. When the ScreenReducer comes through
 * ScreenReducer_Factory, one get() here also builds the content, loading and transition reducers
 * beneath it.
 */
package com.solveren.commitments.domain.list;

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
public final class MyCommitmentsReducer_Factory implements Factory<MyCommitmentsReducer> {
  private final Provider<ScreenReducer> screenReducerProvider;

  public MyCommitmentsReducer_Factory(Provider<ScreenReducer> screenReducerProvider) {
    this.screenReducerProvider = screenReducerProvider;
  }

  @Override
  public MyCommitmentsReducer get() {
    // Builds a new MyCommitmentsReducer per call, each wrapped around whatever ScreenReducer the
    // provider returns at that moment.
    return newInstance(screenReducerProvider.get());
  }

  public static MyCommitmentsReducer_Factory create(
      Provider<ScreenReducer> screenReducerProvider) {
    return new MyCommitmentsReducer_Factory(screenReducerProvider);
  }

  public static MyCommitmentsReducer newInstance(ScreenReducer screenReducer) {
    return new MyCommitmentsReducer(screenReducer);
  }
}
