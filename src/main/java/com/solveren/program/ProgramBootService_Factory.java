/*
 * Builds a ProgramBootService from providers of the program API, program repository, account
 * repository, a Clock and the data sync service. Each get() asks all five providers in constructor
 * order and passes the results through newInstance to the constructor. Instances therefore share
 * nothing beyond what the providers themselves return.
 */
package com.solveren.program;

import com.solveren.account.AccountRepo;
import com.solveren.datasync.DataSyncService;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProgramBootService_Factory implements Factory<ProgramBootService> {
  private final Provider<ProgramApi> programApiProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  // Taking the Clock as a dependency instead of reading system time means another Clock binding,
  // such as a fixed one, changes the service's notion of now without touching this factory.
  private final Provider<Clock> clockProvider;

  private final Provider<DataSyncService> dataSyncServiceProvider;

  public ProgramBootService_Factory(Provider<ProgramApi> programApiProvider, Provider<ProgramRepo> programRepoProvider, Provider<AccountRepo> accountRepoProvider, Provider<Clock> clockProvider, Provider<DataSyncService> dataSyncServiceProvider) {
    this.programApiProvider = programApiProvider;
    this.programRepoProvider = programRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.clockProvider = clockProvider;
    this.dataSyncServiceProvider = dataSyncServiceProvider;
  }

  @Override
  public ProgramBootService get() {
    // The five get() calls run left to right before the constructor starts. If any provider
    // throws, the service is not built and the later providers are not asked.
    return newInstance(programApiProvider.get(), programRepoProvider.get(), accountRepoProvider.get(), clockProvider.get(), dataSyncServiceProvider.get());
  }

  public static ProgramBootService_Factory create(Provider<ProgramApi> programApiProvider, Provider<ProgramRepo> programRepoProvider, Provider<AccountRepo> accountRepoProvider, Provider<Clock> clockProvider, Provider<DataSyncService> dataSyncServiceProvider) {
    return new ProgramBootService_Factory(programApiProvider, programRepoProvider, accountRepoProvider, clockProvider, dataSyncServiceProvider);
  }

  // Direct route for a caller that already holds all five values.
  public static ProgramBootService newInstance(ProgramApi programApi, ProgramRepo programRepo, AccountRepo accountRepo, Clock clock, DataSyncService dataSyncService) {
    return new ProgramBootService(programApi, programRepo, accountRepo, clock, dataSyncService);
  }
}
