/*
 * Supplies an OnboardingRepo to a Dagger graph. get() takes an OnboardingRepoImpl from
 * implProvider and returns what AppModule.provideOnboardingRepo makes of it, after a null check.
 * Each call runs the whole chain again.
 */
package com.solveren.di;

import com.solveren.nx1onboarding.OnboardingRepo;
import com.solveren.nx1onboarding.OnboardingRepoImpl;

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
public final class AppModule_ProvideOnboardingRepoFactory implements Factory<OnboardingRepo> {
  private final AppModule module;

  private final Provider<OnboardingRepoImpl> implProvider;

  // Both arguments are stored as given, so a null here only shows up when get() dereferences it.
  public AppModule_ProvideOnboardingRepoFactory(AppModule module,
      Provider<OnboardingRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OnboardingRepo get() {
    return provideOnboardingRepo(module, implProvider.get());
  }

  public static AppModule_ProvideOnboardingRepoFactory create(AppModule module,
      Provider<OnboardingRepoImpl> implProvider) {
    return new AppModule_ProvideOnboardingRepoFactory(module, implProvider);
  }

  // Throws NullPointerException through checkNotNullFromProvides when the module method returns
  // null.
  public static OnboardingRepo provideOnboardingRepo(AppModule instance, OnboardingRepoImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingRepo(impl));
  }
}
