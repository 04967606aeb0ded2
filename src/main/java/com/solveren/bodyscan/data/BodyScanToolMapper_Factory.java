/*
 * Builds BodyScanToolMapper objects from Parameters: get() reads the stored provider and calls the
 * constructor through newInstance, returning a new mapper each time.
 */
package com.solveren.bodyscan.data;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class BodyScanToolMapper_Factory implements Factory<BodyScanToolMapper> {
  // Supplies the Parameters value handed to each mapper; it is read again on every get().
  private final Provider<Parameters> parametersProvider;

  public BodyScanToolMapper_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public BodyScanToolMapper get() {
    return newInstance(parametersProvider.get());
  }

  public static BodyScanToolMapper_Factory create(Provider<Parameters> parametersProvider) {
    return new BodyScanToolMapper_Factory(parametersProvider);
  }

  public static BodyScanToolMapper newInstance(Parameters parameters) {
    // Direct constructor call for callers that already hold Parameters.
    return new BodyScanToolMapper(parameters);
  }
}
