/*
 * Creates SignUpLoginValidator objects, each given one SignUpLoginResourceProvider. get() routes
 * through provideInstance, which resolves resourceProvider and calls the validator's constructor,
 * producing a new validator on every call.
 */
package com.solveren.ui.account.signuplogin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpLoginValidator_Factory implements Factory<SignUpLoginValidator> {
  /**
   * Despite its name, this field is the Provider wrapper and not the SignUpLoginResourceProvider
   * itself; only its get() yields that object.
   */
  private final Provider<SignUpLoginResourceProvider> resourceProvider;

  public SignUpLoginValidator_Factory(Provider<SignUpLoginResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SignUpLoginValidator get() {
    return provideInstance(resourceProvider);
  }

  public static SignUpLoginValidator_Factory create(
      Provider<SignUpLoginResourceProvider> resourceProvider) {
    return new SignUpLoginValidator_Factory(resourceProvider);
  }

  public static SignUpLoginValidator provideInstance(
      Provider<SignUpLoginResourceProvider> resourceProvider) {
    return new SignUpLoginValidator(resourceProvider.get());
  }

  public static SignUpLoginValidator newSignUpLoginValidator(
      SignUpLoginResourceProvider resourceProvider) {
    return new SignUpLoginValidator(resourceProvider);
  }
}
