/*
 * Builds FoodDbChecker objects from a context, a DbVersionCheckRepo and a Preferences DataStore.
 * get resolves the three providers and passes the values to newInstance, which calls the
 * constructor directly, and create wraps the providers in a new factory.
 */
package com.solveren.foodlogging.mealpicker;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.wlc.databases.dbversioncheck.DbVersionCheckRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodDbChecker_Factory implements Factory<FoodDbChecker> {
  /**
   * Providers are kept unresolved until get runs, so creating the factory does not fetch any
   * dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DbVersionCheckRepo> versionCheckerProvider;

  private final Provider<DataStore<Preferences>> dbDownloadPromptPreferencesProvider;

  public FoodDbChecker_Factory(
      Provider<Context> contextProvider, Provider<DbVersionCheckRepo> versionCheckerProvider,
      Provider<DataStore<Preferences>> dbDownloadPromptPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.dbDownloadPromptPreferencesProvider = dbDownloadPromptPreferencesProvider;
  }

  /**
   * Each call fetches from all three providers in constructor-argument order and returns a new
   * FoodDbChecker. An exception from one provider stops the build.
   */
  @Override
  public FoodDbChecker get() {
    return newInstance(contextProvider.get(), versionCheckerProvider.get(), dbDownloadPromptPreferencesProvider.get());
  }

  public static FoodDbChecker_Factory create(Provider<Context> contextProvider,
      Provider<DbVersionCheckRepo> versionCheckerProvider,
      Provider<DataStore<Preferences>> dbDownloadPromptPreferencesProvider) {
    return new FoodDbChecker_Factory(contextProvider, versionCheckerProvider, dbDownloadPromptPreferencesProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a checker without providers.
   */
  public static FoodDbChecker newInstance(Context context, DbVersionCheckRepo versionChecker,
      DataStore<Preferences> dbDownloadPromptPreferences) {
    return new FoodDbChecker(context, versionChecker, dbDownloadPromptPreferences);
  }
}
