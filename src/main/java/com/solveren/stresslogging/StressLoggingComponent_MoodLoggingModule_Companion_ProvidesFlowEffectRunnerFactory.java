/*
 * Supplies a FlowEffectRunner to Dagger by taking an InterpretationEngine from its provider and
 * passing it to the companion's providesFlowEffectRunner method. Nothing is cached, so every get()
 * fetches an engine and builds the runner through the module method again.
 */
package com.solveren.stresslogging;

import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.tea.flows.InterpretationEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StressLoggingComponent_MoodLoggingModule_Companion_ProvidesFlowEffectRunnerFactory implements Factory<FlowEffectRunner> {
  private final Provider<InterpretationEngine> engineProvider;

  public StressLoggingComponent_MoodLoggingModule_Companion_ProvidesFlowEffectRunnerFactory(
      Provider<InterpretationEngine> engineProvider) {
    this.engineProvider = engineProvider;
  }

  @Override
  public FlowEffectRunner get() {
    return providesFlowEffectRunner(engineProvider.get());
  }

  public static StressLoggingComponent_MoodLoggingModule_Companion_ProvidesFlowEffectRunnerFactory create(
      Provider<InterpretationEngine> engineProvider) {
    // create only stores the provider. No engine is requested until get() is called.
    return new StressLoggingComponent_MoodLoggingModule_Companion_ProvidesFlowEffectRunnerFactory(engineProvider);
  }

  public static FlowEffectRunner providesFlowEffectRunner(InterpretationEngine engine) {
    // If the module method returns null, it is turned into a NullPointerException here rather than
    // passed on to whatever depends on the runner.
    return Preconditions.checkNotNullFromProvides(StressLoggingComponent.MoodLoggingModule.Companion.providesFlowEffectRunner(engine));
  }
}
