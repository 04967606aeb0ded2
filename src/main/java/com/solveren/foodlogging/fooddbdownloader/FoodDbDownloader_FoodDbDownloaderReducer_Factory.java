/*
 * Dagger factory for FoodDbDownloader.FoodDbDownloaderReducer, which depends on a food fact repo,
 * a DbDownloadRepo, a database update repo and a help service. create() only stores the four
 * providers. get() resolves them in that order and newInstance passes the results straight to the
 * reducer constructor. The reducer it builds is the type that
 * FoodDbDownloaderActivity_MembersInjector writes into the activity's reducer field.
 */
package com.solveren.foodlogging.fooddbdownloader;

import com.solveren.account.HelpService;
import com.solveren.foodlogging.FoodFactRepo;
import com.solveren.wlc.databases.DatabaseUpdateRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodDbDownloader_FoodDbDownloaderReducer_Factory implements Factory<FoodDbDownloader.FoodDbDownloaderReducer> {
  private final Provider<FoodFactRepo> foodFactRepoProvider;

  // It asks for the DbDownloadRepo type. DbDownloadRepoImpl_Factory builds DbDownloadRepoImpl, but
  // the object that actually arrives here is decided by whoever passes this provider to create().
  private final Provider<DbDownloadRepo> dbDownloadRepoProvider;

  private final Provider<DatabaseUpdateRepo> databaseUpdateRepoProvider;

  private final Provider<HelpService> helpServiceProvider;

  public FoodDbDownloader_FoodDbDownloaderReducer_Factory(Provider<FoodFactRepo> foodFactRepoProvider,
      Provider<DbDownloadRepo> dbDownloadRepoProvider,
      Provider<DatabaseUpdateRepo> databaseUpdateRepoProvider,
      Provider<HelpService> helpServiceProvider) {
    this.foodFactRepoProvider = foodFactRepoProvider;
    this.dbDownloadRepoProvider = dbDownloadRepoProvider;
    this.databaseUpdateRepoProvider = databaseUpdateRepoProvider;
    this.helpServiceProvider = helpServiceProvider;
  }

  @Override
  public FoodDbDownloader.FoodDbDownloaderReducer get() {
    // All four providers are read on every call, so each get() constructs a new reducer. A
    // provider that throws prevents construction and the exception leaves get().
    return newInstance(foodFactRepoProvider.get(), dbDownloadRepoProvider.get(), databaseUpdateRepoProvider.get(), helpServiceProvider.get());
  }

  public static FoodDbDownloader_FoodDbDownloaderReducer_Factory create(
      Provider<FoodFactRepo> foodFactRepoProvider, Provider<DbDownloadRepo> dbDownloadRepoProvider,
      Provider<DatabaseUpdateRepo> databaseUpdateRepoProvider,
      Provider<HelpService> helpServiceProvider) {
    return new FoodDbDownloader_FoodDbDownloaderReducer_Factory(foodFactRepoProvider, dbDownloadRepoProvider, databaseUpdateRepoProvider, helpServiceProvider);
  }

  public static FoodDbDownloader.FoodDbDownloaderReducer newInstance(FoodFactRepo foodFactRepo,
      DbDownloadRepo dbDownloadRepo, DatabaseUpdateRepo databaseUpdateRepo, HelpService helpService) {
    return new FoodDbDownloader.FoodDbDownloaderReducer(foodFactRepo, dbDownloadRepo, databaseUpdateRepo, helpService);
  }
}
