/*
 * Supplies an ExternalDataProviderSyncer by passing an ExternalDataProviderSyncerImpl from its
 * provider to the module's externalDataProviderSyncer method. The interface and the impl sit in
 * different packages, and this factory imports both so the module method can tie them together.
 */
package com.solveren.di;

import com.solveren.common.android.externalDataSync.ExternalDataProviderSyncerImpl;
import com.solveren.devices.connecteddevices.ExternalDataProviderSyncer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ExternalDataProviderSyncerFactory implements Factory<ExternalDataProviderSyncer> {
  private final AppModule module;

  private final Provider<ExternalDataProviderSyncerImpl> implProvider;

  public AppModule_ExternalDataProviderSyncerFactory(AppModule module,
      Provider<ExternalDataProviderSyncerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ExternalDataProviderSyncer get() {
    // The impl is requested anew on every call and passed straight through, and any exception from
    // its provider reaches the caller of get().
    return externalDataProviderSyncer(module, implProvider.get());
  }

  public static AppModule_ExternalDataProviderSyncerFactory create(AppModule module,
      Provider<ExternalDataProviderSyncerImpl> implProvider) {
    return new AppModule_ExternalDataProviderSyncerFactory(module, implProvider);
  }

  public static ExternalDataProviderSyncer externalDataProviderSyncer(AppModule instance,
      ExternalDataProviderSyncerImpl impl) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.externalDataProviderSyncer(impl));
  }
}
