/*
 * Supplies a ViewModelProvider.Factory built by the module's companion method from a provider of
 * CurrencyBalancePill.ViewModel. Unlike the other factories here, get() passes the provider itself
 * rather than a resolved instance. No view model is created while this factory runs, and when one
 * is made is up to the returned factory.
 */
package com.solveren.rewards.di;

import androidx.lifecycle.ViewModelProvider;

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
public final class RewardsGlobalModule_Companion_ViewModelsFactory implements Factory<ViewModelProvider.Factory> {
  // Never resolved in this class; it is only forwarded to viewModels.
  private final Provider<CurrencyBalancePill.ViewModel> currencyBalancePillVMProvider;

  public RewardsGlobalModule_Companion_ViewModelsFactory(
      Provider<CurrencyBalancePill.ViewModel> currencyBalancePillVMProvider) {
    this.currencyBalancePillVMProvider = currencyBalancePillVMProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The provider is passed unresolved, so building the ViewModelProvider.Factory does not build
    // a view model.
    return viewModels(currencyBalancePillVMProvider);
  }

  public static RewardsGlobalModule_Companion_ViewModelsFactory create(
      Provider<CurrencyBalancePill.ViewModel> currencyBalancePillVMProvider) {
    return new RewardsGlobalModule_Companion_ViewModelsFactory(currencyBalancePillVMProvider);
  }

  // The parameter is typed as javax.inject.Provider. get() can pass its dagger.internal.Provider
  // field because that type is a javax.inject.Provider.
  public static ViewModelProvider.Factory viewModels(
      javax.inject.Provider<CurrencyBalancePill.ViewModel> currencyBalancePillVMProvider) {
    return Preconditions.checkNotNullFromProvides(RewardsGlobalModule.Companion.viewModels(currencyBalancePillVMProvider));
  }
}
