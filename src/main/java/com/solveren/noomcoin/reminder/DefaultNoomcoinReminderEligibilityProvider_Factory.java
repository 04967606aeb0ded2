/*
 * Supplies DefaultNoomcoinReminderEligibilityProvider objects whose only dependency is a
 * NoomcoinRepo; get() resolves the repo provider on each call and wraps the result in a new
 * eligibility provider.
 */
package com.solveren.noomcoin.reminder;

import com.solveren.noomcoin.NoomcoinRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultNoomcoinReminderEligibilityProvider_Factory implements Factory<DefaultNoomcoinReminderEligibilityProvider> {
  private final Provider<NoomcoinRepo> noomcoinRepoProvider;

  public DefaultNoomcoinReminderEligibilityProvider_Factory(
      Provider<NoomcoinRepo> noomcoinRepoProvider) {
    this.noomcoinRepoProvider = noomcoinRepoProvider;
  }

  @Override
  public DefaultNoomcoinReminderEligibilityProvider get() {
    return newInstance(noomcoinRepoProvider.get());
  }

  public static DefaultNoomcoinReminderEligibilityProvider_Factory create(
      Provider<NoomcoinRepo> noomcoinRepoProvider) {
    return new DefaultNoomcoinReminderEligibilityProvider_Factory(noomcoinRepoProvider);
  }

  /**
   * Builds directly from a repo the caller already holds, skipping the provider; no null check is
   * made here.
   */
  public static DefaultNoomcoinReminderEligibilityProvider newInstance(NoomcoinRepo noomcoinRepo) {
    return new DefaultNoomcoinReminderEligibilityProvider(noomcoinRepo);
  }
}
