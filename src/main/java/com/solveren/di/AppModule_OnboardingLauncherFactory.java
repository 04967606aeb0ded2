/*
 * Creates an OnboardingLauncher by passing a ProgressIntentFactory to
 * AppModule.onboardingLauncher. The provider is stored at construction and only resolved in get(),
 * which delegates to the static helper for the module call and null check.
 */
package com.solveren.di;

import com.solveren.nx1onboarding.OnboardingLauncher;
import com.solveren.progress.api.ProgressIntentFactory;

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
    "rawtypes"
})
public final class AppModule_OnboardingLauncherFactory implements Factory<OnboardingLauncher> {
  private final AppModule module;

  // Not called in the constructor; only get() resolves it.
  private final Provider<ProgressIntentFactory> progressIntentFactoryProvider;

  public AppModule_OnboardingLauncherFactory(AppModule module,
      Provider<ProgressIntentFactory> progressIntentFactoryProvider) {
    this.module = module;
    this.progressIntentFactoryProvider = progressIntentFactoryProvider;
  }

  @Override
  public OnboardingLauncher get() {
    // Each call resolves the ProgressIntentFactory from its provider and asks the module again;
    // this factory holds no result.
    return onboardingLauncher(module, progressIntentFactoryProvider.get());
  }

  public static AppModule_OnboardingLauncherFactory create(AppModule module,
      Provider<ProgressIntentFactory> progressIntentFactoryProvider) {
    return new AppModule_OnboardingLauncherFactory(module, progressIntentFactoryProvider);
  }

  public static OnboardingLauncher onboardingLauncher(AppModule instance,
      ProgressIntentFactory progressIntentFactory) {
    // Null from the module becomes a NullPointerException, so callers never see null.
    return Preconditions.checkNotNullFromProvides(instance.onboardingLauncher(progressIntentFactory));
  }
}
