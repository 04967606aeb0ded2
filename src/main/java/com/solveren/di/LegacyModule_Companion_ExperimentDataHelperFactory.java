/*
 * Produces ExperimentDataHelper instances. get() takes a Context from contextProvider, passes it
 * to LegacyModule.Companion.experimentDataHelper and returns the non-null result.
 */
package com.solveren.di;

import android.content.Context;

import com.lorbebex.noom.experiments.ExperimentDataHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyModule_Companion_ExperimentDataHelperFactory implements Factory<ExperimentDataHelper> {
  /**
   * Resolved on every get(), so each request re-runs the module method with whatever Context the
   * provider returns then.
   */
  private final Provider<Context> contextProvider;

  public LegacyModule_Companion_ExperimentDataHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExperimentDataHelper get() {
    return experimentDataHelper(contextProvider.get());
  }

  public static LegacyModule_Companion_ExperimentDataHelperFactory create(
      Provider<Context> contextProvider) {
    return new LegacyModule_Companion_ExperimentDataHelperFactory(contextProvider);
  }

  /**
   * A static entry point that does the same work without a provider. A null module result becomes
   * a NullPointerException.
   */
  public static ExperimentDataHelper experimentDataHelper(Context context) {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.experimentDataHelper(context));
  }
}
