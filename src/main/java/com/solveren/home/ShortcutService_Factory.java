/*
 * Supplies ShortcutService objects by resolving a provider of a set of ShortcutRepo and a provider
 * of Parameters, then passing both values to newInstance, which calls the service constructor.
 */
package com.solveren.home;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShortcutService_Factory implements Factory<ShortcutService> {
  /**
   * Yields the whole set in one call, and the service receives it as returned, including when it
   * is empty.
   */
  private final Provider<Set<ShortcutRepo>> reposProvider;

  private final Provider<Parameters> parametersProvider;

  public ShortcutService_Factory(Provider<Set<ShortcutRepo>> reposProvider,
      Provider<Parameters> parametersProvider) {
    this.reposProvider = reposProvider;
    this.parametersProvider = parametersProvider;
  }

  /**
   * Builds a new service on every call; the factory caches nothing.
   */
  @Override
  public ShortcutService get() {
    return newInstance(reposProvider.get(), parametersProvider.get());
  }

  public static ShortcutService_Factory create(Provider<Set<ShortcutRepo>> reposProvider,
      Provider<Parameters> parametersProvider) {
    return new ShortcutService_Factory(reposProvider, parametersProvider);
  }

  public static ShortcutService newInstance(Set<ShortcutRepo> repos, Parameters parameters) {
    return new ShortcutService(repos, parameters);
  }
}
