/*
 * Fills the dataSyncService field of an existing DelayedDataSyncReceiver rather than constructing
 * one. injectMembers asks the held provider for a DataSyncService and passes it to
 * injectDataSyncService, which assigns the field directly. Until injectMembers runs on a receiver,
 * that field keeps whatever value it had before.
 */
package com.solveren.datasync;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DelayedDataSyncReceiver_MembersInjector implements MembersInjector<DelayedDataSyncReceiver> {
  // Resolved on every injectMembers call, so each receiver gets whatever the provider returns at
  // that time.
  private final Provider<DataSyncService> dataSyncServiceProvider;

  public DelayedDataSyncReceiver_MembersInjector(Provider<DataSyncService> dataSyncServiceProvider) {
    this.dataSyncServiceProvider = dataSyncServiceProvider;
  }

  public static MembersInjector<DelayedDataSyncReceiver> create(
      Provider<DataSyncService> dataSyncServiceProvider) {
    return new DelayedDataSyncReceiver_MembersInjector(dataSyncServiceProvider);
  }

  @Override
  public void injectMembers(DelayedDataSyncReceiver instance) {
    // One provider lookup per injected receiver; injecting the same receiver twice overwrites the
    // field with a fresh lookup.
    injectDataSyncService(instance, dataSyncServiceProvider.get());
  }

  // Writes the field directly, which compiles only because the field is visible from this package;
  // making it private would break this assignment.
  @InjectedFieldSignature("com.solveren.datasync.DelayedDataSyncReceiver.dataSyncService")
  public static void injectDataSyncService(DelayedDataSyncReceiver instance,
      DataSyncService dataSyncService) {
    instance.dataSyncService = dataSyncService;
  }
}
