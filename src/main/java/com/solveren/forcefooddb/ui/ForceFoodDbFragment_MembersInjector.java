/*
 * Fills the viewModelFactory field of a ForceFoodDbFragment. injectMembers takes a FactoryBuilder
 * from the provider and writes it straight into the field through injectViewModelFactory. The
 * fragment must already exist, and the field stays unset until injectMembers runs.
 */
package com.solveren.forcefooddb.ui;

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
public final class ForceFoodDbFragment_MembersInjector implements MembersInjector<ForceFoodDbFragment> {
  private final Provider<ForceFoodDbViewModel.FactoryBuilder> viewModelFactoryProvider;

  public ForceFoodDbFragment_MembersInjector(
      Provider<ForceFoodDbViewModel.FactoryBuilder> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ForceFoodDbFragment> create(
      Provider<ForceFoodDbViewModel.FactoryBuilder> viewModelFactoryProvider) {
    return new ForceFoodDbFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForceFoodDbFragment instance) {
    // The provider is called once per injection, so each fragment gets whatever builder the
    // provider hands out at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solveren.forcefooddb.ui.ForceFoodDbFragment.viewModelFactory")
  public static void injectViewModelFactory(ForceFoodDbFragment instance,
      ForceFoodDbViewModel.FactoryBuilder viewModelFactory) {
    // This is a plain field write, so the field must not be private for this package-level access
    // to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
