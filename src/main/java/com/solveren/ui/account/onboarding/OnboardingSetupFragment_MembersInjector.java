/*
 * Writes the single field viewModelFactoryBuilder of an OnboardingSetupFragment from one Dagger
 * provider. injectMembers fetches the builder and passes it to the static setter, which assigns it
 * straight into the fragment's field.
 */
package com.solveren.ui.account.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingSetupFragment_MembersInjector implements MembersInjector<OnboardingSetupFragment> {
  private final Provider<OnboardingSetupViewModelFactoryBuilder> viewModelFactoryBuilderProvider;

  public OnboardingSetupFragment_MembersInjector(
      Provider<OnboardingSetupViewModelFactoryBuilder> viewModelFactoryBuilderProvider) {
    this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
  }

  public static MembersInjector<OnboardingSetupFragment> create(
      Provider<OnboardingSetupViewModelFactoryBuilder> viewModelFactoryBuilderProvider) {
    return new OnboardingSetupFragment_MembersInjector(viewModelFactoryBuilderProvider);
  }

  // Each call fetches from the provider again. Injecting the same fragment twice therefore
  // replaces the builder with whatever the provider returns on the second call.
  @Override
  public void injectMembers(OnboardingSetupFragment instance) {
    injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
  }

  // The setter assigns the field directly, so the fragment's field must stay non-private and
  // remain in this package.
  @InjectedFieldSignature("com.solveren.ui.account.onboarding.OnboardingSetupFragment.viewModelFactoryBuilder")
  public static void injectViewModelFactoryBuilder(OnboardingSetupFragment instance,
      OnboardingSetupViewModelFactoryBuilder viewModelFactoryBuilder) {
    instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
  }
}
