/*
 * Supplies a FlowEffectRunner by calling AppModule.flowRunner, which takes no dependencies; get()
 * and the static flowRunner method both end in the same null-checked module call, made again on
 * every request.
 */
package com.solveren.di;

import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_FlowRunnerFactory implements Factory<FlowEffectRunner> {
  private final AppModule module;

  public AppModule_FlowRunnerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FlowEffectRunner get() {
    return flowRunner(module);
  }

  public static AppModule_FlowRunnerFactory create(AppModule module) {
    return new AppModule_FlowRunnerFactory(module);
  }

  public static FlowEffectRunner flowRunner(AppModule instance) {
    // A null from the module raises a NullPointerException here instead of being handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.flowRunner());
  }
}
