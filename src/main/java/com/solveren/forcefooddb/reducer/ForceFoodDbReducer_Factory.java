/*
 * Builds ForceFoodDbReducer instances for Dagger. get pulls one ForceFoodDbDataRepo and one
 * ClearFoodDbRepo from the stored providers and passes them to the reducer constructor through
 * newInstance. Nothing is cached here, so each get call returns a new reducer holding whatever the
 * providers gave on that call.
 */
package com.solveren.forcefooddb.reducer;

import com.solveren.forcefooddb.ClearFoodDbRepo;
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbDataRepo;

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
    "rawtypes"
})
public final class ForceFoodDbReducer_Factory implements Factory<ForceFoodDbReducer> {
  private final Provider<ForceFoodDbDataRepo> forceFoodDbDataRepoProvider;

  private final Provider<ClearFoodDbRepo> clearFoodDbRepoProvider;

  public ForceFoodDbReducer_Factory(Provider<ForceFoodDbDataRepo> forceFoodDbDataRepoProvider,
      Provider<ClearFoodDbRepo> clearFoodDbRepoProvider) {
    this.forceFoodDbDataRepoProvider = forceFoodDbDataRepoProvider;
    this.clearFoodDbRepoProvider = clearFoodDbRepoProvider;
  }

  @Override
  public ForceFoodDbReducer get() {
    // Both providers are asked again on every call. Whether the two repos are shared between
    // reducers depends only on how those providers are scoped.
    return newInstance(forceFoodDbDataRepoProvider.get(), clearFoodDbRepoProvider.get());
  }

  public static ForceFoodDbReducer_Factory create(
      Provider<ForceFoodDbDataRepo> forceFoodDbDataRepoProvider,
      Provider<ClearFoodDbRepo> clearFoodDbRepoProvider) {
    return new ForceFoodDbReducer_Factory(forceFoodDbDataRepoProvider, clearFoodDbRepoProvider);
  }

  // Skips the providers entirely, for callers that already hold both repos.
  public static ForceFoodDbReducer newInstance(ForceFoodDbDataRepo forceFoodDbDataRepo,
      ClearFoodDbRepo clearFoodDbRepo) {
    return new ForceFoodDbReducer(forceFoodDbDataRepo, clearFoodDbRepo);
  }
}
