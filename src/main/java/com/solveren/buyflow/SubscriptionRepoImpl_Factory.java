/*
 * Builds SubscriptionRepoImpl objects for dependency injection from a SubscriptionApi and an
 * access-code repository, both taken from providers when get() is called.
 */
package com.solveren.buyflow;

import com.solveren.account.AccessCodeRepo;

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
public final class SubscriptionRepoImpl_Factory implements Factory<SubscriptionRepoImpl> {
  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public SubscriptionRepoImpl_Factory(Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public SubscriptionRepoImpl get() {
    // Calls the API provider before the access-code provider and builds a new repository per call;
    // the factory holds no instance of its own.
    return newInstance(subscriptionApiProvider.get(), accessCodeRepoProvider.get());
  }

  public static SubscriptionRepoImpl_Factory create(Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new SubscriptionRepoImpl_Factory(subscriptionApiProvider, accessCodeRepoProvider);
  }

  // Creates the repository from values the caller already has, in constructor order.
  public static SubscriptionRepoImpl newInstance(SubscriptionApi subscriptionApi, AccessCodeRepo accessCodeRepo) {
    return new SubscriptionRepoImpl(subscriptionApi, accessCodeRepo);
  }
}
