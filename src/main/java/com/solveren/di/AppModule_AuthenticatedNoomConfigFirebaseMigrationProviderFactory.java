/*
 * Produces the binding returned by the module's authenticated configuration migration method,
 * built from an existing NoomConfigurationProvider and a Moshi instance. get() resolves both
 * providers in that order and passes them to the static method of the same name. That static
 * method is the single place the module is called, and it rejects a null result. Nothing is
 * cached, so every get() runs the module method again.
 */
package com.solveren.di;

import com.solveren.parameters.providers.noom.configuration.NoomConfigFirebaseProvider;
import com.solveren.parameters.providers.noom.configuration.NoomConfigurationProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_AuthenticatedNoomConfigFirebaseMigrationProviderFactory implements Factory<NoomConfigFirebaseProvider> {
  private final AppModule module;

  /**
   * Holds the source configuration provider. It is resolved on each get() and passed as the first
   * argument to the module method.
   */
  private final Provider<NoomConfigurationProvider> authenticatedNoomConfigurationProvider;

  /**
   * Moshi is passed to the module method unchanged. This factory neither configures nor keeps it.
   */
  private final Provider<Moshi> moshiProvider;

  public AppModule_AuthenticatedNoomConfigFirebaseMigrationProviderFactory(AppModule module,
      Provider<NoomConfigurationProvider> authenticatedNoomConfigurationProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.authenticatedNoomConfigurationProvider = authenticatedNoomConfigurationProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public NoomConfigFirebaseProvider get() {
    return authenticatedNoomConfigFirebaseMigrationProvider(module, authenticatedNoomConfigurationProvider.get(), moshiProvider.get());
  }

  public static AppModule_AuthenticatedNoomConfigFirebaseMigrationProviderFactory create(
      AppModule module,
      Provider<NoomConfigurationProvider> authenticatedNoomConfigurationProvider,
      Provider<Moshi> moshiProvider) {
    return new AppModule_AuthenticatedNoomConfigFirebaseMigrationProviderFactory(module, authenticatedNoomConfigurationProvider, moshiProvider);
  }

  public static NoomConfigFirebaseProvider authenticatedNoomConfigFirebaseMigrationProvider(
      AppModule instance, NoomConfigurationProvider authenticatedNoomConfigurationProvider,
      Moshi moshi) {
    // A null return raises a NullPointerException through checkNotNullFromProvides instead of
    // being handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.authenticatedNoomConfigFirebaseMigrationProvider(authenticatedNoomConfigurationProvider, moshi));
  }
}
