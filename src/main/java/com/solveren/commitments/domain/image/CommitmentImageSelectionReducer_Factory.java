/*
 * Builds CommitmentImageSelectionReducer objects around a ScreenReducer from this image package,
 * which the factory pulls from its provider each time get() runs.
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
public final class CommitmentImageSelectionReducer_Factory implements Factory<CommitmentImageSelectionReducer> {
  /**
   * Held unresolved; nothing is fetched until get(), and a null provider would only fail there
   * with a NullPointerException.
   */
  private final Provider<ScreenReducer> screenReducerProvider;

  public CommitmentImageSelectionReducer_Factory(Provider<ScreenReducer> screenReducerProvider) {
    this.screenReducerProvider = screenReducerProvider;
  }

  @Override
  public CommitmentImageSelectionReducer get() {
    return newInstance(screenReducerProvider.get());
  }

  public static CommitmentImageSelectionReducer_Factory create(
      Provider<ScreenReducer> screenReducerProvider) {
    return new CommitmentImageSelectionReducer_Factory(screenReducerProvider);
  }

  /**
   * Takes an already built ScreenReducer, so callers can bypass the provider.
   */
  public static CommitmentImageSelectionReducer newInstance(ScreenReducer screenReducer) {
    return new CommitmentImageSelectionReducer(screenReducer);
  }
}
