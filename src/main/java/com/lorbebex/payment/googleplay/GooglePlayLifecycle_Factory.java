/*
 * Dagger factory that builds a new GooglePlayLifecycle from a GooglePlayPurchaseManager. create
 * wraps the provider, and get asks the provider for a manager on each call, so whether lifecycles
 * share a manager depends on that provider's scope.
 */
package com.lorbebex.payment.googleplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GooglePlayLifecycle_Factory implements Factory<GooglePlayLifecycle> {
  private final Provider<GooglePlayPurchaseManager> googlePlayManagerProvider;

  public GooglePlayLifecycle_Factory(
      Provider<GooglePlayPurchaseManager> googlePlayManagerProvider) {
    this.googlePlayManagerProvider = googlePlayManagerProvider;
  }

  @Override
  public GooglePlayLifecycle get() {
    return newInstance(googlePlayManagerProvider.get());
  }

  public static GooglePlayLifecycle_Factory create(
      Provider<GooglePlayPurchaseManager> googlePlayManagerProvider) {
    return new GooglePlayLifecycle_Factory(googlePlayManagerProvider);
  }

  public static GooglePlayLifecycle newInstance(GooglePlayPurchaseManager googlePlayManager) {
    return new GooglePlayLifecycle(googlePlayManager);
  }
}
