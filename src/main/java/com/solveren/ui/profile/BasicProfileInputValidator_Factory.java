/*
 * Creates BasicProfileInputValidator objects, each built from the BasicProfileResourceProvider
 * that the stored provider returns when get() runs.
 */
package com.solveren.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The factory keeps no validator between calls, so every get() constructs a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasicProfileInputValidator_Factory implements Factory<BasicProfileInputValidator> {
  private final Provider<BasicProfileResourceProvider> basicProfileResourceProvider;

  public BasicProfileInputValidator_Factory(
      Provider<BasicProfileResourceProvider> basicProfileResourceProvider) {
    this.basicProfileResourceProvider = basicProfileResourceProvider;
  }

  @Override
  public BasicProfileInputValidator get() {
    return newInstance(basicProfileResourceProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static BasicProfileInputValidator_Factory create(
      Provider<BasicProfileResourceProvider> basicProfileResourceProvider) {
    return new BasicProfileInputValidator_Factory(basicProfileResourceProvider);
  }

  /**
   * A static path for callers that already hold a resource provider; get() delegates here.
   */
  public static BasicProfileInputValidator newInstance(
      BasicProfileResourceProvider basicProfileResourceProvider) {
    return new BasicProfileInputValidator(basicProfileResourceProvider);
  }
}
