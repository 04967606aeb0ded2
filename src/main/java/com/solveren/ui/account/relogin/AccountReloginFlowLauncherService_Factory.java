/*
 * Builds AccountReloginFlowLauncherService instances from a Context provider, pulling the context
 * only when get is called, so each get constructs a new service.
 */
package com.solveren.ui.account.relogin;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountReloginFlowLauncherService_Factory implements Factory<AccountReloginFlowLauncherService> {
  private final Provider<Context> contextProvider;

  public AccountReloginFlowLauncherService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountReloginFlowLauncherService get() {
    return newInstance(contextProvider.get());
  }

  public static AccountReloginFlowLauncherService_Factory create(
      Provider<Context> contextProvider) {
    return new AccountReloginFlowLauncherService_Factory(contextProvider);
  }

  /**
   * Used when a caller already holds a Context; get routes through it so both paths construct the
   * service identically.
   */
  public static AccountReloginFlowLauncherService newInstance(Context context) {
    return new AccountReloginFlowLauncherService(context);
  }
}
