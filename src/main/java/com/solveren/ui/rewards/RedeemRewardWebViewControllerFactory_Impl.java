/*
 * Implements RedeemRewardWebViewControllerFactory by forwarding to
 * RedeemRewardWebViewController_Factory. The caller supplies the activity at call time and the
 * delegate supplies every other dependency. The two static methods wrap a new implementation in a
 * fixed-instance provider, each typed to a different Provider interface.
 */
package com.solveren.ui.rewards;

import com.lorbebex.common.android.uiutils.WebViewActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class RedeemRewardWebViewControllerFactory_Impl implements RedeemRewardWebViewControllerFactory {
  private final RedeemRewardWebViewController_Factory delegateFactory;

  RedeemRewardWebViewControllerFactory_Impl(
      RedeemRewardWebViewController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RedeemRewardWebViewController create(WebViewActivity activity) {
    return delegateFactory.get(activity);
  }

  /**
   * Returns a javax.inject.Provider that always hands out this single implementation.
   */
  public static Provider<RedeemRewardWebViewControllerFactory> create(
      RedeemRewardWebViewController_Factory delegateFactory) {
    return InstanceFactory.create(new RedeemRewardWebViewControllerFactory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's internal Provider for callers that need that interface.
   */
  public static dagger.internal.Provider<RedeemRewardWebViewControllerFactory> createFactoryProvider(
      RedeemRewardWebViewController_Factory delegateFactory) {
    return InstanceFactory.create(new RedeemRewardWebViewControllerFactory_Impl(delegateFactory));
  }
}
