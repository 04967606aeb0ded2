/*
 * Builds InterstitialPersistenceRepoImpl from a GraphqlService, an AccessCodeRepo, a Clock and a
 * coroutine scope. The four providers are stored at construction and resolved in that order on
 * each get(). newInstance then forwards the values positionally to the constructor. Because
 * create() resolves nothing, a missing or failing dependency only shows up when get() runs.
 */
package com.solveren.interstitials.persistence;

import com.solveren.account.AccessCodeRepo;
import com.solveren.graphql.GraphqlService;
import com.solveren.system.Clock;
import kotlinx.coroutines.CoroutineScope;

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
public final class InterstitialPersistenceRepoImpl_Factory implements Factory<InterstitialPersistenceRepoImpl> {
  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<Clock> clockProvider;

  // The scope is injected rather than created, so coroutines the repo launches in it last as long
  // as that scope and are cancelled with it.
  private final Provider<CoroutineScope> scopeProvider;

  public InterstitialPersistenceRepoImpl_Factory(Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<Clock> clockProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.clockProvider = clockProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public InterstitialPersistenceRepoImpl get() {
    // Each call creates a new repo instance. Any sharing must come from how this binding is
    // scoped, not from this factory.
    return newInstance(graphqlServiceProvider.get(), accessCodeRepoProvider.get(), clockProvider.get(), scopeProvider.get());
  }

  public static InterstitialPersistenceRepoImpl_Factory create(Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<Clock> clockProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new InterstitialPersistenceRepoImpl_Factory(graphqlServiceProvider, accessCodeRepoProvider, clockProvider, scopeProvider);
  }

  public static InterstitialPersistenceRepoImpl newInstance(GraphqlService graphqlService, AccessCodeRepo accessCodeRepo, Clock clock, CoroutineScope scope) {
    return new InterstitialPersistenceRepoImpl(graphqlService, accessCodeRepo, clock, scope);
  }
}
