/*
 * Wraps an InterpretationEngine in a FlowEffectRunner through the module's companion
 * providesFlowEffectRunner method. The engine either comes from a Provider on get() or is passed
 * to the static method, which is the route the component uses.
 */
package com.solveren.moodlogging.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoodLoggingComponent_MoodLoggingModule_Companion_ProvidesFlowEffectRunnerFactory implements Factory<FlowEffectRunner> {
  // The engine is not read until get() asks for it.
  private final Provider<InterpretationEngine> engineProvider;

  public MoodLoggingComponent_MoodLoggingModule_Companion_ProvidesFlowEffectRunnerFactory(
      Provider<InterpretationEngine> engineProvider) {
    this.engineProvider = engineProvider;
  }

  @Override
  public FlowEffectRunner get() {
    // Asks the provider for an engine on each get(); nothing is stored between calls.
    return providesFlowEffectRunner(engineProvider.get());
  }

  public static MoodLoggingComponent_MoodLoggingModule_Companion_ProvidesFlowEffectRunnerFactory create(
      Provider<InterpretationEngine> engineProvider) {
    return new MoodLoggingComponent_MoodLoggingModule_Companion_ProvidesFlowEffectRunnerFactory(engineProvider);
  }

  public static FlowEffectRunner providesFlowEffectRunner(InterpretationEngine engine) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MoodLoggingComponent.MoodLoggingModule.Companion.providesFlowEffectRunner(engine));
  }
}
