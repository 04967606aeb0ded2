/*
 * Makes CcsatInterstitialRepo objects for Dagger from one CcsatService provider. get resolves the
 * service and passes it to newInstance, which invokes the constructor. Every get builds a new
 * repo.
 */
package com.solveren.service.reputation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CcsatInterstitialRepo_Factory implements Factory<CcsatInterstitialRepo> {
  private final Provider<CcsatService> ccsatServiceProvider;

  public CcsatInterstitialRepo_Factory(Provider<CcsatService> ccsatServiceProvider) {
    this.ccsatServiceProvider = ccsatServiceProvider;
  }

  @Override
  public CcsatInterstitialRepo get() {
    // The provider is read here on each call, so a new repo is built around whatever CcsatService
    // the provider returns at that moment.
    return newInstance(ccsatServiceProvider.get());
  }

  public static CcsatInterstitialRepo_Factory create(Provider<CcsatService> ccsatServiceProvider) {
    return new CcsatInterstitialRepo_Factory(ccsatServiceProvider);
  }

  public static CcsatInterstitialRepo newInstance(CcsatService ccsatService) {
    return new CcsatInterstitialRepo(ccsatService);
  }
}
