/*
 * Sets the single ViewModelProvider.Factory field of a NoomcoinRewardsFragment. injectMembers
 * takes one value from the provider and assigns it through injectFactory.
 */
package com.solveren.ui.noomcoin.rewards;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.di.ViewModels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NoomcoinRewardsFragment_MembersInjector implements MembersInjector<NoomcoinRewardsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NoomcoinRewardsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NoomcoinRewardsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NoomcoinRewardsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NoomcoinRewardsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The setter carries the ViewModels annotation beside the field signature. The assignment itself
   * does not check which factory arrives, and null is stored as is.
   */
  @InjectedFieldSignature("com.solveren.ui.noomcoin.rewards.NoomcoinRewardsFragment.factory")
  @ViewModels
  public static void injectFactory(NoomcoinRewardsFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
