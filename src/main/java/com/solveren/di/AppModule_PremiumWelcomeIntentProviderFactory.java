/*
 * Supplies the PremiumWelcomeIntentProvider binding: get() takes a
 * PremiumWelcomeIntentProviderImpl from implProvider and hands it to
 * AppModule.premiumWelcomeIntentProvider. No value is kept between calls, so each get() repeats
 * both the provider lookup and the module call.
 */
package com.solveren.di;

import com.solveren.android.navigation.PremiumWelcomeIntentProviderImpl;
import com.solveren.premiumwelcome.PremiumWelcomeIntentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_PremiumWelcomeIntentProviderFactory implements Factory<PremiumWelcomeIntentProvider> {
  private final AppModule module;

  private final Provider<PremiumWelcomeIntentProviderImpl> implProvider;

  public AppModule_PremiumWelcomeIntentProviderFactory(AppModule module,
      Provider<PremiumWelcomeIntentProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PremiumWelcomeIntentProvider get() {
    return premiumWelcomeIntentProvider(module, implProvider.get());
  }

  public static AppModule_PremiumWelcomeIntentProviderFactory create(AppModule module,
      Provider<PremiumWelcomeIntentProviderImpl> implProvider) {
    return new AppModule_PremiumWelcomeIntentProviderFactory(module, implProvider);
  }

  public static PremiumWelcomeIntentProvider premiumWelcomeIntentProvider(AppModule instance,
      PremiumWelcomeIntentProviderImpl impl) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException, so the fault shows at injection rather than where the provider is
    // later used.
    return Preconditions.checkNotNullFromProvides(instance.premiumWelcomeIntentProvider(impl));
  }
}
