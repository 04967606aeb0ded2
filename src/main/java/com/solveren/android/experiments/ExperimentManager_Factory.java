/*
 * A Dagger Factory for ExperimentManager. create keeps the context, clock, impersonation repo and
 * JSON storage providers. Each get() reads all four and hands the values to newInstance, which
 * calls the four-argument constructor. No instance is kept, so every get() builds a new
 * ExperimentManager.
 */
package com.solveren.android.experiments;

import android.content.Context;

import com.solveren.experiment.storage.ExperimentJsonStorage;
import com.solveren.system.Clock;
import com.solveren.userappstatus.debug.UserImpersonationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ExperimentManager_Factory implements Factory<ExperimentManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UserImpersonationRepo> impersonationRepoProvider;

  private final Provider<ExperimentJsonStorage> storageProvider;

  public ExperimentManager_Factory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<UserImpersonationRepo> impersonationRepoProvider,
      Provider<ExperimentJsonStorage> storageProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.impersonationRepoProvider = impersonationRepoProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ExperimentManager get() {
    // Each call reads all four providers once, so a change in what a provider returns affects only
    // managers built afterwards, not ones already handed out.
    return newInstance(contextProvider.get(), clockProvider.get(), impersonationRepoProvider.get(), storageProvider.get());
  }

  public static ExperimentManager_Factory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider,
      Provider<UserImpersonationRepo> impersonationRepoProvider,
      Provider<ExperimentJsonStorage> storageProvider) {
    return new ExperimentManager_Factory(contextProvider, clockProvider, impersonationRepoProvider, storageProvider);
  }

  // Static entry that get() uses and that works without providers; it only forwards its arguments
  // to the constructor.
  public static ExperimentManager newInstance(Context context, Clock clock,
      UserImpersonationRepo impersonationRepo, ExperimentJsonStorage storage) {
    return new ExperimentManager(context, clock, impersonationRepo, storage);
  }
}
