/*
 * Builds ProgressIntentFactoryImpl by calling its constructor with Parameters and a
 * NeoNavHostLauncher, both drawn from their providers only when an instance is requested. No
 * module method or null check sits in between, since a constructor call cannot return null.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProgressIntentFactoryImpl_Factory implements Factory<ProgressIntentFactoryImpl> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<NeoNavHostLauncher> neoNavHostLauncherProvider;

  // Stores the two providers untouched; neither is resolved until get runs.
  public ProgressIntentFactoryImpl_Factory(Provider<Parameters> parametersProvider,
      Provider<NeoNavHostLauncher> neoNavHostLauncherProvider) {
    this.parametersProvider = parametersProvider;
    this.neoNavHostLauncherProvider = neoNavHostLauncherProvider;
  }

  // Arguments are evaluated left to right, so Parameters is obtained before the launcher, and each
  // call yields a new object.
  @Override
  public ProgressIntentFactoryImpl get() {
    return newInstance(parametersProvider.get(), neoNavHostLauncherProvider.get());
  }

  public static ProgressIntentFactoryImpl_Factory create(Provider<Parameters> parametersProvider,
      Provider<NeoNavHostLauncher> neoNavHostLauncherProvider) {
    return new ProgressIntentFactoryImpl_Factory(parametersProvider, neoNavHostLauncherProvider);
  }

  public static ProgressIntentFactoryImpl newInstance(Parameters parameters,
      NeoNavHostLauncher neoNavHostLauncher) {
    return new ProgressIntentFactoryImpl(parameters, neoNavHostLauncher);
  }
}
