/*
 * Builds BodyScanFlowStepSex.Reducer objects for dependency injection from an analytics client and
 * a user-sex repository, each drawn from its provider when get() is called.
 */
package com.solveren.bodyscan.userflow;

import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient;
import com.solveren.bodyscan.data.UserSexRepository;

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
public final class BodyScanFlowStepSex_Reducer_Factory implements Factory<BodyScanFlowStepSex.Reducer> {
  private final Provider<BodyScanAnalyticsClient> analyticsProvider;

  private final Provider<UserSexRepository> userSexRepositoryProvider;

  // Only stores the providers; nothing is requested from them until get().
  public BodyScanFlowStepSex_Reducer_Factory(Provider<BodyScanAnalyticsClient> analyticsProvider, Provider<UserSexRepository> userSexRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userSexRepositoryProvider = userSexRepositoryProvider;
  }

  @Override
  public BodyScanFlowStepSex.Reducer get() {
    // Asks both providers again on every call, analytics first, so each call returns a new
    // Reducer; if a provider throws, no Reducer is built.
    return newInstance(analyticsProvider.get(), userSexRepositoryProvider.get());
  }

  public static BodyScanFlowStepSex_Reducer_Factory create(Provider<BodyScanAnalyticsClient> analyticsProvider, Provider<UserSexRepository> userSexRepositoryProvider) {
    return new BodyScanFlowStepSex_Reducer_Factory(analyticsProvider, userSexRepositoryProvider);
  }

  // Takes ready values instead of providers, in the Reducer constructor's order.
  public static BodyScanFlowStepSex.Reducer newInstance(BodyScanAnalyticsClient analytics, UserSexRepository userSexRepository) {
    return new BodyScanFlowStepSex.Reducer(analytics, userSexRepository);
  }
}
