/*
 * Dagger Factory for DecagonReducer, whose only dependency is a DecagonRepo. get() reads the repo
 * provider and passes the result to newInstance, which calls the constructor.
 */
package com.solveren.supportchat.decagon;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DecagonReducer_Factory implements Factory<DecagonReducer> {
  private final Provider<DecagonRepo> decagonRepoProvider;

  public DecagonReducer_Factory(Provider<DecagonRepo> decagonRepoProvider) {
    this.decagonRepoProvider = decagonRepoProvider;
  }

  // Builds a new DecagonReducer on every call; whether reducers share one repo depends on what the
  // repo provider returns.
  @Override
  public DecagonReducer get() {
    return newInstance(decagonRepoProvider.get());
  }

  public static DecagonReducer_Factory create(Provider<DecagonRepo> decagonRepoProvider) {
    return new DecagonReducer_Factory(decagonRepoProvider);
  }

  public static DecagonReducer newInstance(DecagonRepo decagonRepo) {
    return new DecagonReducer(decagonRepo);
  }
}
