/*
 * Fills the landingScreenConfig field of an already created LandingFragment. injectMembers
 * resolves the LandingScreenConfiguration provider and hands the value to the static
 * injectLandingScreenConfig, which assigns the field directly.
 */
package com.solveren.account.flow.landing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  private final Provider<LandingScreenConfiguration> landingScreenConfigProvider;

  public LandingFragment_MembersInjector(
      Provider<LandingScreenConfiguration> landingScreenConfigProvider) {
    this.landingScreenConfigProvider = landingScreenConfigProvider;
  }

  public static MembersInjector<LandingFragment> create(
      Provider<LandingScreenConfiguration> landingScreenConfigProvider) {
    return new LandingFragment_MembersInjector(landingScreenConfigProvider);
  }

  @Override
  public void injectMembers(LandingFragment instance) {
    // The provider is resolved on every injection. Injecting the same fragment twice replaces the
    // field with whatever the provider returns the second time.
    injectLandingScreenConfig(instance, landingScreenConfigProvider.get());
  }

  @InjectedFieldSignature("com.solveren.account.flow.landing.LandingFragment.landingScreenConfig")
  public static void injectLandingScreenConfig(LandingFragment instance,
      LandingScreenConfiguration landingScreenConfig) {
    // Direct assignment requires the field to be non-private and visible from this package. A null
    // value is stored as is.
    instance.landingScreenConfig = landingScreenConfig;
  }
}
