/*
 * Dagger factory that builds a DayOfTrainingInitializer from a context, a Parameters object and a
 * background coroutine scope. get resolves all three providers and hands the values to
 * newInstance, so each call constructs a new initializer. create only wraps the providers, and
 * newInstance builds one directly from values the caller already holds.
 */
package com.lorbebex.noom.trainer;

import android.content.Context;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DayOfTrainingInitializer_Factory implements Factory<DayOfTrainingInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<CoroutineScope> bgScopeProvider;

  public DayOfTrainingInitializer_Factory(Provider<Context> contextProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineScope> bgScopeProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
    this.bgScopeProvider = bgScopeProvider;
  }

  @Override
  public DayOfTrainingInitializer get() {
    // Providers are read in constructor argument order and nothing is cached here, so any reuse of
    // the values depends on the providers themselves.
    return newInstance(contextProvider.get(), parametersProvider.get(), bgScopeProvider.get());
  }

  public static DayOfTrainingInitializer_Factory create(Provider<Context> contextProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineScope> bgScopeProvider) {
    return new DayOfTrainingInitializer_Factory(contextProvider, parametersProvider, bgScopeProvider);
  }

  public static DayOfTrainingInitializer newInstance(Context context, Parameters parameters,
      CoroutineScope bgScope) {
    return new DayOfTrainingInitializer(context, parameters, bgScope);
  }
}
