/*
 * Sets the single viewModelFactory field of a CurriculumResetFragment that already exists.
 * injectMembers reads the provider once per call and passes the value to injectViewModelFactory,
 * which does the plain field write.
 */
package com.solveren.ui.debug.curriculumreset;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurriculumResetFragment_MembersInjector implements MembersInjector<CurriculumResetFragment> {
  // Supplies the CurriculumResetViewModel.FactoryBuilder, which
  // CurriculumResetViewModel_FactoryBuilder_Factory builds from a reducer and an effect runner.
  private final Provider<CurriculumResetViewModel.FactoryBuilder> viewModelFactoryProvider;

  public CurriculumResetFragment_MembersInjector(
      Provider<CurriculumResetViewModel.FactoryBuilder> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CurriculumResetFragment> create(
      Provider<CurriculumResetViewModel.FactoryBuilder> viewModelFactoryProvider) {
    return new CurriculumResetFragment_MembersInjector(viewModelFactoryProvider);
  }

  // A repeated call reads the provider again and replaces whatever builder the fragment already
  // held.
  @Override
  public void injectMembers(CurriculumResetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static so the write can be used without an injector instance. The field cannot be private,
  // since it is assigned from outside the fragment class.
  @InjectedFieldSignature("com.solveren.ui.debug.curriculumreset.CurriculumResetFragment.viewModelFactory")
  public static void injectViewModelFactory(CurriculumResetFragment instance,
      CurriculumResetViewModel.FactoryBuilder viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
