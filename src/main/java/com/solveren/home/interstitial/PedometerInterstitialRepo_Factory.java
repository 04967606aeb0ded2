/*
 * Builds PedometerInterstitialRepo from a StepSourceStateService and Parameters. get() reads both
 * providers, step source first, and hands the pair to newInstance, which calls the constructor.
 * The factory keeps no built repo.
 */
package com.solveren.home.interstitial;

import com.solveren.devices.steps.StepSourceStateService;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PedometerInterstitialRepo_Factory implements Factory<PedometerInterstitialRepo> {
  private final Provider<StepSourceStateService> stepSourceStateServiceProvider;

  private final Provider<Parameters> parametersProvider;

  public PedometerInterstitialRepo_Factory(Provider<StepSourceStateService> stepSourceStateServiceProvider, Provider<Parameters> parametersProvider) {
    this.stepSourceStateServiceProvider = stepSourceStateServiceProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public PedometerInterstitialRepo get() {
    // Parameters is read after the step source service, so if the first provider throws, the
    // second is never asked.
    return newInstance(stepSourceStateServiceProvider.get(), parametersProvider.get());
  }

  /**
   * Only stores the two providers; neither is read here.
   */
  public static PedometerInterstitialRepo_Factory create(Provider<StepSourceStateService> stepSourceStateServiceProvider, Provider<Parameters> parametersProvider) {
    return new PedometerInterstitialRepo_Factory(stepSourceStateServiceProvider, parametersProvider);
  }

  /**
   * Passes both arguments to the constructor unchanged, in the same order that get() reads them.
   */
  public static PedometerInterstitialRepo newInstance(StepSourceStateService stepSourceStateService, Parameters parameters) {
    return new PedometerInterstitialRepo(stepSourceStateService, parameters);
  }
}
