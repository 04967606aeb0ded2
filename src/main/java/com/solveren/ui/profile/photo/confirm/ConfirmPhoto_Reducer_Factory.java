/*
 * Supplies ConfirmPhoto.Reducer instances by resolving an OnboardingProfileService provider and
 * calling the reducer's constructor with it. get and newInstance share that one construction step.
 * create only wraps the provider.
 */
package com.solveren.ui.profile.photo.confirm;

import com.solveren.service.profile.OnboardingProfileService;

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
    "rawtypes"
})
public final class ConfirmPhoto_Reducer_Factory implements Factory<ConfirmPhoto.Reducer> {
  private final Provider<OnboardingProfileService> onboardingProfileServiceProvider;

  public ConfirmPhoto_Reducer_Factory(
      Provider<OnboardingProfileService> onboardingProfileServiceProvider) {
    this.onboardingProfileServiceProvider = onboardingProfileServiceProvider;
  }

  @Override
  public ConfirmPhoto.Reducer get() {
    // A new reducer is built on every get, around whatever service the provider returns for that
    // call.
    return newInstance(onboardingProfileServiceProvider.get());
  }

  public static ConfirmPhoto_Reducer_Factory create(
      Provider<OnboardingProfileService> onboardingProfileServiceProvider) {
    return new ConfirmPhoto_Reducer_Factory(onboardingProfileServiceProvider);
  }

  // Direct constructor call for callers that already hold a service instance.
  public static ConfirmPhoto.Reducer newInstance(OnboardingProfileService onboardingProfileService) {
    return new ConfirmPhoto.Reducer(onboardingProfileService);
  }
}
