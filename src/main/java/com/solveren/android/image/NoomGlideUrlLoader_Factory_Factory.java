/*
 * Builds the URL loader Factory nested in the loader class, for Dagger, from three providers: the
 * account repository, the external link service and the parameters. get() reads all three
 * providers on each call and passes the values to newInstance, which runs the nested class's
 * constructor. create wraps the providers in a new instance of this factory.
 */
package com.solveren.android.image;

import com.solveren.account.AccountRepo;
import com.solveren.parameters.Parameters;
import com.solveren.service.externallink.ExternalLinkService;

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
public final class NoomGlideUrlLoader_Factory_Factory implements Factory<NoomGlideUrlLoader.Factory> {
  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<ExternalLinkService> handlerProvider;

  private final Provider<Parameters> parametersProvider;

  public NoomGlideUrlLoader_Factory_Factory(Provider<AccountRepo> accountRepoProvider,
      Provider<ExternalLinkService> handlerProvider,
      Provider<Parameters> parametersProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.handlerProvider = handlerProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public NoomGlideUrlLoader.Factory get() {
    // Every call reads each provider again, in constructor argument order, and returns a new
    // loader factory object.
    return newInstance(accountRepoProvider.get(), handlerProvider.get(), parametersProvider.get());
  }

  public static NoomGlideUrlLoader_Factory_Factory create(Provider<AccountRepo> accountRepoProvider,
      Provider<ExternalLinkService> handlerProvider, Provider<Parameters> parametersProvider) {
    return new NoomGlideUrlLoader_Factory_Factory(accountRepoProvider, handlerProvider, parametersProvider);
  }

  // Lets a caller that already holds the three values build the loader factory without any
  // providers.
  public static NoomGlideUrlLoader.Factory newInstance(AccountRepo accountRepo,
      ExternalLinkService handler, Parameters parameters) {
    return new NoomGlideUrlLoader.Factory(accountRepo, handler, parameters);
  }
}
