/*
 * Supplies a FlowEffectRunner built by CommitmentInputModule.INSTANCE.providesFlowEffectRunner
 * from an InterpretationEngine and a Fragment. get() fetches the engine first and the Fragment
 * second, then delegates to the static providesFlowEffectRunner, which also serves direct callers
 * that hold both objects. Nothing is cached, so every get() returns whatever the module produces
 * for the engine and Fragment it receives at that moment.
 */
package com.solveren.commitments.di;

import androidx.fragment.app.Fragment;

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
public final class CommitmentInputModule_ProvidesFlowEffectRunnerFactory implements Factory<FlowEffectRunner> {
  private final Provider<InterpretationEngine> engineProvider;

  private final Provider<Fragment> fragmentProvider;

  public CommitmentInputModule_ProvidesFlowEffectRunnerFactory(
      Provider<InterpretationEngine> engineProvider, Provider<Fragment> fragmentProvider) {
    this.engineProvider = engineProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FlowEffectRunner get() {
    return providesFlowEffectRunner(engineProvider.get(), fragmentProvider.get());
  }

  public static CommitmentInputModule_ProvidesFlowEffectRunnerFactory create(
      Provider<InterpretationEngine> engineProvider, Provider<Fragment> fragmentProvider) {
    return new CommitmentInputModule_ProvidesFlowEffectRunnerFactory(engineProvider, fragmentProvider);
  }

  public static FlowEffectRunner providesFlowEffectRunner(InterpretationEngine engine,
      Fragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // failure shows up where the runner is provided.
    return Preconditions.checkNotNullFromProvides(CommitmentInputModule.INSTANCE.providesFlowEffectRunner(engine, fragment));
  }
}
