/*
 * Dagger factory for MixpanelRepository, whose only dependency is a SharedPreferences. get()
 * resolves the preferences through preferencesProvider on every call and passes them to
 * newInstance. The factory therefore holds neither a repository nor a preferences object itself.
 */
package com.solveren.repository.analytics;

import android.content.SharedPreferences;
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
public final class MixpanelRepository_Factory implements Factory<MixpanelRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  public MixpanelRepository_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MixpanelRepository get() {
    return newInstance(preferencesProvider.get());
  }

  public static MixpanelRepository_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new MixpanelRepository_Factory(preferencesProvider);
  }

  // Builds a repository from preferences the caller already holds, without going through the
  // provider.
  public static MixpanelRepository newInstance(SharedPreferences preferences) {
    return new MixpanelRepository(preferences);
  }
}
