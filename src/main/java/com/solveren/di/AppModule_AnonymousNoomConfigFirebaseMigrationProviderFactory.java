/*
 * Produces the migration provider for the anonymous configuration path by combining a
 * configuration provider with a Moshi instance. get() resolves the configuration provider first,
 * then Moshi, and passes both with the held AppModule to
 * anonymousNoomConfigFirebaseMigrationProvider, which must return non-null. Each get() repeats the
 * whole chain, so the configuration provider binding runs again on every request unless it is
 * shared elsewhere.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_AnonymousNoomConfigFirebaseMigrationProviderFactory implements Factory<NoomConfigFirebaseProvider> {
  private final AppModule module;

  /**
   * Supplies the configuration provider this migration provider is built from; it is resolved on
   * every get().
   */
  private final Provider<NoomConfigurationProvider> anonymousNoomConfigurationProvider;

  /**
   * Moshi is the JSON library; the module receives the instance this Provider returns.
   */
  private final Provider<Moshi> moshiProvider;

  public AppModule_AnonymousNoomConfigFirebaseMigrationProviderFactory(AppModule module,
      Provider<NoomConfigurationProvider> anonymousNoomConfigurationProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.anonymousNoomConfigurationProvider = anonymousNoomConfigurationProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public NoomConfigFirebaseProvider get() {
    // The configuration provider is obtained before Moshi, so its construction errors appear
    // first.
    return anonymousNoomConfigFirebaseMigrationProvider(module, anonymousNoomConfigurationProvider.get(), moshiProvider.get());
  }

  public static NoomConfigFirebaseProvider anonymousNoomConfigFirebaseMigrationProvider(
      AppModule instance, NoomConfigurationProvider anonymousNoomConfigurationProvider,
      Moshi moshi) {
    // Rejects a null migration provider with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.anonymousNoomConfigFirebaseMigrationProvider(anonymousNoomConfigurationProvider, moshi));
  }

  public static AppModule_AnonymousNoomConfigFirebaseMigrationProviderFactory create(
      AppModule module,
      Provider<NoomConfigurationProvider> anonymousNoomConfigurationProvider,
      Provider<Moshi> moshiProvider) {
    // Stores the providers without resolving them, in constructor order.
    return new AppModule_AnonymousNoomConfigFirebaseMigrationProviderFactory(module, anonymousNoomConfigurationProvider, moshiProvider);
  }
}
