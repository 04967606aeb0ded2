/*
 * Builds WaterLoggingIntroductionRenderer objects from a WaterLoggingIntroductionRepo provider.
 * The provider is kept from construction onward. Each get() resolves it and passes the repository
 * through newInstance to the renderer constructor. create offers the same setup as the constructor
 * through a static call, and newInstance serves callers that supply the repository themselves.
 */
package com.solveren.ui.home.interstitial;

import com.solveren.waterlogging.data.WaterLoggingIntroductionRepo;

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
public final class WaterLoggingIntroductionRenderer_Factory implements Factory<WaterLoggingIntroductionRenderer> {
  private final Provider<WaterLoggingIntroductionRepo> waterLoggingIntroductionRepoProvider;

  public WaterLoggingIntroductionRenderer_Factory(
      Provider<WaterLoggingIntroductionRepo> waterLoggingIntroductionRepoProvider) {
    this.waterLoggingIntroductionRepoProvider = waterLoggingIntroductionRepoProvider;
  }

  @Override
  public WaterLoggingIntroductionRenderer get() {
    // One provider lookup and one new renderer per call.
    return newInstance(waterLoggingIntroductionRepoProvider.get());
  }

  public static WaterLoggingIntroductionRenderer_Factory create(
      Provider<WaterLoggingIntroductionRepo> waterLoggingIntroductionRepoProvider) {
    return new WaterLoggingIntroductionRenderer_Factory(waterLoggingIntroductionRepoProvider);
  }

  // The one place where the renderer constructor is invoked, shared by get() and by direct
  // callers.
  public static WaterLoggingIntroductionRenderer newInstance(
      WaterLoggingIntroductionRepo waterLoggingIntroductionRepo) {
    return new WaterLoggingIntroductionRenderer(waterLoggingIntroductionRepo);
  }
}
