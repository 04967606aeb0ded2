/*
 * Supplies an ExternalLinkServiceMigration by passing an ExternalLinkService from its provider to
 * the module's externalLinkService method. The input type and the provided type differ, so the
 * module method decides how the service is exposed under the other interface.
 */
package com.solveren.di;

import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.service.externallink.ExternalLinkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ExternalLinkServiceFactory implements Factory<ExternalLinkServiceMigration> {
  private final AppModule module;

  /**
   * Provides the service that goes into the module, not the ExternalLinkServiceMigration result;
   * the two types have similar names but are separate.
   */
  private final Provider<ExternalLinkService> externalLinkServiceProvider;

  public AppModule_ExternalLinkServiceFactory(AppModule module,
      Provider<ExternalLinkService> externalLinkServiceProvider) {
    this.module = module;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
  }

  @Override
  public ExternalLinkServiceMigration get() {
    return externalLinkService(module, externalLinkServiceProvider.get());
  }

  public static AppModule_ExternalLinkServiceFactory create(AppModule module,
      Provider<ExternalLinkService> externalLinkServiceProvider) {
    return new AppModule_ExternalLinkServiceFactory(module, externalLinkServiceProvider);
  }

  public static ExternalLinkServiceMigration externalLinkService(AppModule instance,
      ExternalLinkService externalLinkService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.externalLinkService(externalLinkService));
  }
}
