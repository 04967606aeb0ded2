/*
 * Builds WebBuyflowPurchaseService objects from the Parameters its provider returns, making a new
 * service on each get().
 */
package com.solveren.service.upsell;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebBuyflowPurchaseService_Factory implements Factory<WebBuyflowPurchaseService> {
  /**
   * This is the same Parameters type that BuyflowOverrideUrlPatch and BuyflowPostPurchaseService
   * receive; whether they share one object is up to the Parameters binding.
   */
  private final Provider<Parameters> parametersProvider;

  public WebBuyflowPurchaseService_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public WebBuyflowPurchaseService get() {
    return newInstance(parametersProvider.get());
  }

  public static WebBuyflowPurchaseService_Factory create(
      Provider<Parameters> parametersProvider) {
    return new WebBuyflowPurchaseService_Factory(parametersProvider);
  }

  /**
   * Direct construction with caller-supplied Parameters.
   */
  public static WebBuyflowPurchaseService newInstance(Parameters parameters) {
    return new WebBuyflowPurchaseService(parameters);
  }
}
