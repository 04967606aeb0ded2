/*
 * Builds a CapabilityOnBoarding.CapabilityOnBoardingReducer for Dagger from a single
 * InternalAnalyticsClient provider. get() fetches the client and passes it to newInstance, which
 * calls the reducer's constructor, so each get() returns a new reducer.
 */
package com.solveren.home.nx1;

import com.solveren.analytics.internal.InternalAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CapabilityOnBoarding_CapabilityOnBoardingReducer_Factory implements Factory<CapabilityOnBoarding.CapabilityOnBoardingReducer> {
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public CapabilityOnBoarding_CapabilityOnBoardingReducer_Factory(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  /**
   * Nothing is cached here. Two get() calls make two separate reducers, each holding whatever
   * client the provider returned at that time.
   */
  @Override
  public CapabilityOnBoarding.CapabilityOnBoardingReducer get() {
    return newInstance(internalAnalyticsClientProvider.get());
  }

  public static CapabilityOnBoarding_CapabilityOnBoardingReducer_Factory create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new CapabilityOnBoarding_CapabilityOnBoardingReducer_Factory(internalAnalyticsClientProvider);
  }

  /**
   * Lets a caller build the reducer from a client it already holds, without any provider.
   */
  public static CapabilityOnBoarding.CapabilityOnBoardingReducer newInstance(
      InternalAnalyticsClient internalAnalyticsClient) {
    return new CapabilityOnBoarding.CapabilityOnBoardingReducer(internalAnalyticsClient);
  }
}
