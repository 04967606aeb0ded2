/*
 * Builds VerifyUpid.Reducer objects from an EnrollmentService and a VerifyUpidInputValidator.
 * get() draws the service and then the validator from the held providers and passes them to
 * newInstance, so each call yields a new Reducer. Reducer is imported as the nested class of
 * VerifyUpid, so the bare name here always means VerifyUpid.Reducer.
 */
package com.solveren.ui.program;

import com.solveren.program.enrollment.EnrollmentService;
import com.solveren.ui.program.VerifyUpid.Reducer;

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
public final class VerifyUpid_Reducer_Factory implements Factory<Reducer> {
  private final Provider<EnrollmentService> enrollmentServiceProvider;

  private final Provider<VerifyUpidInputValidator> validatorProvider;

  public VerifyUpid_Reducer_Factory(Provider<EnrollmentService> enrollmentServiceProvider,
      Provider<VerifyUpidInputValidator> validatorProvider) {
    this.enrollmentServiceProvider = enrollmentServiceProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public Reducer get() {
    return newInstance(enrollmentServiceProvider.get(), validatorProvider.get());
  }

  public static VerifyUpid_Reducer_Factory create(
      Provider<EnrollmentService> enrollmentServiceProvider,
      Provider<VerifyUpidInputValidator> validatorProvider) {
    return new VerifyUpid_Reducer_Factory(enrollmentServiceProvider, validatorProvider);
  }

  // Direct construction path for callers that already hold both dependencies.
  public static Reducer newInstance(EnrollmentService enrollmentService,
      VerifyUpidInputValidator validator) {
    return new Reducer(enrollmentService, validator);
  }
}
