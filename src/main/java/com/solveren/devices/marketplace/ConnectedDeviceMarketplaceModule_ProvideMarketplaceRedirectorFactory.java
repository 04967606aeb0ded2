/*
 * Adapts provideMarketplaceRedirector on the ConnectedDeviceMarketplaceModule singleton into a
 * factory for ExternalDataProviderRedirect. get resolves a Context from its provider and passes it
 * to the static provideMarketplaceRedirector. That method calls the module and rejects a null
 * result.
 */
package com.solveren.devices.marketplace;

import android.content.Context;

import com.solveren.devices.ExternalDataProviderRedirect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectedDeviceMarketplaceModule_ProvideMarketplaceRedirectorFactory implements Factory<ExternalDataProviderRedirect> {
  private final Provider<Context> contextProvider;

  public ConnectedDeviceMarketplaceModule_ProvideMarketplaceRedirectorFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExternalDataProviderRedirect get() {
    return provideMarketplaceRedirector(contextProvider.get());
  }

  public static ConnectedDeviceMarketplaceModule_ProvideMarketplaceRedirectorFactory create(
      Provider<Context> contextProvider) {
    return new ConnectedDeviceMarketplaceModule_ProvideMarketplaceRedirectorFactory(contextProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws NullPointerException when the module returns
   * null, so this method never returns null. A non-null redirect passes through unchanged.
   */
  public static ExternalDataProviderRedirect provideMarketplaceRedirector(Context context) {
    return Preconditions.checkNotNullFromProvides(ConnectedDeviceMarketplaceModule.INSTANCE.provideMarketplaceRedirector(context));
  }
}
