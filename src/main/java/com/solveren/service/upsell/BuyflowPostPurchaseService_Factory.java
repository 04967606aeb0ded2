/*
 * Creates BuyflowPostPurchaseService objects by resolving six providers, one for each constructor
 * argument, and handing the results to the constructor. The factory keeps the providers rather
 * than their values, so each get() asks every provider again and yields a new service.
 * RefreshParameters is requested by that type alone, so whatever object the provider yields for it
 * is used.
 */
package com.solveren.service.upsell;

import com.solveren.datasync.DataSyncService;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramBootService;
import com.solveren.userappstatus.UserAppStatusService;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mean the binding has no scope annotation and is matched
 * by type alone, without a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyflowPostPurchaseService_Factory implements Factory<BuyflowPostPurchaseService> {
  private final Provider<UserAppStatusService> userAppStatusServiceProvider;

  private final Provider<NoomTrainerSettings> noomTrainerSettingsProvider;

  private final Provider<ProgramBootService> programBootServiceProvider;

  private final Provider<DataSyncService> dataSyncServiceProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<RefreshParameters> refreshParametersProvider;

  /**
   * The providers are stored without checks; a null one surfaces as a NullPointerException only
   * when get() calls it.
   */
  public BuyflowPostPurchaseService_Factory(
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<NoomTrainerSettings> noomTrainerSettingsProvider,
      Provider<ProgramBootService> programBootServiceProvider,
      Provider<DataSyncService> dataSyncServiceProvider, Provider<Parameters> parametersProvider,
      Provider<RefreshParameters> refreshParametersProvider) {
    this.userAppStatusServiceProvider = userAppStatusServiceProvider;
    this.noomTrainerSettingsProvider = noomTrainerSettingsProvider;
    this.programBootServiceProvider = programBootServiceProvider;
    this.dataSyncServiceProvider = dataSyncServiceProvider;
    this.parametersProvider = parametersProvider;
    this.refreshParametersProvider = refreshParametersProvider;
  }

  @Override
  public BuyflowPostPurchaseService get() {
    // Java evaluates arguments left to right, so the providers are resolved in constructor order,
    // from user app status first to refresh parameters last. A provider that throws stops the
    // later ones from running, and no service is built.
    return newInstance(userAppStatusServiceProvider.get(), noomTrainerSettingsProvider.get(), programBootServiceProvider.get(), dataSyncServiceProvider.get(), parametersProvider.get(), refreshParametersProvider.get());
  }

  public static BuyflowPostPurchaseService_Factory create(
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<NoomTrainerSettings> noomTrainerSettingsProvider,
      Provider<ProgramBootService> programBootServiceProvider,
      Provider<DataSyncService> dataSyncServiceProvider, Provider<Parameters> parametersProvider,
      Provider<RefreshParameters> refreshParametersProvider) {
    return new BuyflowPostPurchaseService_Factory(userAppStatusServiceProvider, noomTrainerSettingsProvider, programBootServiceProvider, dataSyncServiceProvider, parametersProvider, refreshParametersProvider);
  }

  /**
   * The argument order must match the BuyflowPostPurchaseService constructor; because all six
   * types differ, a swap fails to compile rather than wiring the wrong values.
   */
  public static BuyflowPostPurchaseService newInstance(UserAppStatusService userAppStatusService,
      NoomTrainerSettings noomTrainerSettings, ProgramBootService programBootService,
      DataSyncService dataSyncService, Parameters parameters, RefreshParameters refreshParameters) {
    return new BuyflowPostPurchaseService(userAppStatusService, noomTrainerSettings, programBootService, dataSyncService, parameters, refreshParameters);
  }
}
