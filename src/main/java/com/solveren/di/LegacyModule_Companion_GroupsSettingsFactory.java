/*
 * Supplies the groups settings object by taking a Context from its provider and passing it to the
 * companion module's groupsSettings method. A null result is turned into an exception.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.groups.NoomGroupsSettings;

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
public final class LegacyModule_Companion_GroupsSettingsFactory implements Factory<NoomGroupsSettings> {
  private final Provider<Context> contextProvider;

  public LegacyModule_Companion_GroupsSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NoomGroupsSettings get() {
    return groupsSettings(contextProvider.get());
  }

  public static LegacyModule_Companion_GroupsSettingsFactory create(
      Provider<Context> contextProvider) {
    return new LegacyModule_Companion_GroupsSettingsFactory(contextProvider);
  }

  // Callable without a factory instance. checkNotNullFromProvides throws NullPointerException when
  // the module method returns null, so a null never reaches callers.
  public static NoomGroupsSettings groupsSettings(Context context) {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.groupsSettings(context));
  }
}
