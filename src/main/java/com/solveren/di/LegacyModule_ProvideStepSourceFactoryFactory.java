/*
 * Creates the step source factory object: each get() pulls a Context and passes it to
 * LegacyModule's provide method, whose result must be non-null. The static create and
 * provideInstance helpers mirror the constructor and get() for callers doing the wiring by hand.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.android.stepsource.StepSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideStepSourceFactoryFactory implements Factory<StepSourceFactory> {
  /**
   * The module that owns the provide method; it is stored as given, with no null check.
   */
  private final LegacyModule module;

  private final Provider<Context> contextProvider;

  public LegacyModule_ProvideStepSourceFactoryFactory(LegacyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LegacyModule_ProvideStepSourceFactoryFactory create(LegacyModule module,
      Provider<Context> contextProvider) {
    return new LegacyModule_ProvideStepSourceFactoryFactory(module, contextProvider);
  }

  public static StepSourceFactory provideInstance(LegacyModule module,
      Provider<Context> contextProvider) {
    return proxyProvideStepSourceFactory(module, contextProvider.get());
  }

  public static StepSourceFactory proxyProvideStepSourceFactory(LegacyModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideStepSourceFactory(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StepSourceFactory get() {
    // No memoization here, so repeated calls return whatever the module yields each time.
    return provideInstance(module, contextProvider);
  }
}
