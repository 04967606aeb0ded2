/*
 * Dagger factory that builds a PedometerSettingsImpl from a Context and a StepGoalRepo, each taken
 * from its provider when get() is called.
 */
package com.lorbebex.noom.preferences;

import android.content.Context;

import com.solveren.goal.StepGoalRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PedometerSettingsImpl_Factory implements Factory<PedometerSettingsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<StepGoalRepo> stepGoalRepoProvider;

  public PedometerSettingsImpl_Factory(Provider<Context> contextProvider,
      Provider<StepGoalRepo> stepGoalRepoProvider) {
    this.contextProvider = contextProvider;
    this.stepGoalRepoProvider = stepGoalRepoProvider;
  }

  @Override
  public PedometerSettingsImpl get() {
    return newInstance(contextProvider.get(), stepGoalRepoProvider.get());
  }

  /**
   * Wraps the two providers without resolving them.
   */
  public static PedometerSettingsImpl_Factory create(Provider<Context> contextProvider,
      Provider<StepGoalRepo> stepGoalRepoProvider) {
    return new PedometerSettingsImpl_Factory(contextProvider, stepGoalRepoProvider);
  }

  /**
   * Constructs directly from ready values, for callers that already hold both dependencies.
   */
  public static PedometerSettingsImpl newInstance(Context context, StepGoalRepo stepGoalRepo) {
    return new PedometerSettingsImpl(context, stepGoalRepo);
  }
}
