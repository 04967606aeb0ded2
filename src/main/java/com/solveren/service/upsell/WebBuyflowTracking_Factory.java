/*
 * Builds WebBuyflowTracking objects around a UserProfileRepository drawn from a provider, with a
 * new tracker for each get().
 */
package com.solveren.service.upsell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebBuyflowTracking_Factory implements Factory<WebBuyflowTracking> {
  /**
   * This is the same UserProfileRepository type that BuyflowUserDataAggregatorService receives;
   * whether they share an instance depends on that type's binding.
   */
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public WebBuyflowTracking_Factory(
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public WebBuyflowTracking get() {
    // The provider is consulted on each call, so two get() calls may receive the same repository
    // or different ones.
    return newInstance(userProfileRepositoryProvider.get());
  }

  public static WebBuyflowTracking_Factory create(
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new WebBuyflowTracking_Factory(userProfileRepositoryProvider);
  }

  public static WebBuyflowTracking newInstance(UserProfileRepository userProfileRepository) {
    return new WebBuyflowTracking(userProfileRepository);
  }
}
