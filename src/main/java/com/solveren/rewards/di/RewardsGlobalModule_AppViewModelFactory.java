/*
 * Hands out a CurrencyBalancePill.ViewModel typed as a plain androidx ViewModel by passing it
 * through the static RewardsGlobalModule.appViewModel and rejecting a null result.
 */
package com.solveren.rewards.di;

import androidx.lifecycle.ViewModel;

import com.solveren.rewards.currency.CurrencyBalancePill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("KotlinInternal")
public final class RewardsGlobalModule_AppViewModelFactory implements Factory<ViewModel> {
  /**
   * Supplies the view model that gets exposed under the broader ViewModel type.
   */
  private final Provider<CurrencyBalancePill.ViewModel> vmProvider;

  public RewardsGlobalModule_AppViewModelFactory(Provider<CurrencyBalancePill.ViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  /**
   * Pulls a view model from the provider on every call; this class caches nothing.
   */
  @Override
  public ViewModel get() {
    return appViewModel(vmProvider.get());
  }

  /**
   * Calls the module class's own static method, and throws a NullPointerException if it returns
   * null.
   */
  public static ViewModel appViewModel(CurrencyBalancePill.ViewModel vm) {
    return Preconditions.checkNotNullFromProvides(RewardsGlobalModule.appViewModel(vm));
  }

  /**
   * Equivalent to the constructor; the provider is not checked for null.
   */
  public static RewardsGlobalModule_AppViewModelFactory create(Provider<CurrencyBalancePill.ViewModel> vmProvider) {
    return new RewardsGlobalModule_AppViewModelFactory(vmProvider);
  }
}
