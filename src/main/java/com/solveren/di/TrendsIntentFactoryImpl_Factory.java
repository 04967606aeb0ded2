/*
 * Builds TrendsIntentFactoryImpl by calling its constructor with a Parameters object and a
 * NeoNavHostLauncher, both pulled from their providers when get() runs.
 */
package com.solveren.di;

import com.solveren.neonav.nav.NeoNavHostLauncher;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrendsIntentFactoryImpl_Factory implements Factory<TrendsIntentFactoryImpl> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<NeoNavHostLauncher> neoNavHostLauncherProvider;

  public TrendsIntentFactoryImpl_Factory(Provider<Parameters> parametersProvider,
      Provider<NeoNavHostLauncher> neoNavHostLauncherProvider) {
    this.parametersProvider = parametersProvider;
    this.neoNavHostLauncherProvider = neoNavHostLauncherProvider;
  }

  @Override
  public TrendsIntentFactoryImpl get() {
    // Parameters is resolved before NeoNavHostLauncher, matching the constructor's argument order;
    // every call produces a fresh TrendsIntentFactoryImpl because newInstance uses new.
    return newInstance(parametersProvider.get(), neoNavHostLauncherProvider.get());
  }

  public static TrendsIntentFactoryImpl_Factory create(Provider<Parameters> parametersProvider,
      Provider<NeoNavHostLauncher> neoNavHostLauncherProvider) {
    return new TrendsIntentFactoryImpl_Factory(parametersProvider, neoNavHostLauncherProvider);
  }

  public static TrendsIntentFactoryImpl newInstance(Parameters parameters,
      NeoNavHostLauncher neoNavHostLauncher) {
    // No null check is applied here, unlike the module-method factories, because a constructor
    // call cannot return null.
    return new TrendsIntentFactoryImpl(parameters, neoNavHostLauncher);
  }
}
