/*
 * Wraps the input package's ScreenReducer in a new CommitmentInputReducer on each get(), fetching
 * the ScreenReducer from its provider at that moment.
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
public final class CommitmentInputReducer_Factory implements Factory<CommitmentInputReducer> {
  /**
   * ScreenReducer is not imported, so this is the input package's class, not the image package's
   * class of the same name.
   */
  private final Provider<ScreenReducer> screenReducerProvider;

  public CommitmentInputReducer_Factory(Provider<ScreenReducer> screenReducerProvider) {
    this.screenReducerProvider = screenReducerProvider;
  }

  @Override
  public CommitmentInputReducer get() {
    return newInstance(screenReducerProvider.get());
  }

  public static CommitmentInputReducer_Factory create(
      Provider<ScreenReducer> screenReducerProvider) {
    return new CommitmentInputReducer_Factory(screenReducerProvider);
  }

  public static CommitmentInputReducer newInstance(ScreenReducer screenReducer) {
    return new CommitmentInputReducer(screenReducer);
  }
}
