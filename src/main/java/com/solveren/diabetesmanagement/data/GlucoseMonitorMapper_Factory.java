/*
 * Supplies GlucoseMonitorMapper objects, each constructed from the Parameters value the held
 * provider returns when get() runs. create wraps a provider, and newInstance builds a mapper
 * directly from a given Parameters.
 */
package com.solveren.diabetesmanagement.data;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlucoseMonitorMapper_Factory implements Factory<GlucoseMonitorMapper> {
  private final Provider<Parameters> parametersProvider;

  public GlucoseMonitorMapper_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public GlucoseMonitorMapper get() {
    // No instance is cached here, so each call returns a distinct mapper.
    return newInstance(parametersProvider.get());
  }

  public static GlucoseMonitorMapper_Factory create(Provider<Parameters> parametersProvider) {
    return new GlucoseMonitorMapper_Factory(parametersProvider);
  }

  public static GlucoseMonitorMapper newInstance(Parameters parameters) {
    return new GlucoseMonitorMapper(parameters);
  }
}
