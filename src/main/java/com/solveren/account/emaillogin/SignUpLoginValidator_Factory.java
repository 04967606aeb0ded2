/*
 * Dagger factory for SignUpLoginValidator, built on a SignUpLoginResourceProvider. get() reads the
 * provider on each call and passes its value to newInstance, so each call returns a new validator.
 */
package com.solveren.account.emaillogin;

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
public final class SignUpLoginValidator_Factory implements Factory<SignUpLoginValidator> {
  // The doubled Provider in the name comes from the injected type, which is itself named a
  // provider.
  private final Provider<SignUpLoginResourceProvider> resourceProviderProvider;

  public SignUpLoginValidator_Factory(Provider<SignUpLoginResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public SignUpLoginValidator get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static SignUpLoginValidator_Factory create(Provider<SignUpLoginResourceProvider> resourceProviderProvider) {
    return new SignUpLoginValidator_Factory(resourceProviderProvider);
  }

  public static SignUpLoginValidator newInstance(SignUpLoginResourceProvider resourceProvider) {
    return new SignUpLoginValidator(resourceProvider);
  }
}
