/*
 * Creates an EmailLoginSignUpMapper from a SignUpLoginValidator provider, reading the validator
 * afresh on every get call, so each mapper gets whatever validator the provider returns at that
 * time.
 */
package com.solveren.ui.account.signuplogin;

import com.solveren.account.emaillogin.SignUpLoginValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailLoginSignUpMapper_Factory implements Factory<EmailLoginSignUpMapper> {
  private final Provider<SignUpLoginValidator> validatorProvider;

  public EmailLoginSignUpMapper_Factory(Provider<SignUpLoginValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public EmailLoginSignUpMapper get() {
    return newInstance(validatorProvider.get());
  }

  public static EmailLoginSignUpMapper_Factory create(
      Provider<SignUpLoginValidator> validatorProvider) {
    return new EmailLoginSignUpMapper_Factory(validatorProvider);
  }

  /**
   * Direct construction path; get delegates here so the mapper's constructor is invoked in exactly
   * one place.
   */
  public static EmailLoginSignUpMapper newInstance(SignUpLoginValidator validator) {
    return new EmailLoginSignUpMapper(validator);
  }
}
