/*
 * Supplies ActionObserversInitializer instances to Dagger from four providers: an Android Context,
 * the action repository, a clock and an external data syncer. The constructor or create stores
 * them, and each get resolves them together. They are handed in that order to newInstance, which
 * calls the initializer constructor.
 */
package com.solveren.repository.curriculum;

import android.content.Context;

import com.solveren.devices.connecteddevices.ExternalDataProviderSyncer;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActionObserversInitializer_Factory implements Factory<ActionObserversInitializer> {
  /**
   * The Context is taken as given, and this factory does not choose which kind of Context is
   * supplied.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ExternalDataProviderSyncer> externalDataProviderSyncerProvider;

  public ActionObserversInitializer_Factory(Provider<Context> contextProvider,
      Provider<ActionRepo> actionRepoProvider, Provider<Clock> clockProvider,
      Provider<ExternalDataProviderSyncer> externalDataProviderSyncerProvider) {
    this.contextProvider = contextProvider;
    this.actionRepoProvider = actionRepoProvider;
    this.clockProvider = clockProvider;
    this.externalDataProviderSyncerProvider = externalDataProviderSyncerProvider;
  }

  @Override
  public ActionObserversInitializer get() {
    // Each get yields a new initializer. If actionRepoProvider is bound to the factory in
    // ActionRepoImpl_Factory, resolving it here also builds a new ActionRepoImpl.
    return newInstance(contextProvider.get(), actionRepoProvider.get(), clockProvider.get(), externalDataProviderSyncerProvider.get());
  }

  public static ActionObserversInitializer_Factory create(Provider<Context> contextProvider,
      Provider<ActionRepo> actionRepoProvider, Provider<Clock> clockProvider,
      Provider<ExternalDataProviderSyncer> externalDataProviderSyncerProvider) {
    return new ActionObserversInitializer_Factory(contextProvider, actionRepoProvider, clockProvider, externalDataProviderSyncerProvider);
  }

  public static ActionObserversInitializer newInstance(Context context, ActionRepo actionRepo,
      Clock clock, ExternalDataProviderSyncer externalDataProviderSyncer) {
    return new ActionObserversInitializer(context, actionRepo, clock, externalDataProviderSyncer);
  }
}
