/*
 * Supplies a DbChecker by pulling a Context, a DbVersionCheckRepo and a preferences DataStore from
 * three providers and handing them to FoodLoggingModule.getDbChecker. The component builds an
 * instance through create. Each get call then resolves the providers again and goes through the
 * static getDbChecker, which a caller that already holds the values can also call directly.
 * Nothing is cached here, so repeated get calls run the module method again.
 */
package com.solveren.foodlogging;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.foodlogging.FoodLoggingComponent.FoodLoggingModule;
import com.solveren.foodlogging.mealpicker.DbChecker;
import com.solveren.wlc.databases.dbversioncheck.DbVersionCheckRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodLoggingComponent_FoodLoggingModule_GetDbCheckerFactory implements Factory<DbChecker> {
  /**
   * The same module instance serves every get call made on this factory.
   */
  private final FoodLoggingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DbVersionCheckRepo> dbVersionCheckRepoProvider;

  private final Provider<DataStore<Preferences>> foodDbDownloadPromptPreferencesProvider;

  public FoodLoggingComponent_FoodLoggingModule_GetDbCheckerFactory(FoodLoggingModule module,
      Provider<Context> contextProvider, Provider<DbVersionCheckRepo> dbVersionCheckRepoProvider,
      Provider<DataStore<Preferences>> foodDbDownloadPromptPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dbVersionCheckRepoProvider = dbVersionCheckRepoProvider;
    this.foodDbDownloadPromptPreferencesProvider = foodDbDownloadPromptPreferencesProvider;
  }

  @Override
  public DbChecker get() {
    // Java evaluates arguments left to right, so the context provider is resolved before the repo
    // and the DataStore. A null provider passed to the constructor only surfaces here, as a
    // NullPointerException.
    return getDbChecker(module, contextProvider.get(), dbVersionCheckRepoProvider.get(), foodDbDownloadPromptPreferencesProvider.get());
  }

  public static FoodLoggingComponent_FoodLoggingModule_GetDbCheckerFactory create(FoodLoggingModule module,
      Provider<Context> contextProvider, Provider<DbVersionCheckRepo> dbVersionCheckRepoProvider,
      Provider<DataStore<Preferences>> foodDbDownloadPromptPreferencesProvider) {
    return new FoodLoggingComponent_FoodLoggingModule_GetDbCheckerFactory(module, contextProvider, dbVersionCheckRepoProvider, foodDbDownloadPromptPreferencesProvider);
  }

  public static DbChecker getDbChecker(FoodLoggingModule module, Context context,
      DbVersionCheckRepo dbVersionCheckRepo,
      DataStore<Preferences> foodDbDownloadPromptPreferences) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(module.getDbChecker(context, dbVersionCheckRepo, foodDbDownloadPromptPreferences));
  }
}
