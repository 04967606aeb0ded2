/*
 * Builds the nav-bar item repo whose only input is Parameters. get() resolves Parameters and
 * passes it to newInstance, which calls the constructor.
 */
package com.solveren.repository.menuitem;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoomVibeNavBarItemRepo_Factory implements Factory<NoomVibeNavBarItemRepo> {
  private final Provider<Parameters> parametersProvider;

  @Override
  public NoomVibeNavBarItemRepo get() {
    // A fresh repo is built on every call. NavBarItemRepoImpl_Factory holds a provider of this
    // type, and its get() resolves that provider each time it builds a NavBarItemRepoImpl.
    return newInstance(parametersProvider.get());
  }

  public NoomVibeNavBarItemRepo_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  public static NoomVibeNavBarItemRepo_Factory create(Provider<Parameters> parametersProvider) {
    return new NoomVibeNavBarItemRepo_Factory(parametersProvider);
  }

  public static NoomVibeNavBarItemRepo newInstance(Parameters parameters) {
    return new NoomVibeNavBarItemRepo(parameters);
  }
}
