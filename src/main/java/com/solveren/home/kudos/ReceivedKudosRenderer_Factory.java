/*
 * Builds ReceivedKudosRenderer objects from a provider of ReceivedKudosInterstitialRepo and a
 * provider of a coroutine scope. Each get call asks both providers and constructs a new renderer
 * from the results.
 */
package com.solveren.home.kudos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ReceivedKudosRenderer_Factory implements Factory<ReceivedKudosRenderer> {
  private final Provider<ReceivedKudosInterstitialRepo> repoProvider;

  // The factory only passes the scope along. It never launches work in the scope or cancels it.
  private final Provider<CoroutineScope> scopeProvider;

  public ReceivedKudosRenderer_Factory(Provider<ReceivedKudosInterstitialRepo> repoProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.repoProvider = repoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ReceivedKudosRenderer get() {
    // The repo is requested first and then the scope, matching the constructor's parameter order.
    return newInstance(repoProvider.get(), scopeProvider.get());
  }

  public static ReceivedKudosRenderer_Factory create(
      Provider<ReceivedKudosInterstitialRepo> repoProvider, Provider<CoroutineScope> scopeProvider) {
    return new ReceivedKudosRenderer_Factory(repoProvider, scopeProvider);
  }

  public static ReceivedKudosRenderer newInstance(ReceivedKudosInterstitialRepo repo,
      CoroutineScope scope) {
    return new ReceivedKudosRenderer(repo, scope);
  }
}
