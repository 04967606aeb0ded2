/*
 * Provides the weigh-in reminder preferences DataStore by calling
 * DataStoreModule.weighInReminderPreferences with a Context drawn from the injected provider.
 * create builds the factory, and each later get call repeats the Context lookup and the module
 * call, since no result is stored.
 */
package com.solveren.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataStoreModule_WeighInReminderPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_WeighInReminderPreferencesFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return weighInReminderPreferences(module, contextProvider.get());
  }

  public static DataStoreModule_WeighInReminderPreferencesFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_WeighInReminderPreferencesFactory(module, contextProvider);
  }

  // Usable without a provider when the caller already has the module instance and a Context. get
  // funnels through this method as well, so the null check applies to both paths.
  public static DataStore<Preferences> weighInReminderPreferences(DataStoreModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.weighInReminderPreferences(context));
  }
}
