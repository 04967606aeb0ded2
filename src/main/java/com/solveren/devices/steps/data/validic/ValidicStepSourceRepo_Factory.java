/*
 * Supplies ValidicStepSourceRepo instances, each built around a ValidicSourceRepo resolved from
 * the provider when get is called.
 */
package com.solveren.devices.steps.data.validic;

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
    "rawtypes"
})
public final class ValidicStepSourceRepo_Factory implements Factory<ValidicStepSourceRepo> {
  private final Provider<ValidicSourceRepo> sourceRepoProvider;

  public ValidicStepSourceRepo_Factory(Provider<ValidicSourceRepo> sourceRepoProvider) {
    this.sourceRepoProvider = sourceRepoProvider;
  }

  @Override
  public ValidicStepSourceRepo get() {
    // The source repository is fetched on every call, and a new ValidicStepSourceRepo wraps it
    // each time.
    return newInstance(sourceRepoProvider.get());
  }

  public static ValidicStepSourceRepo_Factory create(Provider<ValidicSourceRepo> sourceRepoProvider) {
    // Stores the provider only; nothing is resolved at creation.
    return new ValidicStepSourceRepo_Factory(sourceRepoProvider);
  }

  // Builds the step source directly from a ValidicSourceRepo the caller already holds.
  public static ValidicStepSourceRepo newInstance(ValidicSourceRepo sourceRepo) {
    return new ValidicStepSourceRepo(sourceRepo);
  }
}
