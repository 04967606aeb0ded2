/*
 * A Dagger Factory that builds ExperimentDataAccess from five providers. create only stores the
 * providers. Each get() call asks every provider for a value, in constructor order: context,
 * clock, experiment manager, experiment API, access code repo. It passes those values to
 * newInstance, which calls the constructor. The factory caches nothing, so every get() returns a
 * new ExperimentDataAccess; whether its dependencies are shared depends on what the providers
 * return.
 */
package com.solveren.android.experiments;

import android.content.Context;

import com.solveren.account.AccessCodeRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ExperimentDataAccess_Factory implements Factory<ExperimentDataAccess> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<ExperimentApi> experimentApiProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public ExperimentDataAccess_Factory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<ExperimentManager> experimentManagerProvider,
      Provider<ExperimentApi> experimentApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.experimentApiProvider = experimentApiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public ExperimentDataAccess get() {
    // The providers are read only here, once each per call, so the factory holds no dependency
    // values between calls.
    return newInstance(contextProvider.get(), clockProvider.get(), experimentManagerProvider.get(), experimentApiProvider.get(), accessCodeRepoProvider.get());
  }

  public static ExperimentDataAccess_Factory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<ExperimentManager> experimentManagerProvider,
      Provider<ExperimentApi> experimentApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new ExperimentDataAccess_Factory(contextProvider, clockProvider, experimentManagerProvider, experimentApiProvider, accessCodeRepoProvider);
  }

  // Lets callers that already hold the dependencies build the object with no providers; the
  // arguments go straight to the constructor in the same order.
  public static ExperimentDataAccess newInstance(Context context, Clock clock,
      ExperimentManager experimentManager, ExperimentApi experimentApi,
      AccessCodeRepo accessCodeRepo) {
    return new ExperimentDataAccess(context, clock, experimentManager, experimentApi, accessCodeRepo);
  }
}
