/*
 * Builds the freemium nav-bar item repo. Its only dependency is the UpsellAdRepo, and each get()
 * resolves that repo and calls the constructor through newInstance.
 */
package com.solveren.repository.menuitem;

import com.solveren.upsell.ads.UpsellAdRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FreemiumNavBarItemRepo_Factory implements Factory<FreemiumNavBarItemRepo> {
  private final Provider<UpsellAdRepo> upsellAdRepoProvider;

  @Override
  public FreemiumNavBarItemRepo get() {
    return newInstance(upsellAdRepoProvider.get());
  }

  public FreemiumNavBarItemRepo_Factory(Provider<UpsellAdRepo> upsellAdRepoProvider) {
    this.upsellAdRepoProvider = upsellAdRepoProvider;
  }

  public static FreemiumNavBarItemRepo_Factory create(Provider<UpsellAdRepo> upsellAdRepoProvider) {
    return new FreemiumNavBarItemRepo_Factory(upsellAdRepoProvider);
  }

  public static FreemiumNavBarItemRepo newInstance(UpsellAdRepo upsellAdRepo) {
    // UpsellAdRepo is also a constructor argument of NavBarItemRepoImpl. Whether the two repos see
    // the same upsell ad repo depends on how that type is bound, not on this factory.
    return new FreemiumNavBarItemRepo(upsellAdRepo);
  }
}
