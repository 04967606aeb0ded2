/*
 * Supplies TypedViewModelFactory instances for Dagger from a provider of a map keyed by ViewModel
 * class, whose values are javax.inject providers of ViewModel. get() reads the map from the
 * provider and hands it to newInstance, which calls the constructor. create only wraps the
 * provider and does no lookup until get() is called.
 */
package com.solveren.android.lifecycle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TypedViewModelFactory_Factory implements Factory<TypedViewModelFactory> {
  // The outer provider yields the whole map, while the inner providers stay unresolved, so no
  // ViewModel is built when the factory is built.
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelProvidersProvider;

  public TypedViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelProvidersProvider) {
    this.viewModelProvidersProvider = viewModelProvidersProvider;
  }

  @Override
  public TypedViewModelFactory get() {
    return newInstance(viewModelProvidersProvider.get());
  }

  public static TypedViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelProvidersProvider) {
    return new TypedViewModelFactory_Factory(viewModelProvidersProvider);
  }

  public static TypedViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelProviders) {
    return new TypedViewModelFactory(viewModelProviders);
  }
}
