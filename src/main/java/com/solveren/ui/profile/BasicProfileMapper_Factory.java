/*
 * Creates a new BasicProfileMapper on each get() call, passing in a BasicProfileInputValidator
 * fetched from the stored provider at that moment.
 */
package com.solveren.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasicProfileMapper_Factory implements Factory<BasicProfileMapper> {
  /**
   * Not called at construction, so no validator is requested until get() runs.
   */
  private final Provider<BasicProfileInputValidator> basicProfileInputValidatorProvider;

  public BasicProfileMapper_Factory(
      Provider<BasicProfileInputValidator> basicProfileInputValidatorProvider) {
    this.basicProfileInputValidatorProvider = basicProfileInputValidatorProvider;
  }

  @Override
  public BasicProfileMapper get() {
    return newInstance(basicProfileInputValidatorProvider.get());
  }

  public static BasicProfileMapper_Factory create(
      Provider<BasicProfileInputValidator> basicProfileInputValidatorProvider) {
    return new BasicProfileMapper_Factory(basicProfileInputValidatorProvider);
  }

  /**
   * Shared by get() and by any caller that builds a mapper from a validator it already has.
   */
  public static BasicProfileMapper newInstance(
      BasicProfileInputValidator basicProfileInputValidator) {
    return new BasicProfileMapper(basicProfileInputValidator);
  }
}
