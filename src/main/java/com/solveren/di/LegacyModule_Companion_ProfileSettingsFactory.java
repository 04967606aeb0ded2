/*
 * Supplies the profile settings object by feeding a Context from its provider into the companion
 * module's profileSettings method. A null result raises an exception.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.profile.ProfileSettings;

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
public final class LegacyModule_Companion_ProfileSettingsFactory implements Factory<ProfileSettings> {
  // Held unresolved by the constructor. Every get() reads it again, since this factory has no
  // cache.
  private final Provider<Context> contextProvider;

  public LegacyModule_Companion_ProfileSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileSettings get() {
    return profileSettings(contextProvider.get());
  }

  public static LegacyModule_Companion_ProfileSettingsFactory create(
      Provider<Context> contextProvider) {
    return new LegacyModule_Companion_ProfileSettingsFactory(contextProvider);
  }

  // Needs no factory instance. checkNotNullFromProvides converts a null from the module method
  // into a NullPointerException.
  public static ProfileSettings profileSettings(Context context) {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.profileSettings(context));
  }
}
