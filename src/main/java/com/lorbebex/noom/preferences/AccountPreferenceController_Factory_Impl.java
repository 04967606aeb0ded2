/*
 * Implements the controller's Factory interface by forwarding each create call to an
 * AccountPreferenceController_Factory and reordering the arguments from screen-then-context to
 * context-then-screen. Both static methods wrap one new Impl in an InstanceFactory; they differ
 * only in which Provider type they return.
 */
package com.lorbebex.noom.preferences;

import android.content.Context;

import androidx.preference.PreferenceScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountPreferenceController_Factory_Impl implements AccountPreferenceController.Factory {
  private final AccountPreferenceController_Factory delegateFactory;

  AccountPreferenceController_Factory_Impl(
      AccountPreferenceController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountPreferenceController create(PreferenceScreen preferenceScreen, Context context) {
    // Swaps the argument order to match get(context, preferenceScreen).
    return delegateFactory.get(context, preferenceScreen);
  }

  public static Provider<AccountPreferenceController.Factory> create(AccountPreferenceController_Factory delegateFactory) {
    return InstanceFactory.create(new AccountPreferenceController_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AccountPreferenceController.Factory> createFactoryProvider(AccountPreferenceController_Factory delegateFactory) {
    return InstanceFactory.create(new AccountPreferenceController_Factory_Impl(delegateFactory));
  }
}
