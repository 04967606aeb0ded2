/*
 * Builds ExternalDataProviderSyncerImpl instances for Dagger from four providers: a context, a
 * step data syncer, a weight sync and a coroutine scope. create stores the providers. get pulls
 * one value from each provider and passes them to newInstance in constructor order. newInstance
 * can also be called directly with ready values.
 */
package com.solveren.common.android.externalDataSync;

import android.content.Context;

import com.solveren.devices.steps.StepDataSyncer;
import com.solveren.healthconnect.weightsync.HealthConnectWeightSync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalDataProviderSyncerImpl_Factory implements Factory<ExternalDataProviderSyncerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<StepDataSyncer> stepDataSyncerProvider;

  private final Provider<HealthConnectWeightSync> healthConnectWeightSyncProvider;

  // This scope is passed to the syncer as its ioScope argument.
  private final Provider<CoroutineScope> ioScopeProvider;

  public ExternalDataProviderSyncerImpl_Factory(Provider<Context> contextProvider,
      Provider<StepDataSyncer> stepDataSyncerProvider,
      Provider<HealthConnectWeightSync> healthConnectWeightSyncProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.contextProvider = contextProvider;
    this.stepDataSyncerProvider = stepDataSyncerProvider;
    this.healthConnectWeightSyncProvider = healthConnectWeightSyncProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public ExternalDataProviderSyncerImpl get() {
    // The providers are queried on every get, so sharing of these objects depends entirely on
    // their bindings.
    return newInstance(contextProvider.get(), stepDataSyncerProvider.get(), healthConnectWeightSyncProvider.get(), ioScopeProvider.get());
  }

  public static ExternalDataProviderSyncerImpl_Factory create(Provider<Context> contextProvider,
      Provider<StepDataSyncer> stepDataSyncerProvider,
      Provider<HealthConnectWeightSync> healthConnectWeightSyncProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new ExternalDataProviderSyncerImpl_Factory(contextProvider, stepDataSyncerProvider, healthConnectWeightSyncProvider, ioScopeProvider);
  }

  // Argument order must match the ExternalDataProviderSyncerImpl constructor, since values pass
  // straight through.
  public static ExternalDataProviderSyncerImpl newInstance(Context context,
      StepDataSyncer stepDataSyncer, HealthConnectWeightSync healthConnectWeightSync,
      CoroutineScope ioScope) {
    return new ExternalDataProviderSyncerImpl(context, stepDataSyncer, healthConnectWeightSync, ioScope);
  }
}
