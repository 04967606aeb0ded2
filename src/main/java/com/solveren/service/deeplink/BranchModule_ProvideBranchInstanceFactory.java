/*
 * Exposes BranchModule's Branch-providing method to Dagger. The factory keeps the module object
 * itself and a context provider, resolves the context on each get(), calls the module with that
 * context, and rejects a null result.
 */
package com.solveren.service.deeplink;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;

import javax.inject.Provider;

public final class BranchModule_ProvideBranchInstanceFactory implements Factory<Branch> {
  /**
   * Held directly rather than through a provider, because the providing method is an instance
   * method of this module.
   */
  private final BranchModule module;

  private final Provider<Context> contextProvider;

  public BranchModule_ProvideBranchInstanceFactory(BranchModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Branch get() {
    return provideInstance(module, contextProvider);
  }

  public static BranchModule_ProvideBranchInstanceFactory create(BranchModule module,
      Provider<Context> contextProvider) {
    return new BranchModule_ProvideBranchInstanceFactory(module, contextProvider);
  }

  public static Branch provideInstance(BranchModule module, Provider<Context> contextProvider) {
    return proxyProvideBranchInstance(module, contextProvider.get());
  }

  public static Branch proxyProvideBranchInstance(BranchModule instance, Context applicationContext) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so callers of get() never receive a null Branch.
    return Preconditions.checkNotNull(instance.provideBranchInstance(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
