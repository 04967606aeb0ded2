/*
 * Supplies DefaultReviewRequestRepository to Dagger: get() fetches a Parameters value from the
 * stored provider and passes it to newInstance, which calls the constructor, so each call yields a
 * new repository.
 */
package com.solveren.repository.reputation;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultReviewRequestRepository_Factory implements Factory<DefaultReviewRequestRepository> {
  private final Provider<Parameters> parametersProvider;

  public DefaultReviewRequestRepository_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public DefaultReviewRequestRepository get() {
    // The provider is asked again on every call and its value is not kept, so the factory holds no
    // state beyond the provider itself.
    return newInstance(parametersProvider.get());
  }

  public static DefaultReviewRequestRepository_Factory create(
      Provider<Parameters> parametersProvider) {
    return new DefaultReviewRequestRepository_Factory(parametersProvider);
  }

  public static DefaultReviewRequestRepository newInstance(Parameters parameters) {
    return new DefaultReviewRequestRepository(parameters);
  }
}
