/*
 * Builds LegacyOpenPingService objects for Dagger from a single notifier dependency. get reads the
 * notifier from the stored provider and passes it to newInstance, which calls the constructor.
 * create wraps a provider in a new factory. Nothing is cached here, so every get call constructs a
 * fresh service. The provider is only queried inside get, so building the factory never resolves
 * the notifier.
 */
package com.solveren.service.program;

import com.lorbebex.noom.communication.NoomServerNotifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LegacyOpenPingService_Factory implements Factory<LegacyOpenPingService> {
  private final Provider<NoomServerNotifier> noomServerNotifierProvider;

  public LegacyOpenPingService_Factory(Provider<NoomServerNotifier> noomServerNotifierProvider) {
    this.noomServerNotifierProvider = noomServerNotifierProvider;
  }

  @Override
  public LegacyOpenPingService get() {
    return newInstance(noomServerNotifierProvider.get());
  }

  public static LegacyOpenPingService_Factory create(
      Provider<NoomServerNotifier> noomServerNotifierProvider) {
    return new LegacyOpenPingService_Factory(noomServerNotifierProvider);
  }

  public static LegacyOpenPingService newInstance(NoomServerNotifier noomServerNotifier) {
    return new LegacyOpenPingService(noomServerNotifier);
  }
}
