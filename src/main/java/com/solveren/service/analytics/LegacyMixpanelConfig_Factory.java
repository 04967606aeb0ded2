/*
 * Builds LegacyMixpanelConfig objects from the user app status repository, which is fetched from
 * its provider each time get() is called; a new config is constructed per call.
 */
package com.solveren.service.analytics;

import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyMixpanelConfig_Factory implements Factory<LegacyMixpanelConfig> {
  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  /**
   * Holds the provider without calling it; a null provider would fail only at get().
   */
  public LegacyMixpanelConfig_Factory(
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider) {
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
  }

  @Override
  public LegacyMixpanelConfig get() {
    return newInstance(userAppStatusRepositoryProvider.get());
  }

  public static LegacyMixpanelConfig_Factory create(
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider) {
    return new LegacyMixpanelConfig_Factory(userAppStatusRepositoryProvider);
  }

  /**
   * Lets callers construct a config from an already-resolved repository.
   */
  public static LegacyMixpanelConfig newInstance(
      UserAppStatusRepository userAppStatusRepository) {
    return new LegacyMixpanelConfig(userAppStatusRepository);
  }
}
