/*
 * Produces the concrete SettingsTableImpl from four dependencies: a Context, the calorific
 * database, the data-sync operation repository and a Clock. get() resolves all four and passes
 * them to the companion module's settingsTable method, rejecting a null result. The output type
 * matches the input that LegacyModule_Companion_IsettingsTableFactory turns into a SettingsTable.
 * Nothing is cached, so each get() repeats every lookup.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.android.calorific.database.CalorificDatabase;
import com.solveren.datasync.DataSyncOperationRepo;
import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class LegacyModule_Companion_SettingsTableFactory implements Factory<SettingsTableImpl> {
  // All four providers are held unresolved until get(). Creating this factory triggers none of the
  // dependencies.
  private final Provider<Context> contextProvider;

  private final Provider<CalorificDatabase> calorificDatabaseProvider;

  private final Provider<DataSyncOperationRepo> dataSyncOperationRepoProvider;

  private final Provider<Clock> clockProvider;

  public LegacyModule_Companion_SettingsTableFactory(Provider<Context> contextProvider,
      Provider<CalorificDatabase> calorificDatabaseProvider,
      Provider<DataSyncOperationRepo> dataSyncOperationRepoProvider, Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.calorificDatabaseProvider = calorificDatabaseProvider;
    this.dataSyncOperationRepoProvider = dataSyncOperationRepoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SettingsTableImpl get() {
    // Java evaluates these arguments left to right. The request order is therefore Context,
    // database, repository, then clock, and an exception from one provider stops the later
    // requests.
    return settingsTable(contextProvider.get(), calorificDatabaseProvider.get(), dataSyncOperationRepoProvider.get(), clockProvider.get());
  }

  public static LegacyModule_Companion_SettingsTableFactory create(
      Provider<Context> contextProvider, Provider<CalorificDatabase> calorificDatabaseProvider,
      Provider<DataSyncOperationRepo> dataSyncOperationRepoProvider, Provider<Clock> clockProvider) {
    return new LegacyModule_Companion_SettingsTableFactory(contextProvider, calorificDatabaseProvider, dataSyncOperationRepoProvider, clockProvider);
  }

  // Static form usable without a factory. checkNotNullFromProvides throws NullPointerException if
  // the module method returns null.
  public static SettingsTableImpl settingsTable(Context context,
      CalorificDatabase calorificDatabase, DataSyncOperationRepo dataSyncOperationRepo,
      Clock clock) {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.settingsTable(context, calorificDatabase, dataSyncOperationRepo, clock));
  }
}
