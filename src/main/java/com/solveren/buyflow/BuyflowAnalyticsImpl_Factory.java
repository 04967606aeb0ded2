/*
 * Builds BuyflowAnalyticsImpl objects for dependency injection from six dependencies: three
 * analytics clients, a coroutine scope, a subscription repository and an internal analytics
 * client. The constructor and create only store providers. get() resolves them into a new
 * instance, and newInstance does the same from values the caller supplies.
 */
package com.solveren.buyflow;

import com.solveren.analytics.branch.BranchAnalytics;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.service.analytics.FirebaseAnalytics;
import kotlinx.coroutines.CoroutineScope;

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
public final class BuyflowAnalyticsImpl_Factory implements Factory<BuyflowAnalyticsImpl> {
  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<BranchAnalytics> branchAnalyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  // The scope comes from its own provider like the other dependencies, so the instance works in
  // whichever CoroutineScope that provider returns when get() runs.
  private final Provider<CoroutineScope> scopeProvider;

  // SubscriptionRepo is referenced without an import, so it resolves to the type in the
  // com.solveren.buyflow package.
  private final Provider<SubscriptionRepo> subscriptionRepoProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public BuyflowAnalyticsImpl_Factory(Provider<MixpanelClient> mixpanelClientProvider,
      Provider<BranchAnalytics> branchAnalyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<SubscriptionRepo> subscriptionRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.branchAnalyticsProvider = branchAnalyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.scopeProvider = scopeProvider;
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public BuyflowAnalyticsImpl get() {
    // Every call asks all six providers in parameter order, mixpanel client first and internal
    // analytics client last, and builds a new instance; none of the values is cached here.
    return newInstance(mixpanelClientProvider.get(), branchAnalyticsProvider.get(), firebaseAnalyticsProvider.get(), scopeProvider.get(), subscriptionRepoProvider.get(), internalAnalyticsClientProvider.get());
  }

  public static BuyflowAnalyticsImpl_Factory create(Provider<MixpanelClient> mixpanelClientProvider,
      Provider<BranchAnalytics> branchAnalyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<SubscriptionRepo> subscriptionRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new BuyflowAnalyticsImpl_Factory(mixpanelClientProvider, branchAnalyticsProvider, firebaseAnalyticsProvider, scopeProvider, subscriptionRepoProvider, internalAnalyticsClientProvider);
  }

  // Parameter order must match the BuyflowAnalyticsImpl constructor, since the arguments are
  // passed through by position.
  public static BuyflowAnalyticsImpl newInstance(MixpanelClient mixpanelClient, BranchAnalytics branchAnalytics, FirebaseAnalytics firebaseAnalytics, CoroutineScope scope, SubscriptionRepo subscriptionRepo, InternalAnalyticsClient internalAnalyticsClient) {
    return new BuyflowAnalyticsImpl(mixpanelClient, branchAnalytics, firebaseAnalytics, scope, subscriptionRepo, internalAnalyticsClient);
  }
}
