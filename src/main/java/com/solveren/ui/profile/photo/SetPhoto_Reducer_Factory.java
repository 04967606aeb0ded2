/*
 * Supplies SetPhoto.Reducer instances by resolving an OnboardingProfileService provider and
 * passing the result to the reducer's constructor. get and newInstance share one construction
 * path. create only wraps the provider.
 */
package com.solveren.ui.profile.photo;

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
public final class SetPhoto_Reducer_Factory implements Factory<SetPhoto.Reducer> {
  private final Provider<OnboardingProfileService> onboardingProfileServiceProvider;

  public SetPhoto_Reducer_Factory(
      Provider<OnboardingProfileService> onboardingProfileServiceProvider) {
    this.onboardingProfileServiceProvider = onboardingProfileServiceProvider;
  }

  @Override
  public SetPhoto.Reducer get() {
    // Each get builds a new reducer around the service the provider returns at that moment.
    return newInstance(onboardingProfileServiceProvider.get());
  }

  public static SetPhoto_Reducer_Factory create(
      Provider<OnboardingProfileService> onboardingProfileServiceProvider) {
    return new SetPhoto_Reducer_Factory(onboardingProfileServiceProvider);
  }

  // Plain constructor call, usable when the service is already at hand.
  public static SetPhoto.Reducer newInstance(OnboardingProfileService onboardingProfileService) {
    return new SetPhoto.Reducer(onboardingProfileService);
  }
}
