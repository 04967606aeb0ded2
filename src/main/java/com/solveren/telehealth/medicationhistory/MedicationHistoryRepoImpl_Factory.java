/*
 * Builds MedicationHistoryRepoImpl from seven dependencies: an Android Context, a Clock, the
 * access-code repo, a GraphqlService, the measurements eventing repo, an app version string and a
 * coroutine scope. get() reads each provider once, in the constructor's parameter order, and
 * passes the values to newInstance. create wraps the seven providers in a new factory.
 */
package com.solveren.telehealth.medicationhistory;

import android.content.Context;

import com.solveren.account.AccessCodeRepo;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.graphql.GraphqlService;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MedicationHistoryRepoImpl_Factory implements Factory<MedicationHistoryRepoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  /**
   * The field is named client but typed GraphqlService. Its value becomes the repo's client
   * constructor argument.
   */
  private final Provider<GraphqlService> clientProvider;

  private final Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider;

  /**
   * A provider of a plain String. This class does not inspect the value and passes whatever the
   * provider returns straight to the constructor as appVersion.
   */
  private final Provider<String> appVersionProvider;

  /**
   * The coroutine scope is handed to the repo unchanged. Its lifetime is decided by whatever
   * provides it, not here.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public MedicationHistoryRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<GraphqlService> clientProvider,
      Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider,
      Provider<String> appVersionProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.clientProvider = clientProvider;
    this.measurementsEventingRepoProvider = measurementsEventingRepoProvider;
    this.appVersionProvider = appVersionProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public MedicationHistoryRepoImpl get() {
    // Each call performs seven provider reads, one per constructor argument, and produces a new
    // repo object. If any provider throws, the repo is not built.
    return newInstance(contextProvider.get(), clockProvider.get(), accessCodeRepoProvider.get(), clientProvider.get(), measurementsEventingRepoProvider.get(), appVersionProvider.get(), scopeProvider.get());
  }

  public static MedicationHistoryRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<GraphqlService> clientProvider,
      Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider,
      Provider<String> appVersionProvider, Provider<CoroutineScope> scopeProvider) {
    return new MedicationHistoryRepoImpl_Factory(contextProvider, clockProvider, accessCodeRepoProvider, clientProvider, measurementsEventingRepoProvider, appVersionProvider, scopeProvider);
  }

  /**
   * Callers must pass the arguments in the constructor's order, with appVersion as the sixth
   * argument just before scope.
   */
  public static MedicationHistoryRepoImpl newInstance(Context context, Clock clock,
      AccessCodeRepo accessCodeRepo, GraphqlService client,
      MeasurementsEventingRepo measurementsEventingRepo, String appVersion,
      CoroutineScope scope) {
    return new MedicationHistoryRepoImpl(context, clock, accessCodeRepo, client, measurementsEventingRepo, appVersion, scope);
  }
}
