/*
 * Creates BrandingAppInitializer objects for Dagger from a single UserAppStatusRepository
 * dependency. The constructor stores the repository's provider, and get() goes through
 * provideInstance, which resolves the repository and builds a new initializer on every call.
 */
package com.solveren.service.branding;

import com.solveren.repository.userappstatus.UserAppStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandingAppInitializer_Factory implements Factory<BrandingAppInitializer> {
  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  public BrandingAppInitializer_Factory(
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider) {
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
  }

  @Override
  public BrandingAppInitializer get() {
    return provideInstance(userAppStatusRepositoryProvider);
  }

  public static BrandingAppInitializer_Factory create(
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider) {
    return new BrandingAppInitializer_Factory(userAppStatusRepositoryProvider);
  }

  /**
   * Builds directly from a resolved repository and bypasses the stored provider, for callers that
   * already have the value.
   */
  public static BrandingAppInitializer newBrandingAppInitializer(
      UserAppStatusRepository userAppStatusRepository) {
    return new BrandingAppInitializer(userAppStatusRepository);
  }

  public static BrandingAppInitializer provideInstance(
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider) {
    return new BrandingAppInitializer(userAppStatusRepositoryProvider.get());
  }
}
