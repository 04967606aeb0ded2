/*
 * Does the same job as RewardsGlobalModule_AppViewModelFactory, but reaches the appViewModel
 * method through RewardsGlobalModule.Companion instead of the module class. get() pulls a view
 * model from the stored provider and returns the module's result under the plain ViewModel type.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardsGlobalModule_Companion_AppViewModelFactory implements Factory<ViewModel> {
  // Source of the view model that is passed through the companion method.
  private final Provider<CurrencyBalancePill.ViewModel> vmProvider;

  public RewardsGlobalModule_Companion_AppViewModelFactory(
      Provider<CurrencyBalancePill.ViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  // A new provider lookup happens on each call, so no instance is held here between calls.
  @Override
  public ViewModel get() {
    return appViewModel(vmProvider.get());
  }

  // Equivalent to the constructor; it neither checks nor wraps the provider.
  public static RewardsGlobalModule_Companion_AppViewModelFactory create(
      Provider<CurrencyBalancePill.ViewModel> vmProvider) {
    return new RewardsGlobalModule_Companion_AppViewModelFactory(vmProvider);
  }

  // Goes through Companion rather than a static on the module class, and throws a
  // NullPointerException if the result is null.
  public static ViewModel appViewModel(CurrencyBalancePill.ViewModel vm) {
    return Preconditions.checkNotNullFromProvides(RewardsGlobalModule.Companion.appViewModel(vm));
  }
}
