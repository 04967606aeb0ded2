/*
 * Composes the input package's ScreenReducer from CommitmentInputContentReducer, this package's
 * LoadingReducer and CommitmentInputTransitionReducer. get() resolves the three providers in that
 * order and hands the objects to the ScreenReducer constructor, returning a new reducer on each
 * call. CommitmentInputReducer_Factory asks for a ScreenReducer of this type through its own
 * provider.
 */
package com.solveren.commitments.domain.input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenReducer_Factory implements Factory<ScreenReducer> {
  private final Provider<CommitmentInputContentReducer> contentReducerProvider;

  /**
   * Unqualified LoadingReducer resolves to this package's class, which takes a template converter,
   * not the image package's class, which takes Params.
   */
  private final Provider<LoadingReducer> loadingReducerProvider;

  private final Provider<CommitmentInputTransitionReducer> transitionReducerProvider;

  public ScreenReducer_Factory(Provider<CommitmentInputContentReducer> contentReducerProvider,
      Provider<LoadingReducer> loadingReducerProvider,
      Provider<CommitmentInputTransitionReducer> transitionReducerProvider) {
    this.contentReducerProvider = contentReducerProvider;
    this.loadingReducerProvider = loadingReducerProvider;
    this.transitionReducerProvider = transitionReducerProvider;
  }

  @Override
  public ScreenReducer get() {
    return newInstance(
        contentReducerProvider.get(), loadingReducerProvider.get(), transitionReducerProvider.get());
  }

  public static ScreenReducer_Factory create(
      Provider<CommitmentInputContentReducer> contentReducerProvider,
      Provider<LoadingReducer> loadingReducerProvider,
      Provider<CommitmentInputTransitionReducer> transitionReducerProvider) {
    return new ScreenReducer_Factory(contentReducerProvider, loadingReducerProvider, transitionReducerProvider);
  }

  /**
   * Static, so callers holding already built sub-reducers can skip the providers. The parameter
   * types differ from the image package's ScreenReducer, which takes ContentReducer and
   * TransitionReducer.
   */
  public static ScreenReducer newInstance(CommitmentInputContentReducer contentReducer,
      LoadingReducer loadingReducer, CommitmentInputTransitionReducer transitionReducer) {
    return new ScreenReducer(contentReducer, loadingReducer, transitionReducer);
  }
}
