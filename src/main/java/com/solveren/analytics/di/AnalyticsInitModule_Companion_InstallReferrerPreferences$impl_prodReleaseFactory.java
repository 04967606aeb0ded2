/*
 * Provides the install-referrer Preferences DataStore from the AnalyticsInitModule companion as a
 * Dagger factory that takes a Context provider. get reads the Context and passes it to the static
 * method, which calls the companion and throws if it returns null. The factory itself holds no
 * DataStore; DaggerAnalyticsInitComponent wraps it in DoubleCheck, so the companion runs at most
 * once per component.
 */
package com.solveren.analytics.di;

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
    "rawtypes"
})
public final class AnalyticsInitModule_Companion_InstallReferrerPreferences$impl_prodReleaseFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public AnalyticsInitModule_Companion_InstallReferrerPreferences$impl_prodReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return installReferrerPreferences$Coach_prodRelease(contextProvider.get());
  }

  public static AnalyticsInitModule_Companion_InstallReferrerPreferences$impl_prodReleaseFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsInitModule_Companion_InstallReferrerPreferences$impl_prodReleaseFactory(contextProvider);
  }

  public static DataStore<Preferences> installReferrerPreferences$Coach_prodRelease(
      Context context) {
    // A null result from the companion becomes a NullPointerException here, instead of a null
    // DataStore being passed on to InstallReferrerStore.
    return Preconditions.checkNotNullFromProvides(AnalyticsInitModule.Companion.installReferrerPreferences$Coach_prodRelease(context));
  }
}
