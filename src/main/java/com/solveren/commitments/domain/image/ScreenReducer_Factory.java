/*
 * Composes the image package's ScreenReducer from three sub-reducers for content, loading and
 * transitions. Each get() resolves all three providers and passes them to the ScreenReducer
 * constructor in that order. One call thus builds a new ScreenReducer around whatever each
 * provider returns.
 */
package com.solveren.commitments.domain.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenReducer_Factory implements Factory<ScreenReducer> {
  /**
   * ContentReducer, LoadingReducer and TransitionReducer are not imported, so they resolve to this
   * image package. The input package declares a LoadingReducer and a ScreenReducer with the same
   * simple names.
   */
  private final Provider<ContentReducer> contentReducerProvider;

  private final Provider<LoadingReducer> loadingReducerProvider;

  private final Provider<TransitionReducer> transitionReducerProvider;

  public ScreenReducer_Factory(Provider<ContentReducer> contentReducerProvider,
      Provider<LoadingReducer> loadingReducerProvider,
      Provider<TransitionReducer> transitionReducerProvider) {
    this.contentReducerProvider = contentReducerProvider;
    this.loadingReducerProvider = loadingReducerProvider;
    this.transitionReducerProvider = transitionReducerProvider;
  }

  @Override
  public ScreenReducer get() {
    return newInstance(
        contentReducerProvider.get(), loadingReducerProvider.get(), transitionReducerProvider.get());
  }

  public static ScreenReducer_Factory create(Provider<ContentReducer> contentReducerProvider,
      Provider<LoadingReducer> loadingReducerProvider,
      Provider<TransitionReducer> transitionReducerProvider) {
    return new ScreenReducer_Factory(contentReducerProvider, loadingReducerProvider, transitionReducerProvider);
  }

  public static ScreenReducer newInstance(ContentReducer contentReducer,
      LoadingReducer loadingReducer, TransitionReducer transitionReducer) {
    return new ScreenReducer(contentReducer, loadingReducer, transitionReducer);
  }
}
