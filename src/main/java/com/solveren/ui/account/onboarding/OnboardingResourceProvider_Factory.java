/*
 * Supplies OnboardingResourceProvider instances for Dagger from a Context provider. The create
 * method wraps the provider, and each get call resolves the Context and builds a new provider
 * object. The newOnboardingResourceProvider method builds one from a Context already at hand.
 */
package com.solveren.ui.account.onboarding;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingResourceProvider_Factory
    implements Factory<OnboardingResourceProvider> {
  private final Provider<Context> contextProvider;

  public OnboardingResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingResourceProvider get() {
    return provideInstance(contextProvider);
  }

  public static OnboardingResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new OnboardingResourceProvider_Factory(contextProvider);
  }

  public static OnboardingResourceProvider newOnboardingResourceProvider(Context context) {
    return new OnboardingResourceProvider(context);
  }

  /**
   * Fetches the Context again on every call rather than storing it.
   */
  public static OnboardingResourceProvider provideInstance(Provider<Context> contextProvider) {
    return new OnboardingResourceProvider(contextProvider.get());
  }
}
