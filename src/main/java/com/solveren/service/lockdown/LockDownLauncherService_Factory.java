/*
 * Builds LockDownLauncherService objects for Dagger from two providers, a Context and a
 * BuyflowConfigService. get asks each provider for a value and hands both to newInstance, which
 * runs the constructor. The factory keeps no instance, so every get call yields a fresh service.
 */
package com.solveren.service.lockdown;

import android.content.Context;

import com.solveren.buyflow.BuyflowConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockDownLauncherService_Factory implements Factory<LockDownLauncherService> {
  private final Provider<Context> contextProvider;

  private final Provider<BuyflowConfigService> buyflowConfigServiceProvider;

  public LockDownLauncherService_Factory(Provider<Context> contextProvider,
      Provider<BuyflowConfigService> buyflowConfigServiceProvider) {
    this.contextProvider = contextProvider;
    this.buyflowConfigServiceProvider = buyflowConfigServiceProvider;
  }

  @Override
  public LockDownLauncherService get() {
    // Context is requested before BuyflowConfigService, so any side effects of those providers
    // happen in that order. If the first provider throws, the second is never asked.
    return newInstance(contextProvider.get(), buyflowConfigServiceProvider.get());
  }

  public static LockDownLauncherService_Factory create(Provider<Context> contextProvider,
      Provider<BuyflowConfigService> buyflowConfigServiceProvider) {
    return new LockDownLauncherService_Factory(contextProvider, buyflowConfigServiceProvider);
  }

  public static LockDownLauncherService newInstance(Context context,
      BuyflowConfigService buyflowConfigService) {
    return new LockDownLauncherService(context, buyflowConfigService);
  }
}
