/*
 * Builds CommunityAppLinkService objects for Dagger from an application Context, a
 * CommunityAccessRepo and a NeoNavHostLauncher. The three providers are stored once at
 * construction. Each get() call pulls one value from each provider and hands them to newInstance,
 * which calls the service constructor. Nothing is cached here, so every get() returns a new
 * service.
 */
package com.solveren.ui.community;

import android.content.Context;

import com.solveren.community.CommunityAccessRepo;
import com.solveren.neonav.nav.NeoNavHostLauncher;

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
public final class CommunityAppLinkService_Factory implements Factory<CommunityAppLinkService> {
  // Supplies the application Context. It is read on every get() call, never at construction.
  private final Provider<Context> appContextProvider;

  private final Provider<CommunityAccessRepo> communityAccessRepoProvider;

  private final Provider<NeoNavHostLauncher> neoNavHostLauncherProvider;

  public CommunityAppLinkService_Factory(Provider<Context> appContextProvider,
      Provider<CommunityAccessRepo> communityAccessRepoProvider,
      Provider<NeoNavHostLauncher> neoNavHostLauncherProvider) {
    this.appContextProvider = appContextProvider;
    this.communityAccessRepoProvider = communityAccessRepoProvider;
    this.neoNavHostLauncherProvider = neoNavHostLauncherProvider;
  }

  @Override
  public CommunityAppLinkService get() {
    // Each provider is asked exactly once per call, in constructor-parameter order: context,
    // access repo, then launcher.
    return newInstance(appContextProvider.get(), communityAccessRepoProvider.get(), neoNavHostLauncherProvider.get());
  }

  // Does the same as the constructor, so callers can wire the three providers through a static
  // method.
  public static CommunityAppLinkService_Factory create(Provider<Context> appContextProvider,
      Provider<CommunityAccessRepo> communityAccessRepoProvider,
      Provider<NeoNavHostLauncher> neoNavHostLauncherProvider) {
    return new CommunityAppLinkService_Factory(appContextProvider, communityAccessRepoProvider, neoNavHostLauncherProvider);
  }

  // Builds the service directly when the caller already holds all three dependencies, with no
  // providers involved.
  public static CommunityAppLinkService newInstance(Context appContext,
      CommunityAccessRepo communityAccessRepo, NeoNavHostLauncher neoNavHostLauncher) {
    return new CommunityAppLinkService(appContext, communityAccessRepo, neoNavHostLauncher);
  }
}
