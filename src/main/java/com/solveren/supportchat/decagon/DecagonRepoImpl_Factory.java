/*
 * Dagger Factory for DecagonRepoImpl, which has seven dependencies: an account repo, an
 * access-code repo, a GraphQL service, parameters, a coroutine scope, a system repo and an Android
 * Context. get() pulls one value from each provider in field order and passes them by position to
 * newInstance, which calls the constructor. create and the public constructor only store the
 * providers.
 */
package com.solveren.supportchat.decagon;

import android.content.Context;

import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.graphql.GraphqlService;
import com.solveren.parameters.Parameters;
import com.solveren.system.SystemRepo;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DecagonRepoImpl_Factory implements Factory<DecagonRepoImpl> {
  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<Parameters> parametersProvider;

  // The factory attaches no qualifier to this scope, so which CoroutineScope the repo receives is
  // decided entirely by whoever supplies this provider.
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  // Like the other providers, this one is read on every get() call, so each new repo receives
  // whatever Context the binding yields at that moment.
  private final Provider<Context> contextProvider;

  public DecagonRepoImpl_Factory(Provider<AccountRepo> accountRepoProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<GraphqlService> graphqlServiceProvider, Provider<Parameters> parametersProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<SystemRepo> systemRepoProvider,
      Provider<Context> contextProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.parametersProvider = parametersProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.systemRepoProvider = systemRepoProvider;
    this.contextProvider = contextProvider;
  }

  // Each call creates a new DecagonRepoImpl and nothing here caches the result, so any sharing of
  // a single repo must come from outside this factory.
  @Override
  public DecagonRepoImpl get() {
    return newInstance(accountRepoProvider.get(), accessCodeRepoProvider.get(), graphqlServiceProvider.get(), parametersProvider.get(), ioScopeProvider.get(), systemRepoProvider.get(), contextProvider.get());
  }

  public static DecagonRepoImpl_Factory create(Provider<AccountRepo> accountRepoProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<GraphqlService> graphqlServiceProvider, Provider<Parameters> parametersProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<SystemRepo> systemRepoProvider,
      Provider<Context> contextProvider) {
    return new DecagonRepoImpl_Factory(accountRepoProvider, accessCodeRepoProvider, graphqlServiceProvider, parametersProvider, ioScopeProvider, systemRepoProvider, contextProvider);
  }

  // Builds the repo directly from ready-made values. The argument order must match the
  // DecagonRepoImpl constructor, which takes them by position.
  public static DecagonRepoImpl newInstance(AccountRepo accountRepo,
      AccessCodeRepo accessCodeRepo, GraphqlService graphqlService, Parameters parameters,
      CoroutineScope ioScope, SystemRepo systemRepo, Context context) {
    return new DecagonRepoImpl(accountRepo, accessCodeRepo, graphqlService, parameters, ioScope, systemRepo, context);
  }
}
