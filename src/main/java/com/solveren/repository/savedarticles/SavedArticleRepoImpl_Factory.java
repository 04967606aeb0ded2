/*
 * Supplies SavedArticleRepoImpl to Dagger from seven dependencies, each held as a provider. get()
 * resolves all seven in constructor order and passes them to newInstance, which calls the
 * SavedArticleRepoImpl constructor, so every get() returns a new repository and the factory keeps
 * none of them. create only forwards to the public constructor, and newInstance can be called
 * directly with ready values to bypass the providers.
 */
package com.solveren.repository.savedarticles;

import android.content.SharedPreferences;

import com.solveren.account.AccessCodeRepo;
import com.solveren.datasync.DataSyncOperationRepo;
import com.solveren.noomdb.data.sql.SavedArticleQueries;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramConfigRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedArticleRepoImpl_Factory implements Factory<SavedArticleRepoImpl> {
  /**
   * Each provider field matches one SavedArticleRepoImpl constructor parameter, and the field
   * order is the order in which get() asks the providers.
   */
  private final Provider<SavedArticleQueries> queriesProvider;

  private final Provider<DataSyncOperationRepo> syncOperationRepoProvider;

  private final Provider<ProgramConfigRepo> programConfigRepoProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<SavedArticleApi> savedArticleApiProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public SavedArticleRepoImpl_Factory(Provider<SavedArticleQueries> queriesProvider,
      Provider<DataSyncOperationRepo> syncOperationRepoProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<SavedArticleApi> savedArticleApiProvider, Provider<Parameters> parametersProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.queriesProvider = queriesProvider;
    this.syncOperationRepoProvider = syncOperationRepoProvider;
    this.programConfigRepoProvider = programConfigRepoProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.savedArticleApiProvider = savedArticleApiProvider;
    this.parametersProvider = parametersProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SavedArticleRepoImpl get() {
    // All seven providers are asked on each call; one that throws stops the rest from being asked
    // and no repository is built.
    return newInstance(queriesProvider.get(), syncOperationRepoProvider.get(), programConfigRepoProvider.get(), accessCodeRepoProvider.get(), savedArticleApiProvider.get(), parametersProvider.get(), prefsProvider.get());
  }

  public static SavedArticleRepoImpl_Factory create(
      Provider<SavedArticleQueries> queriesProvider,
      Provider<DataSyncOperationRepo> syncOperationRepoProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<SavedArticleApi> savedArticleApiProvider, Provider<Parameters> parametersProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new SavedArticleRepoImpl_Factory(queriesProvider, syncOperationRepoProvider, programConfigRepoProvider, accessCodeRepoProvider, savedArticleApiProvider, parametersProvider, prefsProvider);
  }

  public static SavedArticleRepoImpl newInstance(SavedArticleQueries queries,
      DataSyncOperationRepo syncOperationRepo, ProgramConfigRepo programConfigRepo,
      AccessCodeRepo accessCodeRepo, SavedArticleApi savedArticleApi, Parameters parameters,
      SharedPreferences prefs) {
    // Values go to the constructor positionally and unchecked, so a null from newInstance's caller
    // reaches SavedArticleRepoImpl as is.
    return new SavedArticleRepoImpl(queries, syncOperationRepo, programConfigRepo, accessCodeRepo, savedArticleApi, parameters, prefs);
  }
}
