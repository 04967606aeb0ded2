/*
 * Fills the factory field of an existing NoomcoinLevelsExplanationDialog with a
 * ViewModelProvider.Factory. injectMembers resolves the factory from the stored provider and hands
 * it to the static injectFactory, which writes the field directly.
 */
package com.solveren.programprogress.levels;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.programprogress.di.ViewModels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NoomcoinLevelsExplanationDialog_MembersInjector implements MembersInjector<NoomcoinLevelsExplanationDialog> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NoomcoinLevelsExplanationDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NoomcoinLevelsExplanationDialog> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NoomcoinLevelsExplanationDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NoomcoinLevelsExplanationDialog instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The ViewModels qualifier matches the one on the field, so the provider given to create must
   * supply the ViewModelProvider.Factory bound under that qualifier, not an unqualified one.
   */
  @ViewModels
  @InjectedFieldSignature("com.solveren.programprogress.levels.NoomcoinLevelsExplanationDialog.factory")
  public static void injectFactory(NoomcoinLevelsExplanationDialog instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
