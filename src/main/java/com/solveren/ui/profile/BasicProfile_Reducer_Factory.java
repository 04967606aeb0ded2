/*
 * Constructs BasicProfile.Reducer objects from a BasicProfileMapper and an
 * OnboardingProfileService, each fetched from its provider when get() is called. No Reducer is
 * kept between calls.
 */
package com.solveren.ui.profile;

import com.solveren.service.profile.OnboardingProfileService;
import com.solveren.ui.profile.BasicProfile.Reducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasicProfile_Reducer_Factory implements Factory<Reducer> {
  /**
   * Supplies the mapper; BasicProfileMapper_Factory in this package builds mappers from an input
   * validator.
   */
  private final Provider<BasicProfileMapper> basicProfileMapperProvider;

  /**
   * The injectors of BasicProfileFragment, CurrentWeightFragment and TargetWeightFragment also
   * inject this same OnboardingProfileService type.
   */
  private final Provider<OnboardingProfileService> onboardingServiceProvider;

  public BasicProfile_Reducer_Factory(Provider<BasicProfileMapper> basicProfileMapperProvider,
      Provider<OnboardingProfileService> onboardingServiceProvider) {
    this.basicProfileMapperProvider = basicProfileMapperProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
  }

  @Override
  public Reducer get() {
    // Mapper first and service second, matching the Reducer constructor.
    return newInstance(basicProfileMapperProvider.get(), onboardingServiceProvider.get());
  }

  public static BasicProfile_Reducer_Factory create(
      Provider<BasicProfileMapper> basicProfileMapperProvider,
      Provider<OnboardingProfileService> onboardingServiceProvider) {
    return new BasicProfile_Reducer_Factory(basicProfileMapperProvider, onboardingServiceProvider);
  }

  public static Reducer newInstance(BasicProfileMapper basicProfileMapper,
      OnboardingProfileService onboardingService) {
    return new Reducer(basicProfileMapper, onboardingService);
  }
}
