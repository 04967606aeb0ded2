/*
 * Builds VerifyUpidInputValidator instances, each from a VerifyUpidResourceProvider drawn from the
 * held provider at that moment. get() asks the provider anew on each call and passes the result to
 * newInstance. Callers that already hold a resource provider can call newInstance directly.
 */
package com.solveren.ui.program;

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
public final class VerifyUpidInputValidator_Factory implements Factory<VerifyUpidInputValidator> {
  private final Provider<VerifyUpidResourceProvider> verifyUpidResourceProvider;

  public VerifyUpidInputValidator_Factory(
      Provider<VerifyUpidResourceProvider> verifyUpidResourceProvider) {
    this.verifyUpidResourceProvider = verifyUpidResourceProvider;
  }

  @Override
  public VerifyUpidInputValidator get() {
    return newInstance(verifyUpidResourceProvider.get());
  }

  // Only stores the provider; no validator is built until get() runs.
  public static VerifyUpidInputValidator_Factory create(
      Provider<VerifyUpidResourceProvider> verifyUpidResourceProvider) {
    return new VerifyUpidInputValidator_Factory(verifyUpidResourceProvider);
  }

  public static VerifyUpidInputValidator newInstance(
      VerifyUpidResourceProvider verifyUpidResourceProvider) {
    return new VerifyUpidInputValidator(verifyUpidResourceProvider);
  }
}
