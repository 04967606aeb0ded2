/*
 * Makes the weekly-insights interstitial preferences DataStore injectable by forwarding to
 * DataStoreModule.weeklyInsightsInterstitialPreferences. The graph obtains the factory from
 * create. Each get call resolves a Context from the provider and invokes the module method once
 * more, because this class holds no cached DataStore.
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
public final class DataStoreModule_WeeklyInsightsInterstitialPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  // Keeps the module and the provider as passed. The Context is requested only when get runs, so
  // constructing the factory has no side effects on either.
  public DataStoreModule_WeeklyInsightsInterstitialPreferencesFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return weeklyInsightsInterstitialPreferences(module, contextProvider.get());
  }

  public static DataStoreModule_WeeklyInsightsInterstitialPreferencesFactory create(
      DataStoreModule module, Provider<Context> contextProvider) {
    return new DataStoreModule_WeeklyInsightsInterstitialPreferencesFactory(module, contextProvider);
  }

  public static DataStore<Preferences> weeklyInsightsInterstitialPreferences(
      DataStoreModule instance, Context context) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.weeklyInsightsInterstitialPreferences(context));
  }
}
