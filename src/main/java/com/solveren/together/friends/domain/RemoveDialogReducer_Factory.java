/*
 * Supplies RemoveDialogReducer objects that depend on a single NoomTogetherRepo, which is resolved
 * from its provider each time get() is called.
 */
package com.solveren.together.friends.domain;

import com.solveren.together.data.NoomTogetherRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveDialogReducer_Factory implements Factory<RemoveDialogReducer> {
  private final Provider<NoomTogetherRepo> repoProvider;

  public RemoveDialogReducer_Factory(Provider<NoomTogetherRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RemoveDialogReducer get() {
    // A new reducer is constructed on each call. The repo it receives is whatever the provider
    // returns at that moment, which may be shared or new depending on the provider's binding.
    return newInstance(repoProvider.get());
  }

  public static RemoveDialogReducer_Factory create(Provider<NoomTogetherRepo> repoProvider) {
    return new RemoveDialogReducer_Factory(repoProvider);
  }

  public static RemoveDialogReducer newInstance(NoomTogetherRepo repo) {
    return new RemoveDialogReducer(repo);
  }
}
