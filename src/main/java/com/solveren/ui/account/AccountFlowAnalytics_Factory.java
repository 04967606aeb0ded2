/*
 * Provides AccountFlowAnalytics to Dagger. It resolves a FirebaseAnalytics and a MixpanelClient
 * from stored providers and passes them, in that order, to the AccountFlowAnalytics constructor
 * through newInstance. The factory keeps no other state, so get() can be called repeatedly,
 * building a new analytics object each time.
 */
package com.solveren.ui.account;

import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.service.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountFlowAnalytics_Factory implements Factory<AccountFlowAnalytics> {
  private final Provider<FirebaseAnalytics> firebaseProvider;

  private final Provider<MixpanelClient> mixpanelProvider;

  public AccountFlowAnalytics_Factory(Provider<FirebaseAnalytics> firebaseProvider,
      Provider<MixpanelClient> mixpanelProvider) {
    this.firebaseProvider = firebaseProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  /**
   * Firebase is resolved before Mixpanel; if either provider throws, no AccountFlowAnalytics is
   * created.
   */
  @Override
  public AccountFlowAnalytics get() {
    return newInstance(firebaseProvider.get(), mixpanelProvider.get());
  }

  public static AccountFlowAnalytics_Factory create(Provider<FirebaseAnalytics> firebaseProvider,
      Provider<MixpanelClient> mixpanelProvider) {
    return new AccountFlowAnalytics_Factory(firebaseProvider, mixpanelProvider);
  }

  /**
   * Callable directly with the two clients, bypassing the providers entirely.
   */
  public static AccountFlowAnalytics newInstance(FirebaseAnalytics firebase,
      MixpanelClient mixpanel) {
    return new AccountFlowAnalytics(firebase, mixpanel);
  }
}
