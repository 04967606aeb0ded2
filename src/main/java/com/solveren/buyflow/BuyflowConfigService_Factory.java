/*
 * Builds BuyflowConfigService objects for dependency injection; the service takes no dependencies,
 * so the factory holds no providers.
 */
package com.solveren.buyflow;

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
public final class BuyflowConfigService_Factory implements Factory<BuyflowConfigService> {
  public BuyflowConfigService_Factory() {
  }

  @Override
  public BuyflowConfigService get() {
    // Returns a new BuyflowConfigService on each call, as the factory keeps none.
    return newInstance();
  }

  public static BuyflowConfigService_Factory create() {
    return new BuyflowConfigService_Factory();
  }

  public static BuyflowConfigService newInstance() {
    return new BuyflowConfigService();
  }
}
