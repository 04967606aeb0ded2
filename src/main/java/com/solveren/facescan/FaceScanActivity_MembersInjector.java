/*
 * Writes the ViewModels-qualified ViewModelProvider.Factory into a FaceScanActivity. The face scan
 * component calls the static injectFactory directly with its own factory. injectMembers is the
 * provider-based path, resolving one factory per call.
 */
package com.solveren.facescan;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({"com.solveren.facescan.ViewModels"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaceScanActivity_MembersInjector implements MembersInjector<FaceScanActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public FaceScanActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FaceScanActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new FaceScanActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FaceScanActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.solveren.facescan.FaceScanActivity.factory")
  @ViewModels
  public static void injectFactory(FaceScanActivity instance, ViewModelProvider.Factory factory) {
    // The field is assigned from this package without a null check, so FaceScanActivity's factory
    // field must not be private and ends up null if given null.
    instance.factory = factory;
  }
}
