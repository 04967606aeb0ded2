/*
 * Supplies the PremiumUpgradeIntentProvider binding by taking a PremiumUpgradeIntentProviderImpl
 * from its provider and passing it to AppModule.premiumUpgradeIntentProvider. Nothing is cached
 * here, so every get() call fetches the impl again and calls the module method again.
 */
package com.solveren.di;

import com.solveren.android.navigation.PremiumUpgradeIntentProviderImpl;
import com.solveren.premium.upgrade.PremiumUpgradeIntentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_PremiumUpgradeIntentProviderFactory implements Factory<PremiumUpgradeIntentProvider> {
  private final AppModule module;

  private final Provider<PremiumUpgradeIntentProviderImpl> implProvider;

  public AppModule_PremiumUpgradeIntentProviderFactory(AppModule module,
      Provider<PremiumUpgradeIntentProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PremiumUpgradeIntentProvider get() {
    return premiumUpgradeIntentProvider(module, implProvider.get());
  }

  public static AppModule_PremiumUpgradeIntentProviderFactory create(AppModule module,
      Provider<PremiumUpgradeIntentProviderImpl> implProvider) {
    return new AppModule_PremiumUpgradeIntentProviderFactory(module, implProvider);
  }

  /**
   * The static form lets a caller that already holds the impl reach the module method without
   * building a factory. checkNotNullFromProvides throws a NullPointerException if the module
   * returns null.
   */
  public static PremiumUpgradeIntentProvider premiumUpgradeIntentProvider(AppModule instance,
      PremiumUpgradeIntentProviderImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.premiumUpgradeIntentProvider(impl));
  }
}
