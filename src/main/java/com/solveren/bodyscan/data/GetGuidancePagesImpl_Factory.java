/*
 * Builds GetGuidancePagesImpl objects from Parameters: each get() reads the stored provider and
 * passes the value to the constructor, returning a new instance per call.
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
public final class GetGuidancePagesImpl_Factory implements Factory<GetGuidancePagesImpl> {
  // Not read in the constructor; Parameters is first requested when get() runs.
  private final Provider<Parameters> parametersProvider;

  public GetGuidancePagesImpl_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public GetGuidancePagesImpl get() {
    return newInstance(parametersProvider.get());
  }

  public static GetGuidancePagesImpl_Factory create(Provider<Parameters> parametersProvider) {
    // Stores the provider only, so creating the factory builds nothing.
    return new GetGuidancePagesImpl_Factory(parametersProvider);
  }

  public static GetGuidancePagesImpl newInstance(Parameters parameters) {
    return new GetGuidancePagesImpl(parameters);
  }
}
