/*
 * Dagger factory for SharingBuilderFactory: it holds a provider for the Application and, on each
 * get, takes the current Application from it and constructs a new SharingBuilderFactory through
 * newInstance.
 */
package com.solveren.android.share;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SharingBuilderFactory_Factory implements Factory<SharingBuilderFactory> {
  private final Provider<Application> appProvider;

  public SharingBuilderFactory_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharingBuilderFactory get() {
    return newInstance(appProvider.get());
  }

  public static SharingBuilderFactory_Factory create(Provider<Application> appProvider) {
    return new SharingBuilderFactory_Factory(appProvider);
  }

  /**
   * Builds the instance directly from an Application, without going through the provider.
   */
  public static SharingBuilderFactory newInstance(Application app) {
    return new SharingBuilderFactory(app);
  }
}
