/*
 * Produces CompanionReducer objects, each built around a Parameters value that is fetched from the
 * provider at get time rather than at factory creation.
 */
package com.solveren.medication.companion.settings.tea;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanionReducer_Factory implements Factory<CompanionReducer> {
  private final Provider<Parameters> parametersProvider;

  public CompanionReducer_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public CompanionReducer get() {
    return newInstance(parametersProvider.get());
  }

  public static CompanionReducer_Factory create(Provider<Parameters> parametersProvider) {
    return new CompanionReducer_Factory(parametersProvider);
  }

  /**
   * Direct constructor call for callers that already hold a Parameters value.
   */
  public static CompanionReducer newInstance(Parameters parameters) {
    return new CompanionReducer(parameters);
  }
}
