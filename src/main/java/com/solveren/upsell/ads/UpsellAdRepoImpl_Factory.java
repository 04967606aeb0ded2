/*
 * Supplies UpsellAdRepoImpl to Dagger: create() wraps four providers, and each get() resolves the
 * parameters, GraphQL service, access-code repo and coroutine scope and constructs a new repo from
 * them. newInstance() performs the construction alone for callers that already have the four
 * values.
 */
package com.solveren.upsell.ads;

import com.solveren.account.AccessCodeRepo;
import com.solveren.graphql.GraphqlService;
import com.solveren.parameters.Parameters;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty qualifier metadata means none of the four parameters carries a qualifier, so each
 * comes from the plain binding of its type.
 */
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
public final class UpsellAdRepoImpl_Factory implements Factory<UpsellAdRepoImpl> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  // Only stores the providers; nothing is resolved until get() is called.
  public UpsellAdRepoImpl_Factory(Provider<Parameters> parametersProvider, Provider<GraphqlService> graphqlServiceProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.parametersProvider = parametersProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public UpsellAdRepoImpl get() {
    // The scope is taken from coroutineScopeProvider on every call, so whether separate repos
    // share one scope depends on how that provider is bound.
    return newInstance(parametersProvider.get(), graphqlServiceProvider.get(), accessCodeRepoProvider.get(), coroutineScopeProvider.get());
  }

  public static UpsellAdRepoImpl_Factory create(Provider<Parameters> parametersProvider, Provider<GraphqlService> graphqlServiceProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new UpsellAdRepoImpl_Factory(parametersProvider, graphqlServiceProvider, accessCodeRepoProvider, coroutineScopeProvider);
  }

  public static UpsellAdRepoImpl newInstance(Parameters parameters, GraphqlService graphqlService, AccessCodeRepo accessCodeRepo, CoroutineScope coroutineScope) {
    return new UpsellAdRepoImpl(parameters, graphqlService, accessCodeRepo, coroutineScope);
  }
}
