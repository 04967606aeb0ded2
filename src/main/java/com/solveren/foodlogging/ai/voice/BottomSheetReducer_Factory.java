/*
 * Dagger factory for BottomSheetReducer, whose only dependency is an OnboardingRepo. get reads the
 * repo provider on each call and passes the result to newInstance, so every call builds a new
 * reducer. create wraps the given provider in a new factory each time it is called.
 */
package com.solveren.foodlogging.ai.voice;

import com.solveren.foodlogging.ai.OnboardingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class BottomSheetReducer_Factory implements Factory<BottomSheetReducer> {
  private final Provider<OnboardingRepo> onboardingRepoProvider;

  public BottomSheetReducer_Factory(Provider<OnboardingRepo> onboardingRepoProvider) {
    this.onboardingRepoProvider = onboardingRepoProvider;
  }

  @Override
  public BottomSheetReducer get() {
    return newInstance(onboardingRepoProvider.get());
  }

  public static BottomSheetReducer_Factory create(
      Provider<OnboardingRepo> onboardingRepoProvider) {
    return new BottomSheetReducer_Factory(onboardingRepoProvider);
  }

  // Direct construction path for callers that already have an OnboardingRepo.
  public static BottomSheetReducer newInstance(OnboardingRepo onboardingRepo) {
    return new BottomSheetReducer(onboardingRepo);
  }
}
