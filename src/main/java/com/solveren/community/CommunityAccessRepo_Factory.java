/*
 * Dagger factory that builds CommunityAccessRepo from a provider of NeoNavConfigRepoImpl. get asks
 * the provider and passes the result to the constructor. Nothing is cached here, so each get makes
 * a new repo.
 */
package com.solveren.community;

import com.solveren.neonav.NeoNavConfigRepoImpl;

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
public final class CommunityAccessRepo_Factory implements Factory<CommunityAccessRepo> {
  private final Provider<NeoNavConfigRepoImpl> neoNavConfigRepoProvider;

  public CommunityAccessRepo_Factory(Provider<NeoNavConfigRepoImpl> neoNavConfigRepoProvider) {
    this.neoNavConfigRepoProvider = neoNavConfigRepoProvider;
  }

  @Override
  public CommunityAccessRepo get() {
    // The provider is called at get time, not when the factory is built, so the config repo is
    // obtained only when a repo is requested.
    return newInstance(neoNavConfigRepoProvider.get());
  }

  public static CommunityAccessRepo_Factory create(Provider<NeoNavConfigRepoImpl> neoNavConfigRepoProvider) {
    return new CommunityAccessRepo_Factory(neoNavConfigRepoProvider);
  }

  // Lets callers construct the repo directly from an existing config repo.
  public static CommunityAccessRepo newInstance(NeoNavConfigRepoImpl neoNavConfigRepo) {
    return new CommunityAccessRepo(neoNavConfigRepo);
  }
}
