/*
 * Supplies an InstallationIdProvider built from a SharedPreferences instance and a CoroutineScope
 * via AppModule.installationIdProvider. get() resolves the preferences first and the scope second,
 * then the static installationIdProvider method calls the module and rejects a null result. The
 * factory stores only the module and the two providers, so each get() repeats the whole chain.
 */
package com.solveren.di;

import android.content.SharedPreferences;

import com.solveren.parameters.providers.utils.InstallationIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_InstallationIdProviderFactory implements Factory<InstallationIdProvider> {
  private final AppModule module;

  /**
   * Which preferences file this yields depends on how the SharedPreferences binding is set up, not
   * on this class.
   */
  private final Provider<SharedPreferences> installationIdPreferencesProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public AppModule_InstallationIdProviderFactory(AppModule module,
      Provider<SharedPreferences> installationIdPreferencesProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.installationIdPreferencesProvider = installationIdPreferencesProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public InstallationIdProvider get() {
    return installationIdProvider(module, installationIdPreferencesProvider.get(), scopeProvider.get());
  }

  public static AppModule_InstallationIdProviderFactory create(AppModule module,
      Provider<SharedPreferences> installationIdPreferencesProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new AppModule_InstallationIdProviderFactory(module, installationIdPreferencesProvider, scopeProvider);
  }

  /**
   * Usable with both dependencies already resolved; still throws NullPointerException if the
   * module returns null.
   */
  public static InstallationIdProvider installationIdProvider(AppModule instance,
      SharedPreferences installationIdPreferences, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(instance.installationIdProvider(installationIdPreferences, scope));
  }
}
