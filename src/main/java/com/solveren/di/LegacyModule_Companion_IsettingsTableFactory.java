/*
 * Turns a SettingsTableImpl into a SettingsTable by passing it through the companion module's
 * isettingsTable method. Its input type is the one LegacyModule_Companion_SettingsTableFactory
 * produces.
 */
package com.solveren.di;

import com.solveren.datasync.settings.SettingsTable;
import com.solveren.datasync.settings.SettingsTableImpl;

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
public final class LegacyModule_Companion_IsettingsTableFactory implements Factory<SettingsTable> {
  // Queried only inside get(), so the implementation is not built when this factory is
  // constructed.
  private final Provider<SettingsTableImpl> implProvider;

  public LegacyModule_Companion_IsettingsTableFactory(Provider<SettingsTableImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public SettingsTable get() {
    return isettingsTable(implProvider.get());
  }

  public static LegacyModule_Companion_IsettingsTableFactory create(
      Provider<SettingsTableImpl> implProvider) {
    return new LegacyModule_Companion_IsettingsTableFactory(implProvider);
  }

  // Callable without a factory instance. A null return from the module method throws
  // NullPointerException through checkNotNullFromProvides instead of being handed on.
  public static SettingsTable isettingsTable(SettingsTableImpl impl) {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.isettingsTable(impl));
  }
}
