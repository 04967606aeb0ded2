/*
 * Produces TypedViewModelFactory instances for one view model type. get() passes the stored
 * provider itself rather than a view model, leaving the creation of view models to the factory.
 */
package com.solveren.commitments.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TypedViewModelFactory_Factory<VM extends ViewModel> implements Factory<TypedViewModelFactory<VM>> {
  /**
   * Supplies view models of type VM; never called in this class.
   */
  private final Provider<VM> providerProvider;

  public TypedViewModelFactory_Factory(Provider<VM> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public TypedViewModelFactory<VM> get() {
    // Accepted as a javax.inject.Provider because dagger.internal.Provider is a subtype of it; a
    // new factory is returned on every get().
    return newInstance(providerProvider);
  }

  public static <VM extends ViewModel> TypedViewModelFactory_Factory<VM> create(
      Provider<VM> providerProvider) {
    return new TypedViewModelFactory_Factory<VM>(providerProvider);
  }

  public static <VM extends ViewModel> TypedViewModelFactory<VM> newInstance(
      javax.inject.Provider<VM> provider) {
    // No null check, unlike the module-backed factories, since a constructor call cannot yield
    // null.
    return new TypedViewModelFactory<VM>(provider);
  }
}
