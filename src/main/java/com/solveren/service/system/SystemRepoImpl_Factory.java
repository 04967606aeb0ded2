/*
 * Builds SystemRepoImpl objects for injection from an Android Context and a pedometer-service
 * provider. The constructor and create() only store the two providers. get() resolves the context
 * at once, but it hands the pedometer provider itself to the repo, so the repo decides when, or
 * whether, the pedometer service is obtained.
 */
package com.solveren.service.system;

import android.content.Context;

import com.solveren.service.pedometer.HardwarePedometerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SystemRepoImpl_Factory implements Factory<SystemRepoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<HardwarePedometerService> hardwarePedometerServiceProvider;

  public SystemRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<HardwarePedometerService> hardwarePedometerServiceProvider) {
    this.contextProvider = contextProvider;
    this.hardwarePedometerServiceProvider = hardwarePedometerServiceProvider;
  }

  @Override
  public SystemRepoImpl get() {
    // Only contextProvider is resolved here. The second argument is the provider object itself,
    // which newInstance accepts as a javax.inject.Provider, so no HardwarePedometerService exists
    // yet when the repo is constructed.
    return newInstance(contextProvider.get(), hardwarePedometerServiceProvider);
  }

  public static SystemRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<HardwarePedometerService> hardwarePedometerServiceProvider) {
    return new SystemRepoImpl_Factory(contextProvider, hardwarePedometerServiceProvider);
  }

  public static SystemRepoImpl newInstance(Context context,
      javax.inject.Provider<HardwarePedometerService> hardwarePedometerServiceProvider) {
    return new SystemRepoImpl(context, hardwarePedometerServiceProvider);
  }
}
