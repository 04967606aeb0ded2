/*
 * Produces a ViewModelProvider bound to a fragment. Each get() reads the fragment and the
 * ViewModelProvider.Factory from their providers and passes both to
 * ViewModelModule.INSTANCE.viewModelProvider, so every call may yield a different
 * ViewModelProvider. The static viewModelProvider method lets callers skip the provider wrappers
 * when they already hold both values.
 */
package com.solveren.commitments.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ViewModelModule_ViewModelProviderFactory(Provider<Fragment> fragmentProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Both providers are read anew on each call, so no fragment or factory is held between calls.
    return viewModelProvider(fragmentProvider.get(), factoryProvider.get());
  }

  public static ViewModelModule_ViewModelProviderFactory create(
      Provider<Fragment> fragmentProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ViewModelModule_ViewModelProviderFactory(fragmentProvider, factoryProvider);
  }

  public static ViewModelProvider viewModelProvider(Fragment fragment,
      ViewModelProvider.Factory factory) {
    // A null from the module method throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.viewModelProvider(fragment, factory));
  }
}
