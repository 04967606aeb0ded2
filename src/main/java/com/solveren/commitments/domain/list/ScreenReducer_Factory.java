/*
 * Assembles ScreenReducer from its content reducer, loading reducer and transition reducer. get()
 * resolves the three providers and passes them to newInstance, which calls the ScreenReducer
 * constructor. When the first two come through MyCommitmentsContentReducer_Factory and
 * LoadingReducer_Factory, one get() here fans out into resolving their repositories, resource
 * providers, analytics clients and other dependencies as well.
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
public final class ScreenReducer_Factory implements Factory<ScreenReducer> {
  private final Provider<MyCommitmentsContentReducer> contentReducerProvider;

  private final Provider<LoadingReducer> loadingReducerProvider;

  private final Provider<MyCommitmentsTransitionReducer> transitionReducerProvider;

  public ScreenReducer_Factory(Provider<MyCommitmentsContentReducer> contentReducerProvider,
      Provider<LoadingReducer> loadingReducerProvider,
      Provider<MyCommitmentsTransitionReducer> transitionReducerProvider) {
    this.contentReducerProvider = contentReducerProvider;
    this.loadingReducerProvider = loadingReducerProvider;
    this.transitionReducerProvider = transitionReducerProvider;
  }

  @Override
  public ScreenReducer get() {
    // Resolution order is content, then loading, then transition, matching the constructor
    // arguments.
    return newInstance(contentReducerProvider.get(), loadingReducerProvider.get(), transitionReducerProvider.get());
  }

  public static ScreenReducer_Factory create(
      Provider<MyCommitmentsContentReducer> contentReducerProvider,
      Provider<LoadingReducer> loadingReducerProvider,
      Provider<MyCommitmentsTransitionReducer> transitionReducerProvider) {
    return new ScreenReducer_Factory(contentReducerProvider, loadingReducerProvider, transitionReducerProvider);
  }

  public static ScreenReducer newInstance(MyCommitmentsContentReducer contentReducer,
      LoadingReducer loadingReducer,
      MyCommitmentsTransitionReducer transitionReducer) {
    return new ScreenReducer(contentReducer, loadingReducer, transitionReducer);
  }
}
