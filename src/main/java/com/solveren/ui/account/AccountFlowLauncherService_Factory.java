/*
 * Produces AccountFlowLauncherService objects from an Android Context: get() resolves the context
 * from the single stored provider, and newInstance passes it to the service constructor.
 */
package com.solveren.ui.account;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountFlowLauncherService_Factory implements Factory<AccountFlowLauncherService> {
  private final Provider<Context> contextProvider;

  public AccountFlowLauncherService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Which kind of Context arrives is decided by the provider bound in the graph, not here; each
   * call builds a fresh service.
   */
  @Override
  public AccountFlowLauncherService get() {
    return newInstance(contextProvider.get());
  }

  public static AccountFlowLauncherService_Factory create(Provider<Context> contextProvider) {
    return new AccountFlowLauncherService_Factory(contextProvider);
  }

  public static AccountFlowLauncherService newInstance(Context context) {
    return new AccountFlowLauncherService(context);
  }
}
