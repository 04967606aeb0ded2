/*
 * Builds ScreenReducer objects for Dagger out of three sub-reducers: LoadingReducer,
 * ContentReducer and TransitionReducer. The factory stores a provider for each and asks them only
 * when get() runs, then hands the results to newInstance(), which calls the ScreenReducer
 * constructor with them in that order. create() wraps the same three providers in a new factory.
 */
package com.solveren.moodlogging.domain.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenReducer_Factory implements Factory<ScreenReducer> {
  private final Provider<LoadingReducer> loadingReducerProvider;

  private final Provider<ContentReducer> contentReducerProvider;

  private final Provider<TransitionReducer> transitionReducerProvider;

  @Override
  public ScreenReducer get() {
    // Arguments are evaluated left to right, so the loading, content and transition reducers are
    // requested in that order, matching the constructor's parameter list; each get() builds a new
    // ScreenReducer.
    return newInstance(loadingReducerProvider.get(), contentReducerProvider.get(), transitionReducerProvider.get());
  }

  public ScreenReducer_Factory(Provider<LoadingReducer> loadingReducerProvider,
      Provider<ContentReducer> contentReducerProvider,
      Provider<TransitionReducer> transitionReducerProvider) {
    this.loadingReducerProvider = loadingReducerProvider;
    this.contentReducerProvider = contentReducerProvider;
    this.transitionReducerProvider = transitionReducerProvider;
  }

  public static ScreenReducer_Factory create(Provider<LoadingReducer> loadingReducerProvider,
      Provider<ContentReducer> contentReducerProvider,
      Provider<TransitionReducer> transitionReducerProvider) {
    return new ScreenReducer_Factory(loadingReducerProvider, contentReducerProvider, transitionReducerProvider);
  }

  public static ScreenReducer newInstance(LoadingReducer loadingReducer,
      ContentReducer contentReducer, TransitionReducer transitionReducer) {
    return new ScreenReducer(loadingReducer, contentReducer, transitionReducer);
  }
}
