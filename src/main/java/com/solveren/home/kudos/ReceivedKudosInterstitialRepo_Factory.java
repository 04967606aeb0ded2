/*
 * Builds ReceivedKudosInterstitialRepo objects from a single provider of KudosRepo. Each get call
 * asks the provider for a KudosRepo and wraps it in a new interstitial repo.
 */
package com.solveren.home.kudos;

import com.solveren.kudos.domain.KudosRepo;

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
public final class ReceivedKudosInterstitialRepo_Factory implements Factory<ReceivedKudosInterstitialRepo> {
  private final Provider<KudosRepo> repoProvider;

  public ReceivedKudosInterstitialRepo_Factory(Provider<KudosRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ReceivedKudosInterstitialRepo get() {
    // The provider is asked again on every get, and the constructor then runs once, so repeated
    // calls never share a wrapper instance.
    return newInstance(repoProvider.get());
  }

  public static ReceivedKudosInterstitialRepo_Factory create(Provider<KudosRepo> repoProvider) {
    return new ReceivedKudosInterstitialRepo_Factory(repoProvider);
  }

  public static ReceivedKudosInterstitialRepo newInstance(KudosRepo repo) {
    return new ReceivedKudosInterstitialRepo(repo);
  }
}
