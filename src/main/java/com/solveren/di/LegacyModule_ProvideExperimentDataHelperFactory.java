/*
 * Supplies ExperimentDataHelper by giving LegacyModule.provideExperimentDataHelper the Context
 * from the stored Provider and refusing null. get() follows that path on each call. create merely
 * constructs the factory, and provideInstance resolves the Context before forwarding to
 * proxyProvideExperimentDataHelper, which carries the same module call and check.
 */
package com.solveren.di;

import android.content.Context;

import com.lorbebex.noom.experiments.ExperimentDataHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideExperimentDataHelperFactory
    implements Factory<ExperimentDataHelper> {
  private final LegacyModule module;

  private final Provider<Context> contextProvider;

  public LegacyModule_ProvideExperimentDataHelperFactory(
      LegacyModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExperimentDataHelper get() {
    // No result is cached, so every call queries the Context Provider and the module anew. If the
    // module returns null, checkNotNull throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideExperimentDataHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LegacyModule_ProvideExperimentDataHelperFactory create(
      LegacyModule module, Provider<Context> contextProvider) {
    return new LegacyModule_ProvideExperimentDataHelperFactory(module, contextProvider);
  }

  public static ExperimentDataHelper provideInstance(
      LegacyModule module, Provider<Context> contextProvider) {
    return proxyProvideExperimentDataHelper(module, contextProvider.get());
  }

  public static ExperimentDataHelper proxyProvideExperimentDataHelper(
      LegacyModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideExperimentDataHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
