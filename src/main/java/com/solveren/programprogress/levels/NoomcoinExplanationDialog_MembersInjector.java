/*
 * Fills the viewModels field of an existing NoomcoinExplanationDialog with a
 * NoomcoinExplanationViewModel.FactoryBuilder. injectMembers resolves the builder from the stored
 * provider and delegates to the static injectViewModels, which assigns the field directly.
 */
package com.solveren.programprogress.levels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NoomcoinExplanationDialog_MembersInjector implements MembersInjector<NoomcoinExplanationDialog> {
  private final Provider<NoomcoinExplanationViewModel.FactoryBuilder> viewModelsProvider;

  public NoomcoinExplanationDialog_MembersInjector(
      Provider<NoomcoinExplanationViewModel.FactoryBuilder> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  public static MembersInjector<NoomcoinExplanationDialog> create(
      Provider<NoomcoinExplanationViewModel.FactoryBuilder> viewModelsProvider) {
    return new NoomcoinExplanationDialog_MembersInjector(viewModelsProvider);
  }

  @Override
  public void injectMembers(NoomcoinExplanationDialog instance) {
    injectViewModels(instance, viewModelsProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The plain assignment
   * needs that field to be visible from this package.
   */
  @InjectedFieldSignature("com.solveren.programprogress.levels.NoomcoinExplanationDialog.viewModels")
  public static void injectViewModels(NoomcoinExplanationDialog instance,
      NoomcoinExplanationViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
