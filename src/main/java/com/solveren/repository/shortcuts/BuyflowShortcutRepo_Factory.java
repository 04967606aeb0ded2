/*
 * Supplies BuyflowShortcutRepo to Dagger from five dependencies held as providers. The
 * constructor, or create which only forwards to it, stores them; get() asks each provider in
 * parameter order and passes the results to newInstance; newInstance calls the BuyflowShortcutRepo
 * constructor. Every get() therefore returns a new repository, and the factory keeps no instance
 * between calls.
 */
package com.solveren.repository.shortcuts;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.system.SystemRepo;
import com.solveren.upsell.ads.UpsellAdRepo;
import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyflowShortcutRepo_Factory implements Factory<BuyflowShortcutRepo> {
  /**
   * Fields are final and set once in the constructor, so the providers used by get() never change
   * after the factory is built.
   */
  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  private final Provider<FreemiumUserService> freemiumUserServiceProvider;

  private final Provider<UpsellAdRepo> upsellAdRepoProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public BuyflowShortcutRepo_Factory(Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<SystemRepo> systemRepoProvider,
      Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<UpsellAdRepo> upsellAdRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
    this.systemRepoProvider = systemRepoProvider;
    this.freemiumUserServiceProvider = freemiumUserServiceProvider;
    this.upsellAdRepoProvider = upsellAdRepoProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public BuyflowShortcutRepo get() {
    // Five provider lookups run per call, left to right; if one throws, the later providers are
    // not asked and no BuyflowShortcutRepo is created.
    return newInstance(userAppStatusRepoProvider.get(), systemRepoProvider.get(), freemiumUserServiceProvider.get(), upsellAdRepoProvider.get(), internalAnalyticsClientProvider.get());
  }

  /**
   * Takes the same five providers in the same order as the public constructor and does nothing
   * else.
   */
  public static BuyflowShortcutRepo_Factory create(
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<SystemRepo> systemRepoProvider,
      Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<UpsellAdRepo> upsellAdRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new BuyflowShortcutRepo_Factory(userAppStatusRepoProvider, systemRepoProvider, freemiumUserServiceProvider, upsellAdRepoProvider, internalAnalyticsClientProvider);
  }

  public static BuyflowShortcutRepo newInstance(UserAppStatusRepository userAppStatusRepo,
      SystemRepo systemRepo, FreemiumUserService freemiumUserService, UpsellAdRepo upsellAdRepo,
      InternalAnalyticsClient internalAnalyticsClient) {
    // Arguments are passed unchanged and in the same positions, so newInstance adds no checks of
    // its own on the values.
    return new BuyflowShortcutRepo(userAppStatusRepo, systemRepo, freemiumUserService, upsellAdRepo, internalAnalyticsClient);
  }
}
