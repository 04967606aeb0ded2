/*
 * Supplies an ExternalDataProviderAuthenticationRepo by handing an
 * ExternalDataProviderAuthenticationRepoImpl from its provider to the module's
 * externalDataProviderAuthRepo method, which returns the object bound to the interface. The
 * shorter Auth name is used only for the factory and the module method.
 */
package com.solveren.di;

import com.solveren.devices.ExternalDataProviderAuthenticationRepo;
import com.solveren.devices.connecteddevices.ExternalDataProviderAuthenticationRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ExternalDataProviderAuthRepoFactory implements Factory<ExternalDataProviderAuthenticationRepo> {
  private final AppModule module;

  /**
   * The impl's own dependencies are resolved by this provider, not by the factory.
   */
  private final Provider<ExternalDataProviderAuthenticationRepoImpl> implProvider;

  public AppModule_ExternalDataProviderAuthRepoFactory(AppModule module,
      Provider<ExternalDataProviderAuthenticationRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ExternalDataProviderAuthenticationRepo get() {
    // Delegates to the static method so the null check is shared with direct callers.
    return externalDataProviderAuthRepo(module, implProvider.get());
  }

  public static AppModule_ExternalDataProviderAuthRepoFactory create(AppModule module,
      Provider<ExternalDataProviderAuthenticationRepoImpl> implProvider) {
    return new AppModule_ExternalDataProviderAuthRepoFactory(module, implProvider);
  }

  public static ExternalDataProviderAuthenticationRepo externalDataProviderAuthRepo(AppModule instance,
      ExternalDataProviderAuthenticationRepoImpl impl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.externalDataProviderAuthRepo(impl));
  }
}
