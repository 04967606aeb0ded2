/*
 * Assembles UpsellService from four repositories: user app status, legacy program, upsell and
 * system. Each get() fetches all four from their providers and builds a new service, so the
 * factory holds only providers and no service state.
 */
package com.solveren.service.upsell;

import com.solveren.repository.program.LegacyProgramRepository;
import com.solveren.repository.upsell.UpsellRepository;
import com.solveren.system.SystemRepo;
import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpsellService_Factory implements Factory<UpsellService> {
  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  private final Provider<LegacyProgramRepository> programRepoProvider;

  private final Provider<UpsellRepository> upsellRepoProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  /**
   * The fields are assigned once here and are final, so a factory serves the same four providers
   * for its whole life.
   */
  public UpsellService_Factory(Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<LegacyProgramRepository> programRepoProvider,
      Provider<UpsellRepository> upsellRepoProvider, Provider<SystemRepo> systemRepoProvider) {
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.upsellRepoProvider = upsellRepoProvider;
    this.systemRepoProvider = systemRepoProvider;
  }

  @Override
  public UpsellService get() {
    // Arguments are resolved left to right, matching the constructor's order; a failing provider
    // aborts the call before any service is created.
    return newInstance(userAppStatusRepoProvider.get(), programRepoProvider.get(), upsellRepoProvider.get(), systemRepoProvider.get());
  }

  public static UpsellService_Factory create(
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<LegacyProgramRepository> programRepoProvider,
      Provider<UpsellRepository> upsellRepoProvider, Provider<SystemRepo> systemRepoProvider) {
    return new UpsellService_Factory(userAppStatusRepoProvider, programRepoProvider, upsellRepoProvider, systemRepoProvider);
  }

  /**
   * This bypasses providers, and each call builds a separate UpsellService even when given the
   * same repositories.
   */
  public static UpsellService newInstance(UserAppStatusRepository userAppStatusRepo,
      LegacyProgramRepository programRepo, UpsellRepository upsellRepo, SystemRepo systemRepo) {
    return new UpsellService(userAppStatusRepo, programRepo, upsellRepo, systemRepo);
  }
}
