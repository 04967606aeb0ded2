/*
 * Binds the rewards-specific RewardsNoomcoinReminderEligibilityProvider to the general
 * NoomcoinReminderEligibilityProvider interface by routing it through the module's companion
 * method. create() wires a provider for the rewards impl. Each get() resolves that impl and
 * returns whatever the module method makes of it, after a null check.
 */
package com.solveren.rewards.di;

import com.solveren.noomcoin.reminder.NoomcoinReminderEligibilityProvider;
import com.solveren.rewards.reminder.RewardsNoomcoinReminderEligibilityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardsGlobalModule_Companion_RewardsNoomcoinReminderEligibilityProviderFactory implements Factory<NoomcoinReminderEligibilityProvider> {
  // Supplies the concrete rewards implementation. Instance reuse across get() calls is decided by
  // that provider's binding.
  private final Provider<RewardsNoomcoinReminderEligibilityProvider> implProvider;

  public RewardsGlobalModule_Companion_RewardsNoomcoinReminderEligibilityProviderFactory(
      Provider<RewardsNoomcoinReminderEligibilityProvider> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public NoomcoinReminderEligibilityProvider get() {
    return rewardsNoomcoinReminderEligibilityProvider(implProvider.get());
  }

  public static RewardsGlobalModule_Companion_RewardsNoomcoinReminderEligibilityProviderFactory create(
      Provider<RewardsNoomcoinReminderEligibilityProvider> implProvider) {
    return new RewardsGlobalModule_Companion_RewardsNoomcoinReminderEligibilityProviderFactory(implProvider);
  }

  public static NoomcoinReminderEligibilityProvider rewardsNoomcoinReminderEligibilityProvider(
      RewardsNoomcoinReminderEligibilityProvider impl) {
    // Throws NullPointerException if the module method yields null, so consumers of the interface
    // never receive null.
    return Preconditions.checkNotNullFromProvides(RewardsGlobalModule.Companion.rewardsNoomcoinReminderEligibilityProvider(impl));
  }
}
