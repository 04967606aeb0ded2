/*
 * Dagger member injector for DownloadableDatabaseUpdateService that fills its three @Inject fields
 * from providers. A generated Dagger component calls injectMembers, or the static inject methods,
 * on an instance. Each field is assigned straight from the value the matching provider returns.
 */
package com.solveren.wlc.databases.download;

import com.solveren.parameters.Parameters;
import com.solveren.wlc.databases.dbversioncheck.DbVersionCheckRepo;
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbDataRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DownloadableDatabaseUpdateService_MembersInjector implements MembersInjector<DownloadableDatabaseUpdateService> {
  /**
   * One provider for each injected field; get() is called anew on every injectMembers call, so
   * whether an instance is shared depends on the provider.
   */
  private final Provider<ForceFoodDbDataRepo> forceFoodDbDataRepoProvider;

  private final Provider<DbVersionCheckRepo> dbVersionCheckerProvider;

  private final Provider<Parameters> parametersProvider;

  public DownloadableDatabaseUpdateService_MembersInjector(
      Provider<ForceFoodDbDataRepo> forceFoodDbDataRepoProvider,
      Provider<DbVersionCheckRepo> dbVersionCheckerProvider,
      Provider<Parameters> parametersProvider) {
    this.forceFoodDbDataRepoProvider = forceFoodDbDataRepoProvider;
    this.dbVersionCheckerProvider = dbVersionCheckerProvider;
    this.parametersProvider = parametersProvider;
  }

  public static MembersInjector<DownloadableDatabaseUpdateService> create(
      Provider<ForceFoodDbDataRepo> forceFoodDbDataRepoProvider,
      Provider<DbVersionCheckRepo> dbVersionCheckerProvider,
      Provider<Parameters> parametersProvider) {
    return new DownloadableDatabaseUpdateService_MembersInjector(
        forceFoodDbDataRepoProvider, dbVersionCheckerProvider, parametersProvider);
  }

  /**
   * Fetches the repository, then the version checker, then the parameters, and assigns each one
   * before fetching the next.
   */
  @Override
  public void injectMembers(DownloadableDatabaseUpdateService instance) {
    injectForceFoodDbDataRepo(instance, forceFoodDbDataRepoProvider.get());
    injectDbVersionChecker(instance, dbVersionCheckerProvider.get());
    injectParameters(instance, parametersProvider.get());
  }

  /**
   * Writes the field directly, which needs the service's injected fields to be non-private and in
   * the same package; the annotation names the target field.
   */
  @InjectedFieldSignature("com.solveren.wlc.databases.download.DownloadableDatabaseUpdateService.dbVersionChecker")
  public static void injectDbVersionChecker(
      DownloadableDatabaseUpdateService instance, DbVersionCheckRepo dbVersionChecker) {
    instance.dbVersionChecker = dbVersionChecker;
  }

  @InjectedFieldSignature("com.solveren.wlc.databases.download.DownloadableDatabaseUpdateService.forceFoodDbDataRepo")
  public static void injectForceFoodDbDataRepo(
      DownloadableDatabaseUpdateService instance, ForceFoodDbDataRepo forceFoodDbDataRepo) {
    instance.forceFoodDbDataRepo = forceFoodDbDataRepo;
  }

  @InjectedFieldSignature("com.solveren.wlc.databases.download.DownloadableDatabaseUpdateService.parameters")
  public static void injectParameters(
      DownloadableDatabaseUpdateService instance, Parameters parameters) {
    instance.parameters = parameters;
  }
}
